// Stand-in for the Salesforce Live Agent chat SDK (com.salesforce.service:chat-core is not served):
// a pre-chat value sent with the chat request; no agent takes the chat here, so none is shown.
package com.salesforce.android.chat.core.model;

public class ChatUserData {

    public ChatUserData(String agentLabel, Object value, boolean displayToAgent) {
    }
}

// Stand-in for the Salesforce Live Agent chat SDK (com.salesforce.service:chat-core is not served):
// a pre-chat value sent with the chat request (ChasitorInit's prechatDetails), for the agent who takes the chat.
package com.salesforce.android.chat.core.model;

public class ChatUserData {
    public final String agentLabel;
    public final Object value;
    public final boolean displayToAgent;

    public ChatUserData(String agentLabel, Object value, boolean displayToAgent) {
        this.agentLabel = agentLabel;
        this.value = value;
        this.displayToAgent = displayToAgent;
    }
}

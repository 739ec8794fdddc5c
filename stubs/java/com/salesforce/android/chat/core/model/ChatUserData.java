// Stand-in for the Salesforce Live Agent chat SDK (com.salesforce.service:chat-core is not served):
// a pre-chat value sent with the chat request.
package com.salesforce.android.chat.core.model;

public class ChatUserData {
    private final String agentLabel;
    private final Object value;
    private final boolean displayToAgent;

    public ChatUserData(String agentLabel, Object value, boolean displayToAgent) {
        this.agentLabel = agentLabel;
        this.value = value;
        this.displayToAgent = displayToAgent;
    }

    public String getAgentLabel() {
        return agentLabel;
    }

    public Object getValue() {
        return value;
    }

    public boolean isDisplayedToAgent() {
        return displayToAgent;
    }
}

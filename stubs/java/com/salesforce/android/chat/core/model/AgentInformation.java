// Stand-in for the Salesforce Live Agent chat SDK (com.salesforce.service:chat-core is not served):
// the agent who joined the chat.
package com.salesforce.android.chat.core.model;

public class AgentInformation {
    private final String agentName;

    public AgentInformation(String agentName) {
        this.agentName = agentName;
    }

    public String getAgentName() {
        return agentName;
    }
}

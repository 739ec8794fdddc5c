// Stand-in for the Salesforce Live Agent chat SDK (com.salesforce.service:chat-core is not served):
// the agent who joined the chat.
package com.salesforce.android.chat.core.model;

public class AgentInformation {
    private final String agentName;
    private final String agentId;

    public AgentInformation(String agentName, String agentId) {
        this.agentName = agentName;
        this.agentId = agentId;
    }

    public String getAgentName() {
        return agentName;
    }

    public String getAgentId() {
        return agentId;
    }
}

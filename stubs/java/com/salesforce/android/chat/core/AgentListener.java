// Stand-in for the Salesforce Live Agent chat SDK (com.salesforce.service:chat-core is not served):
// told what the agent does.
package com.salesforce.android.chat.core;

import com.salesforce.android.chat.core.model.AgentInformation;
import com.salesforce.android.chat.core.model.ChatMessage;

public interface AgentListener {
    void onAgentJoined(AgentInformation agentInformation);

    void onChatMessageReceived(ChatMessage chatMessage);

    void onAgentIsTyping(boolean isAgentTyping);

    void onTransferToButtonInitiated();

    void onAgentJoinedConference(String agentName);

    void onAgentLeftConference(String agentName);

    void onChatTransferred(AgentInformation agentInformation);
}

// Stand-in for the Salesforce Live Agent chat SDK (com.salesforce.service:chat-core is not served):
// why a chat session ended.
package com.salesforce.android.chat.core.model;

public enum ChatEndReason {
    EndedByClient, EndedByAgent, NoAgentsAvailable, LiveAgentTimeout, NetworkError, VerificationError, Unknown
}

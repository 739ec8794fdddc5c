// Stand-in for the Salesforce Live Agent chat SDK (com.salesforce.service:chat-core is not served):
// the chat session states.
package com.salesforce.android.chat.core.model;

public enum ChatSessionState {
    Verification, Initializing, Connecting, InQueue, Connected, Ending, Disconnected
}

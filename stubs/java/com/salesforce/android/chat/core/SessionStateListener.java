// Stand-in for the Salesforce Live Agent chat SDK (com.salesforce.service:chat-core is not served):
// told about session state changes and the end of the session.
package com.salesforce.android.chat.core;

import com.salesforce.android.chat.core.model.ChatEndReason;
import com.salesforce.android.chat.core.model.ChatSessionState;

public interface SessionStateListener {
    void onSessionStateChange(ChatSessionState state);

    void onSessionEnded(ChatEndReason endReason);
}

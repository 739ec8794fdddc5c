// Stand-in for the Salesforce Live Agent chat SDK (com.salesforce.service:chat-core is not served):
// told about the chat bot's menus.
package com.salesforce.android.chat.core;

import com.salesforce.android.chat.core.model.ChatFooterMenu;
import com.salesforce.android.chat.core.model.ChatWindowButtonMenu;
import com.salesforce.android.chat.core.model.ChatWindowMenu;

public interface ChatBotListener {
    void onChatMenuReceived(ChatWindowMenu chatWindowMenu);

    void onChatButtonMenuReceived(ChatWindowButtonMenu buttonMenu);

    void onChatFooterMenuReceived(ChatFooterMenu chatFooterMenu);

    void onChatResumedAfterTransfer(String agentName);
}

// Stand-in for the Salesforce Live Agent chat SDK (com.salesforce.service:chat-core is not served):
// a set of buttons the chat bot offers.
package com.salesforce.android.chat.core.model;

public class ChatWindowButtonMenu {
    private final ChatWindowMenu.MenuItem[] buttons;

    public ChatWindowButtonMenu(ChatWindowMenu.MenuItem... buttons) {
        this.buttons = buttons;
    }

    public ChatWindowMenu.MenuItem[] getButtons() {
        return buttons;
    }
}

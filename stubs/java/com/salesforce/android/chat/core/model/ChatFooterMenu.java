// Stand-in for the Salesforce Live Agent chat SDK (com.salesforce.service:chat-core is not served):
// the chat bot's footer menu.
package com.salesforce.android.chat.core.model;

public class ChatFooterMenu {
    private final ChatWindowMenu.MenuItem[] menuItems;

    public ChatFooterMenu(ChatWindowMenu.MenuItem... menuItems) {
        this.menuItems = menuItems;
    }

    public ChatWindowMenu.MenuItem[] getMenuItems() {
        return menuItems;
    }
}

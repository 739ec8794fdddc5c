// Stand-in for the Salesforce Live Agent chat SDK (com.salesforce.service:chat-core is not served):
// a menu of choices the chat bot offers.
package com.salesforce.android.chat.core.model;

public class ChatWindowMenu {
    private final MenuItem[] menuItems;

    public ChatWindowMenu(MenuItem... menuItems) {
        this.menuItems = menuItems;
    }

    public MenuItem[] getMenuItems() {
        return menuItems;
    }

    public static class MenuItem {
        private final int index;
        private final String label;
        private final String value;

        public MenuItem(int index, String label, String value) {
            this.index = index;
            this.label = label;
            this.value = value;
        }

        public int getIndex() {
            return index;
        }

        public String getLabel() {
            return label;
        }

        public String getValue() {
            return value;
        }
    }
}

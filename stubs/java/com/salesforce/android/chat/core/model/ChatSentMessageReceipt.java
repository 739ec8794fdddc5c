// Stand-in for the Salesforce Live Agent chat SDK (com.salesforce.service:chat-core is not served):
// confirms that a message from the visitor was delivered.
package com.salesforce.android.chat.core.model;

public class ChatSentMessageReceipt {
    private final String messageText;

    public ChatSentMessageReceipt(String messageText) {
        this.messageText = messageText;
    }

    public String getMessageText() {
        return messageText;
    }
}

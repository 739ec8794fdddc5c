// Stand-in for the Salesforce Live Agent chat SDK (com.salesforce.service:chat-core is not served):
// confirms that a message from the visitor was delivered.
package com.salesforce.android.chat.core.model;

public class ChatSentMessageReceipt {
}

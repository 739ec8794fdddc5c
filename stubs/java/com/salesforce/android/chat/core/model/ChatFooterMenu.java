// Stand-in for the Salesforce Live Agent chat SDK (com.salesforce.service:chat-core is not served):
// the chat bot's footer menu.
package com.salesforce.android.chat.core.model;

public class ChatFooterMenu {
}

// Stand-in for the Salesforce Live Agent chat SDK (com.salesforce.service:chat-core is not served):
// a set of buttons the chat bot offers.
package com.salesforce.android.chat.core.model;

public class ChatWindowButtonMenu {
}

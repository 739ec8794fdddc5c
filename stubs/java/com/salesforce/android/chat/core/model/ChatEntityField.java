// Stand-in for the Salesforce Live Agent chat SDK (com.salesforce.service:chat-core is not served):
// how one pre-chat value maps onto a field of a Salesforce record (see ChatEntity: no record is made).
package com.salesforce.android.chat.core.model;

public class ChatEntityField {

    private ChatEntityField() {
    }

    /**
     * Every setting is ignored in this stub, unlike the SDK's builder.
     */
    public static class Builder {

        public Builder doFind(boolean doFind) {
            return this;
        }

        public Builder isExactMatch(boolean isExactMatch) {
            return this;
        }

        public Builder doCreate(boolean doCreate) {
            return this;
        }

        public ChatEntityField build(String fieldName, ChatUserData chatUserData) {
            return new ChatEntityField();
        }
    }
}

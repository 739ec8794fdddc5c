// Stand-in for the Salesforce Live Agent chat SDK (com.salesforce.service:chat-core is not served):
// how one pre-chat value maps onto a field of a Salesforce record.
package com.salesforce.android.chat.core.model;

public class ChatEntityField {
    private final String fieldName;
    private final ChatUserData chatUserData;
    private final boolean doFind;
    private final boolean isExactMatch;
    private final boolean doCreate;

    private ChatEntityField(String fieldName, ChatUserData data, Builder b) {
        this.fieldName = fieldName;
        this.chatUserData = data;
        this.doFind = b.doFind;
        this.isExactMatch = b.isExactMatch;
        this.doCreate = b.doCreate;
    }

    public String getFieldName() {
        return fieldName;
    }

    public ChatUserData getChatUserData() {
        return chatUserData;
    }

    public static class Builder {
        private boolean doFind;
        private boolean isExactMatch;
        private boolean doCreate;

        public Builder doFind(boolean doFind) {
            this.doFind = doFind;
            return this;
        }

        public Builder isExactMatch(boolean isExactMatch) {
            this.isExactMatch = isExactMatch;
            return this;
        }

        public Builder doCreate(boolean doCreate) {
            this.doCreate = doCreate;
            return this;
        }

        public ChatEntityField build(String fieldName, ChatUserData chatUserData) {
            return new ChatEntityField(fieldName, chatUserData, this);
        }
    }
}

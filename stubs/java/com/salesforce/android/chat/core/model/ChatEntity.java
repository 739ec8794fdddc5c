// Stand-in for the Salesforce Live Agent chat SDK (com.salesforce.service:chat-core is not served):
// a Salesforce record to find or create for the chat, built from pre-chat fields.
package com.salesforce.android.chat.core.model;

import java.util.ArrayList;
import java.util.List;

public class ChatEntity {
    private final String salesforceObjectType;
    private final boolean showOnCreate;
    private final String transcriptField;
    private final ChatEntity linkedEntity;
    private final String linkedEntityField;
    private final List<ChatEntityField> fields;

    private ChatEntity(String type, Builder b) {
        salesforceObjectType = type;
        showOnCreate = b.showOnCreate;
        transcriptField = b.transcriptField;
        linkedEntity = b.linkedEntity;
        linkedEntityField = b.linkedEntityField;
        fields = new ArrayList<>(b.fields);
    }

    public String getSalesforceObjectType() {
        return salesforceObjectType;
    }

    public List<ChatEntityField> getChatEntityFields() {
        return fields;
    }

    public static class Builder {
        private boolean showOnCreate;
        private String transcriptField;
        private ChatEntity linkedEntity;
        private String linkedEntityField;
        private final List<ChatEntityField> fields = new ArrayList<>();

        public Builder showOnCreate(boolean showOnCreate) {
            this.showOnCreate = showOnCreate;
            return this;
        }

        public Builder linkToTranscriptField(String transcriptField) {
            this.transcriptField = transcriptField;
            return this;
        }

        public Builder linkToAnotherSalesforceObject(ChatEntity entity, String fieldName) {
            this.linkedEntity = entity;
            this.linkedEntityField = fieldName;
            return this;
        }

        public Builder addChatEntityField(ChatEntityField field) {
            fields.add(field);
            return this;
        }

        public ChatEntity build(String salesforceObjectType) {
            return new ChatEntity(salesforceObjectType, this);
        }
    }
}

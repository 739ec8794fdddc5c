// Stand-in for the Salesforce Live Agent chat SDK (com.salesforce.service:chat-core is not served):
// a Salesforce record to find or create for the chat, built from pre-chat fields. The chat request
// (ChatClient) carries the pre-chat details only, so no record is made from it.
package com.salesforce.android.chat.core.model;

public class ChatEntity {

    private ChatEntity() {
    }

    /**
     * Every setting is ignored in this stub, unlike the SDK's builder, which keeps them.
     */
    public static class Builder {

        public Builder showOnCreate(boolean showOnCreate) {
            return this;
        }

        public Builder linkToTranscriptField(String transcriptField) {
            return this;
        }

        public Builder linkToAnotherSalesforceObject(ChatEntity entity, String fieldName) {
            return this;
        }

        public Builder addChatEntityField(ChatEntityField field) {
            return this;
        }

        public ChatEntity build(String salesforceObjectType) {
            return new ChatEntity();
        }
    }
}

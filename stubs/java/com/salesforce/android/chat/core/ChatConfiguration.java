// Stand-in for the Salesforce Live Agent chat SDK (com.salesforce.service:chat-core is not served):
// the org, button, deployment and pod to chat with, plus the pre-chat data. The pod names the host of the
// Live Agent service (on the test host a shadow points liveAgentUrl at stubs.server.LiveAgentEndpoints).
package com.salesforce.android.chat.core;

import com.salesforce.android.chat.core.model.ChatEntity;
import com.salesforce.android.chat.core.model.ChatUserData;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

public class ChatConfiguration {
    final String organizationId;
    final String buttonId;
    final String deploymentId;
    final String liveAgentPod;
    final List<ChatUserData> chatUserData;
    final List<ChatEntity> chatEntities;
    final String visitorName;

    private ChatConfiguration(Builder b) {
        organizationId = b.organizationId;
        buttonId = b.buttonId;
        deploymentId = b.deploymentId;
        liveAgentPod = b.liveAgentPod;
        chatUserData = b.chatUserData;
        chatEntities = b.chatEntities;
        visitorName = b.visitorName;
    }

    /** The base URL of the Live Agent service's REST API, on the pod. */
    String liveAgentUrl() {
        return "https://" + liveAgentPod + "/";
    }

    public static class Builder {
        private final String organizationId;
        private final String buttonId;
        private final String deploymentId;
        private final String liveAgentPod;
        private List<ChatUserData> chatUserData = new ArrayList<>();
        private List<ChatEntity> chatEntities = new ArrayList<>();
        private String visitorName;

        public Builder(String organizationId, String buttonId, String deploymentId, String liveAgentPod) {
            this.organizationId = organizationId;
            this.buttonId = buttonId;
            this.deploymentId = deploymentId;
            this.liveAgentPod = liveAgentPod;
        }

        public Builder chatUserData(ChatUserData... data) {
            chatUserData = new ArrayList<>(Arrays.asList(data));
            return this;
        }

        public Builder chatEntities(ChatEntity... entities) {
            chatEntities = new ArrayList<>(Arrays.asList(entities));
            return this;
        }

        public Builder visitorName(String visitorName) {
            this.visitorName = visitorName;
            return this;
        }

        public ChatConfiguration build() {
            return new ChatConfiguration(this);
        }
    }
}

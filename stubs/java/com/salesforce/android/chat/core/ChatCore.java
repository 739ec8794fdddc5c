// Stand-in for the Salesforce Live Agent chat SDK (com.salesforce.service:chat-core is not served):
// entry point that creates chat clients and availability checks for a configuration.
package com.salesforce.android.chat.core;

import android.content.Context;

import com.salesforce.android.service.common.utilities.control.Async;

public class ChatCore {
    private final ChatConfiguration configuration;

    private ChatCore(ChatConfiguration configuration) {
        this.configuration = configuration;
    }

    public static ChatCore configure(ChatConfiguration configuration) {
        return new ChatCore(configuration);
    }

    public static AgentAvailabilityClient configureAgentAvailability(ChatConfiguration configuration) {
        return new AgentAvailabilityClient(configuration);
    }

    public Async<ChatClient> createClient(Context context) {
        final ChatClient client = new ChatClient(configuration);
        Async<ChatClient> op = new Async<>();
        op.setResult(client);
        client.start();
        return op;
    }
}

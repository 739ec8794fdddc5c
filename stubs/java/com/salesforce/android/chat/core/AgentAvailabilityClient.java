// Stand-in for the Salesforce Live Agent chat SDK (com.salesforce.service:chat-core is not served):
// checks whether agents are available for the button, asking the Live Agent service (on the test host
// stubs.server.LiveAgentEndpoints) off the main thread: AgentsAvailable or NoAgentsAvailable.
package com.salesforce.android.chat.core;

import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.salesforce.android.chat.core.model.AvailabilityState;
import com.salesforce.android.service.common.utilities.control.Async;

import java.io.IOException;
import java.io.InputStreamReader;
import java.io.Reader;
import java.net.URL;
import java.net.URLEncoder;
import java.nio.charset.StandardCharsets;

public class AgentAvailabilityClient {
    private final ChatConfiguration configuration;

    AgentAvailabilityClient(ChatConfiguration configuration) {
        this.configuration = configuration;
    }

    public Async<AvailabilityState> check() {
        Async<AvailabilityState> op = new Async<>();
        ChatClient.daemon(() -> {
            try (Reader in = new InputStreamReader(new URL(configuration.liveAgentUrl() + "chat/rest/Visitor/Availability?Availability.ids="
                    + URLEncoder.encode(configuration.buttonId, "UTF-8")).openStream(), StandardCharsets.UTF_8)) {
                JsonObject result = JsonParser.parseReader(in).getAsJsonObject().getAsJsonArray("messages").get(0).getAsJsonObject()
                        .getAsJsonObject("message").getAsJsonArray("results").get(0).getAsJsonObject();
                op.setResult(new AvailabilityState(result.get("isAvailable").getAsBoolean()
                        ? AvailabilityState.Status.AgentsAvailable : AvailabilityState.Status.NoAgentsAvailable));
            } catch (IOException e) {
                op.setError(e);
            }
        }).start();
        return op;
    }
}

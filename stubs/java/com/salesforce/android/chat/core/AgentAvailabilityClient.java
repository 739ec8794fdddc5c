// Stand-in for the Salesforce Live Agent chat SDK (com.salesforce.service:chat-core is not served):
// checks whether agents are available; with no Live Agent service reachable the answer is
// NoAgentsAvailable.
package com.salesforce.android.chat.core;

import com.salesforce.android.chat.core.model.AvailabilityState;
import com.salesforce.android.service.common.utilities.control.Async;

public class AgentAvailabilityClient {
    AgentAvailabilityClient(ChatConfiguration configuration) {
    }

    public Async<AvailabilityState> check() {
        Async<AvailabilityState> op = new Async<>();
        op.setResult(new AvailabilityState(AvailabilityState.Status.NoAgentsAvailable));
        return op;
    }
}

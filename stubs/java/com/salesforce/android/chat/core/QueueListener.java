// Stand-in for the Salesforce Live Agent chat SDK (com.salesforce.service:chat-core is not served):
// told about the visitor's place in the queue.
package com.salesforce.android.chat.core;

public interface QueueListener {
    void onQueuePositionUpdate(int queuePosition);

    void onQueueEstimatedWaitTimeUpdate(int position, int estimatedWaitTime);
}

// Stand-in for the Salesforce Live Agent chat SDK (com.salesforce.service:chat-core is not served):
// the states of a file transfer the agent asked for.
package com.salesforce.android.chat.core.model;

public enum FileTransferStatus {
    Requested, Uploading, Completed, Canceled, Failed, LocalError
}

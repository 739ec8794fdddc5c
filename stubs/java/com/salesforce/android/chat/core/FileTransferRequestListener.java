// Stand-in for the Salesforce Live Agent chat SDK (com.salesforce.service:chat-core is not served):
// told when the agent asks for a file and how the transfer goes.
package com.salesforce.android.chat.core;

import com.salesforce.android.chat.core.model.FileTransferStatus;

public interface FileTransferRequestListener {
    void onFileTransferRequest(FileTransferAssistant fileTransferAssistant);

    void onFileTransferStatusChanged(FileTransferStatus fileTransferStatus);
}

// Stand-in for the Salesforce Live Agent chat SDK (com.salesforce.service:chat-core is not served):
// the handle for a file the agent asked for; uploadFile sends the file's bytes with their MIME type.
package com.salesforce.android.chat.core;

import com.salesforce.android.service.common.utilities.control.Async;

public interface FileTransferAssistant {

    Async<Void> uploadFile(byte[] fileData, String mimeType);
}

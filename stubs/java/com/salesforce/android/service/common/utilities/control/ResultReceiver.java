// Stand-in for the Salesforce Live Agent chat SDK (com.salesforce.service:chat-core is not served):
// receives the result, error and completion of an Async operation.
package com.salesforce.android.service.common.utilities.control;

public interface ResultReceiver<T> {
    ResultReceiver<T> setResult(T result);

    ResultReceiver<T> setError(Throwable throwable);

    ResultReceiver<T> complete();
}

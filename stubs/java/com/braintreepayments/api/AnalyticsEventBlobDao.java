// Stand-in for Braintree Android SDK v4 AnalyticsEventBlobDao (the Room DAO the project's AnalyticsEventBlobDao_Impl implements).
package com.braintreepayments.api;

import java.util.List;

public interface AnalyticsEventBlobDao {
    void insertEventBlob(AnalyticsEventBlob eventBlob);

    List<AnalyticsEventBlob> getAllEventBlobs();

    void deleteEventBlobs(List<AnalyticsEventBlob> blobs);
}

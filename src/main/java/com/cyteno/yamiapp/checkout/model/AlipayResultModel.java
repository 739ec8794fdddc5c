package com.cyteno.yamiapp.checkout.model;

import java.util.Map;

/**
 * The result map the Alipay SDK hands back from payV2; "resultStatus" holds the status code
 * (9000 paid, 8000/6004 being confirmed, anything else failed).
 */
public class AlipayResultModel {

    private String resultStatus;

    /**
     * A null map, or one without "resultStatus", leaves the status null and so not 9000.
     */
    public AlipayResultModel(Map<String, String> rawResult) {
        if (rawResult == null) {
            return;
        }
        resultStatus = rawResult.get("resultStatus");
    }

    public String getResultStatus() {
        return resultStatus;
    }
}

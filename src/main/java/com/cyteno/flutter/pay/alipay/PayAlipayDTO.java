/*
 * Wraps the Alipay order string taken from the "result" entry of an argument map.
 */
package com.cyteno.flutter.pay.alipay;

import com.cyteno.flutter.pay.PayIdType;
import com.cyteno.flutter.tool.YMTryAs;

import java.util.Map;

public class PayAlipayDTO {

    /**
     * Returns null when the map is null or its "result" entry is missing or not a String; the
     * payIdType argument is not used.
     */
    public static PayAlipayDTO fromMap(Map<String, Object> params, PayIdType payIdType) {
        if (params == null) {
            return null;
        }
        Object p = params.get("result");
        if (!(p instanceof String)) {
            return null;
        }
        String result = YMTryAs.cast(p);
        return new PayAlipayDTO(result);
    }

    private PayAlipayDTO(String result) {
        this.result = result;
    }

    private String result; // 支付宝支付所用的一串参数

    public String getResult() {
        return result;
    }
}

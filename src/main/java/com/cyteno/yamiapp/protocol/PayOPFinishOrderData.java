/*
 * Completes a paid order. toJSON derives a secret from purchase_id, stores it in payment_secret
 * and sends both values, and fromJSON parses the returned "purchase" object into a new purchase
 * record. Each toJSON call overwrites payment_secret, so a value assigned beforehand is replaced.
 */
package com.cyteno.yamiapp.protocol;

import com.BrireNo.Protocol.IJSONSerializable;

import java.math.BigInteger;
import java.security.MessageDigest;
import java.security.NoSuchAlgorithmException;

import org.json.JSONException;
import org.json.JSONObject;

public class PayOPFinishOrderData implements IJSONSerializable {

    public long purchase_id;
    public String payment_secret;

    //支付完成之后的购买记录
    public _OrderHistoryRecordOfPurchase purchase_data;

    @Override
    public void fromJSON(JSONObject joSource) throws JSONException {
        if(joSource == null)
            return;

        if(joSource != null){
            this.purchase_data = new _OrderHistoryRecordOfPurchase();
            this.purchase_data.fromJSON(joSource.optJSONObject("purchase"));
        }
    }

    //对订单ID进行MD5编码，再拼接一个预定的字符串进行MD5，得到结果
    public String generateSecret(long nPurchaseID){
        // Each digest becomes hex through BigInteger.toString(16), which drops leading zeros, so a
        // hash whose first byte is below 0x10 gives fewer than 32 digits. digest() also resets md,
        // so the same instance can hash the second string.
        String strFullSecret = new String();
        try {
            MessageDigest md = MessageDigest.getInstance("MD5");
            String strPurchaseID = Long.toString(nPurchaseID);
            byte[] byteDigestPurchaseID = md.digest(strPurchaseID.getBytes());

            String strPurchaseIDMD5 = new BigInteger(1,byteDigestPurchaseID).toString(16);
            String strCombination = strPurchaseIDMD5 + "secret";

            byte[] byteDigestCombination = md.digest(strCombination.getBytes());

            String strCombinationMD5 = new BigInteger(1,byteDigestCombination).toString(16);

            strFullSecret = strCombinationMD5;
        }catch (NoSuchAlgorithmException e) {
            e.printStackTrace();
        }

        return  strFullSecret;
    }

    @Override
    public JSONObject toJSON() throws JSONException {
        this.payment_secret = this.generateSecret(this.purchase_id);

        JSONObject joOne = new JSONObject();
        joOne.put("purchase_id",this.purchase_id);
        joOne.put("secret",this.payment_secret);

        return joOne;
    }
}

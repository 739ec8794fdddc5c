/*
 * Holds an error reply: an id, several message variants, a goods error detail and an order status,
 * each with its own getter and setter. Through IAFStringAccessible it offers a single display
 * string, which LanguageUtils picks from cnerrorMessage and enerrorMessage.
 */
package com.cyteno.yamiapp.common.bean;

import com.BrireNo.Protocol.IAFStringAccessible;
import com.cyteno.linden.library.components.LanguageUtils;

public class CommonErrorBaseBean implements IAFStringAccessible {
    private String errorId;
    private String cnerrorMessage;
    private String enerrorMessage;
    private String aderrorMessage;
    private String goodsErrorDetail;
    /**
     * Unlike the other fields, this name has an underscore, and its accessors keep the same
     * spelling: getOrder_status and setOrder_status.
     */
    private String order_status;

    public String getAderrorMessage() {
        return aderrorMessage;
    }

    public String getCnerrorMessage() {
        return cnerrorMessage;
    }

    public String getEnerrorMessage() {
        return enerrorMessage;
    }

    public String getErrorId() {
        return errorId;
    }

    public String getGoodsErrorDetail() {
        return goodsErrorDetail;
    }

    public String getOrder_status() {
        return order_status;
    }

    @Override
    public String getResString(int type) {
        // The type argument is not used. LanguageUtils gets cnerrorMessage first and
        // enerrorMessage second, and aderrorMessage has no effect here, so setting only
        // aderrorMessage leaves the result to whatever LanguageUtils returns for the other two
        // fields.
        return LanguageUtils.getStringWithLanguage(cnerrorMessage,enerrorMessage);
    }

    public void setAderrorMessage(String aderrorMessage) {
        this.aderrorMessage = aderrorMessage;
    }

    public void setCnerrorMessage(String cnerrorMessage) {
        this.cnerrorMessage = cnerrorMessage;
    }

    public void setEnerrorMessage(String enerrorMessage) {
        this.enerrorMessage = enerrorMessage;
    }

    public void setErrorId(String errorId) {
        this.errorId = errorId;
    }

    public void setGoodsErrorDetail(String goodsErrorDetail) {
        this.goodsErrorDetail = goodsErrorDetail;
    }

    public void setOrder_status(String order_status) {
        this.order_status = order_status;
    }
}

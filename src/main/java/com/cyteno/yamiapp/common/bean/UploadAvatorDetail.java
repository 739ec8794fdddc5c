/*
 * Carries a response made of a list of per-item details, a message id, CDN and query paths, and a
 * Chinese and English error text pair. It implements IAFStringAccessible, so callers read the
 * error through getResString instead of through getters on the two error fields.
 */
package com.cyteno.yamiapp.common.bean;

import com.BrireNo.Protocol.IAFStringAccessible;
import com.cyteno.linden.library.components.LanguageUtils;

import java.util.ArrayList;

public class UploadAvatorDetail implements IAFStringAccessible {

    /**
     * Stays null until setBody is called, and getBody returns the list itself.
     */
    private ArrayList<UploadAvatorItemDetail> body;
    private  String messageId;

    private String cdnPath;
    private String queryPath;

    private String zhError;
    private String enError;



    public ArrayList<UploadAvatorItemDetail> getBody() {
        return body;
    }

    public void setBody(ArrayList<UploadAvatorItemDetail> body) {
        this.body = body;
    }

    public String getMessageId() {
        return messageId;
    }

    public void setMessageId(String messageId) {
        this.messageId = messageId;
    }

    public String getCdnPath() {
        return cdnPath;
    }

    public void setCdnPath(String cdnPath) {
        this.cdnPath = cdnPath;
    }

    public String getQueryPath() {
        return queryPath;
    }

    public void setQueryPath(String queryPath) {
        this.queryPath = queryPath;
    }

    /**
     * Only id 0 is mapped: it asks LanguageUtils to choose between zhError and enError. Any other
     * id falls to the empty default.
     */
    @Override
    public String getResString(int id) {
        // Starting from the empty string means an unmapped id returns "" rather than null.
        String errorString = "";

        switch (id){
            case 0:errorString = LanguageUtils.getStringWithLanguage(zhError,enError);break;

                default:
        }
        return errorString;
    }
}

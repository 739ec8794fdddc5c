/*
 * Wraps one remote-call response: a success value kept as text, a message id, the same error
 * message in Chinese and English, and a typed body of any kind T. getResString hands the two error
 * texts to LanguageUtils, so callers get the error message in a single language through the
 * IAFStringAccessible interface.
 */
package com.cyteno.yamiapp.common.bean;

import com.BrireNo.Protocol.IAFStringAccessible;
import com.cyteno.linden.library.components.LanguageUtils;

/**
 * @Description: 远程调用请求 base data定义
 */
public class BaseCallModel<T> implements IAFStringAccessible {

    private String success;

    private String messageId;

    private String zhError;

    private String enError;

    private T body;


    public T getBody() {
        return body;
    }

    public String getEnError() {
        return enError;
    }

    public String getMessageId() {
        return messageId;
    }

    public String getSuccess() {
        return success;
    }

    public String getZhError() {
        return zhError;
    }

    public void setBody(T body) {
        this.body = body;
    }

    public void setEnError(String enError) {
        this.enError = enError;
    }

    public void setMessageId(String messageId) {
        this.messageId = messageId;
    }

    public void setSuccess(String success) {
        this.success = success;
    }

    public void setZhError(String zhError) {
        this.zhError = zhError;
    }

    /**
     * The iType argument is ignored, so every type code yields the same error text. The choice
     * between zhError and enError is left entirely to LanguageUtils.getStringWithLanguage. Either
     * field may still be null when it is passed on.
     */
    @Override
    public String getResString(int iType) {
        return LanguageUtils.getStringWithLanguage(zhError, enError);
    }
}

/*
 * Models the response to a check of whether an ordered product already has a comment: a message id
 * and a success flag as strings, plus a body. The body carries an exists flag and vendor name and
 * logo values in two languages. Its combined getters pick the version for the current language.
 */
package com.cyteno.yamiapp.comment.model;

import com.cyteno.linden.library.components.LanguageUtils;

/*
 * 判断订单商品是否存在评论
 * */
public class CheckOrderComment {
    private BodyBean body;
    private String messageId;
    /**
     * Kept as a string rather than a boolean, so callers compare it as text.
     */
    private String success;

    public BodyBean getBody() {
        return this.body;
    }

    public String getMessageId() {
        return this.messageId;
    }

    public String getSuccess() {
        return this.success;
    }

    public void setBody(BodyBean body) {
        this.body = body;
    }

    public void setMessageId(String messageId) {
        this.messageId = messageId;
    }

    public void setSuccess(String success) {
        this.success = success;
    }

    public static class BodyBean {
        /**
         * True when a comment already exists for the ordered item.
         */
        private boolean exists;
        private String vendor_ename;
        private String vendor_logo_cn;
        private String vendor_logo_en;
        private String vendor_name;

        /**
         * Passes the Chinese value first and the English value second, so LanguageUtils chooses
         * between them by the app's language. A missing value in the chosen language is returned
         * as-is and is not replaced by the other.
         */
        public String getVendorLogo() {
            return LanguageUtils.getStringWithLanguage(this.vendor_logo_cn, this.vendor_logo_en);
        }

        /**
         * Same choice as getVendorLogo, using vendor_name as the Chinese value and vendor_ename as
         * the English one.
         */
        public String getVendorName() {
            return LanguageUtils.getStringWithLanguage(this.vendor_name, this.vendor_ename);
        }

        public String getVendor_ename() {
            return this.vendor_ename;
        }

        public String getVendor_logo_cn() {
            return this.vendor_logo_cn;
        }

        public String getVendor_logo_en() {
            return this.vendor_logo_en;
        }

        public String getVendor_name() {
            return this.vendor_name;
        }

        public boolean isExists() {
            return this.exists;
        }

        public void setExists(boolean exists) {
            this.exists = exists;
        }

        public void setVendor_ename(String vendor_ename) {
            this.vendor_ename = vendor_ename;
        }

        public void setVendor_logo_cn(String vendor_logo_cn) {
            this.vendor_logo_cn = vendor_logo_cn;
        }

        public void setVendor_logo_en(String vendor_logo_en) {
            this.vendor_logo_en = vendor_logo_en;
        }

        public void setVendor_name(String vendor_name) {
            this.vendor_name = vendor_name;
        }
    }
}

/*
 * Holds one report-reason record, with plain getters and setters for its fields. getResString
 * supplies the display text for the IAFStringAccessible interface by choosing between the Chinese
 * and English reason through LanguageUtils. The post id field is read and written under the rel_id
 * accessor names.
 */
package com.cyteno.yamiapp.post.report.bean;

import com.BrireNo.Protocol.IAFStringAccessible;
import com.cyteno.linden.library.components.LanguageUtils;

public class ReportSelectListData implements IAFStringAccessible {

    private int edit_dtm;
    private String edit_user;
    private int in_dtm;
    private String in_user;
    private int status;
    private String type;
    /**
     * Reached only through getRel_id and setRel_id, so any code or mapping that uses the rel_id
     * name reads and writes this field.
     */
    private long post_id;
    private int report_id;
    private int reason_id;
    private String reason;
    private String reason_cn;
    private String reason_en;

    public int getEdit_dtm() {
        return edit_dtm;
    }

    public void setEdit_dtm(int edit_dtm) {
        this.edit_dtm = edit_dtm;
    }

    public String getEdit_user() {
        return edit_user;
    }

    public void setEdit_user(String edit_user) {
        this.edit_user = edit_user;
    }

    public int getIn_dtm() {
        return in_dtm;
    }

    public void setIn_dtm(int in_dtm) {
        this.in_dtm = in_dtm;
    }

    public String getIn_user() {
        return in_user;
    }

    public void setIn_user(String in_user) {
        this.in_user = in_user;
    }

    public int getStatus() {
        return status;
    }

    public void setStatus(int status) {
        this.status = status;
    }

    public String getType() {
        return type;
    }

    public void setType(String type) {
        this.type = type;
    }

    /**
     * Returns post_id. The accessor name differs from the field name, but both refer to the same
     * value.
     */
    public long getRel_id() {
        return post_id;
    }

    /**
     * Stores into post_id. A value passed as rel_id becomes the post id returned by getRel_id.
     */
    public void setRel_id(long rel_id) {
        this.post_id = rel_id;
    }

    public int getReport_id() {
        return report_id;
    }

    public void setReport_id(int report_id) {
        this.report_id = report_id;
    }

    public int getReason_id() {
        return reason_id;
    }

    public void setReason_id(int reason_id) {
        this.reason_id = reason_id;
    }

    public String getReason() {
        return reason;
    }

    public void setReason(String reason) {
        this.reason = reason;
    }

    public String getReason_cn() {
        return reason_cn;
    }

    public void setReason_cn(String reason_cn) {
        this.reason_cn = reason_cn;
    }

    public String getReason_en() {
        return reason_en;
    }

    public void setReason_en(String reason_en) {
        this.reason_en = reason_en;
    }

    /**
     * Builds the text from reason_cn and reason_en through LanguageUtils.getStringWithLanguage.
     * The plain reason field is not used here, so it must not be the only text filled in for
     * display.
     */
    @Override
    public String getResString(int i) {
        return LanguageUtils.getStringWithLanguage(reason_cn, reason_en);
    }
}

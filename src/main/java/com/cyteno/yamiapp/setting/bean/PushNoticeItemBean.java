/*
 * Notice item holding _cn and _en pairs of name and description texts, plus ids and a status, with
 * accessors generated by Lombok.
 */
package com.cyteno.yamiapp.setting.bean;

import com.cyteno.linden.library.components.LanguageUtils;

import lombok.Data;

@Data
public class PushNoticeItemBean {

    private String describe_en;
    private String describe_cn;
    private int messageId;
    private String name_cn;
    private int channelId;
    private String name_en;
    private int status;

    /**
     * This getter and getDescribe return whichever variant of each _cn/_en pair LanguageUtils
     * selects; Lombok still generates the getters for the raw fields.
     */
    public String getName(){
        return LanguageUtils.getStringWithLanguage(name_cn,name_en);
    }

    public String getDescribe(){
        return LanguageUtils.getStringWithLanguage(describe_cn,describe_en);
    }

}

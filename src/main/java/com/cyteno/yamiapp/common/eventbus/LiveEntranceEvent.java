/*
 * Event carrying live entrance data, where the image and the target link each come as one shared
 * value or as _zh and _en variants. The hand-written getters return the shared value when it is
 * non-empty, and otherwise let LanguageUtils pick between the two variants.
 */
package com.cyteno.yamiapp.common.eventbus;

import com.cyteno.linden.library.components.LanguageUtils;
import com.cyteno.linden.library.components.PhotoUtils;
import com.cyteno.linden.library.components.Validator;

import lombok.Data;

/**
 * 直播入口信息更新事件
 */
@Data
public class LiveEntranceEvent {
    private String message;
    private int status;
    private String image_url;
    private String target_url;
    private String image_url_zh;
    private String image_url_en;
    private String target_url_zh;
    private String target_url_en;
    private String currentId;
    private String live_title;
    private String live_id;

    public LiveEntranceEvent(String message) {
        this.message = message;
    }

    public String getImage(){
        return Validator.stringIsEmpty(image_url) ? LanguageUtils.getStringWithLanguage(image_url_zh,image_url_en) : image_url;
    }
    /**
     * This matches the Lombok getter name for target_url, so Lombok skips its own getter and
     * callers always get the fallback.
     */
    public String getTarget_url(){
        return Validator.stringIsEmpty(target_url) ? LanguageUtils.getStringWithLanguage(target_url_zh,target_url_en) : target_url;
    }
    /**
     * Unlike getImage, this passes image_url as is, without the language fallback.
     */
    public String getImageUrl(){
        return PhotoUtils.getCdnServiceImage(image_url, 1);
    }
}

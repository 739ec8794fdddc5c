/*
 * Tracking details for one package: its list of TransportEntity events, the number, the link and
 * Chinese and English images. getConsolidImageDetail picks the image path that matches the app
 * language and turns it into a CDN image URL.
 */
package com.cyteno.yamiapp.account.order.bean;

import com.cyteno.linden.library.components.LanguageUtils;
import com.cyteno.linden.library.components.PhotoUtils;

import java.util.List;

import lombok.Data;

/**
 * <p>
 * 描述 $物流详情数据封装
 * <p/>
 */
@Data
public class TransportModel {
    private List<TransportEntity> track;
    private String track_number;
    private String track_image_en;
    private String track_image_cn;
    private String imageURL;
    private String track_link;
    private int position;

    public String getConsolidImageDetail() {
        return PhotoUtils.getCdnServiceImage(LanguageUtils.getStringWithLanguage(track_image_cn,track_image_en),0);
    }
}

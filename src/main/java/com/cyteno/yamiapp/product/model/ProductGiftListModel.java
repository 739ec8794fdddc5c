/*
 * Holds a group record (count, overlap, bilingual description, id, type) and its nested gift
 * entries, with Lombok @Data generating the plain accessors. The hand-written getters return
 * derived values: text is picked from each default/_en pair through LanguageUtils, and the image
 * address is built from the stored URI through PhotoUtils.
 */
package com.cyteno.yamiapp.product.model;

import com.cyteno.linden.library.components.LanguageUtils;
import com.cyteno.linden.library.components.PhotoUtils;

import java.util.List;

import lombok.Data;

@Data
public class ProductGiftListModel {

    private int nums;
    private int overlap;
    private String ps_desc;
    private String ps_desc_en;
    private int ps_id;
    private int type;
    private List<GiftInfosBean> giftInfos;

    /**
     * Merges ps_desc and ps_desc_en into one string, so callers need not choose between the two
     * fields.
     */
    public String getPsDes(){
        String des = LanguageUtils.getStringWithLanguage(ps_desc, ps_desc_en);
        return des;
    }

    @Data
    public static class GiftInfosBean {

        private int gift_count;
        private int goods_id;
        private String goods_image_uri;
        private String goods_name;
        private String item_number;
        private String overlap_desc;
        private String overlap_desc_en;

        /**
         * Passes the stored URI with the fixed argument 1 to PhotoUtils; the raw URI is still
         * available through the generated getGoods_image_uri.
         */
        public String getImages(){
            return PhotoUtils.getCdnServiceImage(goods_image_uri,1);
        }

        public String getOverLapDes(){
            return LanguageUtils.getStringWithLanguage(overlap_desc,overlap_desc_en);
        }
    }
}

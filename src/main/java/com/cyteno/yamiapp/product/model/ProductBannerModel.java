/*
 * Lombok data holder for a banner response: messageId and success, then body entries pairing a loc
 * string with banners of language, title, aimUrl, start and end times and imageUrl, all kept as
 * strings.
 */
package com.cyteno.yamiapp.product.model;

import java.util.ArrayList;

import lombok.Data;

@Data
public class ProductBannerModel {
    private String messageId;
    private String success;
    private ArrayList<ProductBannerBodyModel> body;

    @Data
    public class ProductBannerBodyModel {
        private String loc;
        private ArrayList<BannerModel> banner;
    }

    @Data
    public class BannerModel {
        private String language;
        private String title;
        private String aimUrl;
        private String startTime;
        private String endTime;
        private String imageUrl;
    }

}

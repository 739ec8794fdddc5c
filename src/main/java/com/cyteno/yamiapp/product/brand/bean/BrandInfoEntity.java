/*
 * Holds a brand's logo, name, origin country, banners and item count; Lombok's @Data generates
 * accessors, equals, hashCode and toString.
 */
package com.cyteno.yamiapp.product.brand.bean;

import java.util.List;

import lombok.Data;

@Data
public class BrandInfoEntity {

    private long brand_id;
    private String logo;
    private String brand_name;
    private String index;
    private String origin_country;
    private String logo_color;
    private List<String> bannerInfo;
    private long item_count;
}

package com.cyteno.yamiapp.home.bean;

import lombok.Data;

/**
 * One slide of the home banner: its picture, its title and the link opened on a tap.
 */
@Data
public class BannerModel {
    private String image;
    private String title;
    /**
     * Lombok generates getAimUrl() and setAimUrl() for this field.
     */
    private String aimUrl;
}

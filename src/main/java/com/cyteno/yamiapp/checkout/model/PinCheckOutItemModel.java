/*
 * Stores one pin item's fields with Lombok accessors, and adds display getters. getName and
 * getStepImage choose English or Chinese fields using the same Validator.isAppEnglishLocale test.
 * The price getters format values to two decimals. The image getters pass URLs through
 * PhotoUtils.getCdnServiceImage.
 */
package com.cyteno.yamiapp.checkout.model;

import com.cyteno.linden.library.components.AFLocaleHelper;
import com.cyteno.linden.library.components.Converter;
import com.cyteno.linden.library.components.PhotoUtils;
import com.cyteno.linden.library.components.Validator;
import com.cyteno.yamiapp.pingo.model.PinItemModel;

import java.util.ArrayList;

import lombok.EqualsAndHashCode;
import lombok.Getter;
import lombok.Setter;
import lombok.ToString;

@Getter
@Setter
@ToString
@EqualsAndHashCode
public class PinCheckOutItemModel {

    private long rec_id;
    private int pin_id;
    private String title;
    private String description;
    private String description_en;
    private String image_url;
    private double pin_price;
    private double origin_price;
    private long limit_time;
    private int limit_people_count;
    private int limit_item_count;
    private int status;
    private long start_time;
    private long end_time;
    private long in_dtm;
    private String in_user;
    private long edit_dtm;
    private String edit_user;
    private Object top;
    private String platform_limit;
    private int is_new_user;
    private int is_edu_user;
    private int pin_type;
    private long seller_id;
    private ArrayList<PinItemModel> itemList;
    private int type;
    private String step_image_cn;
    private String step_image_en;

    public String getName() {
        // The name comes from description_en or description, not from title.
        return Validator.isAppEnglishLocale() ? description_en : description;
    }

    public String getPinPrice() {
        // The AFLocaleHelper prefix is placed before "$", so only the pin price can carry that
        // extra marker.
        return AFLocaleHelper.addUSDForCanadaForCheckout() + "$" + Converter.keepTwoDecimal(pin_price);
    }

    public String getOriginPrice() {
        // There is no locale prefix here, so the original price may be formatted differently from
        // getPinPrice.
        return "$" + Converter.keepTwoDecimal(origin_price);
    }

    public String getSmallImage() {
        // Uses the same second argument, 1, as getStepImage, so both images are requested the same
        // way.
        return PhotoUtils.getCdnServiceImage(image_url, 1);
    }

    public String getStepImage() {
        // The choice depends on the app's locale, not on which image field is filled, so an empty
        // English field is passed on as is.
        String stepImage = Validator.isAppEnglishLocale() ? step_image_en : step_image_cn;
        return PhotoUtils.getCdnServiceImage(stepImage, 1);
    }
}

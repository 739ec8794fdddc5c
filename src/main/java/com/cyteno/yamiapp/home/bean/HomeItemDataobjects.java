/*
 * Holds home-page section labels as plain strings and serves two of them by numeric resource id
 * through getResString. Lombok's @Data generates the getters, setters, equals, hashCode and
 * toString for every field. getResString checks the app locale on each call, so the text it
 * returns follows locale changes without rebuilding the object.
 */
package com.cyteno.yamiapp.home.bean;

import com.BrireNo.Protocol.IAFStringAccessible;
import com.cyteno.linden.library.components.Validator;

import lombok.Data;

@Data
public class HomeItemDataobjects implements IAFStringAccessible {
  private String ds_album_card;
  private String ds_album_list;
  private String ds_billboard;
  private String ds_bottom;
  private String ds_banner;
  private String ds_flash_sale;
  private String ds_headline;
  private String ds_hot_essays;
  private String ds_item_gallery;
  private String ds_item_landscape;
  private String ds_item_portrait;
  private String ds_local_specialty;
  private String ds_navigation;
  private String ds_nearby_recommend;
  private String ds_new_arrivals;
  private String ds_search;
  private String ds_shortcut;
  private String ds_theme_cover;
  private String ds_theme_plain;
  private String ds_hot_list;
  private String ds_category;
  private String ds_category_cn;
  private String ds_category_en;
  private String ds_brand_cn;
  private String ds_brand_en;
  private String ds_item_list;

  private String ds_banner_en;
  private String ds_billboard_en;
  private String ds_bottom_en;
  private String ds_local_specialty_en;
  private String ds_navigation_en;
  private String ds_search_en;

  @Override
  public String getResString(int resId) {
    // Id 0 maps to the category label and id 1 to the brand label. For example, id 1 under an
    // English locale returns ds_brand_en, and under any other locale it returns ds_brand_cn. A
    // field that was never set comes back as null.
    switch (resId) {
      case 0:
        if (Validator.isAppEnglishLocale()) {
          return ds_category_en;
        }
        return ds_category_cn;
      case 1:
        if (Validator.isAppEnglishLocale()) {
          return ds_brand_en;
        }
        return ds_brand_cn;
      default:
        break;
    }
    // Any id other than 0 or 1 falls through to here and gets an empty string rather than null.
    return "";
  }

}

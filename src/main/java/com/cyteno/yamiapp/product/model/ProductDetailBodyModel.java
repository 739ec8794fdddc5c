/*
 * Holds the body of a product detail response, covering item info, flash-sale data, albums,
 * coupons, gifts, seller info, essays and comments, with accessors generated by Lombok's @Data.
 * Two extra getters build display text for the post and essay counts, preferring the stored info
 * string and formatting the raw number only when that string is empty.
 */
package com.cyteno.yamiapp.product.model;

import com.cyteno.linden.library.components.Converter;
import com.cyteno.linden.library.components.Validator;
import com.cyteno.yamiapp.comment.bean.CommentListBodyData;
import com.cyteno.yamiapp.pingo.model.PinInfoModel;
import com.cyteno.yamiapp.post.essay.bean.PostListItemData;
import com.cyteno.yamiapp.product.vendor.bean.VendorModel;

import java.util.ArrayList;

import lombok.Data;

@Data
public class ProductDetailBodyModel {

    private String customerServiceSwitch;
    private int postsCount;
    private CommentListBodyData comment;
    private float avgRating;
    private int essayCount;
    private ProductItemModel itemInfo;
    /**
     * Because the name is snake_case, Lombok generates getSeckill_info and setSeckill_info for it.
     */
    private ProductSeckillInfoModel seckill_info;
    private ArrayList<ProductAlbumsModel> albums;
    private ArrayList<ProductChildrenItemModel> category;
    private ArrayList<PostListItemData> essayList;
    private ArrayList<ProductChildrenItemModel> brand;
    private PinInfoModel pinInfo;
    private GroupModel group;
    private ArrayList<ProductCouponModel.CouponItem> coupon;
    private ArrayList<ProductGiftListModel> gift_list;
    private VendorModel sellerInfo;
    private ArrayList<ProductChildrenItemModel> sellerItems;
    /**
     * When non-empty, this text takes precedence over postsCount in getPostCountInfoStr.
     */
    private String postsCountInfo;
    /**
     * When non-empty, this text takes precedence over essayCount in getEssayCountInfoStr.
     */
    private String essayCountInfo;

    // Falls back to the formatted count when no display text is given
    public String getPostCountInfoStr() {
        if (Validator.stringIsEmpty(postsCountInfo)) {
            return Converter.bigNumDisplay(postsCount);
        }
        return postsCountInfo;
    }

    // Falls back to the formatted count when no display text is given
    public String getEssayCountInfoStr() {
        if (Validator.stringIsEmpty(essayCountInfo)) {
            return Converter.bigNumDisplay(essayCount);
        }
        return essayCountInfo;
    }
}

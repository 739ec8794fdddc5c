/*
 * Holds one page of a comment list response: the comment entries in data, the record counts, the
 * post count and the average rating, with helpers that turn these into display text.
 * getPostCountInfoStr prefers the posts_count_info text and otherwise falls back to getPostCounts,
 * which formats the numeric count.
 */
package com.cyteno.yamiapp.comment.bean;

import com.cyteno.linden.library.components.Converter;
import com.cyteno.linden.library.components.Validator;
import com.cyteno.yamiapp.common.bean.BaseCallModel;

import java.util.ArrayList;

import lombok.Data;
import lombok.EqualsAndHashCode;

/**
 * With callSuper = true, equals and hashCode also call BaseCallModel's own versions, so two bodies
 * match only if the inherited state matches too.
 */
@Data
@EqualsAndHashCode(callSuper = true)
public class CommentListBody extends BaseCallModel {

    /**
     * recordsFiltered : 0
     * recordsTotal : 0
     * data : [{"image":[{"image_url":"string","image_id":0,"tags":[{"rec_id":0,"post_id":0,"image_id":0,"ref_id":0,"type":0,"topic_type":0,"location":"string","tag_name":"string"}]}],"video":[{"video_url":"string","thumbnail":"string","video_id":0}],"post_id":0,"poster":{"user_id":0,"user_name":"string","nick_name":"string","avatar":"string","user_type":0},"content":"string","comment_root_id":0,"add_time":0,"tag":[{"ref_id":0,"tag_name":"string","type":0}],"total_replay":0,"follow_id":0,"product":[{"goods_id":0,"shop_price":0,"shop_price_converted":"string","goods_name":"string","description":"string","source_flag":0,"original_img":"string","special_price":"string"}],"rating":0}]
     * posts_count : 0
     * avg_rating : 3.5
     */



    private int recordsFiltered;
    private int recordsTotal;
    private ArrayList<CommentListBodyData> data;
    private long posts_count;
    private float avg_rating;
    private String posts_count_info;
    /**
     * An alias for avg_rating; Lombok still generates getAvg_rating and setAvg_rating, so both
     * names read and write the same field.
     */
    public float getAll_rating() {
        return avg_rating;
    }
    public void setAll_rating(float avg_rating) {
        this.avg_rating = avg_rating;
    }
    public String getPostCountInfoStr() {
        if(Validator.stringIsEmpty(posts_count_info)){
            return getPostCounts();
        }

        return posts_count_info;
    }
    public String getPostCounts() {
        // Zero and negative counts both show as "0" without calling Converter.
        if(posts_count > 0){
            return Converter.bigNumDisplay(posts_count);
        }else{
            return "0";
        }

    }
    public CommentListBody() {

    }



}

/*
 * Holds one message's extra details behind locale-aware getters: Lombok's @Data supplies the plain
 * accessors, and the hand-written getters pick between the English and the default text. Lombok
 * does not generate a getter that already exists, so getContent replaces the plain one.
 * getResString gives out the tag string by index, and the nested TackParams carries tracking
 * values through a Parcel.
 */
package com.cyteno.yamiapp.message.bean;

import android.os.Parcel;
import android.os.Parcelable;

import com.BrireNo.Protocol.IAFStringAccessible;
import com.cyteno.linden.library.components.Validator;

import lombok.Data;

@Data
public class MessageItemDetailData implements IAFStringAccessible {
    private String avator;
    private String content;
    private String content_en;
    private String primary_image;
    private String summary;
    private String user_name;
    private String user_name_en;
    private long post_id;
    private long comment_id;
    private long product_id;
    private int post_type;
    private int user_type;
    private String user_tags;
    private String user_en_tags;
    private String url;
    private boolean need_track;
    private TackParams track_params;



    /**
     * In the English locale it returns user_name_en unless that is empty, else user_name; in any
     * other locale it returns user_name unless that is empty, else user_name_en, so each locale
     * falls back to the other name.
     */
    public String getUserName(){
        return (Validator.isAppEnglishLocale() ? !Validator.isEmpty(user_name_en) :
                (Validator.isEmpty(user_name))) ?
                        user_name_en : user_name;
    }

    public String getContent(){
        return Validator.isAppEnglishLocale()&&!Validator.stringIsEmpty(content_en)?content_en:content;
    }

    @Override
    public String getResString(int idx) {
        // Only index 0 has a value, the tag string for the current locale; every other index gives
        // an empty string.
        if(idx == 0){
            return Validator.isAppEnglishLocale()?user_en_tags:user_tags;
        }else{
            return "";
        }
    }

    @Data
    public static class TackParams implements Parcelable {
        private String click_note;
        private String item_number;
        private String scene;

        /**
         * Fields are read in the same order writeToParcel writes them; changing one order without
         * the other would mix up the values.
         */
        protected TackParams(Parcel in) {
            click_note = in.readString();
            item_number = in.readString();
            scene = in.readString();
        }

        @Override
        public void writeToParcel(Parcel dest, int flags) {
            dest.writeString(click_note);
            dest.writeString(item_number);
            dest.writeString(scene);
        }

        @Override
        public int describeContents() {
            return 0;
        }

        public static final Creator<TackParams> CREATOR = new Creator<TackParams>() {
            @Override
            public TackParams createFromParcel(Parcel in) {
                return new TackParams(in);
            }

            @Override
            public TackParams[] newArray(int size) {
                return new TackParams[size];
            }
        };
    }
}

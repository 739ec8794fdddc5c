/*
 * Describes one image attached to a comment and works out how large to draw it on screen.
 * getScreenWidthScaleHeight scales the original height to the full screen width. getScaleHeight
 * and getScaleWidth then cap that height at the screen height minus 500 pixels and shrink the
 * width by the same ratio. Only the URL, the id and the tag list travel through a Parcel, in the
 * order writeToParcel writes them and the Parcel constructor reads them.
 */
package com.cyteno.yamiapp.comment.bean;

import android.os.Parcel;
import android.os.Parcelable;

import com.cyteno.linden.library.components.PhotoUtils;
import com.cyteno.linden.library.components.UiUtils;

import java.util.ArrayList;

import lombok.Data;
import lombok.EqualsAndHashCode;

@Data
@EqualsAndHashCode(callSuper = false)

public class CommentListBodyImages implements  Parcelable {
    /**
     * image_url : string
     * image_id : 0
     * tags : [{"rec_id":0,"post_id":0,"image_id":0,"ref_id":0,"type":0,"topic_type":0,"location":"string","tag_name":"string"}]
     */

    private String image_url;
    private int image_id;
    private ArrayList<Product_comment_image_tags> imageTagList;
    public String getOriginalImage_url() {
        return PhotoUtils.getCdnServiceImage(image_url,0);
    }
    /**
     * The original dimensions are not parcelled, so an unparcelled copy has originalHeight 0 and
     * gets the 300dp fallback size.
     */
    private int originalHeight;
    private int originalWidth;
    private int scaleHeight;
    public int getScaleWidth(){
        int imageScaleHeight = getScreenWidthScaleHeight();
        float minusHeight = UiUtils.getScreenHeight()-500;
        // Example: on a 1080x1920 screen, a 540x800 image scales to a height of 1600, which is
        // above the 1420 limit, so the width becomes 1080*1420/1600 = 958.
        if(imageScaleHeight > minusHeight){
            float ratio = minusHeight /imageScaleHeight ;
            return (int) (UiUtils.getScreenWidth() * ratio);
        }else{
            return UiUtils.getScreenWidth();
        }

    }

    public int getScaleHeight()
    {
        if(originalHeight == 0){
            return UiUtils.dp2px(300);
        }
        int imageScaleHeight = getScreenWidthScaleHeight();
        float minusHeight = UiUtils.getScreenHeight()-500;
        if(imageScaleHeight > minusHeight){
            return (int)(UiUtils.getScreenHeight()-500);
        }else{
            return getScreenWidthScaleHeight();
        }
    }

    //按屏幕宽度等比缩放后的高度
    public int getScreenWidthScaleHeight(){
        // Without an original height there is nothing to scale, so the fixed 300dp height is used,
        // and getScaleHeight and getScaleWidth both build on it.
        if(originalHeight == 0){
            return UiUtils.dp2px(300);
        }
        float ratio = ((float)UiUtils.getScreenWidth())/((float)getOriginalWidth());
        return (int)(ratio * originalHeight);
    }


    public CommentListBodyImages() {
    }



    protected CommentListBodyImages(Parcel in) {
        image_url = in.readString();
        image_id = in.readInt();
        // The list must exist before readList fills it; the tag class loader lets the Parcel
        // rebuild the Product_comment_image_tags entries.
        this.imageTagList = new ArrayList<>();
        in.readList(imageTagList,Product_comment_image_tags.class.getClassLoader());
    }

    public static final Creator<CommentListBodyImages> CREATOR = new Creator<CommentListBodyImages>() {
        @Override
        public CommentListBodyImages createFromParcel(Parcel in) {
            return new CommentListBodyImages(in);
        }

        @Override
        public CommentListBodyImages[] newArray(int size) {
            return new CommentListBodyImages[size];
        }
    };

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(image_url);
        dest.writeInt(image_id);
        dest.writeList(imageTagList);
    }
}

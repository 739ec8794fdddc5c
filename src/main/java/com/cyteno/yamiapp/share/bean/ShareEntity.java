/*
 * Carries share content through Android parcels and derives share-tracking values from a numeric
 * caller code. Lombok's @Data supplies accessors for the plain fields, while the scene, content
 * type, source and share id getters first rerun setValue, which overwrites those fields according
 * to shareCaller and the ids or link already set. The UTM-style helpers build on those getters, so
 * callers should set shareCaller, the ids and share_content_link before reading any derived value.
 * Parcelling writes and reads the fields in one fixed order and leaves out the Context.
 */
package com.cyteno.yamiapp.share.bean;

import android.content.Context;
import android.os.Parcel;
import android.os.Parcelable;

import com.cyteno.linden.core.Y;
import com.cyteno.linden.library.components.Converter;
import com.cyteno.linden.library.components.Validator;
import com.cyteno.yamiapp.YMApp;

import lombok.Data;
import lombok.ToString;

@Data
@ToString
public class ShareEntity implements Parcelable {

    private String title;
    private String image;
    private String description;
    private String url;
    private int isCode = 0;
    private int from = -1;
    private long UseId;
    private int viewId;
    private String CardUserId;
    private String ActivitiesId;
    private String SheetId;
    /**
     * Parcelable requires this creator; createFromParcel hands off to the protected constructor,
     * which must read values in the exact order writeToParcel writes them.
     */
    public static final Parcelable.Creator<ShareEntity> CREATOR = new Parcelable.Creator<ShareEntity>() {
        @Override
        public ShareEntity createFromParcel(Parcel source) {
            return new ShareEntity(source);
        }

        @Override
        public ShareEntity[] newArray(int size) {
            return new ShareEntity[size];
        }
    };
    private int type;
    private long product_id = 0;
    private long comment_id = 0;
    private int post_type;
    private int is_award;
    /**
     * Selects the branch in setValue; a code with no matching case leaves the derived fields at
     * whatever values they already hold.
     */
    private int shareCaller;
    private long pinId;
    private String scene;
    /**
     * Not written to the parcel, so an instance rebuilt from a Parcel has a null context.
     */
    private Context context;
    private String share_content_type;
    private String utm_source;
    private String utm_medium;
    private String utm_campaign;
    private String utm_content;
    private String step;
    private String share_channel;
    private String share_id;
    private String platform;
    private String share_content_link;
    private String location;

    @Override
    public int describeContents() {
        // No file descriptors are written, so no special content flags are reported.
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(this.title);
        dest.writeString(this.image);
        dest.writeString(this.description);
        dest.writeString(this.url);
        dest.writeInt(this.isCode);
        dest.writeInt(this.from);
        dest.writeLong(this.UseId);
        dest.writeInt(this.viewId);
        dest.writeString(this.CardUserId);
        dest.writeString(this.ActivitiesId);
        dest.writeString(this.SheetId);
        dest.writeInt(this.type);
        dest.writeLong(this.product_id);
        dest.writeLong(this.comment_id);
        dest.writeInt(this.post_type);
        dest.writeInt(this.is_award);
        dest.writeInt(this.shareCaller);
        dest.writeLong(this.pinId);
        dest.writeString(this.scene);
        dest.writeString(this.share_content_type);
        dest.writeString(this.utm_source);
        dest.writeString(this.utm_medium);
        dest.writeString(this.utm_campaign);
        dest.writeString(this.utm_content);
        dest.writeString(this.step);
        dest.writeString(this.share_channel);
        dest.writeString(this.share_id);
        dest.writeString(this.platform);
        dest.writeString(this.share_content_link);
        dest.writeString(this.location);
    }

    /**
     * Kept alongside the Parcel constructor so callers can create an empty instance and fill it
     * through the Lombok setters.
     */
    public ShareEntity() {
    }

    /**
     * Mirrors writeToParcel read for read; isCode and from take the parcelled values, not their
     * field defaults.
     */
    protected ShareEntity(Parcel in) {
        this.title = in.readString();
        this.image = in.readString();
        this.description = in.readString();
        this.url = in.readString();
        this.isCode = in.readInt();
        this.from = in.readInt();
        this.UseId = in.readLong();
        this.viewId = in.readInt();
        this.CardUserId = in.readString();
        this.ActivitiesId = in.readString();
        this.SheetId = in.readString();
        this.type = in.readInt();
        this.product_id = in.readLong();
        this.comment_id = in.readLong();
        this.post_type = in.readInt();
        this.is_award = in.readInt();
        this.shareCaller = in.readInt();
        this.pinId = in.readLong();
        this.scene = in.readString();
        this.share_content_type = in.readString();
        this.utm_source = in.readString();
        this.utm_medium = in.readString();
        this.utm_campaign = in.readString();
        this.utm_content = in.readString();
        this.step = in.readString();
        this.share_channel = in.readString();
        this.share_id = in.readString();
        this.platform = in.readString();
        this.share_content_link = in.readString();
        this.location = in.readString();
    }

    // Derives the tracking fields from the share caller
    private void setValue(){
        // Only assigns, never clears: fields the matching case does not touch keep earlier values,
        // so 10008 sets no share_id and any id set before stays in place.
        switch (shareCaller){
            case 10001:
                scene = "pin_detail";
                share_content_type = "pin";
                utm_source = "ymb-android-pin";
                // Prefers the pin id and falls back to the product id when pinId is 0, so pinId 0
                // with product_id 42 gives "42".
                share_id = String.valueOf(pinId != 0 ? pinId: product_id);
                break;

            case 10002:
                scene = "sns_user.main";
                share_content_type = "user";
                utm_source = "ymb-android-sns";
                share_id = String.valueOf(UseId);
                break;

            case 10003:
                scene = "sns_topic.detail";
                share_content_type = "topic";
                utm_source = "ymb-android-sns";
                share_id = String.valueOf(ActivitiesId);
                break;

            case 10004:
                scene = "sns_post.detail";
                share_content_type = "post";
                utm_source = "ymb-android-sns";
                share_id = String.valueOf(SheetId);
                break;

            case 10005:
                scene = "pin_order-detail";
                share_content_type = "pin_pool";
                utm_source = "ymb-android-pin";
                share_id = String.valueOf(pinId != 0 ? pinId: product_id);
                break;

            case 10008:
                scene = "user_invite";
                share_content_type = "invite_friends";
                utm_source = "ymb-android";
                break;

            case 10010:
                scene = "cms_album";
                share_content_type = "album";
                utm_source = "ymb-android";
                break;

            case 10011:
                scene = "pin_main";
                share_content_type = "pin_pool";
                utm_source = "ymb-android-pin";
                break;

            case 10012:
                scene = "cms_headline.detail";
                share_content_type = "activity";
                utm_source = "ymb-android";
                break;

            case 10013:
                scene = "cms_hot.category";
                share_content_type = "activity";
                utm_source = "ymb-android";
                break;

            case 10014:
                // The checks run in order, so a link holding "/activity/" plus both type markers
                // becomes "activity", and a null link falls through to "other activity".
                if (share_content_link != null
                        && share_content_link.contains("/activity/")
                        && share_content_link.contains("type=activity")) {
                    scene = "activity";
                } else if (share_content_link != null
                        && share_content_link.contains("/activity/")
                        && share_content_link.contains("type=aggregate")) {
                    scene = "aggregate";
                } else if (share_content_link != null
                        && share_content_link.contains("promo.shop.example")) {
                    scene = "campaign";
                } else {
                    scene = "other activity";
                }
                share_content_type = "activity";
                utm_source = "ymb-android-promo";
                break;

            case 10015:
                scene = "item_comment.detail";
                share_content_type = "comment";
                utm_source = "ymb-android";
                share_id = String.valueOf(comment_id);
                break;

            case 10016:
                scene = "item_detail";
                share_content_type = "item";
                utm_source = "ymb-android";
                share_id = String.valueOf(product_id);
                break;

            case 10017:
                scene = "item_comment";
                share_content_type = "comment";
                utm_source = "ymb-android";
                break;

            case 10018:
                scene = "sns_post.following";
                share_content_type = "post";
                utm_source = "ymb-android-sns";
                break;

            // Both codes share one branch and produce identical tracking values.
            case 10019:
            case 10020:
                scene = "pin_purchase";
                share_content_type = "pin_pool";
                utm_source = "ymb-android-pin";
                share_id = String.valueOf(pinId != 0 ? pinId: product_id);
                break;

            case 10021:
                scene = "sns_post.comment";
                share_content_type = "comment-post";
                utm_source = "ymb-android-sns";
                share_id = String.valueOf(comment_id);
                break;

            case 10022:
                // Taken from the current page at the moment a getter runs, so two reads can return
                // different scenes.
                scene = YMApp.getCurrentPage();
                share_content_type = "screen_shot";
                utm_source = "ymb-android";
                break;

            case 10023:
                scene = "misc_setting";
                share_content_type = "app";
                utm_source = "ymb-android";
                break;

            case 10024:
                scene = "pin_order-detail";
                share_content_type = "reward";
                utm_source = "ymb-android-pin";
                share_id = String.valueOf(pinId != 0 ? pinId: product_id);
                break;

            case 10025:
                scene = "pointmall_list";
                share_content_type = "pointmall";
                utm_source = "ymb-android";
                break;

            case 10026:
                scene = "pointmall_detail";
                share_content_type = "pointmall";
                utm_source = "ymb-android";
                break;

            // Unknown codes change nothing, leaving previously set or parcelled values visible
            // through the getters.
            default: break;

        }
    }

    public String getUtmMedium() {
        // An empty channel gives "", while a channel "sms" gives "internal_share_sms".
        return Validator.stringIsEmpty(share_channel) ? "" : "internal_share_" + share_channel;
    }

    public String getUtmCapaign(){
        // Both getters rerun setValue, and the timestamp makes every call return a new value:
        // content type "item" with id "42" encodes "item-42|" followed by the current milliseconds
        // as Base64.
        String str = getShare_content_type() + "-" + getShare_id() + "|" + String.valueOf(System.currentTimeMillis());
        return Converter.encodeBase64(str);
    }

    public String getUtmContent(){
        // Returns the token from the user data held by Y.Auth rather than any field of this
        // entity.
        String uid = Y.Auth.getUserData().getToken();
        return uid;
    }


    public String getScene() {
        // Replaces Lombok's generated getter and recomputes on every read, so a value stored
        // through setScene is overwritten whenever shareCaller matches a case.
        setValue();
        return scene;
    }

    public String getShare_content_type() {
        setValue();
        return share_content_type;
    }

    public String getUtm_source() {
        setValue();
        return utm_source;
    }

    public String getShare_id() {
        setValue();
        // An empty id is reported as "0"; for example caller 10023 with no id ever set returns
        // "0".
        if (Validator.stringIsEmpty(this.share_id)){
            return "0";
        }
        return share_id;
    }
}

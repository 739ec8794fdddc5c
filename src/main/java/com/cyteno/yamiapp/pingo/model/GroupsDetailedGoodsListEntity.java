/*
 * Holds one goods-list entry that Gson parses from the response array in
 * GroupsDetailedListInteractor, with fields named like the JSON keys. A few derived getters turn
 * raw values into display text: a locale-chosen description, a CDN image address and two-decimal
 * price strings. equals, hashCode and toString cover every one of the 21 fields.
 */
package com.cyteno.yamiapp.pingo.model;

import com.cyteno.linden.library.components.Converter;
import com.cyteno.linden.library.components.PhotoUtils;
import com.cyteno.linden.library.components.Validator;

public class GroupsDetailedGoodsListEntity {
    private String description;
    private String description_en;
    /**
     * The identifier is compared first in equals and hashed first in hashCode.
     */
    private long pin_id;
    /**
     * start_time, end_time and limit_time are longs kept exactly as received; nothing here
     * converts them or compares them to a clock.
     */
    private long end_time;
    private int top;
    private double pin_price;
    private String image_url;
    /**
     * images, like pinItems, is held as raw text and never parsed further here.
     */
    private String images;
    private int status;
    private long limit_time;
    private int type;
    private int limit_item_count;
    private int pin_type;
    private long start_time;
    private int limit_people_count;
    private double origin_price;
    private int seller_id;
    private String pinItems;
    private int is_oos;
    /**
     * The is_* fields and top are ints, not booleans, so equals and hashCode compare and add their
     * raw numbers.
     */
    private int is_new_user;
    private int is_edu_user;

    /**
     * Picks description_en under an English app locale and description otherwise, with no fallback
     * if the chosen one is null.
     */
    public String getDes() {
        return Validator.isAppEnglishLocale() ? description_en : description;
    }

    public String getItemImage() {
        // Passes image_url with the fixed argument 2 to PhotoUtils.getCdnServiceImage and returns
        // its result as-is.
        return PhotoUtils.getCdnServiceImage(image_url, 2);
    }

    public String getCurrentPrice() {
        // Formats pin_price through Converter.keepTwoDecimal and, unlike getOriginPrice, adds no
        // currency sign.
        return Converter.keepTwoDecimal(pin_price);
    }

    public String getOriginPrice() {
        // The origin price gets a "$" prefix in front of the Converter.keepTwoDecimal text.
        return "$" + Converter.keepTwoDecimal(origin_price);
    }

    /**
     * equals calls this on the other object, so a subclass that overrides it to reject this type
     * keeps equality symmetric.
     */
    protected boolean canEqual(Object other) {
        return other instanceof GroupsDetailedGoodsListEntity;
    }
    /**
     * Leaves every field at its default (null, 0 or 0.0) until Gson or the setters fill it.
     */
    public GroupsDetailedGoodsListEntity() {
    }

    @Override
    public boolean equals(Object o) {
        // Checks identity, then type, then canEqual, then compares the fields one by one and stops
        // at the first difference.
        if (o == this) return true;
        if (!(o instanceof GroupsDetailedGoodsListEntity)) return false;
        final GroupsDetailedGoodsListEntity other = (GroupsDetailedGoodsListEntity) o;
        // Runs after the instanceof test, so both objects have to accept each other before any
        // field is read.
        if (!other.canEqual((Object) this)) return false;
        if (this.getPin_id() != other.getPin_id()) return false;
        final Object this$description = this.getDescription();
        final Object other$description = other.getDescription();
        // Strings are compared null-safely: two nulls match, but a null never matches a value.
        if (this$description == null ? other$description != null : !this$description.equals(other$description))
            return false;
        final Object this$description_en = this.getDescription_en();
        final Object other$description_en = other.getDescription_en();
        if (this$description_en == null ? other$description_en != null : !this$description_en.equals(other$description_en))
            return false;
        final Object this$image_url = this.getImage_url();
        final Object other$image_url = other.getImage_url();
        if (this$image_url == null ? other$image_url != null : !this$image_url.equals(other$image_url))
            return false;
        final Object this$images = this.getImages();
        final Object other$images = other.getImages();
        if (this$images == null ? other$images != null : !this$images.equals(other$images))
            return false;
        // Double.compare treats NaN as equal to NaN and tells 0.0 apart from -0.0, unlike the ==
        // operator used for the int and long fields.
        if (Double.compare(this.getPin_price(), other.getPin_price()) != 0) return false;
        if (Double.compare(this.getOrigin_price(), other.getOrigin_price()) != 0) return false;
        if (this.getStatus() != other.getStatus()) return false;
        if (this.getLimit_time() != other.getLimit_time()) return false;
        if (this.getStart_time() != other.getStart_time()) return false;
        if (this.getEnd_time() != other.getEnd_time()) return false;
        if (this.getLimit_people_count() != other.getLimit_people_count()) return false;
        if (this.getLimit_item_count() != other.getLimit_item_count()) return false;
        if (this.getTop() != other.getTop()) return false;
        if (this.getIs_new_user() != other.getIs_new_user()) return false;
        if (this.getIs_edu_user() != other.getIs_edu_user()) return false;
        if (this.getPin_type() != other.getPin_type()) return false;
        if (this.getType() != other.getType()) return false;
        if (this.getSeller_id() != other.getSeller_id()) return false;
        if (this.getIs_oos() != other.getIs_oos()) return false;
        final Object this$pinItems = this.getPinItems();
        final Object other$pinItems = other.getPinItems();
        // pinItems, the last field checked, is compared as a string like the descriptions.
        if (this$pinItems == null ? other$pinItems != null : !this$pinItems.equals(other$pinItems))
            return false;
        return true;
    }

    @Override
    public int hashCode() {
        // Starts at 1 and multiplies by 59 before adding each field's hash, with 43 standing in
        // for a null string; int arithmetic wraps on overflow.
        final int PRIME = 59;
        int result = 1;
        final long $pin_id = this.getPin_id();
        // A long is folded to an int by XOR of its high and low 32 bits. pin_id 1 gives 1, so
        // result becomes 1 * 59 + 1 = 60, and a null description then makes it 60 * 59 + 43 =
        // 3583.
        result = result * PRIME + (int) ($pin_id >>> 32 ^ $pin_id);
        final Object $description = this.getDescription();
        result = result * PRIME + ($description == null ? 43 : $description.hashCode());
        final Object $description_en = this.getDescription_en();
        result = result * PRIME + ($description_en == null ? 43 : $description_en.hashCode());
        final Object $image_url = this.getImage_url();
        result = result * PRIME + ($image_url == null ? 43 : $image_url.hashCode());
        final Object $images = this.getImages();
        result = result * PRIME + ($images == null ? 43 : $images.hashCode());
        // Doubles are hashed through their bit patterns, which matches the Double.compare test in
        // equals.
        final long $pin_price = Double.doubleToLongBits(this.getPin_price());
        result = result * PRIME + (int) ($pin_price >>> 32 ^ $pin_price);
        final long $origin_price = Double.doubleToLongBits(this.getOrigin_price());
        result = result * PRIME + (int) ($origin_price >>> 32 ^ $origin_price);
        // int fields are added without change.
        result = result * PRIME + this.getStatus();
        final long $limit_time = this.getLimit_time();
        result = result * PRIME + (int) ($limit_time >>> 32 ^ $limit_time);
        final long $start_time = this.getStart_time();
        result = result * PRIME + (int) ($start_time >>> 32 ^ $start_time);
        final long $end_time = this.getEnd_time();
        result = result * PRIME + (int) ($end_time >>> 32 ^ $end_time);
        result = result * PRIME + this.getLimit_people_count();
        result = result * PRIME + this.getLimit_item_count();
        result = result * PRIME + this.getTop();
        result = result * PRIME + this.getIs_new_user();
        result = result * PRIME + this.getIs_edu_user();
        result = result * PRIME + this.getPin_type();
        result = result * PRIME + this.getType();
        result = result * PRIME + this.getSeller_id();
        result = result * PRIME + this.getIs_oos();
        final Object $pinItems = this.getPinItems();
        result = result * PRIME + ($pinItems == null ? 43 : $pinItems.hashCode());
        // Equal objects give equal results, because both methods cover the same fields with
        // matching comparisons.
        return result;
    }

    @Override
    public String toString() {
        // Prints raw field values in the same order as equals, so prices appear unformatted,
        // without the "$" or two-decimal text of the display getters.
        return "GroupsDetailedGoodsListEntity(pin_id=" + this.getPin_id() + ", description=" + this.getDescription() + ", description_en=" + this.getDescription_en() + ", image_url=" + this.getImage_url() + ", images=" + this.getImages() + ", pin_price=" + this.getPin_price() + ", origin_price=" + this.getOrigin_price() + ", status=" + this.getStatus() + ", limit_time=" + this.getLimit_time() + ", start_time=" + this.getStart_time() + ", end_time=" + this.getEnd_time() + ", limit_people_count=" + this.getLimit_people_count() + ", limit_item_count=" + this.getLimit_item_count() + ", top=" + this.getTop() + ", is_new_user=" + this.getIs_new_user() + ", is_edu_user=" + this.getIs_edu_user() + ", pin_type=" + this.getPin_type() + ", type=" + this.getType() + ", seller_id=" + this.getSeller_id() + ", is_oos=" + this.getIs_oos() + ", pinItems=" + this.getPinItems() + ")";
    }

    public long getPin_id() {
        return this.pin_id;
    }

    public String getDescription() {
        return this.description;
    }

    public String getDescription_en() {
        return this.description_en;
    }

    public String getImage_url() {
        return this.image_url;
    }

    public String getImages() {
        return this.images;
    }

    public double getPin_price() {
        return this.pin_price;
    }

    public double getOrigin_price() {
        return this.origin_price;
    }

    public int getStatus() {
        return this.status;
    }

    public long getLimit_time() {
        return this.limit_time;
    }

    public long getStart_time() {
        return this.start_time;
    }

    public long getEnd_time() {
        return this.end_time;
    }

    public int getLimit_people_count() {
        return this.limit_people_count;
    }

    public int getLimit_item_count() {
        return this.limit_item_count;
    }

    public int getTop() {
        return this.top;
    }

    public int getIs_new_user() {
        return this.is_new_user;
    }

    public int getIs_edu_user() {
        return this.is_edu_user;
    }

    public int getPin_type() {
        return this.pin_type;
    }

    public int getType() {
        return this.type;
    }

    public int getSeller_id() {
        return this.seller_id;
    }

    public int getIs_oos() {
        return this.is_oos;
    }

    public String getPinItems() {
        return this.pinItems;
    }

    /**
     * Any setter changes the result of equals and hashCode, so an instance used as a hash key or
     * set member should not be changed while it is stored.
     */
    public void setPin_id(long pin_id) {
        this.pin_id = pin_id;
    }

    public void setDescription(String description) {
        this.description = description;
    }

    public void setDescription_en(String description_en) {
        this.description_en = description_en;
    }

    public void setImage_url(String image_url) {
        this.image_url = image_url;
    }

    public void setImages(String images) {
        this.images = images;
    }

    public void setPin_price(double pin_price) {
        this.pin_price = pin_price;
    }

    public void setOrigin_price(double origin_price) {
        this.origin_price = origin_price;
    }

    public void setStatus(int status) {
        this.status = status;
    }

    public void setLimit_time(long limit_time) {
        this.limit_time = limit_time;
    }

    public void setStart_time(long start_time) {
        this.start_time = start_time;
    }

    public void setEnd_time(long end_time) {
        this.end_time = end_time;
    }

    public void setLimit_people_count(int limit_people_count) {
        this.limit_people_count = limit_people_count;
    }

    public void setLimit_item_count(int limit_item_count) {
        this.limit_item_count = limit_item_count;
    }

    public void setTop(int top) {
        this.top = top;
    }

    public void setIs_new_user(int is_new_user) {
        this.is_new_user = is_new_user;
    }

    public void setIs_edu_user(int is_edu_user) {
        this.is_edu_user = is_edu_user;
    }

    public void setPin_type(int pin_type) {
        this.pin_type = pin_type;
    }

    public void setType(int type) {
        this.type = type;
    }

    public void setSeller_id(int seller_id) {
        this.seller_id = seller_id;
    }

    public void setIs_oos(int is_oos) {
        this.is_oos = is_oos;
    }

    public void setPinItems(String pinItems) {
        this.pinItems = pinItems;
    }
}

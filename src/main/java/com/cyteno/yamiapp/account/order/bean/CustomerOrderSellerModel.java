/*
 * Describes the seller, and the group the seller belongs to, for one customer order. Each name is
 * stored in two forms, a name and an "ename". The seller is picked by getSeller_name and the group
 * by getGroupName, each through Validator.isAppEnglishLocale. getGroup_name returns the stored
 * group name as is. equals, hashCode and toString all read the seller name through the
 * locale-aware getter, so their results depend on the app locale at the time of the call.
 */
package com.cyteno.yamiapp.account.order.bean;

import com.cyteno.linden.library.components.Validator;

/**
 * Seller and seller group of a customer order
 *
 */

public class CustomerOrderSellerModel {
    private String seller_ename;

    private int seller_id;
    private String seller_name;
    private String group_id;
    private String group_name;
    private String group_ename;
    private int group_name_style;//区分显示厂商、集团名字



    public String getSeller_ename() {
        return seller_ename;
    }

    public int getSeller_id() {
        return seller_id;
    }

    public String getSeller_name() {
        // Under the English app locale this returns seller_ename, with no fallback when it is
        // null; otherwise it returns seller_name. The setter writes seller_name, so a value set
        // there may not be what this returns.
        return Validator.isAppEnglishLocale() ? seller_ename : seller_name;
    }

    public String getGroup_id() {
        return group_id;
    }

    /**
     * Gives the stored group name regardless of locale. Use getGroupName for the locale-chosen
     * one.
     */
    public String getGroup_name() {
        return group_name;
    }

    public String getGroup_ename() {
        return group_ename;
    }
    public int getGroup_name_style() {
        return group_name_style;
    }

    public String getGroupName() {
        // Same choice as getSeller_name but for the group. Under the English locale a null
        // group_ename is returned as null.
        return Validator.isAppEnglishLocale() ? group_ename : group_name;
    }

    public void setSeller_ename(String seller_ename) {
        this.seller_ename = seller_ename;
    }

    public void setSeller_id(int seller_id) {
        this.seller_id = seller_id;
    }

    public void setSeller_name(String seller_name) {
        this.seller_name = seller_name;
    }

    public void setGroup_id(String group_id) {
        this.group_id = group_id;
    }

    public void setGroup_name(String group_name) {
        this.group_name = group_name;
    }

    public void setGroup_ename(String group_ename) {
        this.group_ename = group_ename;
    }
    public void setGroup_name_style(int group_name_style) {
        this.group_name_style = group_name_style;
    }

    @Override
    public String toString() {
        return "CustomerOrderSellerModel(seller_ename=" + this.getSeller_ename() + ", seller_id=" + this.getSeller_id() + ", seller_name=" + this.getSeller_name() + ", group_id=" + this.getGroup_id() + ", group_name=" + this.getGroup_name() + ", group_ename=" + this.getGroup_ename()  + ", group_name_style=" + this.getGroup_name_style() +   ")";
    }

    /**
     * Same symmetry check as in the purchase model. equals calls it on the other object with this
     * one as the argument.
     */
    protected boolean canEqual(Object other) {
        return other instanceof CustomerOrderSellerModel;
    }

    @Override
    public boolean equals(Object o) {
        if (o == this) return true;
        if (!(o instanceof CustomerOrderSellerModel)) return false;
        CustomerOrderSellerModel other = (CustomerOrderSellerModel) o;
        if (!other.canEqual((Object) this)) return false;
        Object this$seller_ename = this.getSeller_ename();
        Object other$seller_ename = other.getSeller_ename();
        if (this$seller_ename == null ? other$seller_ename != null : !this$seller_ename.equals(other$seller_ename))
            return false;
        if (this.getSeller_id() != other.getSeller_id()) return false;
        // This goes through the locale-aware getter. Under the English locale both sides yield
        // seller_ename, so seller_name takes no part in the result and seller_ename is effectively
        // compared twice.
        Object this$seller_name = this.getSeller_name();
        Object other$seller_name = other.getSeller_name();
        if (this$seller_name == null ? other$seller_name != null : !this$seller_name.equals(other$seller_name))
            return false;
        Object this$group_id = this.getGroup_id();
        Object other$group_id = other.getGroup_id();
        if (this$group_id == null ? other$group_id != null : !this$group_id.equals(other$group_id))
            return false;
        Object this$group_name = this.getGroup_name();
        Object other$group_name = other.getGroup_name();
        if (this$group_name == null ? other$group_name != null : !this$group_name.equals(other$group_name))
            return false;
        Object this$group_ename = this.getGroup_ename();
        Object other$group_ename = other.getGroup_ename();
        if (this$group_ename == null ? other$group_ename != null : !this$group_ename.equals(other$group_ename))
            return false;
        if (this.getGroup_name_style() != other.getGroup_name_style()) return false;
        return true;
    }

    @Override
    public int hashCode() {
        final int PRIME = 59;
        int result = 1;
        Object $seller_ename = this.getSeller_ename();
        result = result * PRIME + ($seller_ename == null ? 43 : $seller_ename.hashCode());
        result = result * PRIME + this.getSeller_id();
        // Like equals, this takes the localized seller name. The hash is stable only while the app
        // locale stays the same, so don't keep instances in hashed sets across a locale change.
        Object $seller_name = this.getSeller_name();
        result = result * PRIME + ($seller_name == null ? 43 : $seller_name.hashCode());
        Object $group_id = this.getGroup_id();
        result = result * PRIME + ($group_id == null ? 43 : $group_id.hashCode());
        Object $group_name = this.getGroup_name();
        result = result * PRIME + ($group_name == null ? 43 : $group_name.hashCode());
        Object $group_ename = this.getGroup_ename();
        result = result * PRIME + ($group_ename == null ? 43 : $group_ename.hashCode());
        // group_name_style is mixed in last, as a plain int in the same way as seller_id.
        result = result * PRIME + this.getGroup_name_style();
        return result;
    }
}

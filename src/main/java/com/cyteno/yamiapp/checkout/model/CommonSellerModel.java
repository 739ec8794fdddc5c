/*
 * A mutable seller record that holds a local name, an English name and a numeric id, with value
 * equality over all three fields. getSellerName picks which name to show using the Validator
 * locale check. equals and hashCode read the same three fields, so equal objects get equal hashes.
 */
package com.cyteno.yamiapp.checkout.model;

import com.cyteno.linden.library.components.Validator;

public class CommonSellerModel {

    private String seller_name;
    private int seller_id;
    private String seller_ename;

    @Override
    public String toString() {
        return "CommonSellerModel(seller_name=" + this.getSeller_name() + ", seller_id=" + this.getSeller_id() + ", seller_ename=" + this.getSeller_ename() + ")";
    }

    protected boolean canEqual(Object other) {
        return other instanceof CommonSellerModel;
    }

    @Override
    public int hashCode() {
        final int PRIME = 59;
        int result = 1;
        final Object $seller_name = this.getSeller_name();
        // A null name adds the fixed value 43. With both names null and id 0, the hash is
        // (1*59+43)*59+0 = 6018, then 6018*59+43 = 355105.
        result = result * PRIME + ($seller_name == null ? 43 : $seller_name.hashCode());
        result = result * PRIME + this.getSeller_id();
        final Object $seller_ename = this.getSeller_ename();
        result = result * PRIME + ($seller_ename == null ? 43 : $seller_ename.hashCode());
        return result;
    }

    // Picks the English or the local seller name depending on the app locale.
    public String getSellerName() {
        // No fallback is applied, so this returns null when the chosen name field was never set.
        return Validator.isAppEnglishLocale() ? getSeller_ename() : getSeller_name();
    }

    @Override
    public boolean equals(Object o) {
        if (o == this) return true;
        if (!(o instanceof CommonSellerModel)) return false;
        final CommonSellerModel other = (CommonSellerModel) o;
        // Asking the other object as well lets a subclass that overrides canEqual refuse equality,
        // so a.equals(b) and b.equals(a) agree.
        if (!other.canEqual((Object) this)) return false;
        final Object this$seller_name = this.getSeller_name();
        final Object other$seller_name = other.getSeller_name();
        // This compares the names in a null-safe way: two nulls count as equal, and one null
        // against a non-null value fails.
        if (this$seller_name == null ? other$seller_name != null : !this$seller_name.equals(other$seller_name))
            return false;
        if (this.getSeller_id() != other.getSeller_id()) return false;
        final Object this$seller_ename = this.getSeller_ename();
        final Object other$seller_ename = other.getSeller_ename();
        if (this$seller_ename == null ? other$seller_ename != null : !this$seller_ename.equals(other$seller_ename))
            return false;
        return true;
    }

    public String getSeller_ename() {
        return seller_ename;
    }

    public int getSeller_id() {
        return seller_id;
    }

    public String getSeller_name() {
        return seller_name;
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
}

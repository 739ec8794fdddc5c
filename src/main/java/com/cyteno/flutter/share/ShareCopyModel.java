/*
 * Holds one int setting and seven title/content String pairs of share copy text, which
 * ShareFlagUtils.getCopyWriteFlag fills from JSON stored under a key chosen by locale. Nothing
 * here requires any field to be set, so every String may be null and the int starts at 0. equals,
 * hashCode and toString each go through the same fifteen fields in the same order, so a field
 * added or removed must be handled in all three. If one is missed, equal objects could hash
 * differently or print incompletely.
 */
package com.cyteno.flutter.share;

class ShareCopyModel {
    /**
     * Compared by value in equals and added as is into hashCode; no range check is made, so any
     * int passed to the setter is kept.
     */
    private int is_add_brand_name_for_goods;
    /**
     * Each share_*_content / share_*_title String below stays null until set; equals treats two
     * nulls as equal and hashCode counts a null as 43.
     */
    private String share_goods_content;
    private String share_goods_title;
    private String share_brands_content;
    private String share_brands_title;
    private String share_clearance_content;
    private String share_clearance_title;
    private String share_flash_sale_content;
    private String share_flash_sale_title;
    private String share_hot_sale_content;
    private String share_hot_sale_title;
    private String share_new_arrival_content;
    private String share_new_arrival_title;
    private String share_sellers_content;
    private String share_sellers_title;

    /**
     * Leaves every String null and the int at 0; ShareFlagUtils.getCopyWriteFlag gets its
     * instances through GsonUtils.fromJson rather than calling this constructor itself.
     */
    public ShareCopyModel() {
    }

    /**
     * True for ShareCopyModel or any subclass; equals asks the other object, so a subclass that
     * overrides this to demand its own type makes equality fail both ways rather than one way.
     */
    protected boolean canEqual(Object other) {
        return other instanceof ShareCopyModel;
    }

    /**
     * Returns true at once for the same reference; otherwise needs a ShareCopyModel whose canEqual
     * accepts this, then compares the int and the fourteen Strings in field order, returning false
     * at the first difference. Example: two instances differing only in share_sellers_title pass
     * every earlier check and fail only at the last one.
     */
    public boolean equals(Object o) {
        if (o == this) {
            return true;
        } else if (!(o instanceof ShareCopyModel)) {
            return false;
        } else {
            ShareCopyModel other = (ShareCopyModel)o;
            // Asking the other side lets a subclass reject the match, which keeps a.equals(b) and
            // b.equals(a) in agreement.
            if (!other.canEqual(this)) {
                return false;
            } else if (this.getIs_add_brand_name_for_goods() != other.getIs_add_brand_name_for_goods()) {
                return false;
            } else {
                // Each labelled block breaks past its return false when both values are null or
                // String.equals holds; reaching the end of the block means the values differ.
                label203: {
                    Object this$share_goods_content = this.getShare_goods_content();
                    Object other$share_goods_content = other.getShare_goods_content();
                    // A null here matches only a null on the other side, and equals is never
                    // called on a null receiver.
                    if (this$share_goods_content == null) {
                        if (other$share_goods_content == null) {
                            break label203;
                        }
                    } else if (this$share_goods_content.equals(other$share_goods_content)) {
                        break label203;
                    }

                    return false;
                }

                label196: {
                    Object this$share_goods_title = this.getShare_goods_title();
                    Object other$share_goods_title = other.getShare_goods_title();
                    if (this$share_goods_title == null) {
                        if (other$share_goods_title == null) {
                            break label196;
                        }
                    } else if (this$share_goods_title.equals(other$share_goods_title)) {
                        break label196;
                    }

                    return false;
                }

                label189: {
                    Object this$share_brands_content = this.getShare_brands_content();
                    Object other$share_brands_content = other.getShare_brands_content();
                    if (this$share_brands_content == null) {
                        if (other$share_brands_content == null) {
                            break label189;
                        }
                    } else if (this$share_brands_content.equals(other$share_brands_content)) {
                        break label189;
                    }

                    return false;
                }

                // Same null-safe rule as the labelled blocks, written as early returns instead of
                // a break out of a block.
                Object this$share_brands_title = this.getShare_brands_title();
                Object other$share_brands_title = other.getShare_brands_title();
                if (this$share_brands_title == null) {
                    if (other$share_brands_title != null) {
                        return false;
                    }
                } else if (!this$share_brands_title.equals(other$share_brands_title)) {
                    return false;
                }

                label175: {
                    Object this$share_clearance_content = this.getShare_clearance_content();
                    Object other$share_clearance_content = other.getShare_clearance_content();
                    if (this$share_clearance_content == null) {
                        if (other$share_clearance_content == null) {
                            break label175;
                        }
                    } else if (this$share_clearance_content.equals(other$share_clearance_content)) {
                        break label175;
                    }

                    return false;
                }

                Object this$share_clearance_title = this.getShare_clearance_title();
                Object other$share_clearance_title = other.getShare_clearance_title();
                if (this$share_clearance_title == null) {
                    if (other$share_clearance_title != null) {
                        return false;
                    }
                } else if (!this$share_clearance_title.equals(other$share_clearance_title)) {
                    return false;
                }

                label161: {
                    Object this$share_flash_sale_content = this.getShare_flash_sale_content();
                    Object other$share_flash_sale_content = other.getShare_flash_sale_content();
                    if (this$share_flash_sale_content == null) {
                        if (other$share_flash_sale_content == null) {
                            break label161;
                        }
                    } else if (this$share_flash_sale_content.equals(other$share_flash_sale_content)) {
                        break label161;
                    }

                    return false;
                }

                Object this$share_flash_sale_title = this.getShare_flash_sale_title();
                Object other$share_flash_sale_title = other.getShare_flash_sale_title();
                if (this$share_flash_sale_title == null) {
                    if (other$share_flash_sale_title != null) {
                        return false;
                    }
                } else if (!this$share_flash_sale_title.equals(other$share_flash_sale_title)) {
                    return false;
                }

                label147: {
                    Object this$share_hot_sale_content = this.getShare_hot_sale_content();
                    Object other$share_hot_sale_content = other.getShare_hot_sale_content();
                    if (this$share_hot_sale_content == null) {
                        if (other$share_hot_sale_content == null) {
                            break label147;
                        }
                    } else if (this$share_hot_sale_content.equals(other$share_hot_sale_content)) {
                        break label147;
                    }

                    return false;
                }

                Object this$share_hot_sale_title = this.getShare_hot_sale_title();
                Object other$share_hot_sale_title = other.getShare_hot_sale_title();
                if (this$share_hot_sale_title == null) {
                    if (other$share_hot_sale_title != null) {
                        return false;
                    }
                } else if (!this$share_hot_sale_title.equals(other$share_hot_sale_title)) {
                    return false;
                }

                label133: {
                    Object this$share_new_arrival_content = this.getShare_new_arrival_content();
                    Object other$share_new_arrival_content = other.getShare_new_arrival_content();
                    if (this$share_new_arrival_content == null) {
                        if (other$share_new_arrival_content == null) {
                            break label133;
                        }
                    } else if (this$share_new_arrival_content.equals(other$share_new_arrival_content)) {
                        break label133;
                    }

                    return false;
                }

                Object this$share_new_arrival_title = this.getShare_new_arrival_title();
                Object other$share_new_arrival_title = other.getShare_new_arrival_title();
                if (this$share_new_arrival_title == null) {
                    if (other$share_new_arrival_title != null) {
                        return false;
                    }
                } else if (!this$share_new_arrival_title.equals(other$share_new_arrival_title)) {
                    return false;
                }

                Object this$share_sellers_content = this.getShare_sellers_content();
                Object other$share_sellers_content = other.getShare_sellers_content();
                if (this$share_sellers_content == null) {
                    if (other$share_sellers_content != null) {
                        return false;
                    }
                } else if (!this$share_sellers_content.equals(other$share_sellers_content)) {
                    return false;
                }

                // Last comparison; a null share_sellers_title on only one side returns false.
                Object this$share_sellers_title = this.getShare_sellers_title();
                Object other$share_sellers_title = other.getShare_sellers_title();
                if (this$share_sellers_title == null) {
                    if (other$share_sellers_title != null) {
                        return false;
                    }
                } else if (!this$share_sellers_title.equals(other$share_sellers_title)) {
                    return false;
                }

                // Reached only when the int and all fourteen Strings matched.
                return true;
            }
        }
    }


    /**
     * equals, hashCode and toString read fields through the getters, so a subclass overriding a
     * getter also changes how instances compare, hash and print.
     */
    public int getIs_add_brand_name_for_goods() {
        return this.is_add_brand_name_for_goods;
    }

    public String getShare_brands_content() {
        return this.share_brands_content;
    }

    public String getShare_brands_title() {
        return this.share_brands_title;
    }

    public String getShare_clearance_content() {
        return this.share_clearance_content;
    }

    public String getShare_clearance_title() {
        return this.share_clearance_title;
    }

    public String getShare_flash_sale_content() {
        return this.share_flash_sale_content;
    }

    public String getShare_flash_sale_title() {
        return this.share_flash_sale_title;
    }

    public String getShare_goods_content() {
        return this.share_goods_content;
    }

    public String getShare_goods_title() {
        return this.share_goods_title;
    }

    public String getShare_hot_sale_content() {
        return this.share_hot_sale_content;
    }

    public String getShare_hot_sale_title() {
        return this.share_hot_sale_title;
    }

    public String getShare_new_arrival_content() {
        return this.share_new_arrival_content;
    }

    public String getShare_new_arrival_title() {
        return this.share_new_arrival_title;
    }

    public String getShare_sellers_content() {
        return this.share_sellers_content;
    }

    public String getShare_sellers_title() {
        return this.share_sellers_title;
    }

    /**
     * Folds the fields, in the same order as equals, into a running int: result = result * 59 +
     * fieldHash, with 43 used for a null String. Example: a fresh instance starts at 1, becomes 1
     * * 59 + 0 = 59 after the int, then 59 * 59 + 43 = 3524 after a null share_goods_content.
     */
    public int hashCode() {
        int PRIME = 59;
        int result = 1;
        // The int is added unchanged, so raising it by 1 moves the final hash by 59 to the 14th
        // power, modulo 2 to the 32nd, since fourteen more multiplications follow.
        result = result * PRIME + this.getIs_add_brand_name_for_goods();
        Object $share_goods_content = this.getShare_goods_content();
        // Multiplication overflows and wraps under Java int arithmetic; equal objects still get
        // the same hash because they run the same steps on the same values.
        result = result * PRIME + ($share_goods_content == null ? 43 : $share_goods_content.hashCode());
        Object $share_goods_title = this.getShare_goods_title();
        result = result * PRIME + ($share_goods_title == null ? 43 : $share_goods_title.hashCode());
        Object $share_brands_content = this.getShare_brands_content();
        result = result * PRIME + ($share_brands_content == null ? 43 : $share_brands_content.hashCode());
        Object $share_brands_title = this.getShare_brands_title();
        result = result * PRIME + ($share_brands_title == null ? 43 : $share_brands_title.hashCode());
        Object $share_clearance_content = this.getShare_clearance_content();
        result = result * PRIME + ($share_clearance_content == null ? 43 : $share_clearance_content.hashCode());
        Object $share_clearance_title = this.getShare_clearance_title();
        result = result * PRIME + ($share_clearance_title == null ? 43 : $share_clearance_title.hashCode());
        Object $share_flash_sale_content = this.getShare_flash_sale_content();
        result = result * PRIME + ($share_flash_sale_content == null ? 43 : $share_flash_sale_content.hashCode());
        Object $share_flash_sale_title = this.getShare_flash_sale_title();
        result = result * PRIME + ($share_flash_sale_title == null ? 43 : $share_flash_sale_title.hashCode());
        Object $share_hot_sale_content = this.getShare_hot_sale_content();
        result = result * PRIME + ($share_hot_sale_content == null ? 43 : $share_hot_sale_content.hashCode());
        Object $share_hot_sale_title = this.getShare_hot_sale_title();
        result = result * PRIME + ($share_hot_sale_title == null ? 43 : $share_hot_sale_title.hashCode());
        Object $share_new_arrival_content = this.getShare_new_arrival_content();
        result = result * PRIME + ($share_new_arrival_content == null ? 43 : $share_new_arrival_content.hashCode());
        Object $share_new_arrival_title = this.getShare_new_arrival_title();
        result = result * PRIME + ($share_new_arrival_title == null ? 43 : $share_new_arrival_title.hashCode());
        Object $share_sellers_content = this.getShare_sellers_content();
        result = result * PRIME + ($share_sellers_content == null ? 43 : $share_sellers_content.hashCode());
        Object $share_sellers_title = this.getShare_sellers_title();
        result = result * PRIME + ($share_sellers_title == null ? 43 : $share_sellers_title.hashCode());
        return result;
    }

    /**
     * Stores any int without a check; the value reaches equals, hashCode and toString directly.
     */
    public void setIs_add_brand_name_for_goods(int is_add_brand_name_for_goods) {
        this.is_add_brand_name_for_goods = is_add_brand_name_for_goods;
    }

    /**
     * Setters accept null; a null String later prints as null in toString and hashes to 43.
     */
    public void setShare_brands_content(String share_brands_content) {
        this.share_brands_content = share_brands_content;
    }

    public void setShare_brands_title(String share_brands_title) {
        this.share_brands_title = share_brands_title;
    }

    public void setShare_clearance_content(String share_clearance_content) {
        this.share_clearance_content = share_clearance_content;
    }

    public void setShare_clearance_title(String share_clearance_title) {
        this.share_clearance_title = share_clearance_title;
    }

    public void setShare_flash_sale_content(String share_flash_sale_content) {
        this.share_flash_sale_content = share_flash_sale_content;
    }

    public void setShare_flash_sale_title(String share_flash_sale_title) {
        this.share_flash_sale_title = share_flash_sale_title;
    }

    public void setShare_goods_content(String share_goods_content) {
        this.share_goods_content = share_goods_content;
    }

    public void setShare_goods_title(String share_goods_title) {
        this.share_goods_title = share_goods_title;
    }

    public void setShare_hot_sale_content(String share_hot_sale_content) {
        this.share_hot_sale_content = share_hot_sale_content;
    }

    public void setShare_hot_sale_title(String share_hot_sale_title) {
        this.share_hot_sale_title = share_hot_sale_title;
    }

    public void setShare_new_arrival_content(String share_new_arrival_content) {
        this.share_new_arrival_content = share_new_arrival_content;
    }

    public void setShare_new_arrival_title(String share_new_arrival_title) {
        this.share_new_arrival_title = share_new_arrival_title;
    }

    public void setShare_sellers_content(String share_sellers_content) {
        this.share_sellers_content = share_sellers_content;
    }

    public void setShare_sellers_title(String share_sellers_title) {
        this.share_sellers_title = share_sellers_title;
    }

    /**
     * Joins the class name and every field as name=value in field order; String concatenation
     * writes null fields as the text null, so no null check is needed.
     */
    public String toString() {
        return "ShareCopyModel(is_add_brand_name_for_goods=" + this.getIs_add_brand_name_for_goods() + ", share_goods_content=" + this.getShare_goods_content() + ", share_goods_title=" + this.getShare_goods_title() + ", share_brands_content=" + this.getShare_brands_content() + ", share_brands_title=" + this.getShare_brands_title() + ", share_clearance_content=" + this.getShare_clearance_content() + ", share_clearance_title=" + this.getShare_clearance_title() + ", share_flash_sale_content=" + this.getShare_flash_sale_content() + ", share_flash_sale_title=" + this.getShare_flash_sale_title() + ", share_hot_sale_content=" + this.getShare_hot_sale_content() + ", share_hot_sale_title=" + this.getShare_hot_sale_title() + ", share_new_arrival_content=" + this.getShare_new_arrival_content() + ", share_new_arrival_title=" + this.getShare_new_arrival_title() + ", share_sellers_content=" + this.getShare_sellers_content() + ", share_sellers_title=" + this.getShare_sellers_title() + ")";
    }

}

/*
 * Holds one page of search results with paging data, a list of result items, a few scalar response
 * fields and five lists of filter aggregations (categories, brands, tags, price ranges, sellers),
 * all read and written through plain getters and setters. The outer model, PriceRangeBean,
 * SellerBean and PageBean treat every field as part of equality and build hash codes from them
 * with the multiplier 59. BrandBean and TagBean instead match only on their id, ignoring case, and
 * keep the identity hash code inherited from Object. BrandBean.getBrand_id rewrites the stored id
 * the first time it finds a lowercase "b" in it, so equals and toString can change a BrandBean
 * they only read.
 */
package com.cyteno.yamiapp.search.model;

import com.cyteno.linden.library.components.LanguageUtils;
import com.cyteno.linden.library.components.Validator;

import java.util.List;

/**
 * Mutable holder with no constructor logic; every field starts as null, 0 or false until a setter
 * or a reflective filler assigns it.
 */
public class SearchModel {

    /**
     * Paging block for this response; equals and hashCode compare it by value through
     * PageBean.equals.
     */
    private PageBean page;
    private List<SearchItemListModel> items;
    private int bodyType;
    private String skipUrl;
    private int fresh_count;
    /**
     * Aggregation lists take part in equals through List.equals, which compares elements in order
     * with each element's own equals.
     */
    private List<NormalCategoryModel> categoryAgg;
    private List<BrandBean> brandAgg;
    private List<TagBean> tagAgg;
    private List<PriceRangeBean> priceRangeAgg;
    private List<SellerBean> sellerAgg;

    /**
     * Lets a subclass that overrides canEqual refuse equality with a plain SearchModel, so
     * a.equals(b) and b.equals(a) give the same answer.
     */
    protected boolean canEqual(Object other) {
        return other instanceof SearchModel;
    }

    /**
     * Compares every field: the two ints by value and the eight references with null treated as
     * equal only to null.
     */
    @Override
    public boolean equals(Object o) {
        if (o == this) return true;
        if (!(o instanceof SearchModel)) return false;
        final SearchModel other = (SearchModel)o;
        // The check runs on the other object, so a subclass that narrows canEqual is consulted
        // even when this side is a plain SearchModel.
        if (!other.canEqual((Object)this)) return false;
        // Primitive fields are checked first because they are cheapest; the order does not change
        // the result.
        if (this.getBodyType() != other.getBodyType()) return false;
        if (this.getFresh_count() != other.getFresh_count()) return false;
        final Object this$page = this.getPage();
        final Object other$page = other.getPage();
        if (this$page == null ? other$page != null : !this$page.equals(other$page)) return false;
        final Object this$items = this.getItems();
        final Object other$items = other.getItems();
        // Item lists are equal only if they hold equal elements in the same order, so reordered
        // results make two models unequal.
        if (this$items == null ? other$items != null : !this$items.equals(other$items)) return false;
        final Object this$skipUrl = this.getSkipUrl();
        final Object other$skipUrl = other.getSkipUrl();
        if (this$skipUrl == null ? other$skipUrl != null : !this$skipUrl.equals(other$skipUrl)) return false;
        final Object this$categoryAgg = this.getCategoryAgg();
        final Object other$categoryAgg = other.getCategoryAgg();
        if (this$categoryAgg == null ? other$categoryAgg != null : !this$categoryAgg.equals(other$categoryAgg))
            return false;
        final Object this$brandAgg = this.getBrandAgg();
        final Object other$brandAgg = other.getBrandAgg();
        // BrandBean elements match on id alone, so two models whose brand lists differ only in
        // result_count, names or checked flags still compare equal here.
        if (this$brandAgg == null ? other$brandAgg != null : !this$brandAgg.equals(other$brandAgg)) return false;
        final Object this$tagAgg = this.getTagAgg();
        final Object other$tagAgg = other.getTagAgg();
        // TagBean elements also match on id alone, case-insensitively, so counts and selection
        // flags in tag lists do not affect this comparison.
        if (this$tagAgg == null ? other$tagAgg != null : !this$tagAgg.equals(other$tagAgg)) return false;
        final Object this$priceRangeAgg = this.getPriceRangeAgg();
        final Object other$priceRangeAgg = other.getPriceRangeAgg();
        // PriceRangeBean elements compare every field, so a changed checked flag or result count
        // makes the models unequal.
        if (this$priceRangeAgg == null ? other$priceRangeAgg != null : !this$priceRangeAgg.equals(other$priceRangeAgg))
            return false;
        final Object this$sellerAgg = this.getSellerAgg();
        final Object other$sellerAgg = other.getSellerAgg();
        if (this$sellerAgg == null ? other$sellerAgg != null : !this$sellerAgg.equals(other$sellerAgg)) return false;
        return true;
    }

    /**
     * Folds the fields in the same order as equals, each step computing result*59 + fieldHash;
     * e.g. bodyType 2 and fresh_count 3 give (1*59+2)*59+3 = 3602 before the references are added.
     */
    @Override
    public int hashCode() {
        final int PRIME = 59;
        int result = 1;
        result = result * PRIME + this.getBodyType();
        result = result * PRIME + this.getFresh_count();
        final Object $page = this.getPage();
        // A null reference adds 43 instead of a hash code, so a null field and a field whose hash
        // is 0 usually produce different results.
        result = result * PRIME + ($page == null ? 43 : $page.hashCode());
        final Object $items = this.getItems();
        // List.hashCode combines the hash codes of its elements, so the result for brand and tag
        // lists depends on those beans' own hashCode.
        result = result * PRIME + ($items == null ? 43 : $items.hashCode());
        final Object $skipUrl = this.getSkipUrl();
        result = result * PRIME + ($skipUrl == null ? 43 : $skipUrl.hashCode());
        final Object $categoryAgg = this.getCategoryAgg();
        result = result * PRIME + ($categoryAgg == null ? 43 : $categoryAgg.hashCode());
        final Object $brandAgg = this.getBrandAgg();
        result = result * PRIME + ($brandAgg == null ? 43 : $brandAgg.hashCode());
        final Object $tagAgg = this.getTagAgg();
        result = result * PRIME + ($tagAgg == null ? 43 : $tagAgg.hashCode());
        final Object $priceRangeAgg = this.getPriceRangeAgg();
        result = result * PRIME + ($priceRangeAgg == null ? 43 : $priceRangeAgg.hashCode());
        final Object $sellerAgg = this.getSellerAgg();
        result = result * PRIME + ($sellerAgg == null ? 43 : $sellerAgg.hashCode());
        return result;
    }

    public int getBodyType() {
        return this.bodyType;
    }

    public List<BrandBean> getBrandAgg() {
        return this.brandAgg;
    }

    public List<NormalCategoryModel> getCategoryAgg() {
        return this.categoryAgg;
    }

    public int getFresh_count() {
        return this.fresh_count;
    }

    public List<SearchItemListModel> getItems() {
        return this.items;
    }

    public PageBean getPage() {
        return this.page;
    }

    public List<PriceRangeBean> getPriceRangeAgg() {
        return this.priceRangeAgg;
    }

    public List<SellerBean> getSellerAgg() {
        return this.sellerAgg;
    }

    public String getSkipUrl() {
        return this.skipUrl;
    }

    public List<TagBean> getTagAgg() {
        return this.tagAgg;
    }

    public void setBodyType(final int bodyType) {
        this.bodyType = bodyType;
    }

    public void setBrandAgg(final List<BrandBean> brandAgg) {
        this.brandAgg = brandAgg;
    }

    public void setCategoryAgg(final List<NormalCategoryModel> categoryAgg) {
        this.categoryAgg = categoryAgg;
    }

    public void setFresh_count(final int fresh_count) {
        this.fresh_count = fresh_count;
    }

    public void setItems(final List<SearchItemListModel> items) {
        this.items = items;
    }

    public void setPage(final PageBean page) {
        this.page = page;
    }

    public void setPriceRangeAgg(final List<PriceRangeBean> priceRangeAgg) {
        this.priceRangeAgg = priceRangeAgg;
    }

    public void setSellerAgg(final List<SellerBean> sellerAgg) {
        this.sellerAgg = sellerAgg;
    }

    public void setSkipUrl(final String skipUrl) {
        this.skipUrl = skipUrl;
    }

    public void setTagAgg(final List<TagBean> tagAgg) {
        this.tagAgg = tagAgg;
    }

    /**
     * Builds the text through the getters, so the nested lists print with their elements'
     * toString, and the BrandBean elements normalize their ids while being printed.
     */
    @Override
    public String toString() {
        return "SearchModel(page=" + this.getPage() + ", items=" + this.getItems() + ", bodyType=" + this.getBodyType() + ", skipUrl=" + this.getSkipUrl() + ", fresh_count=" + this.getFresh_count() + ", categoryAgg=" + this.getCategoryAgg() + ", brandAgg=" + this.getBrandAgg() + ", tagAgg=" + this.getTagAgg() + ", priceRangeAgg=" + this.getPriceRangeAgg() + ", sellerAgg=" + this.getSellerAgg() + ")";
    }

    /**
     * Brand entry of the brand aggregation; equality uses only brand_id, and checked is a plain
     * flag that setChecked toggles independently of the data.
     */
    public static class BrandBean {

        private String brand_id;
        private String brand_name;
        private String brand_ename;
        private String brand_img;
        private int result_count;
        private boolean checked;

        /**
         * getClass is used instead of instanceof, so a BrandBean never equals an instance of a
         * subclass.
         */
        @Override
        public boolean equals(Object obj) {
            if (this == obj) return true;
            if (obj == null) return false;
            if (getClass() != obj.getClass()) return false;
            BrandBean other = (BrandBean) obj;
            // Both sides are read through getBrand_id, so both ids are compared normalized.
            if (other.brand_id == null) return false;
            else if (brand_id == null) return false;
            else if (!getBrand_id().equalsIgnoreCase(other.getBrand_id())) return false;
            // Reached only when both raw ids are non-null and their normalized forms match
            // ignoring case; e.g. "b12" and "12" both read as "12" and are equal, while two
            // separate beans with null ids are never equal.
            return true;
        }

        /**
         * Returns Object's identity hash code, so two equal beans normally hash differently.
         */
        @Override
        public int hashCode() {
            return super.hashCode();
        }

        public String getBrand_ename() {
            return this.brand_ename;
        }

        /**
         * Reads the id with a fallback and normalization; when Validator.stringIsEmpty reports it
         * empty, "0" is returned and the field is left as it is.
         */
        public String getBrand_id() {

            if(Validator.stringIsEmpty(this.brand_id)){
                return "0";
            }else {
                // replaceAll takes "b" as a pattern, which here matches only the lowercase letter
                // anywhere in the id: "b1b2" becomes "12", while "B12" stays unchanged.
                if (this.brand_id.contains("b")){
                    // The stripped value is written back into the field, so later reads return it
                    // without replacing again and setBrand_id is the only way to restore the raw
                    // value.
                    this.brand_id = this.brand_id.replaceAll("b", "");
                }
                return this.brand_id;
            }

        }

        public String getBrand_img() {
            return this.brand_img;
        }

        public String getBrand_name() {
            return this.brand_name;
        }

        public int getResult_count() {
            return this.result_count;
        }

        public boolean isChecked() {
            return this.checked;
        }

        public void setBrand_ename(final String brand_ename) {
            this.brand_ename = brand_ename;
        }

        public void setBrand_id(final String brand_id) {
            this.brand_id = brand_id;
        }

        public void setBrand_img(final String brand_img) {
            this.brand_img = brand_img;
        }

        public void setBrand_name(final String brand_name) {
            this.brand_name = brand_name;
        }

        public void setChecked(final boolean checked) {
            this.checked = checked;
        }

        public void setResult_count(final int result_count) {
            this.result_count = result_count;
        }

        /**
         * Passes the name and the English name to LanguageUtils.getStringWithLanguage and returns
         * whatever it chooses; neither raw field is changed.
         */
        public String getBrandName(){
            return LanguageUtils.getStringWithLanguage(this.brand_name,this.brand_ename);
        }

        @Override
        public String toString() {
            // Printing goes through getBrand_id, so a raw id containing "b" is rewritten in the
            // field as a side effect of toString.
            return "SearchModel.BrandBean(brand_id=" + this.getBrand_id() + ", brand_name=" + this.getBrand_name() + ", brand_ename=" + this.getBrand_ename() + ", brand_img=" + this.getBrand_img() + ", result_count=" + this.getResult_count() + ", checked=" + this.isChecked() + ")";
        }
    }

    /**
     * 搜索标签模型
     */
    public static class TagBean {

        private String tag_id;//标签id
        private String tag;//标签中文名称
        private String tag_eng;//标签英文名称
        private int is_show;//是否显示
        private int result_count;//筛选结果个数
        private int is_selected;//是否被选中
        /**
         * Boolean flag kept separately from the int is_selected; nothing in this class links the
         * two.
         */
        private boolean checked;

        @Override
        public boolean equals(Object obj) {
            if (this == obj) return true;
            if (obj == null) return false;
            // Exact class match is required, so a subclass instance never equals a TagBean.
            if (getClass() != obj.getClass()) return false;
            TagBean other = (TagBean) obj;
            // Either id being null makes the beans unequal, even when both are null; only the same
            // instance compares equal in that case.
            if (other.getTag_id() == null) return false;
            else if (tag_id == null) return false;
            else if (!tag_id.equalsIgnoreCase(other.getTag_id())) return false;
            // Only tag_id is compared, ignoring case, so "T1" equals "t1" whatever the names,
            // counts or selection flags are.
            return true;
        }

        /**
         * Identity hash from Object, which does not follow the id-based equals above.
         */
        @Override
        public int hashCode() {
            return super.hashCode();
        }

        public int getIs_selected() {
            return is_selected;
        }

        public void setIs_selected(int is_selected) {
            this.is_selected = is_selected;
        }

        public int getIs_show() {
            return is_show;
        }

        public void setIs_show(int is_show) {
            this.is_show = is_show;
        }

        public String getTag_id() {
            return tag_id;
        }

        public void setTag_id(String tag_id) {
            this.tag_id = tag_id;
        }

        public String getTag() {
            return tag;
        }

        public void setTag(String tag) {
            this.tag = tag;
        }

        public String getTag_eng() {
            return tag_eng;
        }

        public void setTag_eng(String tag_eng) {
            this.tag_eng = tag_eng;
        }

        public int getResult_count() {
            return result_count;
        }

        public void setResult_count(int result_count) {
            this.result_count = result_count;
        }

        public boolean isChecked() {
            return checked;
        }

        public void setChecked(boolean checked) {
            this.checked = checked;
        }

        /**
         * Hands the name and the English name to LanguageUtils.getStringWithLanguage and returns
         * its choice.
         */
        public String getTagName(){
            return LanguageUtils.getStringWithLanguage(this.tag,this.tag_eng);
        }

        @Override
        public String toString() {
            return "SearchModel.TagBean(tag_id=" + this.getTag_id() + ", tag=" + this.getTag() + ", tag_eng=" + this.getTag_eng() + ", is_show=" + this.getIs_show() + ", result_count=" + this.getResult_count() + ", is_selected=" + this.getIs_selected() + ", checked=" + this.isChecked() + ")";
        }
    }

    public static class PriceRangeBean {

        private String id;//价格区间id
        private String describe_cn;//价格区间描述中文
        private String describe_en;//价格区间描述英文
        private long result_count;//筛选结果个数
        /**
         * Unlike TagBean and BrandBean, this flag is part of equals and hashCode, so toggling it
         * changes both.
         */
        private boolean checked;

        protected boolean canEqual(Object other) {
            return other instanceof PriceRangeBean;
        }

        /**
         * Value equality over all five fields, with null strings equal only to null.
         */
        @Override
        public boolean equals(Object o) {
            if (o == this) return true;
            if (!(o instanceof PriceRangeBean)) return false;
            final PriceRangeBean other = (PriceRangeBean) o;
            // Asked on the other object so that a subclass overriding canEqual can decline the
            // match from either side.
            if (!other.canEqual((Object) this)) return false;
            // The long count is compared exactly, so the same range with a different number of
            // results is unequal.
            if (this.getResult_count() != other.getResult_count()) return false;
            if (this.isChecked() != other.isChecked()) return false;
            final Object this$id = this.getId();
            final Object other$id = other.getId();
            if (this$id == null ? other$id != null : !this$id.equals(other$id)) return false;
            final Object this$describe_cn = this.getDescribe_cn();
            final Object other$describe_cn = other.getDescribe_cn();
            if (this$describe_cn == null ? other$describe_cn != null : !this$describe_cn.equals(other$describe_cn))
                return false;
            final Object this$describe_en = this.getDescribe_en();
            final Object other$describe_en = other.getDescribe_en();
            if (this$describe_en == null ? other$describe_en != null : !this$describe_en.equals(other$describe_en))
                return false;
            return true;
        }

        @Override
        public int hashCode() {
            final int PRIME = 59;
            int result = 1;
            final long $result_count = this.getResult_count();
            // Folds the long into an int by XORing its high 32 bits onto the low ones; a count of
            // 5 adds 5, while 2^32 + 5 adds 1 ^ 5 = 4.
            result = result * PRIME + (int) ($result_count >>> 32 ^ $result_count);
            // A boolean adds 79 for true and 97 for false, so the flag always moves the hash.
            result = result * PRIME + (this.isChecked() ? 79 : 97);
            final Object $id = this.getId();
            result = result * PRIME + ($id == null ? 43 : $id.hashCode());
            final Object $describe_cn = this.getDescribe_cn();
            result = result * PRIME + ($describe_cn == null ? 43 : $describe_cn.hashCode());
            final Object $describe_en = this.getDescribe_en();
            result = result * PRIME + ($describe_en == null ? 43 : $describe_en.hashCode());
            return result;
        }

        public String getDescribe_cn() {
            return this.describe_cn;
        }

        public String getDescribe_en() {
            return this.describe_en;
        }

        public String getId() {
            return this.id;
        }

        public long getResult_count() {
            return this.result_count;
        }

        public boolean isChecked() {
            return this.checked;
        }

        public void setDescribe_cn(final String describe_cn) {
            this.describe_cn = describe_cn;
        }

        public void setDescribe_en(final String describe_en) {
            this.describe_en = describe_en;
        }

        public void setId(final String id) {
            this.id = id;
        }

        public void setResult_count(final long result_count) {
            this.result_count = result_count;
        }

        public void setChecked(final boolean checked) {
            this.checked = checked;
        }

        /**
         * Lets LanguageUtils.getStringWithLanguage choose between the two descriptions; neither
         * stored description is changed.
         */
        public String getDescribe(){
            return LanguageUtils.getStringWithLanguage(this.describe_cn,this.describe_en);
        }

        @Override
        public String toString() {
            return "SearchModel.PriceRangeBean(id=" + this.getId() + ", describe_cn=" + this.getDescribe_cn() + ", describe_en=" + this.getDescribe_en() + ", result_count=" + this.getResult_count() + ", checked=" + this.isChecked() + ")";
        }
    }

    /**
     * Seller entry of the seller aggregation; equality and hashing use the count and all three
     * strings.
     */
    public static class SellerBean {

        private String seller_sn;
        private String seller_name;
        private String seller_ename;
        private int result_count;

        protected boolean canEqual(Object other) {
            return other instanceof SellerBean;
        }

        @Override
        public boolean equals(Object o) {
            if (o == this) return true;
            if (!(o instanceof SellerBean)) return false;
            final SellerBean other = (SellerBean) o;
            // Asks the other object's canEqual, so a subclass that overrides it can refuse
            // equality with a plain SellerBean.
            if (!other.canEqual((Object) this)) return false;
            // The count is compared first, so sellers with identical strings but different counts
            // are unequal.
            if (this.getResult_count() != other.getResult_count()) return false;
            final Object this$seller_sn = this.getSeller_sn();
            final Object other$seller_sn = other.getSeller_sn();
            if (this$seller_sn == null ? other$seller_sn != null : !this$seller_sn.equals(other$seller_sn))
                return false;
            final Object this$seller_name = this.getSeller_name();
            final Object other$seller_name = other.getSeller_name();
            if (this$seller_name == null ? other$seller_name != null : !this$seller_name.equals(other$seller_name))
                return false;
            final Object this$seller_ename = this.getSeller_ename();
            final Object other$seller_ename = other.getSeller_ename();
            if (this$seller_ename == null ? other$seller_ename != null : !this$seller_ename.equals(other$seller_ename))
                return false;
            return true;
        }

        /**
         * Same 59-based fold as the outer model, with 43 standing in for each null string.
         */
        @Override
        public int hashCode() {
            final int PRIME = 59;
            int result = 1;
            // The int count goes in directly; a count of 7 with every string null gives
            // ((66*59+43)*59+43)*59+43 = 13,707,982.
            result = result * PRIME + this.getResult_count();
            final Object $seller_sn = this.getSeller_sn();
            result = result * PRIME + ($seller_sn == null ? 43 : $seller_sn.hashCode());
            final Object $seller_name = this.getSeller_name();
            result = result * PRIME + ($seller_name == null ? 43 : $seller_name.hashCode());
            final Object $seller_ename = this.getSeller_ename();
            result = result * PRIME + ($seller_ename == null ? 43 : $seller_ename.hashCode());
            return result;
        }

        public int getResult_count() {
            return this.result_count;
        }

        public String getSeller_ename() {
            return this.seller_ename;
        }

        public String getSeller_name() {
            return this.seller_name;
        }

        public String getSeller_sn() {
            return this.seller_sn;
        }

        public void setResult_count(final int result_count) {
            this.result_count = result_count;
        }

        public void setSeller_ename(final String seller_ename) {
            this.seller_ename = seller_ename;
        }

        public void setSeller_name(final String seller_name) {
            this.seller_name = seller_name;
        }

        public void setSeller_sn(final String seller_sn) {
            this.seller_sn = seller_sn;
        }

        @Override
        public String toString() {
            return "SearchModel.SellerBean(seller_sn=" + this.getSeller_sn() + ", seller_name=" + this.getSeller_name() + ", seller_ename=" + this.getSeller_ename() + ", result_count=" + this.getResult_count() + ")";
        }
    }

    /**
     * Paging information for one result page, compared and hashed on all three ints.
     */
    public static class PageBean {

        private int page_index;
        private int page_size;
        private int total;

        /**
         * Overridden only by subclasses that want to reject equality with a plain PageBean; used
         * by equals on the other object.
         */
        protected boolean canEqual(Object other) {
            return other instanceof PageBean;
        }

        /**
         * Equal only when index, size and total all match, so the same page of a search whose
         * total changed compares unequal.
         */
        @Override
        public boolean equals(Object o) {
            if (o == this) return true;
            if (!(o instanceof PageBean)) return false;
            final PageBean other = (PageBean) o;
            if (!other.canEqual((Object) this)) return false;
            if (this.getPage_index() != other.getPage_index()) return false;
            if (this.getPage_size() != other.getPage_size()) return false;
            if (this.getTotal() != other.getTotal()) return false;
            return true;
        }

        @Override
        public int hashCode() {
            final int PRIME = 59;
            int result = 1;
            result = result * PRIME + this.getPage_index();
            result = result * PRIME + this.getPage_size();
            result = result * PRIME + this.getTotal();
            return result;
        }

        /**
         * Returned as stored; this class does not check whether it counts from 0 or 1, or whether
         * it fits within total.
         */
        public int getPage_index() {
            return this.page_index;
        }

        public int getPage_size() {
            return this.page_size;
        }

        public int getTotal() {
            return this.total;
        }

        public void setPage_index(final int page_index) {
            this.page_index = page_index;
        }

        public void setPage_size(final int page_size) {
            this.page_size = page_size;
        }

        public void setTotal(final int total) {
            this.total = total;
        }

        /**
         * Prints the three ints in declaration order, the same order used by equals and hashCode.
         */
        @Override
        public String toString() {
            return "SearchModel.PageBean(page_index=" + this.getPage_index() + ", page_size=" + this.getPage_size() + ", total=" + this.getTotal() + ")";
        }
    }
}

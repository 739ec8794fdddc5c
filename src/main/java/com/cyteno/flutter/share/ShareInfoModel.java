/*
 * Holds the data for one share action and derives the text and tracking parameters sent to each
 * share platform. Callers fill fields through the setters. Then setValue fills share_content_id
 * from share_link when it is missing, builds a default share_link for most share_type values, and
 * sets scene, share_content_type and utm_source. initText rewrites share_title and share_content
 * from the flag returned by ShareFlagUtils.getCopyWriteFlag and copies them into the wx, wb, yami
 * and facebook fields; for types that append share_link, its output depends on whether setValue
 * has already filled the link. Both methods switch on share_type, and getUtmCapaign runs setValue
 * itself, so reading it changes the model.
 */
package com.cyteno.flutter.share;

import com.cyteno.linden.core.Y;
import com.cyteno.linden.library.components.Converter;
import com.cyteno.linden.library.components.GlobalConstant;
import com.cyteno.linden.library.components.LanguageUtils;
import com.cyteno.linden.library.components.UiUtils;
import com.cyteno.linden.library.components.Validator;
import com.cyteno.yamiapp.R;
import com.cyteno.yamiapp.common.utils.ArouterUtils;

/**
 分享信息
 */
public class ShareInfoModel {
    // 分享场景
    private String share_type;
    /**
     * Set through setShare_platform, except that setValue overwrites it with "more" for
     * SHARE_REFERRAL.
     */
    private String share_platform;
    // 商品分享所带信息
    private String brand_name;
    /**
     * goods_name through grand_parent_category_id are never read by initText or setValue; they are
     * only carried through the accessors and take part in equals, hashCode and toString.
     * brand_name, by contrast, can be prefixed to share_title in initText.
     */
    private String goods_name;
    private String goods_description;
    private String item_number;
    private String goods_id;
    private String goods_image;
    /**
     * The three category ids are primitives, so an id that was never set is 0 rather than null,
     * and it enters hashCode and equals as that number.
     */
    private int category_id;
    private int parent_category_id;
    private int grand_parent_category_id;
    /**
     * 是否显示小红书
     */
    private boolean is_show_redbook;

    // 分享所带信息
    private String share_title;
    /**
     * Read through getShare_image, which returns a fixed default URL instead of an empty or null
     * value.
     */
    private String share_image;
    private String share_content;
    /**
     * Filled by setValue when empty for most share types. initText appends it to wbContent and
     * yamiContent for goods, gift card, brand, vendor and pin shares.
     */
    private String share_link;
    /**
     * 分享内容id
     * 为空时从 share_link 中提取
     */
    private String share_content_id;
    // 埋点需要的信息
    private String scene;
    /**
     * setValue overwrites share_content_type and utm_source for every share_type it handles. It
     * also overwrites scene, except for SHARE_REFERRAL, which leaves scene as it was.
     * share_channel only feeds getUtmMedium.
     */
    private String share_content_type;
    private String utm_source;
    private String share_channel;

    // 各个平台分享的文案
    // 微信文案
    private String wxTitle;
    /**
     * The eight platform fields are written by setNormalContent inside initText and by their own
     * setters. Calling initText for a type that runs setNormalContent replaces whatever the
     * setters stored.
     */
    private String wxContent;
    // 微博文案
    private String wbTitle;
    private String wbContent;
    // cyteno 文案
    private String yamiTitle;
    private String yamiContent;
    // facebook 文案
    private String facebookTitle;
    private String facebookContent;

    /**
     * 各平台文案统一使用 share_title / share_content
     */
    private void setNormalContent() {
        // Copies the current share_title and share_content, so it must run after initText has
        // rewritten them. Later changes to those two fields do not reach these eight fields unless
        // this method runs again.
        this.wxTitle = this.share_title;
        this.wxContent = this.share_content;
        this.wbTitle = this.share_title;
        this.wbContent = this.share_content;
        this.yamiTitle = this.share_title;
        this.yamiContent = this.share_content;
        this.facebookTitle = this.share_title;
        this.facebookContent = this.share_content;
    }

    public String getBrand_name() {
        return brand_name;
    }

    public int getCategory_id() {
        return category_id;
    }

    public String getFacebookContent() {
        return facebookContent;
    }

    public String getFacebookTitle() {
        return facebookTitle;
    }

    public String getGoods_description() {
        return goods_description;
    }

    public String getGoods_id() {
        return goods_id;
    }

    public String getGoods_image() {
        return goods_image;
    }

    public String getGoods_name() {
        return goods_name;
    }

    public int getGrand_parent_category_id() {
        return grand_parent_category_id;
    }

    public String getItem_number() {
        return item_number;
    }

    public int getParent_category_id() {
        return parent_category_id;
    }

    public String getScene() {
        return scene;
    }

    /**
     * 获取 share content id
     */
    public String getShareContentId() {
        // Returns the stored field only; deriving the id from share_link happens in setValue, so
        // before setValue runs this can be null even when a link is set. It reads the same field
        // as getShare_content_id.
        return share_content_id;
    }

    public String getShare_channel() {
        return share_channel;
    }

    public String getShare_content() {
        return share_content;
    }

    /**
     * 获取 share content id
     */
    public String getShare_content_id() {
        // Same field as getShareContentId; equals, hashCode and toString read the id through this
        // accessor.
        return share_content_id;
    }

    public String getShare_content_type() {
        return share_content_type;
    }

    /**
     * 如果分享图片为空，则传默认分享 icon
     */
    public String getShare_image() {
        // 如果字符串为空，则传入默认 icon
        if (Validator.stringIsEmpty(share_image)) {
            // Both null and "" lead here. Two models that differ only by null versus empty
            // share_image therefore compare equal and hash alike, and toString prints this URL.
            return "https://cdn.shop.example/mkt/1577fae3fb503ad9b5b4d62051261e31_0x0.png";
        }
        return share_image;
    }

    public String getShare_link() {
        return share_link;
    }

    public String getShare_platform() {
        return share_platform;
    }

    public String getShare_title() {
        return share_title;
    }

    public String getShare_type() {
        return share_type;
    }

    /**
     * utm_capaign : Base64( share_content_type-share_content_id | timestamp )
     */
    public String getUtmCapaign() {
        // Runs setValue first so that share_content_id and share_content_type are filled for the
        // known share types before they are read. Reading this value therefore also writes
        // share_link, scene, utm_source and, for SHARE_REFERRAL, share_platform.
        setValue();
        String shareTypeId = getShareContentId();
        // For share_content_type "item" and id "123" this builds "item-123|" followed by the
        // current time in milliseconds, so every call returns a different string. A null id or
        // type is concatenated as the text "null".
        String content = share_content_type + "-" + shareTypeId + "|" + System.currentTimeMillis();
        return Converter.encodeBase64(content);
    }

    /**
     * utm_content 为当前用户的 token
     */
    public String getUtmContent() {
        // Read through Y.Auth.getUserData() on each call rather than stored in the model, so it
        // never enters equals, hashCode or toString.
        return Y.Auth.getUserData().getToken();
    }

    public String getUtmMedium() {
        // An empty or null share_channel yields "" rather than the bare prefix; a channel "abc"
        // gives "internal_share_abc".
        if (Validator.stringIsEmpty(share_channel)) {
            return "";
        }
        // 固定格式 internal_share_{their platform}
        return "internal_share_" + share_channel;
    }

    public String getUtm_source() {
        return utm_source;
    }

    public String getWbContent() {
        return wbContent;
    }

    public String getWbTitle() {
        return wbTitle;
    }

    public String getWxContent() {
        return wxContent;
    }

    public String getWxTitle() {
        return wxTitle;
    }

    public String getYamiContent() {
        return yamiContent;
    }

    public String getYamiTitle() {
        return yamiTitle;
    }

    @Override
    public int hashCode() {
        // Combines all fields in a fixed order. It starts at 1, and for each field multiplies the
        // running value by 59 and adds that field's contribution, letting int overflow wrap
        // silently. With category_id 5, the first step gives 1 * 59 + 5 = 64.
        int result = 1;
        result = result * 59 + this.getCategory_id();
        result = result * 59 + this.getParent_category_id();
        result = result * 59 + this.getGrand_parent_category_id();
        // The boolean contributes 79 when true and 97 when false, so both states move the hash.
        result = result * 59 + (this.is_show_redbook() ? 79 : 97);
        Object $share_type = this.getShare_type();
        // A null reference contributes the constant 43 instead of calling hashCode, so nulls never
        // throw here. This matches equals, which treats two nulls as equal.
        result = result * 59 + ($share_type == null ? 43 : $share_type.hashCode());
        Object $share_platform = this.getShare_platform();
        result = result * 59 + ($share_platform == null ? 43 : $share_platform.hashCode());
        Object $brand_name = this.getBrand_name();
        result = result * 59 + ($brand_name == null ? 43 : $brand_name.hashCode());
        Object $goods_name = this.getGoods_name();
        result = result * 59 + ($goods_name == null ? 43 : $goods_name.hashCode());
        Object $goods_description = this.getGoods_description();
        result = result * 59 + ($goods_description == null ? 43 : $goods_description.hashCode());
        Object $item_number = this.getItem_number();
        result = result * 59 + ($item_number == null ? 43 : $item_number.hashCode());
        Object $goods_id = this.getGoods_id();
        result = result * 59 + ($goods_id == null ? 43 : $goods_id.hashCode());
        Object $goods_image = this.getGoods_image();
        result = result * 59 + ($goods_image == null ? 43 : $goods_image.hashCode());
        Object $share_title = this.getShare_title();
        result = result * 59 + ($share_title == null ? 43 : $share_title.hashCode());
        // Goes through getShare_image, so an empty or null image contributes the hash of the
        // default URL, matching how equals compares it.
        Object $share_image = this.getShare_image();
        result = result * 59 + ($share_image == null ? 43 : $share_image.hashCode());
        Object $share_content = this.getShare_content();
        result = result * 59 + ($share_content == null ? 43 : $share_content.hashCode());
        Object $share_link = this.getShare_link();
        result = result * 59 + ($share_link == null ? 43 : $share_link.hashCode());
        Object $share_content_id = this.getShare_content_id();
        result = result * 59 + ($share_content_id == null ? 43 : $share_content_id.hashCode());
        Object $scene = this.getScene();
        result = result * 59 + ($scene == null ? 43 : $scene.hashCode());
        Object $share_content_type = this.getShare_content_type();
        result = result * 59 + ($share_content_type == null ? 43 : $share_content_type.hashCode());
        Object $utm_source = this.getUtm_source();
        result = result * 59 + ($utm_source == null ? 43 : $utm_source.hashCode());
        Object $share_channel = this.getShare_channel();
        result = result * 59 + ($share_channel == null ? 43 : $share_channel.hashCode());
        Object $wxTitle = this.getWxTitle();
        result = result * 59 + ($wxTitle == null ? 43 : $wxTitle.hashCode());
        Object $wxContent = this.getWxContent();
        result = result * 59 + ($wxContent == null ? 43 : $wxContent.hashCode());
        Object $wbTitle = this.getWbTitle();
        result = result * 59 + ($wbTitle == null ? 43 : $wbTitle.hashCode());
        Object $wbContent = this.getWbContent();
        result = result * 59 + ($wbContent == null ? 43 : $wbContent.hashCode());
        Object $yamiTitle = this.getYamiTitle();
        result = result * 59 + ($yamiTitle == null ? 43 : $yamiTitle.hashCode());
        Object $yamiContent = this.getYamiContent();
        result = result * 59 + ($yamiContent == null ? 43 : $yamiContent.hashCode());
        Object $facebookTitle = this.getFacebookTitle();
        result = result * 59 + ($facebookTitle == null ? 43 : $facebookTitle.hashCode());
        Object $facebookContent = this.getFacebookContent();
        result = result * 59 + ($facebookContent == null ? 43 : $facebookContent.hashCode());
        return result;
    }

    /**
     * 初始化各平台分享文案
     */
    public void initText(){
        // The flag can be null. In that case every case keeps the caller's share_title and
        // share_content, but still copies them into the platform fields wherever setNormalContent
        // runs.
        ShareCopyModel copyWriteFlag = ShareFlagUtils.getCopyWriteFlag();
        // A null share_type throws NullPointerException here, because switching on a String
        // dereferences it, so it must be set before this call.
        switch (share_type) {
            // 普通详情页
            case "SHARE_NORMAL_GOODS_DETAIL":
            case "SHARE_GIFT_CARD_DETAIL":
            {
                // Each of the three flag values is checked on its own, so a flag with only a title
                // still leaves share_content untouched.
                if (copyWriteFlag != null) {
                    int ifAddBrandForGoods = copyWriteFlag.getIs_add_brand_name_for_goods();
                    String shareGoodsContent = copyWriteFlag.getShare_goods_content();
                    String shareGoodsTitle = copyWriteFlag.getShare_goods_title();

                    // The brand prefix is added only when the flag's integer equals 1 and
                    // brand_name is non-empty. It is applied before the flag title, so the flag
                    // title ends up in front.
                    if (ifAddBrandForGoods == 1 && !Validator.stringIsEmpty(this.brand_name)) {
                        // title = brand_name-title
                        this.share_title = this.brand_name + "-" + this.share_title;
                    }
                    if (!Validator.stringIsEmpty(shareGoodsTitle)){
                        // With brand_name "Acme", share_title "Tea", the brand flag set to 1 and
                        // flag title "New", the result is "New Acme-Tea".
                        this.share_title = shareGoodsTitle + " " + this.share_title;// key 空格 title内容
                    }
                    if (!Validator.stringIsEmpty(shareGoodsContent)) {
                        // Replaces the caller's share_content entirely rather than prefixing it.
                        // The trailing space separates it from share_link when the wb and yami
                        // content is built below.
                        this.share_content = shareGoodsContent + " ";
                    }
                }
                setNormalContent();
                // share_link is appended with no separator of its own, so the caller's content
                // runs straight into the link unless the flag content above supplied a trailing
                // space. A null link is concatenated as the text "null". These assignments must
                // follow setNormalContent, which would otherwise overwrite them.
                this.wbContent = this.share_content + this.share_link + " " + UiUtils.getString(R.string.yami_weibo_name);
                this.yamiContent = this.share_content + this.share_link + " " + UiUtils.getString(R.string.yami_cyteno_name);
                break;
            }
            // For new arrival, flash sale, best seller and clearance, a non-empty flag title and
            // content replace the caller's values outright instead of prefixing them. No link is
            // appended to any platform field for these types.
            case "SHARE_NEW_ARRIVAL":
            {
                if (copyWriteFlag != null) {
                    String shareTitle = copyWriteFlag.getShare_new_arrival_title();
                    String shareContent = copyWriteFlag.getShare_new_arrival_content();

                    if (!Validator.stringIsEmpty(shareTitle)){
                        this.share_title = shareTitle;
                    }
                    if (!Validator.stringIsEmpty(shareContent)){
                        this.share_content = shareContent;
                    }
                }
                setNormalContent();
                break;
            }
            case "SHARE_FLASH_SALE":
            {
                if (copyWriteFlag != null) {
                    // Flash sale reads getShare_flash_sale_title and getShare_flash_sale_content;
                    // an empty value in either keeps the caller's field.
                    String shareTitle = copyWriteFlag.getShare_flash_sale_title();
                    String shareContent = copyWriteFlag.getShare_flash_sale_content();

                    if (!Validator.stringIsEmpty(shareTitle)){
                        this.share_title = shareTitle;
                    }
                    if (!Validator.stringIsEmpty(shareContent)){
                        this.share_content = shareContent;
                    }
                }
                setNormalContent();
                break;
            }
            case "SHARE_BEST_SELLER":
            {
                if (copyWriteFlag != null) {
                    // Best seller reads the flag's hot sale pair; only the lookup methods differ
                    // from the neighbouring cases.
                    String shareTitle = copyWriteFlag.getShare_hot_sale_title();
                    String shareContent = copyWriteFlag.getShare_hot_sale_content();

                    if (!Validator.stringIsEmpty(shareTitle)){
                        this.share_title = shareTitle;
                    }
                    if (!Validator.stringIsEmpty(shareContent)){
                        this.share_content = shareContent;
                    }
                }
                setNormalContent();
                break;
            }
            case "SHARE_CLEARANCE":
            {
                if (copyWriteFlag != null) {
                    // Clearance follows the same replace rule, using the flag's clearance pair.
                    String shareTitle = copyWriteFlag.getShare_clearance_title();
                    String shareContent = copyWriteFlag.getShare_clearance_content();

                    if (!Validator.stringIsEmpty(shareTitle)){
                        this.share_title = shareTitle;
                    }
                    if (!Validator.stringIsEmpty(shareContent)){
                        this.share_content = shareContent;
                    }
                }
                setNormalContent();
                break;
            }
            // Brand and vendor shares prefix rather than replace: flag title "Top" and share_title
            // "Acme" give "Top Acme". Content is joined the same way with one space.
            case "SHARE_BRAND":
            {
                if (copyWriteFlag != null) {
                    String shareTitle = copyWriteFlag.getShare_brands_title();
                    String shareContent = copyWriteFlag.getShare_brands_content();

                    if (!Validator.stringIsEmpty(shareTitle)){
                        this.share_title = shareTitle + " " + this.share_title;
                    }
                    if (!Validator.stringIsEmpty(shareContent)){
                        this.share_content = shareContent + " " + this.share_content;
                    }
                }
                setNormalContent();
                // share_content gets no trailing space from the flag step here, so content "Top
                // Info" is followed directly by the link text, then a space and the name string.
                this.wbContent = this.share_content + this.share_link + " " + UiUtils.getString(R.string.yami_weibo_name);
                this.yamiContent = this.share_content + this.share_link + " " + UiUtils.getString(R.string.yami_cyteno_name);
                break;
            }
            case "SHARE_VENDOR":
            {
                if (copyWriteFlag != null) {
                    // Vendor uses the flag's sellers pair, with the same prefixing and the same wb
                    // and yami suffix as the brand case.
                    String shareTitle = copyWriteFlag.getShare_sellers_title();
                    String shareContent = copyWriteFlag.getShare_sellers_content();

                    if (!Validator.stringIsEmpty(shareTitle)){
                        this.share_title = shareTitle + " " + this.share_title;
                    }
                    if (!Validator.stringIsEmpty(shareContent)){
                        this.share_content = shareContent + " " + this.share_content;
                    }

                }
                setNormalContent();
                this.wbContent = this.share_content + this.share_link + " " + UiUtils.getString(R.string.yami_weibo_name);
                this.yamiContent = this.share_content + this.share_link + " " + UiUtils.getString(R.string.yami_cyteno_name);
                break;
            }
            // 其他页面
            case "SHARE_REFERRAL": {
                // Referral leaves share_title, share_content and all eight platform fields as the
                // caller set them; any field never set stays null.
                break;
            }
            // 其他页面
            case "SHARE_PIN_DETAIL": {
                // 标题为空时使用默认值
                if (Validator.stringIsEmpty(this.share_title)) {
                    // Only the title falls back to a resource string; a non-empty title from the
                    // caller is kept.
                    this.share_title = UiUtils.getString(R.string.goods_interesting_goods);
                }

                // The content is always this resource string, discarding any caller content. The
                // copy-write flag is not consulted for pins.
                this.share_content = UiUtils.getString(R.string.share_content_pin_detail);
                setNormalContent();
                // Unlike the goods and brand cases, spaces surround the link here, giving content,
                // space, link, space, name.
                this.wbContent = this.share_content + " " + this.share_link + " " + UiUtils.getString(R.string.yami_weibo_name);
                this.yamiContent = this.share_content + " " + this.share_link + " " + UiUtils.getString(R.string.yami_cyteno_name);
                break;
            }
            // 其他页面
            case "SHARE_ALBUM_DETAIL":
            // Album shares and any unlisted share_type leave every text field untouched, even
            // though setValue gives albums tracking values.
            default: {
                break;
            }
        }
    }

    /**
     * equals, hashCode and toString read the flag through this accessor; set_show_redbook is the
     * matching setter.
     */
    public boolean is_show_redbook() {
        return is_show_redbook;
    }

    public void setBrand_name(String brand_name) {
        this.brand_name = brand_name;
    }

    public void setCategory_id(int category_id) {
        this.category_id = category_id;
    }

    public void setFacebookContent(String facebookContent) {
        this.facebookContent = facebookContent;
    }

    public void setFacebookTitle(String facebookTitle) {
        this.facebookTitle = facebookTitle;
    }

    public void setGoods_description(String goods_description) {
        this.goods_description = goods_description;
    }

    public void setGoods_id(String goods_id) {
        this.goods_id = goods_id;
    }

    public void setGoods_image(String goods_image) {
        this.goods_image = goods_image;
    }

    public void setGoods_name(String goods_name) {
        this.goods_name = goods_name;
    }

    public void setGrand_parent_category_id(int grand_parent_category_id) {
        this.grand_parent_category_id = grand_parent_category_id;
    }

    public void setItem_number(String item_number) {
        this.item_number = item_number;
    }

    public void setParent_category_id(int parent_category_id) {
        this.parent_category_id = parent_category_id;
    }

    public void setScene(String scene) {
        this.scene = scene;
    }

    public void setShare_channel(String share_channel) {
        this.share_channel = share_channel;
    }

    public void setShare_content(String share_content) {
        this.share_content = share_content;
    }

    public void setShare_content_id(String share_content_id) {
        this.share_content_id = share_content_id;
    }

    public void setShare_content_type(String share_content_type) {
        this.share_content_type = share_content_type;
    }

    public void setShare_image(String share_image) {
        this.share_image = share_image;
    }

    public void setShare_link(String share_link) {
        this.share_link = share_link;
    }

    public void setShare_platform(String share_platform) {
        this.share_platform = share_platform;
    }

    public void setShare_title(String share_title) {
        this.share_title = share_title;
    }

    public void setShare_type(String share_type) {
        this.share_type = share_type;
    }

    public void setUtm_source(String utm_source) {
        this.utm_source = utm_source;
    }

    /**
     * 补全 share content id，并按场景设置埋点信息和默认分享链接
     *
     * share content id 为空时从 share_link 中提取
     */
    public void setValue() {
        // An id supplied by the caller is never overwritten. Extraction through
        // ArouterUtils.getLastId happens only when the id is empty and a link exists.
        if (Validator.stringIsEmpty(this.share_content_id) && !Validator.stringIsEmpty(this.share_link)){
            this.share_content_id = ArouterUtils.getLastId(this.share_link);
        }
        // 根据场景赋值
        switch (share_type) {
            // Each handled case builds share_link only when it is empty, then overwrites the
            // tracking fields on every call regardless of earlier values.
            case "SHARE_NORMAL_GOODS_DETAIL":
            case "SHARE_GIFT_CARD_DETAIL":{
                if (Validator.stringIsEmpty(share_link)) {
                    // With share_content_id "123", the link is H5_LINK_PREFIX, then
                    // LanguageUtils.getUrlString(), then "/p/item/123". This branch runs only when
                    // share_link was empty, so the id cannot have come from the extraction above
                    // and must have been set by the caller. A null id is concatenated as "null".
                    share_link = GlobalConstant.H5_LINK_PREFIX + LanguageUtils.getUrlString()+ "/p/item/" + getShareContentId();
                }
                scene = "item_detail";
                share_content_type = "item";
                utm_source = "ymb-android";
                break;
            }
            // Brand and vendor follow the goods pattern with the "/b/brand/" and "/s/seller/"
            // paths, each with its own scene and content type.
            case "SHARE_BRAND":{
                if (Validator.stringIsEmpty(share_link)) {
                    share_link = GlobalConstant.H5_LINK_PREFIX + LanguageUtils.getUrlString()+ "/b/brand/" + getShareContentId();
                }
                scene = "item_brand";
                share_content_type = "brand";
                utm_source = "ymb-android";
                break;
            }
            case "SHARE_VENDOR":{
                if (Validator.stringIsEmpty(share_link)) {
                    share_link = GlobalConstant.H5_LINK_PREFIX + LanguageUtils.getUrlString()+ "/s/seller/" + getShareContentId();
                }
                scene = "item_seller";
                share_content_type = "seller";
                utm_source = "ymb-android";
                break;
            }
            // Album builds no default link, so share_link stays as the caller left it; only the
            // three tracking fields are set.
            case "SHARE_ALBUM_DETAIL":{
                scene = "cms_album";
                share_content_type = "album";
                utm_source = "ymb-android";
                break;
            }
            case "SHARE_PIN_DETAIL":{
                if (Validator.stringIsEmpty(share_link)) {
                    share_link = GlobalConstant.H5_LINK_PREFIX + LanguageUtils.getUrlString()+ "/pin/" + getShareContentId();
                }
                scene = "pin_detail";
                share_content_type = "pin";
                // Pins get a utm_source different from the "ymb-android" value that every other
                // handled type uses.
                utm_source = "ymb-android-pin";
                break;
            }
            case "SHARE_REFERRAL":{
                if (Validator.stringIsEmpty(share_link)) {
                    // The referral link is built from the invite code in the user data, not from
                    // share_content_id. This case never writes scene, so scene keeps any earlier
                    // value.
                    share_link = GlobalConstant.H5_LINK_PREFIX + LanguageUtils.getUrlString()+ "?invite_code=" + Y.Auth.getUserData().getInvite_code();
                }
                share_content_type = "referral";
                // Forces share_platform to "more", replacing whatever the caller set.
                share_platform = "more";
                utm_source = "ymb-android";
                break;
            }


            case "SHARE_CLEARANCE":{
                if (Validator.stringIsEmpty(share_link)) {
                    // The clearance link has no id part; any share_content_id reaches tracking
                    // only through getUtmCapaign.
                    share_link = GlobalConstant.H5_LINK_PREFIX + LanguageUtils.getUrlString()+ "/clearance";
                }
                share_content_type = "clearance";
                this.scene = "cms_channel.clearance";
                utm_source = "ymb-android";
                break;
            }
            case "SHARE_NEW_ARRIVAL":{
                if (Validator.stringIsEmpty(share_link)) {
                    // The cat_id query is added only when an id exists. Id "7" gives the prefix,
                    // the language part and "/new-arrivals?cat_id=7"; no id gives just
                    // "/new-arrivals".
                    if (Validator.stringIsEmpty(getShareContentId())) {
                        share_link = GlobalConstant.H5_LINK_PREFIX + LanguageUtils.getUrlString()+ "/new-arrivals";
                    }else {
                        share_link = GlobalConstant.H5_LINK_PREFIX + LanguageUtils.getUrlString()+ "/new-arrivals?cat_id=" + getShareContentId();
                    }
                }
                share_content_type = "new_arrival";
                this.scene = "cms_new-arrival";
                utm_source = "ymb-android";
                break;
            }
            case "SHARE_FLASH_SALE":{
                if (Validator.stringIsEmpty(share_link)) {
                    // Like clearance, the flash sale link is a fixed path with no id.
                    share_link = GlobalConstant.H5_LINK_PREFIX + LanguageUtils.getUrlString()+ "/flash-sale";
                }
                share_content_type = "flash_sale";
                this.scene = "cms_flash-sale";
                utm_source = "ymb-android";
                break;
            }
            case "SHARE_BEST_SELLER":{
                if (Validator.stringIsEmpty(share_link)) {
                    if (Validator.stringIsEmpty(getShareContentId())) {
                        share_link = GlobalConstant.H5_LINK_PREFIX + LanguageUtils.getUrlString()+ "/hot-sale";
                    }else {
                        // Best seller mirrors the new arrival rule with the "/hot-sale" path, so
                        // id "7" gives "/hot-sale?cat_id=7".
                        share_link = GlobalConstant.H5_LINK_PREFIX + LanguageUtils.getUrlString()+ "/hot-sale?cat_id=" + getShareContentId();
                    }
                }
                // share_content_type and scene use "hotsale" even though the share_type is
                // SHARE_BEST_SELLER, so tracking sees that name.
                share_content_type = "hotsale";
                this.scene = "cms_hotsale";
                utm_source = "ymb-android";
                break;
            }

            // Other share types get only the id extraction above; share_link and the tracking
            // fields stay unchanged.
            default:break;
        }
    }

    public void setWbContent(String wbContent) {
        this.wbContent = wbContent;
    }

    public void setWbTitle(String wbTitle) {
        this.wbTitle = wbTitle;
    }

    public void setWxContent(String wxContent) {
        this.wxContent = wxContent;
    }

    public void setWxTitle(String wxTitle) {
        this.wxTitle = wxTitle;
    }

    public void setYamiContent(String yamiContent) {
        this.yamiContent = yamiContent;
    }

    public void setYamiTitle(String yamiTitle) {
        this.yamiTitle = yamiTitle;
    }

    /**
     * Writes the flag that equals and hashCode read through is_show_redbook().
     */
    public void set_show_redbook(boolean is_show_redbook) {
        this.is_show_redbook = is_show_redbook;
    }

    public String toString() {
        // Built from getters, so an empty share_image prints as the default URL rather than as
        // null.
        return "ShareInfoModel(share_type=" + this.getShare_type() + ", share_platform=" + this.getShare_platform() + ", brand_name=" + this.getBrand_name() + ", goods_name=" + this.getGoods_name() + ", goods_description=" + this.getGoods_description() + ", item_number=" + this.getItem_number() + ", goods_id=" + this.getGoods_id() + ", goods_image=" + this.getGoods_image() + ", category_id=" + this.getCategory_id() + ", parent_category_id=" + this.getParent_category_id() + ", grand_parent_category_id=" + this.getGrand_parent_category_id() + ", is_show_redbook=" + this.is_show_redbook() + ", share_title=" + this.getShare_title() + ", share_image=" + this.getShare_image() + ", share_content=" + this.getShare_content() + ", share_link=" + this.getShare_link() + ", share_content_id=" + this.getShare_content_id() + ", scene=" + this.getScene() + ", share_content_type=" + this.getShare_content_type() + ", utm_source=" + this.getUtm_source() + ", share_channel=" + this.getShare_channel() + ", wxTitle=" + this.getWxTitle() + ", wxContent=" + this.getWxContent() + ", wbTitle=" + this.getWbTitle() + ", wbContent=" + this.getWbContent() + ", yamiTitle=" + this.getYamiTitle() + ", yamiContent=" + this.getYamiContent() + ", facebookTitle=" + this.getFacebookTitle() + ", facebookContent=" + this.getFacebookContent() + ")";
    }

    protected boolean canEqual(Object other) {
        // Returns true for any ShareInfoModel, including subclasses. equals asks the other object,
        // so a subclass that narrows this method can refuse equality from both sides.
        return other instanceof com.cyteno.flutter.share.ShareInfoModel;
    }

    public boolean equals(Object o) {
        if (o == this) {
            return true;
        } else if (!(o instanceof com.cyteno.flutter.share.ShareInfoModel)) {
            return false;
        } else {
            com.cyteno.flutter.share.ShareInfoModel other = (com.cyteno.flutter.share.ShareInfoModel)o;
            // Checking other.canEqual(this), not just instanceof, keeps equals symmetric when a
            // subclass narrows canEqual.
            if (!other.canEqual(this)) {
                return false;
            } else if (this.getCategory_id() != other.getCategory_id()) {
                return false;
            } else if (this.getParent_category_id() != other.getParent_category_id()) {
                return false;
            } else if (this.getGrand_parent_category_id() != other.getGrand_parent_category_id()) {
                return false;
            } else if (this.is_show_redbook() != other.is_show_redbook()) {
                return false;
            } else {
                // Two nulls count as equal, and null against non-null counts as different;
                // otherwise the value's own equals decides. The first mismatch returns false.
                Object this$share_type = this.getShare_type();
                Object other$share_type = other.getShare_type();
                if (this$share_type == null) {
                    if (other$share_type != null) {
                        return false;
                    }
                } else if (!this$share_type.equals(other$share_type)) {
                    return false;
                }

                Object this$share_platform = this.getShare_platform();
                Object other$share_platform = other.getShare_platform();
                if (this$share_platform == null) {
                    if (other$share_platform != null) {
                        return false;
                    }
                } else if (!this$share_platform.equals(other$share_platform)) {
                    return false;
                }

                Object this$brand_name = this.getBrand_name();
                Object other$brand_name = other.getBrand_name();
                if (this$brand_name == null) {
                    if (other$brand_name != null) {
                        return false;
                    }
                } else if (!this$brand_name.equals(other$brand_name)) {
                    return false;
                }

                Object this$goods_name = this.getGoods_name();
                Object other$goods_name = other.getGoods_name();
                if (this$goods_name == null) {
                    if (other$goods_name != null) {
                        return false;
                    }
                } else if (!this$goods_name.equals(other$goods_name)) {
                    return false;
                }

                Object this$goods_description = this.getGoods_description();
                Object other$goods_description = other.getGoods_description();
                if (this$goods_description == null) {
                    if (other$goods_description != null) {
                        return false;
                    }
                } else if (!this$goods_description.equals(other$goods_description)) {
                    return false;
                }

                Object this$item_number = this.getItem_number();
                Object other$item_number = other.getItem_number();
                if (this$item_number == null) {
                    if (other$item_number != null) {
                        return false;
                    }
                } else if (!this$item_number.equals(other$item_number)) {
                    return false;
                }

                Object this$goods_id = this.getGoods_id();
                Object other$goods_id = other.getGoods_id();
                if (this$goods_id == null) {
                    if (other$goods_id != null) {
                        return false;
                    }
                } else if (!this$goods_id.equals(other$goods_id)) {
                    return false;
                }

                Object this$goods_image = this.getGoods_image();
                Object other$goods_image = other.getGoods_image();
                if (this$goods_image == null) {
                    if (other$goods_image != null) {
                        return false;
                    }
                } else if (!this$goods_image.equals(other$goods_image)) {
                    return false;
                }

                Object this$share_title = this.getShare_title();
                Object other$share_title = other.getShare_title();
                if (this$share_title == null) {
                    if (other$share_title != null) {
                        return false;
                    }
                } else if (!this$share_title.equals(other$share_title)) {
                    return false;
                }

                // Compared through getShare_image, so null and "" both compare as the default URL.
                Object this$share_image = this.getShare_image();
                Object other$share_image = other.getShare_image();
                if (this$share_image == null) {
                    if (other$share_image != null) {
                        return false;
                    }
                } else if (!this$share_image.equals(other$share_image)) {
                    return false;
                }

                Object this$share_content = this.getShare_content();
                Object other$share_content = other.getShare_content();
                if (this$share_content == null) {
                    if (other$share_content != null) {
                        return false;
                    }
                } else if (!this$share_content.equals(other$share_content)) {
                    return false;
                }

                Object this$share_link = this.getShare_link();
                Object other$share_link = other.getShare_link();
                if (this$share_link == null) {
                    if (other$share_link != null) {
                        return false;
                    }
                } else if (!this$share_link.equals(other$share_link)) {
                    return false;
                }

                Object this$share_content_id = this.getShare_content_id();
                Object other$share_content_id = other.getShare_content_id();
                if (this$share_content_id == null) {
                    if (other$share_content_id != null) {
                        return false;
                    }
                } else if (!this$share_content_id.equals(other$share_content_id)) {
                    return false;
                }

                Object this$scene = this.getScene();
                Object other$scene = other.getScene();
                if (this$scene == null) {
                    if (other$scene != null) {
                        return false;
                    }
                } else if (!this$scene.equals(other$scene)) {
                    return false;
                }

                Object this$share_content_type = this.getShare_content_type();
                Object other$share_content_type = other.getShare_content_type();
                if (this$share_content_type == null) {
                    if (other$share_content_type != null) {
                        return false;
                    }
                } else if (!this$share_content_type.equals(other$share_content_type)) {
                    return false;
                }

                Object this$utm_source = this.getUtm_source();
                Object other$utm_source = other.getUtm_source();
                if (this$utm_source == null) {
                    if (other$utm_source != null) {
                        return false;
                    }
                } else if (!this$utm_source.equals(other$utm_source)) {
                    return false;
                }

                // Same comparison written as a labeled block: equal values break out and continue,
                // and anything else falls through to return false.
                label317: {
                    Object this$share_channel = this.getShare_channel();
                    Object other$share_channel = other.getShare_channel();
                    if (this$share_channel == null) {
                        if (other$share_channel == null) {
                            break label317;
                        }
                    } else if (this$share_channel.equals(other$share_channel)) {
                        break label317;
                    }

                    return false;
                }

                label310: {
                    Object this$wxTitle = this.getWxTitle();
                    Object other$wxTitle = other.getWxTitle();
                    if (this$wxTitle == null) {
                        if (other$wxTitle == null) {
                            break label310;
                        }
                    } else if (this$wxTitle.equals(other$wxTitle)) {
                        break label310;
                    }

                    return false;
                }

                Object this$wxContent = this.getWxContent();
                Object other$wxContent = other.getWxContent();
                if (this$wxContent == null) {
                    if (other$wxContent != null) {
                        return false;
                    }
                } else if (!this$wxContent.equals(other$wxContent)) {
                    return false;
                }

                Object this$wbTitle = this.getWbTitle();
                Object other$wbTitle = other.getWbTitle();
                if (this$wbTitle == null) {
                    if (other$wbTitle != null) {
                        return false;
                    }
                } else if (!this$wbTitle.equals(other$wbTitle)) {
                    return false;
                }

                Object this$wbContent = this.getWbContent();
                Object other$wbContent = other.getWbContent();
                if (this$wbContent == null) {
                    if (other$wbContent != null) {
                        return false;
                    }
                } else if (!this$wbContent.equals(other$wbContent)) {
                    return false;
                }

                // Same labeled-block form as above for yamiTitle; the outcome matches the plain if
                // chains.
                label282: {
                    Object this$yamiTitle = this.getYamiTitle();
                    Object other$yamiTitle = other.getYamiTitle();
                    if (this$yamiTitle == null) {
                        if (other$yamiTitle == null) {
                            break label282;
                        }
                    } else if (this$yamiTitle.equals(other$yamiTitle)) {
                        break label282;
                    }

                    return false;
                }

                label275: {
                    Object this$yamiContent = this.getYamiContent();
                    Object other$yamiContent = other.getYamiContent();
                    if (this$yamiContent == null) {
                        if (other$yamiContent == null) {
                            break label275;
                        }
                    } else if (this$yamiContent.equals(other$yamiContent)) {
                        break label275;
                    }

                    return false;
                }

                Object this$facebookTitle = this.getFacebookTitle();
                Object other$facebookTitle = other.getFacebookTitle();
                if (this$facebookTitle == null) {
                    if (other$facebookTitle != null) {
                        return false;
                    }
                } else if (!this$facebookTitle.equals(other$facebookTitle)) {
                    return false;
                }

                Object this$facebookContent = this.getFacebookContent();
                Object other$facebookContent = other.getFacebookContent();
                if (this$facebookContent == null) {
                    if (other$facebookContent != null) {
                        return false;
                    }
                } else if (!this$facebookContent.equals(other$facebookContent)) {
                    return false;
                }

                // Reached only when all fields match. Platform text fields count too, so a model
                // that has been through initText usually differs from an otherwise identical one
                // that has not.
                return true;
            }
        }
    }
}

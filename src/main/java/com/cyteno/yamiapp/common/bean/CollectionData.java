/*
 * Holds one tracking event: what the user did and when, the device, network and location it
 * happened on, purchase and rating details, and ad campaign tags. Lombok's @Data generates the
 * getters and setters used below. Because equals, hashCode and toString are written out here,
 * Lombok leaves those three alone. equals and hashCode read every field through its getter, and
 * they treat the same values as equal, so two events that compare equal always hash alike. This is
 * what makes instances usable as HashMap keys or HashSet members. toString prints every field in
 * declaration order. A field added to the class must be added to all three methods by hand, or
 * equality and hashing will silently ignore it.
 */
package com.cyteno.yamiapp.common.bean;

import lombok.Data;

/**
 * 埋点收集参数
 * */
@Data
public class CollectionData {

   /************* 用户Action相关参数 *************/
    //发生事件的时间戳
    private long action_time;
    //事件类型
    private int action_type;

   /*************网络相关参数/用户相关参数 *************/
    //客户端IP
    private String ip;
    //商品ID
    private String goods_id;
    //商品目录ID
    private long category_id;
    //订单号
    private String order_number;
    // 评分
    private float rating_score;
    //评论内容
    private String rating_text;
    //类型
    private int device_os_id;
    //imei号
    private String imei;
    //定位方式
    private int positioning_method;
    //定位精度
    private Double location_accuracy;
    //纬度
    private Double lat;
    //经度
    private Double lon;
    //用户ID
    private String user_id;

    /*************手机等设备相关参数*************/
    //机型
    private String device_model_name;
    //客户端操作系统
    private int device_type;
    //客户端操作系统版本
    private String os_version;
    //屏幕像素密度
    private float density;
    //屏幕高像素
    private int screen_height;
    //屏幕宽像素
    private int screen_width;
    //App版本号
    private String app_id;
    //系统语言
    private String system_language;
   //邀请码
    private String invitation_code;
   //起源
    private long origin;
    //搜索关键词
    private String keyword;
    //买家支付金额
    private double payment_amount;
    //采购ID
    private long purchase_id;
    //支付类型
    private int payment_type;
    //是否是新用户
    private boolean new_customer;
    //推荐是否成功
    private boolean rc;
    //页面名称
    private String page_name;
    //设备TOKEN
    private String token;
    //IDFA
    private String idfa;
    //设备应用程序列表
    private String app_list;
    //购物车类型
    private int cart_type;
    //活动ID
    private String campaignld;
    //商品文章ID
    private String post_id;


    /*************广告相关参数*************/
    //广告来源
    private String utm_source;
    //广告活动
    private String  utm_campaign;
    //广告媒介
    private String utm_medium;
    //地理位置
    private String location;
    //商品类别
    private String item_category;

  /**
   * Lets a subclass refuse equality with plain CollectionData by overriding this to check its own
   * type. equals calls it on the other object, so the refusal works from both sides and equality
   * stays symmetric.
   */
  protected boolean canEqual(final Object other) {
    return other instanceof CollectionData;
  }

  /**
   * Checks the cheap primitive fields first and returns false at the first mismatch. Only then
   * does it compare the boxed and String fields, which may be null.
   */
  @Override
  public boolean equals(final Object o) {
    // Same reference: equal, with no field reads needed.
    if (o == this) return true;
    // A null argument fails instanceof, so equals(null) returns false without throwing.
    if (!(o instanceof CollectionData)) return false;
    final CollectionData other = (CollectionData) o;
    // If the other object is a subclass whose canEqual rejects this plain type, the two are
    // unequal even though instanceof passed.
    if (!other.canEqual((Object) this)) return false;
    // Primitive long and int fields compare by value. Unset primitives default to 0 or false, so
    // an unset field and an explicit zero count as the same.
    if (this.getAction_time() != other.getAction_time()) return false;
    if (this.getAction_type() != other.getAction_type()) return false;
    if (this.getCategory_id() != other.getCategory_id()) return false;
    // Float.compare is used instead of == so that NaN equals NaN, while 0.0f and -0.0f differ.
    // This matches the floatToIntBits hashing in hashCode.
    if (Float.compare(this.getRating_score(), other.getRating_score()) != 0) return false;
    if (this.getDevice_os_id() != other.getDevice_os_id()) return false;
    if (this.getPositioning_method() != other.getPositioning_method()) return false;
    if (this.getDevice_type() != other.getDevice_type()) return false;
    if (Float.compare(this.getDensity(), other.getDensity()) != 0) return false;
    if (this.getScreen_height() != other.getScreen_height()) return false;
    if (this.getScreen_width() != other.getScreen_width()) return false;
    if (this.getOrigin() != other.getOrigin()) return false;
    // Double.compare follows the same rules for the double payment amount, so it agrees with the
    // doubleToLongBits hashing below.
    if (Double.compare(this.getPayment_amount(), other.getPayment_amount()) != 0) return false;
    if (this.getPurchase_id() != other.getPurchase_id()) return false;
    if (this.getPayment_type() != other.getPayment_type()) return false;
    if (this.isNew_customer() != other.isNew_customer()) return false;
    if (this.isRc() != other.isRc()) return false;
    if (this.getCart_type() != other.getCart_type()) return false;
    // Location accuracy, latitude and longitude are boxed Doubles, so null can mean "not recorded"
    // as distinct from 0.0. Two nulls count as equal; null against any value does not.
    // Double.equals treats NaN as equal to NaN, like Double.compare.
    final Object this$location_accuracy = this.getLocation_accuracy();
    final Object other$location_accuracy = other.getLocation_accuracy();
    if (this$location_accuracy == null ? other$location_accuracy != null : !this$location_accuracy.equals(other$location_accuracy))
      return false;
    final Object this$lat = this.getLat();
    final Object other$lat = other.getLat();
    if (this$lat == null ? other$lat != null : !this$lat.equals(other$lat)) return false;
    final Object this$lon = this.getLon();
    final Object other$lon = other.getLon();
    if (this$lon == null ? other$lon != null : !this$lon.equals(other$lon)) return false;
    // From here on, String fields compare by content with the same null rule: both null means
    // equal, one null means unequal.
    final Object this$ip = this.getIp();
    final Object other$ip = other.getIp();
    if (this$ip == null ? other$ip != null : !this$ip.equals(other$ip)) return false;
    final Object this$goods_id = this.getGoods_id();
    final Object other$goods_id = other.getGoods_id();
    if (this$goods_id == null ? other$goods_id != null : !this$goods_id.equals(other$goods_id))
      return false;
    final Object this$order_number = this.getOrder_number();
    final Object other$order_number = other.getOrder_number();
    if (this$order_number == null ? other$order_number != null : !this$order_number.equals(other$order_number))
      return false;
    final Object this$rating_text = this.getRating_text();
    final Object other$rating_text = other.getRating_text();
    if (this$rating_text == null ? other$rating_text != null : !this$rating_text.equals(other$rating_text))
      return false;
    final Object this$imei = this.getImei();
    final Object other$imei = other.getImei();
    if (this$imei == null ? other$imei != null : !this$imei.equals(other$imei)) return false;
    final Object this$user_id = this.getUser_id();
    final Object other$user_id = other.getUser_id();
    if (this$user_id == null ? other$user_id != null : !this$user_id.equals(other$user_id))
      return false;
    final Object this$device_model_name = this.getDevice_model_name();
    final Object other$device_model_name = other.getDevice_model_name();
    if (this$device_model_name == null ? other$device_model_name != null : !this$device_model_name.equals(other$device_model_name))
      return false;
    final Object this$os_version = this.getOs_version();
    final Object other$os_version = other.getOs_version();
    if (this$os_version == null ? other$os_version != null : !this$os_version.equals(other$os_version))
      return false;
    final Object this$app_id = this.getApp_id();
    final Object other$app_id = other.getApp_id();
    if (this$app_id == null ? other$app_id != null : !this$app_id.equals(other$app_id))
      return false;
    final Object this$system_language = this.getSystem_language();
    final Object other$system_language = other.getSystem_language();
    if (this$system_language == null ? other$system_language != null : !this$system_language.equals(other$system_language))
      return false;
    final Object this$invitation_code = this.getInvitation_code();
    final Object other$invitation_code = other.getInvitation_code();
    if (this$invitation_code == null ? other$invitation_code != null : !this$invitation_code.equals(other$invitation_code))
      return false;
    final Object this$keyword = this.getKeyword();
    final Object other$keyword = other.getKeyword();
    if (this$keyword == null ? other$keyword != null : !this$keyword.equals(other$keyword))
      return false;
    final Object this$page_name = this.getPage_name();
    final Object other$page_name = other.getPage_name();
    if (this$page_name == null ? other$page_name != null : !this$page_name.equals(other$page_name))
      return false;
    final Object this$token = this.getToken();
    final Object other$token = other.getToken();
    if (this$token == null ? other$token != null : !this$token.equals(other$token)) return false;
    final Object this$idfa = this.getIdfa();
    final Object other$idfa = other.getIdfa();
    if (this$idfa == null ? other$idfa != null : !this$idfa.equals(other$idfa)) return false;
    final Object this$app_list = this.getApp_list();
    final Object other$app_list = other.getApp_list();
    if (this$app_list == null ? other$app_list != null : !this$app_list.equals(other$app_list))
      return false;
    final Object this$campaignld = this.getCampaignld();
    final Object other$campaignld = other.getCampaignld();
    if (this$campaignld == null ? other$campaignld != null : !this$campaignld.equals(other$campaignld))
      return false;
    final Object this$post_id = this.getPost_id();
    final Object other$post_id = other.getPost_id();
    if (this$post_id == null ? other$post_id != null : !this$post_id.equals(other$post_id))
      return false;
    final Object this$utm_source = this.getUtm_source();
    final Object other$utm_source = other.getUtm_source();
    if (this$utm_source == null ? other$utm_source != null : !this$utm_source.equals(other$utm_source))
      return false;
    final Object this$utm_campaign = this.getUtm_campaign();
    final Object other$utm_campaign = other.getUtm_campaign();
    if (this$utm_campaign == null ? other$utm_campaign != null : !this$utm_campaign.equals(other$utm_campaign))
      return false;
    final Object this$utm_medium = this.getUtm_medium();
    final Object other$utm_medium = other.getUtm_medium();
    if (this$utm_medium == null ? other$utm_medium != null : !this$utm_medium.equals(other$utm_medium))
      return false;
    final Object this$location = this.getLocation();
    final Object other$location = other.getLocation();
    if (this$location == null ? other$location != null : !this$location.equals(other$location))
      return false;
    final Object this$item_category = this.getItem_category();
    final Object other$item_category = other.getItem_category();
    if (this$item_category == null ? other$item_category != null : !this$item_category.equals(other$item_category))
      return false;
    // Reached only when every field matched.
    return true;
  }

  /**
   * Uses the usual multiply-and-add scheme over the same fields that equals compares, so equal
   * objects get equal hashes. Unequal objects may still collide. The int arithmetic overflows and
   * wraps silently, which is harmless for a hash.
   */
  @Override
  public int hashCode() {
    final int PRIME = 59;
    // Starting at 1 rather than 0 means the first field's contribution is still multiplied in.
    // With action_time 0, the first step gives 1*59 + 0 = 59.
    int result = 1;
    final long $action_time = this.getAction_time();
    // A long is folded to an int by XORing its high 32 bits into its low 32 bits. For example,
    // 4294967298 is high word 1 and low word 2, and 1 XOR 2 gives 3. Casting the value straight to
    // int would drop the high word entirely.
    result = result * PRIME + (int) ($action_time >>> 32 ^ $action_time);
    result = result * PRIME + this.getAction_type();
    final long $category_id = this.getCategory_id();
    result = result * PRIME + (int) ($category_id >>> 32 ^ $category_id);
    // floatToIntBits gives every NaN the same bit pattern, which matches Float.compare in equals.
    result = result * PRIME + Float.floatToIntBits(this.getRating_score());
    result = result * PRIME + this.getDevice_os_id();
    result = result * PRIME + this.getPositioning_method();
    result = result * PRIME + this.getDevice_type();
    result = result * PRIME + Float.floatToIntBits(this.getDensity());
    result = result * PRIME + this.getScreen_height();
    result = result * PRIME + this.getScreen_width();
    final long $origin = this.getOrigin();
    result = result * PRIME + (int) ($origin >>> 32 ^ $origin);
    // The double is turned into its long bit pattern and then folded like the long fields. Here
    // 0.0 and -0.0 hash differently, just as Double.compare tells them apart.
    final long $payment_amount = Double.doubleToLongBits(this.getPayment_amount());
    result = result * PRIME + (int) ($payment_amount >>> 32 ^ $payment_amount);
    final long $purchase_id = this.getPurchase_id();
    result = result * PRIME + (int) ($purchase_id >>> 32 ^ $purchase_id);
    result = result * PRIME + this.getPayment_type();
    // true and false map to the distinct constants 79 and 97, so flipping new_customer or rc
    // changes the hash.
    result = result * PRIME + (this.isNew_customer() ? 79 : 97);
    result = result * PRIME + (this.isRc() ? 79 : 97);
    result = result * PRIME + this.getCart_type();
    final Object $location_accuracy = this.getLocation_accuracy();
    // A null boxed or String field contributes the constant 43. Otherwise it contributes the
    // object's own hashCode, so two nulls hash alike, matching equals.
    result = result * PRIME + ($location_accuracy == null ? 43 : $location_accuracy.hashCode());
    final Object $lat = this.getLat();
    result = result * PRIME + ($lat == null ? 43 : $lat.hashCode());
    final Object $lon = this.getLon();
    result = result * PRIME + ($lon == null ? 43 : $lon.hashCode());
    final Object $ip = this.getIp();
    result = result * PRIME + ($ip == null ? 43 : $ip.hashCode());
    final Object $goods_id = this.getGoods_id();
    result = result * PRIME + ($goods_id == null ? 43 : $goods_id.hashCode());
    final Object $order_number = this.getOrder_number();
    result = result * PRIME + ($order_number == null ? 43 : $order_number.hashCode());
    final Object $rating_text = this.getRating_text();
    result = result * PRIME + ($rating_text == null ? 43 : $rating_text.hashCode());
    final Object $imei = this.getImei();
    result = result * PRIME + ($imei == null ? 43 : $imei.hashCode());
    final Object $user_id = this.getUser_id();
    result = result * PRIME + ($user_id == null ? 43 : $user_id.hashCode());
    final Object $device_model_name = this.getDevice_model_name();
    result = result * PRIME + ($device_model_name == null ? 43 : $device_model_name.hashCode());
    final Object $os_version = this.getOs_version();
    result = result * PRIME + ($os_version == null ? 43 : $os_version.hashCode());
    final Object $app_id = this.getApp_id();
    result = result * PRIME + ($app_id == null ? 43 : $app_id.hashCode());
    final Object $system_language = this.getSystem_language();
    result = result * PRIME + ($system_language == null ? 43 : $system_language.hashCode());
    final Object $invitation_code = this.getInvitation_code();
    result = result * PRIME + ($invitation_code == null ? 43 : $invitation_code.hashCode());
    final Object $keyword = this.getKeyword();
    result = result * PRIME + ($keyword == null ? 43 : $keyword.hashCode());
    final Object $page_name = this.getPage_name();
    result = result * PRIME + ($page_name == null ? 43 : $page_name.hashCode());
    final Object $token = this.getToken();
    result = result * PRIME + ($token == null ? 43 : $token.hashCode());
    final Object $idfa = this.getIdfa();
    result = result * PRIME + ($idfa == null ? 43 : $idfa.hashCode());
    final Object $app_list = this.getApp_list();
    result = result * PRIME + ($app_list == null ? 43 : $app_list.hashCode());
    final Object $campaignld = this.getCampaignld();
    result = result * PRIME + ($campaignld == null ? 43 : $campaignld.hashCode());
    final Object $post_id = this.getPost_id();
    result = result * PRIME + ($post_id == null ? 43 : $post_id.hashCode());
    final Object $utm_source = this.getUtm_source();
    result = result * PRIME + ($utm_source == null ? 43 : $utm_source.hashCode());
    final Object $utm_campaign = this.getUtm_campaign();
    result = result * PRIME + ($utm_campaign == null ? 43 : $utm_campaign.hashCode());
    final Object $utm_medium = this.getUtm_medium();
    result = result * PRIME + ($utm_medium == null ? 43 : $utm_medium.hashCode());
    final Object $location = this.getLocation();
    result = result * PRIME + ($location == null ? 43 : $location.hashCode());
    final Object $item_category = this.getItem_category();
    result = result * PRIME + ($item_category == null ? 43 : $item_category.hashCode());
    return result;
  }

  /**
   * Lists every field in declaration order, in the form name=value. Null fields print as the text
   * "null", and floats and doubles print through string concatenation.
   */
  @Override
  public String toString() {
    return "CollectionData(action_time=" + this.getAction_time() + ", action_type=" + this.getAction_type() + ", ip=" + this.getIp() + ", goods_id=" + this.getGoods_id() + ", category_id=" + this.getCategory_id() + ", order_number=" + this.getOrder_number() + ", rating_score=" + this.getRating_score() + ", rating_text=" + this.getRating_text() + ", device_os_id=" + this.getDevice_os_id() + ", imei=" + this.getImei() + ", positioning_method=" + this.getPositioning_method() + ", location_accuracy=" + this.getLocation_accuracy() + ", lat=" + this.getLat() + ", lon=" + this.getLon() + ", user_id=" + this.getUser_id() + ", device_model_name=" + this.getDevice_model_name() + ", device_type=" + this.getDevice_type() + ", os_version=" + this.getOs_version() + ", density=" + this.getDensity() + ", screen_height=" + this.getScreen_height() + ", screen_width=" + this.getScreen_width() + ", app_id=" + this.getApp_id() + ", system_language=" + this.getSystem_language() + ", invitation_code=" + this.getInvitation_code() + ", origin=" + this.getOrigin() + ", keyword=" + this.getKeyword() + ", payment_amount=" + this.getPayment_amount() + ", purchase_id=" + this.getPurchase_id() + ", payment_type=" + this.getPayment_type() + ", new_customer=" + this.isNew_customer() + ", rc=" + this.isRc() + ", page_name=" + this.getPage_name() + ", token=" + this.getToken() + ", idfa=" + this.getIdfa() + ", app_list=" + this.getApp_list() + ", cart_type=" + this.getCart_type() + ", campaignld=" + this.getCampaignld() + ", post_id=" + this.getPost_id() + ", utm_source=" + this.getUtm_source() + ", utm_campaign=" + this.getUtm_campaign() + ", utm_medium=" + this.getUtm_medium() + ", location=" + this.getLocation() + ", item_category=" + this.getItem_category() + ")";
  }
}

/*
 * Fills the atlas with the sixteen routes of the "center" group the first time ARouter resolves a
 * path starting with /center. Each put maps the path callers navigate by to a RouteMeta. That
 * RouteMeta holds the activity class, the same path, the group name, an optional map of parameter
 * type codes, priority -1 and an int extra flag. The flag is either 1 or Integer.MIN_VALUE here,
 * so code that reads it to decide how to open a page sees only those two cases for this group.
 */
package com.alibaba.android.arouter.routes;

import com.alibaba.android.arouter.facade.enums.RouteType;
import com.alibaba.android.arouter.facade.model.RouteMeta;
import com.alibaba.android.arouter.facade.template.IRouteGroup;
import com.cyteno.flutter.account.FlutterAddressListActivity;
import com.cyteno.flutter.account.FlutterContactUsActivity;
import com.cyteno.flutter.account.FlutterCountryLanguageActivity;
import com.cyteno.flutter.account.FlutterFavoriteActivity;
import com.cyteno.flutter.account.FlutterFeedbackActivity;
import com.cyteno.flutter.account.FlutterOrderListActivity;
import com.cyteno.flutter.account.FlutterPaymentListActivity;
import com.cyteno.flutter.account.FlutterProfileActivity;
import com.cyteno.flutter.account.FlutterRestockActivity;
import com.cyteno.flutter.account.FlutterSignActivity;
import com.cyteno.flutter.account.FlutterSignWithThirdBindActivity;
import com.cyteno.flutter.account.FlutterUserCommentsActivity;
import com.cyteno.flutter.delivery.FlutterDeliveryTrackActivity;
import com.cyteno.flutter.delivery.FlutterDeliveryTrackPackageActivity;
import com.cyteno.flutter.inbox.FlutterInboxActivity;
import com.cyteno.yamiapp.account.profile.EmailVerificationActivity;

import java.util.HashMap;
import java.util.Map;

public class ARouter$$Group$$center implements IRouteGroup {
  @Override
  public void loadInto(Map<String, RouteMeta> atlas) {
    // Routes that need no parameters pass null instead of an empty map, so no query values are
    // converted when they are opened from a URI.
    atlas.put("/center/address", RouteMeta.build(RouteType.ACTIVITY, FlutterAddressListActivity.class, "/center/address", "center", null, -1, 1));
    atlas.put("/center/creditcard", RouteMeta.build(RouteType.ACTIVITY, FlutterPaymentListActivity.class, "/center/creditcard", "center", null, -1, 1));
    atlas.put("/center/favorite", RouteMeta.build(RouteType.ACTIVITY, FlutterFavoriteActivity.class, "/center/favorite", "center", null, -1, 1));
    // source_type is the only declared parameter. Like the next three routes, this one keeps the
    // Integer.MIN_VALUE flag instead of 1.
    atlas.put("/center/flutter_account_sign_activity", RouteMeta.build(RouteType.ACTIVITY, FlutterSignActivity.class, "/center/flutter_account_sign_activity", "center", new HashMap<String, Integer>() {{put("source_type", 8); }}, -1, -2147483648));
    atlas.put("/center/flutter_account_sign_with_third_bind_activity", RouteMeta.build(RouteType.ACTIVITY, FlutterSignWithThirdBindActivity.class, "/center/flutter_account_sign_with_third_bind_activity", "center", new HashMap<String, Integer>() {{put("originParams", 8); }}, -1, -2147483648));
    atlas.put("/center/flutter_contact_us_activity", RouteMeta.build(RouteType.ACTIVITY, FlutterContactUsActivity.class, "/center/flutter_contact_us_activity", "center", null, -1, -2147483648));
    atlas.put("/center/flutter_country_language_activity", RouteMeta.build(RouteType.ACTIVITY, FlutterCountryLanguageActivity.class, "/center/flutter_country_language_activity", "center", null, -1, -2147483648));
    // This route and the next share track_no and order_id with identical type codes, so a caller
    // can pass the same values to either. item_numbers is declared only here.
    atlas.put("/center/flutter_delivery_track_activity", RouteMeta.build(RouteType.ACTIVITY, FlutterDeliveryTrackActivity.class, "/center/flutter_delivery_track_activity", "center", new HashMap<String, Integer>() {{put("item_numbers", 8); put("track_no", 8); put("order_id", 4); }}, -1, 1));
    atlas.put("/center/flutter_delivery_track_package_activity", RouteMeta.build(RouteType.ACTIVITY, FlutterDeliveryTrackPackageActivity.class, "/center/flutter_delivery_track_package_activity", "center", new HashMap<String, Integer>() {{put("track_no", 8); put("order_id", 4); }}, -1, 1));
    atlas.put("/center/flutter_feedback_activity", RouteMeta.build(RouteType.ACTIVITY, FlutterFeedbackActivity.class, "/center/flutter_feedback_activity", "center", null, -1, 1));
    atlas.put("/center/message", RouteMeta.build(RouteType.ACTIVITY, FlutterInboxActivity.class, "/center/message", "center", null, -1, 1));
    atlas.put("/center/order", RouteMeta.build(RouteType.ACTIVITY, FlutterOrderListActivity.class, "/center/order", "center", null, -1, 1));
    // Both flags use code 0, which no other center route uses, so their values convert to a
    // different type than email or track_no.
    atlas.put("/center/profile", RouteMeta.build(RouteType.ACTIVITY, FlutterProfileActivity.class, "/center/profile", "center", new HashMap<String, Integer>() {{put("isUpdateName", 0); put("isInputInviteCode", 0); }}, -1, 1));
    // The hyphen in profile-email is part of both key and path, and lookup is an exact string
    // match.
    atlas.put("/center/profile-email", RouteMeta.build(RouteType.ACTIVITY, EmailVerificationActivity.class, "/center/profile-email", "center", new HashMap<String, Integer>() {{put("email", 8); }}, -1, 1));
    atlas.put("/center/remind", RouteMeta.build(RouteType.ACTIVITY, FlutterRestockActivity.class, "/center/remind", "center", null, -1, 1));
    atlas.put("/center/review", RouteMeta.build(RouteType.ACTIVITY, FlutterUserCommentsActivity.class, "/center/review", "center", null, -1, 1));
  }
}

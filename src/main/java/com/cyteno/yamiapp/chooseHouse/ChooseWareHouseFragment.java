/*
 * Shows the current ship-to zip code in a header and opens the zip selection screen when it is
 * tapped. On creation it first shows the zip last saved under profile.ZipForDistrict. It then
 * reads the device location, if fine-location permission is held, and asks ChooseHouseInteractor
 * for the user's zip at that location. Both the success and the failure path end in
 * setZipsDisplay. That method saves the zip, updates the text, and emits an UpdateCurrentZipsEvent
 * with message refresh_current_zips when the zip differs from the stored one. An incoming
 * update_current_zips event, or a later location fix that differs from the first, repeats the
 * lookup.
 */
package com.cyteno.yamiapp.chooseHouse;

import android.Manifest;
import android.content.Context;
import android.graphics.Color;
import android.location.Location;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.BrireNo.Activity.AFActivity;
import com.BrireNo.Fragment.AFFragment;
import com.BrireNo.Service.MixpanelCollectUtils;
import com.alibaba.android.arouter.launcher.ARouter;
import com.trello.rxlifecycle3.LifecycleProvider;
import com.cyteno.linden.base.BusinessCallback;
import com.cyteno.linden.core.Y;
import com.cyteno.linden.library.components.UiUtils;
import com.cyteno.linden.library.components.Validator;
import com.cyteno.linden.library.widget.BaseTextView;
import com.cyteno.linden.library.widget.IconFontTextView;
import com.cyteno.yamiapp.R;
import com.cyteno.yamiapp.YMApp;
import com.cyteno.yamiapp.common.eventbus.UpdateCurrentZipsEvent;
import com.cyteno.yamiapp.common.utils.LocationUtils;

import org.greenrobot.eventbus.Subscribe;

import pub.devrel.easypermissions.EasyPermissions;

public class ChooseWareHouseFragment extends AFFragment {

    @BindView(R.id.tv_ship_to)
    IconFontTextView tvShipTo;
    @BindView(R.id.tv_ship_zips)
    BaseTextView tvShipZips;

	//白色
	public static final int CART_STYLE_WHITE = 0;
	//红色
	public static final int CART_STYLE_RED = 1;
	//黑色
	public static final int CART_STYLE_BLACK = 2;

    private LifecycleProvider lifecycleProvider;
    private ChooseHouseInteractor chooseHouseInteractor;
    /**
     * Set from getActivity in onCreateView and null before that, which is why setZipsDisplay
     * checks it before touching resources.
     */
    private Context mContext;
    /**
     * Zip read from storage before the newest result is saved. setZipsDisplay compares against it
     * to decide whether to broadcast a change, and when it is empty no event is sent.
     */
    private String localZips;
    /**
     * Drives both the analytics event and the pager_from extra in onViewClicked.
     */
    private int from;//1来自购物车,0其他

    public ChooseWareHouseFragment(){
    }

    public ChooseWareHouseFragment(int from) {
        this.from = from;
    }

    /**
     * Shows the stored zip at once so the header is not blank while the lookup runs; the lookup
     * result later overwrites it through setZipsDisplay. It uses tvShipZips and mContext without
     * null checks, so it must run after binding and after mContext is set.
     */
    private void fetchCurrentZips() {
        //先展示上一次成功获取到的地址
        localZips =  Y.Store.load("profile.ZipForDistrict", "");
        if(!Validator.stringIsEmpty(localZips)){
            tvShipZips.setText(String.format(mContext.getResources().getString(R.string.ship_to_zips_detail),
                    localZips));
        }
        String newLocation = getlc();
        getCurrentZips(newLocation);
    }

    /**
     * location is a "lat,lng" string, or empty when permission is missing; the request is tied to
     * lifecycleProvider. The interactor is fetched lazily because the location listener and the
     * event handler also call this method.
     */
    private void getCurrentZips(String location) {
        if(chooseHouseInteractor == null){
            chooseHouseInteractor = ChooseHouseInteractor.getInstance();
        }
        chooseHouseInteractor.getUserSetZipcode(location, lifecycleProvider, new BusinessCallback<UserWareHouseModel>() {
            @Override
            public void handleSuccess(UserWareHouseModel model) {
                model.getZipcode_source_flag();
                String zip = model.getZipcode_setting();
                // Re-read here so the change check in setZipsDisplay compares with what was stored
                // just before this result arrived, not with what was loaded when the request
                // started.
                localZips =  Y.Store.load("profile.ZipForDistrict", "");
                // An empty zip from the server falls back to 91789, the same value used on
                // failure.
                if(Validator.stringIsEmpty(zip)){
                    zip = "91789";
                }
                setZipsDisplay(zip);
            }

            @Override
            public void handleFailure(String error) {
                Y.Log.e("chooseZips  getCurrentZips  handleFailure  error"+error);
                setZipsDisplay("91789");
            }
        });
    }

    /**
     * Saves before the null check, so storage holds the new zip even when the view is gone. For
     * example, stored 10001 and result 91789 saves 91789, shows it, and emits refresh_current_zips
     * carrying 91789. A stored value that is empty, or equal to the result ignoring case, emits
     * nothing.
     */
    private void setZipsDisplay(String zip) {
        Y.Store.save("profile.ZipForDistrict", zip);
        if(tvShipZips != null && mContext != null){
            tvShipZips.setText(String.format(mContext.getResources().getString(R.string.ship_to_zips_detail), zip));
        }
        if(!Validator.stringIsEmpty(localZips) && !localZips.equalsIgnoreCase(zip)){
            //如果选择的地址与之前数据存储的不同，发eventbus
            Y.Log.e("chooseZips  getCurrentZips  handleSuccess  refresh_current_zips");
            UpdateCurrentZipsEvent event = new UpdateCurrentZipsEvent("refresh_current_zips");
            event.setZips(zip);
            Y.Bus.emit(event);
        }
    }

    /**
     * Returns the last known coordinates as "lat,lng" at once, or an empty string without
     * fine-location permission. The host activity must be an AFActivity or the cast throws. The
     * registered listener calls getCurrentZips again when a later fix is not 0,0 and differs from
     * the returned pair, so one call can lead to two lookups.
     */
    public String getlc(){
        String location = "";
        if (EasyPermissions.hasPermissions(YMApp.getContext(), Manifest.permission.ACCESS_FINE_LOCATION) ) {
            LocationUtils lui = LocationUtils.getLocationInstance();
            lui.initLocal((AFActivity) getActivity(), 0);

            final double lat = lui.getLatitude();
            final double lng = lui.getLongitude();
            location = lat + "," + lng;
            lui.setLocationStateListener(new LocationUtils.LocationStateListener() {
                @Override
                public void success(Location location) {
                    if (location != null) {
                        double newLa = location.getLatitude();
                        double newLg = location.getLongitude();
                        if ((newLa != 0 || newLg != 0) && (newLa != lat || newLg != lng)) {//变换位置
                            getCurrentZips(newLa +  "," + newLg);
                        }
                    }
                }
                @Override
                public void fail(int errorCode) {
                }
            });
        }
        return location;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View contentView = inflater.inflate(R.layout.layout_choose_warehouse_action, container, false);
        ButterKnife.bind(this, contentView);
        // Both fields must be set before fetchCurrentZips, which reads them.
        lifecycleProvider = this;
        mContext = getActivity();
        chooseHouseInteractor = ChooseHouseInteractor.getInstance();
        fetchCurrentZips();
        return contentView;
    }

    /**
     * Only update_current_zips is handled. It shows the zip carried by the event (empty when there
     * is none) and also starts a fresh location lookup whose result replaces that text. The events
     * this fragment emits say refresh_current_zips, so they do not re-enter this branch.
     */
    @Subscribe
    public void onMessageEvent(UpdateCurrentZipsEvent event) {
        if("update_current_zips".equals(event.getMessage())){
            String zips = event.getZips();
            //收到更新定位的广播需要重新请求接口，重新定位地址，因为定位地址可能存在变化
            String newLocation = getlc();
            getCurrentZips(newLocation);
            if(Validator.stringIsEmpty(zips)){
                zips = "";
            }
            if(tvShipZips != null && mContext != null){
                tvShipZips.setText(String.format(mContext.getResources().getString(R.string.ship_to_zips_detail),
                        zips));
            }
        }
    }

    @Override
    public void onResume() {
        super.onResume();
    }

    /**
     * Both views open SelectZipsActivity. Only when from is 1 does it log event_zipcode.click with
     * scene cart_main and pass pager_from cart_main; otherwise pager_from is empty.
     */
    @OnClick({R.id.tv_ship_to, R.id.tv_ship_zips})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.tv_ship_to:
            case R.id.tv_ship_zips:
                //这里分两种情况，主页和购物车页面，分布返回，来源不一样，标志不一样
                if(from == 1){//来自cart_main
                    MixpanelCollectUtils.getInstance(mContext).collectCommonOneParamsEvent("event_zipcode.click", "scene", "cart_main");
                }
                //else来自其他
                ARouter.getInstance().build("/chooseHouse/SelectZipsActivity")
                        .withString("pager_from",from == 1 ? "cart_main" : "")
                        .navigation();
                break;
            default:
                break;
        }
    }

    /**
     * Style 3 colors both views with color through Color.parseColor, which throws
     * IllegalArgumentException for a string it cannot parse. Any other style uses the dark grey.
     * Both views are bound and cleared together, so the tvShipTo check also covers tvShipZips.
     */
    public void setIconStyle(int style, String color){
        if(tvShipTo == null){return;}
        int black = UiUtils.getColor(R.color.common_main_info_dark_grey);
        if(style == 3){
            tvShipTo.setTextColor(Color.parseColor(color));
            tvShipZips.setTextColor(Color.parseColor(color));
        }else{
            tvShipTo.setTextColor(black);
            tvShipZips.setTextColor(black);
        }
    }
}

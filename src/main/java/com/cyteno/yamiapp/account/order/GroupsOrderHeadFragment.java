/*
 * Shows the head of a group order: a title, a prompt and a share-invite text chosen by caller and
 * pin type, the draw time, a row of joined-user avatars with empty or overflow slots, and share
 * buttons. State comes from the arguments bundle read in onActivityCreated, or later through
 * setData. Both paths end in fetchData, which draws only once pinInfo is set and the views are
 * bound, and which asks the share service for a pin code. Clicks go through OnViewClick. The share
 * buttons call SharePingo with a channel number, which needs the stored pin code before it builds
 * the link, and the avatar row opens a popup listing pinOrders.
 */
package com.cyteno.yamiapp.account.order;

import android.graphics.drawable.BitmapDrawable;
import android.os.Bundle;
import android.text.Html;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.LinearLayout;

import androidx.annotation.Nullable;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.BrireNo.Fragment.AFFragment;
import com.cyteno.linden.base.BusinessCallback;
import com.cyteno.linden.library.components.AFToastView;
import com.cyteno.linden.library.components.DataUtils;
import com.cyteno.linden.library.components.FrescoUtils;
import com.cyteno.linden.library.components.LanguageUtils;
import com.cyteno.linden.library.components.UiUtils;
import com.cyteno.linden.library.components.Validator;
import com.cyteno.linden.library.components.VerifyUtils;
import com.cyteno.linden.library.widget.BaseTextView;
import com.cyteno.linden.library.widget.DreamImageView;
import com.cyteno.linden.library.widget.IconFontTextView;
import com.cyteno.linden.library.widget.NormalPopupWindow;
import com.cyteno.yamiapp.R;
import com.cyteno.yamiapp.YMApp;
import com.cyteno.yamiapp.account.order.bean.OrderDetailBodyModel;
import com.cyteno.yamiapp.common.activity.LoadingAlertDialog;
import com.cyteno.yamiapp.common.widget.XRecyclerViewCommonAdapter;
import com.cyteno.yamiapp.editphoto.utils.Constant;
import com.cyteno.yamiapp.share.ShareInteractor;
import com.cyteno.yamiapp.share.utils.ShareCommonUtils;
import com.cyteno.yamiapp.share.utils.ShareModel;
import com.zhy.adapter.recyclerview.base.ViewHolder;
import com.zhy.autolayout.AutoFrameLayout;
import com.zhy.autolayout.AutoLinearLayout;

import java.util.ArrayList;
import java.util.List;

public class GroupsOrderHeadFragment extends AFFragment {
    /**
     * Orders of the current pin. fetchData replaces this with the list from pinInfo, and the popup
     * adapter is built over it.
     */
    List pinOrders = new ArrayList<>();
    /**
     * Share code fetched by GetPinCode. It stays empty until a request succeeds, and SharePingo
     * will not build a share while it is empty.
     */
    private String Pin_Code = "";

    @BindView(R.id.ll_title)
    AutoLinearLayout llTitle;
    @BindView(R.id.order_head_title)
    BaseTextView OrderHeadTitle;
    @BindView(R.id.order_head_time)
    BaseTextView OrderHeadTime;
    @BindView(R.id.order_head_tips)
    BaseTextView OrderHeadTips;
    @BindView(R.id.tv_share_invite)
    BaseTextView tvShareInvite;
    @BindView(R.id.share_wechat)
    AutoLinearLayout ShareWeChat;
    @BindView(R.id.share_circle)
    AutoLinearLayout ShareCircle;
    @BindView(R.id.share_link)
    AutoLinearLayout ShareLink;
    @BindView(R.id.share_more)
    AutoLinearLayout ShareMore;
    @BindView(R.id.ll_prize_people)
    AutoLinearLayout llPrizepeople;
    @BindView(R.id.fl_prize_people_avatar)
    AutoFrameLayout flPinPeopleAvatar;
    @BindView(R.id.iv_prize_people_avatar)
    DreamImageView ivPrizePeopleAvatar;

    private OrderDetailBodyModel.OrderDetailBean.PinInfo pinInfo;
    private XRecyclerViewCommonAdapter<OrderDetailBodyModel.OrderDetailBean.PinInfo.PinOrders> popAdapter;
    private NormalPopupWindow popWindow;
    /**
     * Boxed so that null means not yet known. In that case fetchData fills it from the arguments.
     */
    private Boolean IsShipping;
    /**
     * Set only from a non-empty "caller" argument. The value "pin_sucess", in any letter case,
     * selects the success texts and a different share caller code.
     */
    private String caller;
    private LoadingAlertDialog mLoadingAlertDialog;

    /**
     * Asks the share service for a code for this pool. On success it replaces Pin_Code; on failure
     * the message is toasted and the old code is kept. It runs on every fetchData draw and
     * whenever a share is tried without a code.
     */
    private void GetPinCode(long Pin_Pool_Id){
        ShareInteractor.getInstance().getShareGroupsCode(Pin_Pool_Id, this, new BusinessCallback<String>() {
            @Override
            public void handleSuccess(String strings) {
                Pin_Code = strings;
            }

            @Override
            public void handleFailure(String strings) {
                AFToastView.showToast(getContext(), strings);
            }
        });
    }

    /**
     * Builds and hands off the share for this pin; type picks the share channel (-1 the normal
     * sheet). Nothing happens while pinInfo is not yet set, and without a share code it is asked
     * for again instead.
     */
    private void SharePingo(int type){
        if (pinInfo == null) {
            return;
        }
        // With no code yet, this only starts a request and returns, so this click shares nothing.
        // A later click uses the code once the request has succeeded.
        if (Validator.stringIsEmpty(Pin_Code)) {
            GetPinCode(pinInfo.getPin_pool_id());
            return;
        }
        // The dialog is created on first use and is dismissed in the ShowCallBack below, if it is
        // still showing.
        showLoading();
        View view = LayoutInflater.from(getContext()).inflate(R.layout.activity_share_groups, null, false);
        // Pin type 2 uses screen type 6; every other type uses 10.
        int screenType = 10;
        if (pinInfo.getType() == 2) {
            screenType = 6;
        }
        ShareCommonUtils shareUtils = new ShareCommonUtils(getActivity(), view, screenType, new ShareCommonUtils.ShowCallBack() {
            @Override
            public void Show() {
                if(null!=mLoadingAlertDialog&&mLoadingAlertDialog.isShowing()){
                    mLoadingAlertDialog.dismissProgressDialog();
                }
            }
        });
        ShareModel shareModel = new ShareModel();
        shareModel.setLimit_people_count(pinInfo.getLeft_count());
        // This is the same caller test as fetchData, so the share caller code matches the texts
        // shown on screen.
        if (caller != null && caller.equalsIgnoreCase("pin_sucess")) {
            shareModel.setShareCaller(10019);
        } else {
            shareModel.setShareCaller(10005);
        }
        shareModel.setTitle(pinInfo.getDes());
        shareModel.setContent(pinInfo.getDes());
        shareModel.setGoodsIcon(pinInfo.getImageUrl());
        String locale = LanguageUtils.languageInUrlParams();
        // Example: pin_id 7, pool 3 and code c give SHARE_PIN_INVITE_URL +
        // "7?pin_id=7&pin_pool_id=3&pin_code=c&language=" followed by the locale parameter.
        shareModel.setShareAddress(Constant.SHARE_PIN_INVITE_URL+pinInfo.getPin_id()+"?pin_id="+pinInfo.getPin_id()+"&pin_pool_id="+pinInfo.getPin_pool_id()+"&pin_code="+Pin_Code+"&language="+locale);
        // The share is only finished in IsReady. The channel type is passed through to
        // getPinGoDetail there, together with the current code and IsShipping.
        shareUtils.setShareModel(shareModel, new ShareCommonUtils.ShortUrlCallBack() {
            @Override
            public void IsReady(String url) {
                shareUtils.InitSharePingGo();
                if (pinInfo != null) {
                    // pinInfo is only read here after the short URL is ready.
                    shareUtils.getPinGoDetail(pinInfo.getPin_id(),pinInfo.getPin_pool_id(),Pin_Code,IsShipping,type);
                }
            }
        });
    }

    /** Pin data that arrives after the fragment was created (the pin result page loads it later). */
    public void setData(OrderDetailBodyModel.OrderDetailBean.PinInfo pinInfo, Boolean isShipping) {
        // This replaces whatever the arguments gave. A null pinInfo makes fetchData draw nothing.
        this.pinInfo = pinInfo;
        this.IsShipping = isShipping;
        // If the views are not bound yet, this draw does nothing. fetchArgumentAndData later
        // redraws, but it keeps this pinInfo only when the argument holds none.
        fetchData();
    }

    /**
     * Copies caller, PinInfo and isShipping from the arguments into their fields, each only when
     * present (non-empty, non-null or true), so a missing argument never clears a value set
     * earlier through setData. The WeChat and circle buttons are hidden when VerifyUtils says not
     * to show them.
     */
    private void fetchArgumentAndData() {
        if (!VerifyUtils.isShowWechatAndWeibo()) {
            ShareWeChat.setVisibility(View.GONE);
            ShareCircle.setVisibility(View.GONE);
        }
        String caller = this.getArguments().getString("caller");
        OrderDetailBodyModel.OrderDetailBean.PinInfo pinInfo = (OrderDetailBodyModel.OrderDetailBean.PinInfo)this.getArguments().getSerializable("PinInfo");
        boolean IsShipping = this.getArguments().getBoolean("isShipping", false);
        if (!Validator.stringIsEmpty(caller)) {
            this.caller = caller;
        }
        if (pinInfo != null) {
            this.pinInfo = pinInfo;
        }
        if (IsShipping) {
            this.IsShipping = IsShipping;
        }
        this.fetchData();
    }

    private void fetchData() {
        // OrderHeadTips stands for the bound views: before onCreateView, after unbinding, or with
        // no pin, nothing is drawn.
        if (pinInfo != null && OrderHeadTips != null) {
            String TextTips;
            if (caller != null && caller.equalsIgnoreCase("pin_sucess")) {
                OrderHeadTitle.setText(UiUtils.getString(getContext(),R.string.pin_sucess));
                tvShareInvite.setText(UiUtils.getString(getContext(), R.string.account_invite_friends));
                // The left count is wrapped in bold, big, red HTML and formatted into the string
                // resource. Html.fromHtml parses it below, e.g. a left count of 3 shows as a red 3
                // inside the sentence.
                TextTips = String.format(getResources().getString(R.string.pingo_prize_toward),"<strong><big><font color=#ED0000> "+pinInfo.getLeft_count()+" </font></big></strong>");
            } else {
                // Type 1 gets its own title; any other type gets the other title.
                if (pinInfo.getType() == 1) {
                    OrderHeadTitle.setText(UiUtils.getString(getContext(),R.string.Successfully_open_a_regiment_normal));
                } else {
                    OrderHeadTitle.setText(UiUtils.getString(getContext(),R.string.Successfully_open_a_regiment));
                }
                tvShareInvite.setText(UiUtils.getString(getContext(), R.string.account_invite_friends));
                TextTips = String.format(getResources().getString(R.string.pingo_prize_toward_prople),"<strong><big><font color=#ED0000> "+pinInfo.getLeft_count()+" </font></big></strong>");
            }
            OrderHeadTime.setText(UiUtils.getString(getContext(),R.string.drawing_time)+DataUtils.getSimpleTimeYMDHm(pinInfo.getLottery_time()));
            // This falls back to the argument while IsShipping is still null, so it is never null
            // once a share is built.
            if (IsShipping == null) {
                IsShipping = this.getArguments().getBoolean("isShipping", false);
            }
            OrderHeadTime.setText(getResources().getString(R.string.drawing_time) + DataUtils.getSimpleTimeYMDHm(pinInfo.getLottery_time()));
            // A new code request starts on every draw, so Pin_Code follows the pool of the latest
            // pinInfo.
            GetPinCode(pinInfo.getPin_pool_id());
            OrderHeadTips.setText(Html.fromHtml(TextTips));
            int prize_people_count = pinInfo.getLeft_count();
            // The row is rebuilt from scratch: all children are removed and the bound first-avatar
            // frame is put back first, so repeated draws do not stack slots.
            llPrizepeople.removeAllViews();
            llPrizepeople.addView(flPinPeopleAvatar);
            // With no orders, only the first avatar frame remains, and its image is left
            // unchanged.
            if (pinInfo.getPinOrders().size() > 0) {
                FrescoUtils.showAvatar(ivPrizePeopleAvatar,pinInfo.getPinOrders().get(0).getUserAvatar());
            }
            // One order: one empty slot is always added. A second empty slot follows when the left
            // count is 2, or the icon-font slot when it is above 2; below 2 adds nothing more.
            // Example: 1 order with 3 left gives avatar, empty slot, icon slot.
            if (pinInfo.getPinOrders().size() == 1) {
                View emptyView = UiUtils.inflate(getContext(),R.layout.layout_pin_empty_avatar);
                llPrizepeople.addView(emptyView);
                //空位
                if (prize_people_count == 2) {
                    View emptyView2 = UiUtils.inflate(getContext(),R.layout.layout_pin_empty_avatar);
                    llPrizepeople.addView(emptyView2);
                } else if (prize_people_count > 2) {
                    View spotsview = UiUtils.inflate(getContext(), R.layout.layout_pin_empty_avatar);
                    IconFontTextView spots = spotsview.findViewById(R.id.itv_spots);
                    spots.setText("\uE65A");
                    llPrizepeople.addView(spotsview);
                }
            } else if(pinInfo.getPinOrders().size() == 2) {
                // Two orders: the second avatar is added at 50dp. Then an empty slot follows if
                // exactly 1 is left, or else the icon slot.
                DreamImageView ivAvater2 = new DreamImageView(getContext());
                LinearLayout.LayoutParams layoutParams = new LinearLayout.LayoutParams(UiUtils.dp2px(50),UiUtils.dp2px(50));
                ivAvater2.setLayoutParams(layoutParams);
                FrescoUtils.showAvatar(ivAvater2,pinInfo.getPinOrders().get(1).getUserAvatar());
                llPrizepeople.addView(ivAvater2);
                if (prize_people_count == 1) {
                    View emptyView2 = UiUtils.inflate(getContext(),R.layout.layout_pin_empty_avatar);
                    llPrizepeople.addView(emptyView2);
                } else {
                    View spotsview = UiUtils.inflate(getContext(), R.layout.layout_pin_empty_avatar);
                    IconFontTextView spots = spotsview.findViewById(R.id.itv_spots);
                    spots.setText("\uE65A");
                    llPrizepeople.addView(spotsview);
                }
            } else if(pinInfo.getPinOrders().size() > 0) {
                // Three or more orders: only the first two avatars are shown, then the icon slot,
                // whatever the left count.
                DreamImageView ivAvater2 = new DreamImageView(getContext());
                LinearLayout.LayoutParams layoutParams = new LinearLayout.LayoutParams(UiUtils.dp2px(50),UiUtils.dp2px(50));
                ivAvater2.setLayoutParams(layoutParams);
                FrescoUtils.showAvatar(ivAvater2,pinInfo.getPinOrders().get(1).getUserAvatar());
                llPrizepeople.addView(ivAvater2);
                View spotsview = UiUtils.inflate(getContext(), R.layout.layout_pin_empty_avatar);
                IconFontTextView spots = spotsview.findViewById(R.id.itv_spots);
                spots.setText("\uE65A");
                llPrizepeople.addView(spotsview);
            }
            pinOrders = pinInfo.getPinOrders();
        }
    }

    /**
     * The popup and its list are created once and then reused. The window settings below are
     * applied again on every open.
     */
    private void initUserHeadPopup() {
        if (popWindow == null) {
            View popupview = View.inflate(YMApp.getContext(), R.layout.pop_groups_order_detail_userhead, null);
            int width = LinearLayout.LayoutParams.MATCH_PARENT;
            int height = LinearLayout.LayoutParams.MATCH_PARENT;
            popWindow = new NormalPopupWindow(popupview, width, height, true);
            initPop(popupview);
        }

        popWindow.setAnimationStyle(android.R.style.Animation_InputMethod);
        popWindow.setFocusable(true);
        popWindow.setOutsideTouchable(true);
        // A background is set together with outside touch, so a touch outside the window can
        // dismiss it.
        popWindow.setBackgroundDrawable(new BitmapDrawable());
        popWindow.setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_ADJUST_RESIZE);
    }

    public void initPop(View popView) {
        // Each row shows the name, a circular 40dp thumbnail, and the time with an opened or
        // joined suffix. Rows of order type 1 also show tv_head.
        popAdapter = new XRecyclerViewCommonAdapter<OrderDetailBodyModel.OrderDetailBean.PinInfo.PinOrders>(getContext(), R.layout.item_groups_user_pop, pinOrders) {
            @Override
            protected void convertItem(ViewHolder holder, OrderDetailBodyModel.OrderDetailBean.PinInfo.PinOrders item, int position) {
                holder.getView(R.id.tv_head).setVisibility(item.getPin_order_type()==1?View.VISIBLE:View.GONE);
                // The value is multiplied as a long, so 1 becomes 1000 milliseconds before
                // formatting, without int overflow.
                long timemillis = item.getIn_dtm()*1000L;
                String displayTime = DataUtils.getNowTime(timemillis,"yyyy/MM/dd HH:mm:ss");
                holder.setText(R.id.tv_time, item.getPin_order_type()==1?displayTime+context.getResources().getString(R.string.open_groups):displayTime+context.getResources().getString(R.string.join_groups));
                holder.setText(R.id.tv_name, item.getUser_name());
                DreamImageView ivhead = holder.getView(R.id.dv_head);
                ivhead.makeCircular();
                FrescoUtils.showThumb(ivhead, item.getUserAvatar(), UiUtils.dp2px(40),UiUtils.dp2px(40));
            }
        };
        BaseTextView tv_close = popView.findViewById(R.id.tv_close);
        RecyclerView rv = popView.findViewById(R.id.rv_user);
        rv.setLayoutManager(new LinearLayoutManager(getContext()));
        rv.setAdapter(popAdapter);
        tv_close.setOnClickListener(new View.OnClickListener(){

            @Override
            public void onClick(View view) {
                popWindow.dismiss();
            }
        });
    }

    /**
     * Stores the initial state that fetchArgumentAndData reads. isShipping must not be null,
     * because putBoolean unboxes it.
     */
    public static GroupsOrderHeadFragment newInstance(OrderDetailBodyModel.OrderDetailBean.PinInfo pinInfo, Boolean isShipping, String caller){
        GroupsOrderHeadFragment fragment = new GroupsOrderHeadFragment();
        Bundle args = new Bundle();
        args.putSerializable("PinInfo", pinInfo);
        args.putBoolean("isShipping", isShipping);
        args.putString("caller", caller);
        fragment.setArguments(args);
        return fragment;
    }

    private void showLoading(){
        if(null==mLoadingAlertDialog){
            mLoadingAlertDialog = new LoadingAlertDialog(getContext());
        }
        mLoadingAlertDialog.showProgess("",false);
    }



    /**
     * Needs initUserHeadPopup to run first, because popWindow is null until then.
     */
    private void showUserHeadPopup(View v) {
        popWindow.showAtLocation(v, Gravity.CENTER, 0, 0);
    }

    /**
     * The invite text shares with channel -1, and the WeChat, circle, link and more buttons with 1
     * to 4. The avatar row builds the popup if needed and shows it centred.
     */
    @OnClick({R.id.tv_share_invite, R.id.share_wechat, R.id.share_circle, R.id.share_link, R.id.share_more, R.id.ll_prize_people})
    public void OnViewClick(View v){
        switch (v.getId()) {
            case R.id.tv_share_invite:
                SharePingo(-1);
                break;
            case R.id.user_head_layout:
            case R.id.ll_prize_people:
                initUserHeadPopup();
                showUserHeadPopup(v);
                break;
            case R.id.share_wechat:
                SharePingo(1);
                break;
            case R.id.share_circle:
                SharePingo(2);
                break;
            case R.id.share_link:
                SharePingo(3);
                break;
            case R.id.share_more:
                SharePingo(4);
                break;
            default:
                break;
        }
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.groups_order_head, container, false);
        // fetchData depends on these bound fields being non-null.
        ButterKnife.bind(this, view);
        return view;
    }

    @Override
    public void onActivityCreated(@Nullable Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        // Arguments are read only after the view is bound, so this first draw can succeed.
        fetchArgumentAndData();
    }

    @Override
    public void onResume() {
        super.onResume();
    }

    @Override
    public void setUserVisibleHint(boolean isVisibleToUser) {
        // On becoming visible, the fragment redraws from its current fields through fetchData.
        if (isVisibleToUser) {
            boolean isShipping = this.getArguments().getBoolean("isShipping", false);
            OrderDetailBodyModel.OrderDetailBean.PinInfo pinInfo = (OrderDetailBodyModel.OrderDetailBean.PinInfo)this.getArguments().getSerializable("PinInfo");
            String caller = this.getArguments().getString("caller");
            fetchData();
        }
    }
}

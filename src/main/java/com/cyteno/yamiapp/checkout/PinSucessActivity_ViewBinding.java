/*
 * Binds the views of the pin success layout into the fields of a PinSucessActivity and later
 * releases them. The constructor looks up each listed id in the source view, casts it to the
 * field's type and assigns it. Two of these views, btnSharePinOrder and btnViewPinOrder, also get
 * a click listener that forwards to target.onViewClicked. unbind reverses this: it clears the
 * target, nulls every bound field and detaches those two listeners. The binding must be built
 * after the layout is set, and unbind can succeed only once.
 */
package com.cyteno.yamiapp.checkout;

import android.view.View;
import android.widget.Button;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import cn.iwgang.countdownview.CountdownView;

import com.cyteno.linden.library.widget.BaseTextView;
import com.cyteno.linden.library.widget.DreamImageView;
import com.cyteno.linden.library.widget.IconFontTextView;
import com.cyteno.yamiapp.R;
import com.zhy.autolayout.AutoFrameLayout;
import com.zhy.autolayout.AutoLinearLayout;
import com.zhy.autolayout.AutoRelativeLayout;

public class PinSucessActivity_ViewBinding implements Unbinder {
    /**
     * The activity whose fields are filled. It is null after unbind, which is how a second unbind
     * is detected.
     */
    private PinSucessActivity target;

    /**
     * view7f08011f holds the share button view and view7f080126 holds the view-order button view.
     * They are kept only so unbind can remove their click listeners.
     */
    private View view7f08011f;
    private View view7f080126;

    @UiThread
    public PinSucessActivity_ViewBinding(PinSucessActivity target) {
        // Uses the window's decor view as the search root, so the whole activity view tree is
        // searched. setContentView must already have run, or the required lookups below fail.
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public PinSucessActivity_ViewBinding(final PinSucessActivity target, View source) {
        this.target = target;

        View view;
        // findRequiredViewAsType finds the id under source and casts it to the given type. A
        // missing view or a wrong type throws IllegalStateException, and the quoted field
        // description goes into the message, so the layout ids and field types must stay in step.
        target.tvPinStatus = Utils.findRequiredViewAsType(source, R.id.tv_pin_status, "field 'tvPinStatus'", BaseTextView.class);
        target.tvLeftPeopleTime = Utils.findRequiredViewAsType(source, R.id.tv_left_people_time, "field 'tvLeftPeopleTime'", BaseTextView.class);
        target.ivPinPeopleAvatar = Utils.findRequiredViewAsType(source, R.id.iv_pin_people_avatar, "field 'ivPinPeopleAvatar'", DreamImageView.class);
        target.ivPinPeopleMark = Utils.findRequiredViewAsType(source, R.id.iv_pin_people_mark, "field 'ivPinPeopleMark'", BaseTextView.class);
        // The button is fetched as a plain View first so that one reference can be cast into the
        // field and also stored for unbinding. The description names both the field and the click
        // method so a failure points at either.
        view = Utils.findRequiredView(source, R.id.btn_share_pin_order, "field 'btnSharePinOrder' and method 'onViewClicked'");
        target.btnSharePinOrder = Utils.castView(view, R.id.btn_share_pin_order, "field 'btnSharePinOrder'", Button.class);
        view7f08011f = view;
        // DebouncingOnClickListener ignores clicks that come in quick succession, so a fast double
        // tap reaches onViewClicked only once.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                // Both buttons call the same method with the clicked view, so onViewClicked has to
                // tell them apart by the view it receives.
                target.onViewClicked(v);
            }
        });
        target.tvPinDes = Utils.findRequiredViewAsType(source, R.id.tv_pin_des, "field 'tvPinDes'", BaseTextView.class);
        target.ivPinAddressIcon = Utils.findRequiredViewAsType(source, R.id.iv_pin_address_icon, "field 'ivPinAddressIcon'", IconFontTextView.class);
        target.tvPinAddressName = Utils.findRequiredViewAsType(source, R.id.tv_pin_address_name, "field 'tvPinAddressName'", BaseTextView.class);
        target.tvPinAddressDetail = Utils.findRequiredViewAsType(source, R.id.tv_pin_address_detail, "field 'tvPinAddressDetail'", BaseTextView.class);
        target.tvPinAddressCity = Utils.findRequiredViewAsType(source, R.id.tv_pin_address_city, "field 'tvPinAddressCity'", BaseTextView.class);
        target.tvPinAddressPhone = Utils.findRequiredViewAsType(source, R.id.tv_pin_address_phone, "field 'tvPinAddressPhone'", BaseTextView.class);
        target.rlPinAddress = Utils.findRequiredViewAsType(source, R.id.rl_pin_address, "field 'rlPinAddress'", AutoRelativeLayout.class);
        target.ivPinPayIcon = Utils.findRequiredViewAsType(source, R.id.iv_pin_pay_icon, "field 'ivPinPayIcon'", IconFontTextView.class);
        target.ivPinPayTypeIcom = Utils.findRequiredViewAsType(source, R.id.iv_pin_pay_type_icom, "field 'ivPinPayTypeIcom'", DreamImageView.class);
        target.tvPinPayName = Utils.findRequiredViewAsType(source, R.id.tv_pin_pay_name, "field 'tvPinPayName'", BaseTextView.class);
        target.tvPinPaynum = Utils.findRequiredViewAsType(source, R.id.tv_pin_paynum, "field 'tvPinPaynum'", BaseTextView.class);
        target.tvPinPayAddressName = Utils.findRequiredViewAsType(source, R.id.tv_pin_pay_address_name, "field 'tvPinPayAddressName'", BaseTextView.class);
        target.tvPinPayAddress = Utils.findRequiredViewAsType(source, R.id.tv_pin_pay_address, "field 'tvPinPayAddress'", BaseTextView.class);
        target.rlPinPay = Utils.findRequiredViewAsType(source, R.id.rl_pin_pay, "field 'rlPinPay'", AutoRelativeLayout.class);
        // Same pattern as the share button: the field, the stored reference for unbind, and a
        // debounced listener that forwards to onViewClicked.
        view = Utils.findRequiredView(source, R.id.btn_view_pin_order, "field 'btnViewPinOrder' and method 'onViewClicked'");
        target.btnViewPinOrder = Utils.castView(view, R.id.btn_view_pin_order, "field 'btnViewPinOrder'", Button.class);
        view7f080126 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        target.flPinPeopleAvatar = Utils.findRequiredViewAsType(source, R.id.fl_pin_people_avatar, "field 'flPinPeopleAvatar'", AutoFrameLayout.class);
        target.llPinPeople = Utils.findRequiredViewAsType(source, R.id.ll_pin_people, "field 'llPinPeople'", AutoLinearLayout.class);
        target.ivPinOtherPayIcon = Utils.findRequiredViewAsType(source, R.id.iv_pin_other_pay_icon, "field 'ivPinOtherPayIcon'", IconFontTextView.class);
        target.ivPinPayOtherTypeIcom = Utils.findRequiredViewAsType(source, R.id.iv_pin_pay_other_type_icom, "field 'ivPinPayOtherTypeIcom'", DreamImageView.class);
        target.tvPinOtherPayName = Utils.findRequiredViewAsType(source, R.id.tv_pin_other_pay_name, "field 'tvPinOtherPayName'", BaseTextView.class);
        // rlPinOtherPay is cast to AutoLinearLayout, while rlPinAddress and rlPinPay are
        // AutoRelativeLayouts. The cast must match the view type in the layout, whatever the
        // prefix of the name.
        target.rlPinOtherPay = Utils.findRequiredViewAsType(source, R.id.rl_pin_other_pay, "field 'rlPinOtherPay'", AutoLinearLayout.class);
        target.tvDetailPromoCountdownview = Utils.findRequiredViewAsType(source, R.id.tv_detail_promo_countdownview, "field 'tvDetailPromoCountdownview'", CountdownView.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        PinSucessActivity target = this.target;
        // Reading this.target and then clearing it makes the guard work: a repeated call sees null
        // and throws instead of touching the fields again.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        // Nulling each field drops the activity's references to the bound views, so the old view
        // tree is no longer reachable through these fields after unbind.
        target.tvPinStatus = null;
        target.tvLeftPeopleTime = null;
        target.ivPinPeopleAvatar = null;
        target.ivPinPeopleMark = null;
        target.btnSharePinOrder = null;
        target.tvPinDes = null;
        target.ivPinAddressIcon = null;
        target.tvPinAddressName = null;
        target.tvPinAddressDetail = null;
        target.tvPinAddressCity = null;
        target.tvPinAddressPhone = null;
        target.rlPinAddress = null;
        target.ivPinPayIcon = null;
        target.ivPinPayTypeIcom = null;
        target.tvPinPayName = null;
        target.tvPinPaynum = null;
        target.tvPinPayAddressName = null;
        target.tvPinPayAddress = null;
        target.rlPinPay = null;
        target.btnViewPinOrder = null;
        target.flPinPeopleAvatar = null;
        target.llPinPeople = null;
        target.ivPinOtherPayIcon = null;
        target.ivPinPayOtherTypeIcom = null;
        target.tvPinOtherPayName = null;
        target.rlPinOtherPay = null;
        target.tvDetailPromoCountdownview = null;

        // Each listener is removed before its stored reference is dropped. Once the reference is
        // nulled, this binding has no other handle through which to detach it.
        view7f08011f.setOnClickListener(null);
        view7f08011f = null;
        view7f080126.setOnClickListener(null);
        view7f080126 = null;
    }
}

/*
 * Centered popup that shows a title, up to two buttons and a list of problem items taken from a
 * REST error's extra payload. The constructor binds the views and wires both buttons to notify the
 * optional listener and then dismiss. setData fills the texts and the list but does not show the
 * popup itself. The list is filled only when the error extra, turned into JSON, holds a "body"
 * array that Gson can parse into ItemDetailBean objects.
 */
package com.cyteno.yamiapp.checkout;

import android.content.Context;
import android.view.Gravity;
import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper;
import com.sensorsdata.analytics.android.sdk.SensorsDataInstrumented;
import com.cyteno.linden.library.components.GsonUtils;
import com.cyteno.linden.library.components.Validator;
import com.cyteno.linden.library.widget.BaseTextView;
import com.cyteno.linden.service.rest.exception.RestException;
import com.cyteno.yamiapp.R;
import com.cyteno.yamiapp.cart.CartErrorItemListAdapter;
import com.cyteno.yamiapp.cart.model.ItemDetailBean;
import com.zhy.autolayout.AutoLinearLayout;

import java.util.List;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

import razerdp.basepopup.BasePopupWindow;

public class AlertErrorItemReminderPop extends BasePopupWindow {
    private final Context context;
    private BaseTextView tvDialogTitle;
    private RecyclerView recycleviewItemList;
    private AutoLinearLayout idBottomBtns;
    private BaseTextView tvDialogLeft;
    private BaseTextView tvDialogRight;
    /**
     * Optional; when it is null the buttons still dismiss the popup, just without notifying
     * anyone.
     */
    private AlertErrorItemReminderPop.OnAlertListener onAlertListener;

    public void setOnAlertListener(AlertErrorItemReminderPop.OnAlertListener onAlertListener) {
        this.onAlertListener = onAlertListener;
    }

    public AlertErrorItemReminderPop(Context context) {
        super(context);
        this.context = context;
        tvDialogTitle = (BaseTextView) findViewById(R.id.tv_dialog_title);
        recycleviewItemList = (RecyclerView) findViewById(R.id.recycleview_item_list);
        idBottomBtns = (AutoLinearLayout) findViewById(R.id.id_bottom_btns);
        tvDialogLeft = (BaseTextView) findViewById(R.id.tv_dialog_left);
        tvDialogRight = (BaseTextView) findViewById(R.id.tv_dialog_right);
        tvDialogLeft.setOnClickListener(new View.OnClickListener() {
            @SensorsDataInstrumented
            @Override
            public void onClick(View v) {
                // The listener is called first, then the popup closes and the click is reported to
                // the Sensors analytics helper.
                if (onAlertListener != null) {
                    onAlertListener.onLeftClick() ;
                }
                dismiss();
                SensorsDataAutoTrackHelper.trackViewOnClick(v);
            }
        });
        tvDialogRight.setOnClickListener(new View.OnClickListener() {
            @SensorsDataInstrumented
            @Override
            public void onClick(View v) {
                if (onAlertListener != null) {
                    onAlertListener.onRightClick() ;
                }
                dismiss();
                SensorsDataAutoTrackHelper.trackViewOnClick(v);
            }
        });
        setPopupGravity(Gravity.CENTER);
    }

    @Override
    public View onCreateContentView() {
        return createPopupById(R.layout.dialog_layout_error_item);
    }
    public void setData(String title, String left, String right, RestException e) throws JSONException {
        // An empty title becomes INVISIBLE so its space is kept, while an empty button label
        // becomes GONE and collapses out of the button row.
        tvDialogTitle.setVisibility(Validator.stringIsEmpty(title) ? View.INVISIBLE : View.VISIBLE);
        tvDialogLeft.setVisibility(Validator.stringIsEmpty(left) ? View.GONE : View.VISIBLE);
        tvDialogRight.setVisibility(Validator.stringIsEmpty(right) ? View.GONE : View.VISIBLE);
        tvDialogTitle.setText(title);
        tvDialogLeft.setText(left);
        tvDialogRight.setText(right);

        // Texts and visibility are applied before this point, so every early return below still
        // leaves a usable dialog; a JSONException from parsing reaches the caller after the texts
        // are set.
        String extra = GsonUtils.toJson(e.getExtra());
        JSONObject jsonObject = new JSONObject(extra);
        if (!jsonObject.has("body")) {
            return;
        }
        // optJSONArray gives null when "body" is not an array, such as an object or a string, and
        // the list is then left untouched.
        JSONArray error_item = jsonObject.optJSONArray("body");
        if (error_item == null) {
            return;
        }
        List<ItemDetailBean> sellerItems = GsonUtils.parseJsonArrayWithGson(error_item.toString(), ItemDetailBean.class);
        if (sellerItems == null) {
            return;
        }
        // Each call builds a new layout manager and adapter, replacing whatever list was bound
        // before.
        recycleviewItemList.setLayoutManager(new LinearLayoutManager(context));
        CartErrorItemListAdapter cartErrorItemListAdapter = new CartErrorItemListAdapter(context, sellerItems);
        recycleviewItemList.setAdapter(cartErrorItemListAdapter);

    }

    public interface OnAlertListener {
        void onLeftClick();
        void onRightClick();
    }
}

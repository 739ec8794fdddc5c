/*
 * Bottom-anchored popup that shows the point usage rules fetched from the server. The constructor
 * requests the "point_usage_role" tips through PointIntegrator and passes the activity as
 * lifecycle provider. On success it sets the title, then for each section adds a bold heading
 * followed by one line per rule string. The close icon and the dialog body both dismiss it.
 * onCreateContentView supplies the layout, and the show and dismiss animations slide in from and
 * out to the bottom.
 */
package com.cyteno.yamiapp.account.point;

import android.app.Activity;
import android.graphics.Typeface;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.View;
import android.view.animation.Animation;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.sensorsdata.analytics.android.autotrack.aop.SensorsDataAutoTrackHelper;
import com.sensorsdata.analytics.android.sdk.SensorsDataInstrumented;
import com.trello.rxlifecycle3.LifecycleProvider;
import com.cyteno.linden.base.BusinessCallback;
import com.cyteno.linden.library.components.UiUtils;
import com.cyteno.linden.library.widget.BaseTextView;
import com.cyteno.yamiapp.R;
import com.cyteno.yamiapp.common.widget.CircularImageView;
import com.zhy.autolayout.AutoLinearLayout;

import razerdp.basepopup.BasePopupWindow;
import razerdp.util.animation.AnimationHelper;
import razerdp.util.animation.TranslationConfig;

public class PointRulesBottomPopup extends BasePopupWindow {
    /**
     * Held so the popup can read resources and build views from the same activity that owns it.
     */
    private final Activity activity;

    public PointRulesBottomPopup(final Activity context) {
        super(context);
        activity = context;
        CircularImageView ivClose = (CircularImageView) findViewById(R.id.iv_close);

        AutoLinearLayout idDialogBody = (AutoLinearLayout) findViewById(R.id.id_dialog_body);
        final AutoLinearLayout container = (AutoLinearLayout) findViewById(R.id.id_Container);
        final BaseTextView titleView = (BaseTextView) findViewById(R.id.tv_title);
        // The activity must implement LifecycleProvider or this cast throws. Each construction
        // issues a new request, and a failure is ignored, leaving the title and rule list
        // unfilled.
        PointIntegrator.getInstance().accountTips("point_usage_role", (LifecycleProvider) context, new BusinessCallback<JsonObject>() {
            @Override
            public void handleFailure(String error) {

            }


            @Override
            public void handleSuccess(JsonObject jsonObject) {
                // Expects {title, content: [{title, content: [strings]}]}. A missing key makes get
                // or getAsJsonArray return null, and the next call throws a NullPointerException.
                final JsonArray jsonArray = jsonObject.getAsJsonArray("content");
                final String title = jsonObject.get("title").getAsString();
                titleView.setText(title);
                // Headings and their lines are appended to the same container in order, so rules
                // appear in the sequence the server sends them.
                for (JsonElement jsonElement : jsonArray) {
                    JsonObject content_child = jsonElement.getAsJsonObject();
                    String content_title = content_child.get("title").getAsString();
                    BaseTextView textView = new BaseTextView(context);
                    // Headings get 20 dp above and 10 dp below, converted to pixels, to separate
                    // sections; the plain rule lines below get no padding.
                    textView.setPadding(0, UiUtils.dp2px(20), 0, UiUtils.dp2px(10));
                    textView.setText(content_title);
                    textView.setTextColor(context.getResources().getColor(R.color.common_main_info_dark_grey));
                    textView.setTypeface(Typeface.defaultFromStyle(Typeface.BOLD));
                    // The unit is pixels because getDimension has already converted the dimension
                    // resource to pixels.
                    textView.setTextSize(TypedValue.COMPLEX_UNIT_PX, context.getResources().getDimension(R.dimen.text_size_14sp));
                    container.addView(textView);
                    // Each section's own content array holds plain strings; a non-string element
                    // makes getAsString throw.
                    JsonArray content_child_content = content_child.get("content").getAsJsonArray();
                    for (JsonElement jsonElement1 : content_child_content) {
                        String content = jsonElement1.getAsString();
                        BaseTextView tv = new BaseTextView(context);
                        tv.setText(content);
                        tv.setTextColor(context.getResources().getColor(R.color.common_main_info_dark_grey));
                        tv.setTextSize(TypedValue.COMPLEX_UNIT_PX, context.getResources().getDimension(R.dimen.text_size_14sp));
                        container.addView(tv);
                    }
                }
            }
        });
        ivClose.setOnClickListener(new View.OnClickListener() {
            @Override
            @SensorsDataInstrumented
            public void onClick(View v) {
                dismiss();
                SensorsDataAutoTrackHelper.trackViewOnClick(v);
            }
        });
        // Clicks landing on the body view itself also close the popup, not only clicks on the
        // close icon.
        idDialogBody.setOnClickListener(new View.OnClickListener() {
            @Override
            @SensorsDataInstrumented
            public void onClick(View v) {
                dismiss();
                SensorsDataAutoTrackHelper.trackViewOnClick(v);
            }
        });

        setPopupGravity(Gravity.BOTTOM);

    }

    @Override
    public View onCreateContentView() {
        return createPopupById(R.layout.dialog_point_rules);
    }

    @Override
    protected Animation onCreateShowAnimation() {
        return AnimationHelper.asAnimation().withTranslation(TranslationConfig.FROM_BOTTOM).toShow();
    }

    @Override
    protected Animation onCreateDismissAnimation() {
        return AnimationHelper.asAnimation().withTranslation(TranslationConfig.TO_BOTTOM).toDismiss();
    }

    /**
     * Equivalent to showPopupWindow, which UserPointActivity calls directly.
     */
    public void showDialog() {
        showPopupWindow();
    }

}

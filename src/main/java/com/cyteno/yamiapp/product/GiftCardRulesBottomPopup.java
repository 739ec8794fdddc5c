/*
 * Loads a rules tip from PointIntegrator by key and, once the request succeeds, sets the popup
 * title and appends the sections to the container. Each section is added as a bold heading
 * followed by one plain text view per line. The lookups made right after super(context) depend on
 * the content view from onCreateContentView already being in place. A single dismiss listener is
 * shared by the close icon and the dialog body. The popup sits at the bottom and slides in and out
 * vertically.
 */
package com.cyteno.yamiapp.product;

import android.app.Activity;
import android.graphics.Typeface;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.View;
import android.view.animation.Animation;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.trello.rxlifecycle3.LifecycleProvider;
import com.cyteno.linden.base.BusinessCallback;
import com.cyteno.linden.library.components.UiUtils;
import com.cyteno.linden.library.components.Validator;
import com.cyteno.linden.library.widget.BaseTextView;
import com.cyteno.yamiapp.R;
import com.cyteno.yamiapp.account.point.PointIntegrator;
import com.cyteno.yamiapp.common.widget.CircularImageView;
import com.zhy.autolayout.AutoLinearLayout;

import razerdp.basepopup.BasePopupWindow;
import razerdp.util.animation.AnimationHelper;
import razerdp.util.animation.TranslationConfig;

/**
 * Bottom popup with the gift card rules, built like PointRulesBottomPopup from the account tip
 * named by the key ({"title", "content":[{"title", "content":[lines]}]}). Without a key the rules
 * in the app language are shown ("giftcard_rule_en" / "giftcard_rule").
 */
public class GiftCardRulesBottomPopup extends BasePopupWindow {

    public GiftCardRulesBottomPopup(Activity context) {
        this(context, Validator.isAppEnglishLocale() ? "giftcard_rule_en" : "giftcard_rule");
    }

    public GiftCardRulesBottomPopup(final Activity context, String key) {
        super(context);
        CircularImageView ivClose = (CircularImageView) findViewById(R.id.iv_close);
        AutoLinearLayout idDialogBody = (AutoLinearLayout) findViewById(R.id.id_dialog_body);
        final AutoLinearLayout container = (AutoLinearLayout) findViewById(R.id.id_Container);
        final BaseTextView titleView = (BaseTextView) findViewById(R.id.tv_title);
        // Only an activity that is itself a LifecycleProvider is handed to the request; any other
        // activity passes null.
        LifecycleProvider provider = context instanceof LifecycleProvider ? (LifecycleProvider) context : null;
        PointIntegrator.getInstance().accountTips(key, provider, new BusinessCallback<JsonObject>() {
            // A failure is ignored, so the title and container keep whatever the layout gives
            // them.
            @Override
            public void handleFailure(String error) {

            }

            // Views are appended, not replaced, so each success adds its sections after anything
            // already in the container.
            @Override
            public void handleSuccess(JsonObject jsonObject) {
                titleView.setText(jsonObject.get("title").getAsString());
                JsonArray sections = jsonObject.getAsJsonArray("content");
                for (JsonElement sectionElement : sections) {
                    JsonObject section = sectionElement.getAsJsonObject();
                    BaseTextView heading = new BaseTextView(context);
                    // The 20dp above and 10dp below each heading set sections apart from the lines
                    // of the section before.
                    heading.setPadding(0, UiUtils.dp2px(20), 0, UiUtils.dp2px(10));
                    heading.setText(section.get("title").getAsString());
                    heading.setTextColor(context.getResources().getColor(R.color.common_main_info_dark_grey));
                    heading.setTypeface(Typeface.defaultFromStyle(Typeface.BOLD));
                    // getDimension already returns pixels, so the size is applied as
                    // COMPLEX_UNIT_PX to avoid scaling it a second time.
                    heading.setTextSize(TypedValue.COMPLEX_UNIT_PX, context.getResources().getDimension(R.dimen.text_size_14sp));
                    container.addView(heading);
                    // Every entry of a section's "content" array is read as a string and becomes
                    // its own text view, in array order.
                    for (JsonElement line : section.get("content").getAsJsonArray()) {
                        BaseTextView tv = new BaseTextView(context);
                        tv.setText(line.getAsString());
                        tv.setTextColor(context.getResources().getColor(R.color.common_main_info_dark_grey));
                        tv.setTextSize(TypedValue.COMPLEX_UNIT_PX, context.getResources().getDimension(R.dimen.text_size_14sp));
                        container.addView(tv);
                    }
                }
            }
        });
        // Tapping anywhere on the dialog body closes the popup, just as the close icon does.
        View.OnClickListener close = v -> dismiss();
        ivClose.setOnClickListener(close);
        idDialogBody.setOnClickListener(close);
        setPopupGravity(Gravity.BOTTOM);
    }

    @Override
    public View onCreateContentView() {
        // The base popup takes this inflated layout as its content, and the constructor's
        // findViewById calls search it.
        return createPopupById(R.layout.dialog_giftcards_rules);
    }

    @Override
    protected Animation onCreateShowAnimation() {
        // The popup slides up from the bottom edge when shown, to match the bottom gravity.
        return AnimationHelper.asAnimation().withTranslation(TranslationConfig.FROM_BOTTOM).toShow();
    }

    @Override
    protected Animation onCreateDismissAnimation() {
        // On dismissal the popup slides back down toward the bottom edge.
        return AnimationHelper.asAnimation().withTranslation(TranslationConfig.TO_BOTTOM).toDismiss();
    }
}

package com.cyteno.yamiapp.common.popupwindow;

import android.app.Activity;
import android.view.Gravity;
import android.view.View;

import com.cyteno.linden.library.components.GsonUtils;
import com.cyteno.linden.service.config.GuideModel;
import com.cyteno.yamiapp.R;
import com.cyteno.yamiapp.common.utils.GuideUtils;
import com.cyteno.yamiapp.databinding.DialogGuideBottomBinding;

import org.json.JSONObject;

import razerdp.basepopup.BasePopupWindow;

/**
 * Bottom sheet for the server-configured guide prompts (location, push, instock push, first
 * launch). The JSON is the AlertCheck response: "event" plus a "content" object of
 * {@link GuideModel.ItemData}. It shows itself when built; confirm reports BtnOK(event), cancel
 * reports BtnCancle, and the caller's dismiss listener reports the close.
 */
public class GuideBottomDialog extends BasePopupWindow {

    /**
     * The constructor already shows the popup.
     */
    public GuideBottomDialog(Activity activity, JSONObject jsonObject, GuideUtils.TipsLoad tipsLoad) {
        super(activity);
        DialogGuideBottomBinding binding = DialogGuideBottomBinding.bind(getContentView());
        String event = jsonObject.optString("event");
        JSONObject content = jsonObject.optJSONObject("content");
        // Missing or unparsable content keeps the layout's default texts; both buttons still work.
        if (content != null) {
            GuideModel.ItemData tips = GsonUtils.fromJson(content.toString(), GuideModel.ItemData.class);
            if (tips != null) {
                binding.tvGuideTitle.setText(tips.getTitleText());
                binding.tvGuideSubtitle.setText(tips.getContentText());
                binding.tvOk.setText(tips.getConfirmText());
                binding.tvCancel.setText(tips.getCancelText());
            }
        }
        binding.tvOk.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dismiss();
                // The event is captured when the dialog is built and passed back unchanged.
                tipsLoad.BtnOK(event);
            }
        });
        binding.tvCancel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dismiss();
                tipsLoad.BtnCancle();
            }
        });
        setPopupGravity(Gravity.BOTTOM);
        showPopupWindow();
    }

    @Override
    public View onCreateContentView() {
        // Must be the dialog_guide_bottom layout, or DialogGuideBottomBinding.bind in the
        // constructor fails.
        return createPopupById(R.layout.dialog_guide_bottom);
    }
}

/*
 * Builds a full-width bottom popup from a view binding and fills its texts and picture from the
 * JSON returned by ShareFlagUtils.getFlag. Any missing part keeps the layout's defaults. The three
 * buttons forward their clicks to a listener set after construction; a click before
 * setOnClickListener does nothing.
 */
package com.cyteno.yamiapp.share;

import android.graphics.drawable.ColorDrawable;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.PopupWindow;

import com.BrireNo.Activity.AFActivity;
import com.bumptech.glide.Glide;
import com.cyteno.flutter.share.ShareFlagUtils;
import com.cyteno.linden.library.components.Validator;
import com.cyteno.yamiapp.databinding.DialogBottomRedBookShareBinding;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

/**
 * Bottom dialog inviting the user to share to Red Book after posting. Its texts and picture come
 * from the stored red-book flag: the "post_dialog" section for a post, "comment_dialog" for a
 * product comment. The buttons only report to the listener; the caller dismisses.
 */
public class ShareRedBookBottomDialog extends PopupWindow {

    /**
     * One callback per button: continue, cancel and the close icon.
     */
    public interface OnClickListener {
        void submitClick(View v);

        void cancelClick(View v);

        void closeClick(View v);
    }

    private final AFActivity mActivity;
    private final DialogBottomRedBookShareBinding mBinding;
    /**
     * Stays null until setOnClickListener, and each click handler checks for that.
     */
    private OnClickListener mListener;

    public ShareRedBookBottomDialog(AFActivity activity) {
        // Without the flag, the dialog reads the comment_dialog section.
        this(activity, false);
    }

    public ShareRedBookBottomDialog(AFActivity activity, boolean isPost) {
        super(activity);
        mActivity = activity;
        mBinding = DialogBottomRedBookShareBinding.inflate(LayoutInflater.from(activity));
        setContentView(mBinding.getRoot());
        setWidth(ViewGroup.LayoutParams.MATCH_PARENT);
        setHeight(ViewGroup.LayoutParams.WRAP_CONTENT);
        // Being focusable lets the popup take key events such as back. Touches outside it do not
        // dismiss it.
        setFocusable(true);
        setOutsideTouchable(false);
        // Fully transparent background, so only the inflated layout's own background shows.
        setBackgroundDrawable(new ColorDrawable(0x00000000));

        fillContent(isPost ? "post_dialog" : "comment_dialog");

        mBinding.tvContinue.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (mListener != null) {
                    mListener.submitClick(v);
                }
            }
        });
        mBinding.tvCancel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (mListener != null) {
                    mListener.cancelClick(v);
                }
            }
        });
        mBinding.ivClose.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (mListener != null) {
                    mListener.closeClick(v);
                }
            }
        });
    }

    private void fillContent(String section) {
        String flag = ShareFlagUtils.getFlag();
        // An empty flag leaves every text and the picture as inflated.
        if (Validator.stringIsEmpty(flag)) {
            return;
        }
        JsonElement root = JsonParser.parseString(flag);
        // The section must exist and be a JSON object; otherwise nothing is changed.
        if (!root.isJsonObject() || !root.getAsJsonObject().has(section)
                || !root.getAsJsonObject().get(section).isJsonObject()) {
            return;
        }
        JsonObject dialog = root.getAsJsonObject().getAsJsonObject(section);
        // Title and summary are always overwritten, with "" when a key is missing. The button
        // labels below keep the layout text when theirs is empty.
        mBinding.tvTitle.setText(stringOf(dialog, "title_comment"));
        mBinding.tvSummary.setText(stringOf(dialog, "summary"));
        String ok = stringOf(dialog, "button_ok");
        if (!Validator.stringIsEmpty(ok)) {
            mBinding.tvContinue.setText(ok);
        }
        String cancel = stringOf(dialog, "button_cancel");
        if (!Validator.stringIsEmpty(cancel)) {
            mBinding.tvCancel.setText(cancel);
        }
        String image = stringOf(dialog, "image_url");
        if (!Validator.stringIsEmpty(image)) {
            // The picture is loaded into ivContent through Glide, scoped to the activity.
            Glide.with(mActivity).load(image).into(mBinding.ivContent);
        }
    }

    private static String stringOf(JsonObject object, String key) {
        JsonElement value = object.get(key);
        // A missing key or JSON null gives "" so setText never gets null.
        return value == null || value.isJsonNull() ? "" : value.getAsString();
    }

    public void setOnClickListener(OnClickListener listener) {
        mListener = listener;
    }

    public void showAtBottom(View parent) {
        // Anchored to parent's window at the bottom, centred, with no offset.
        showAtLocation(parent, Gravity.BOTTOM | Gravity.CENTER_HORIZONTAL, 0, 0);
    }
}

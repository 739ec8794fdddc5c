/*
 * Shows a topic's description, with an optional reward section, in a popup anchored to the bottom
 * of the screen. The constructor binds the views of the layout inflated by onCreateContentView and
 * makes the close icon dismiss the popup. showDes then fills in the text and opens the popup.
 * Unlike the rules popup, it opens even when the text is empty.
 */
package com.cyteno.yamiapp.post.topic;

import android.content.Context;
import android.view.Gravity;
import android.view.View;

import com.sensorsdata.analytics.android.autotrack.aop.SensorsDataAutoTrackHelper;
import com.sensorsdata.analytics.android.sdk.SensorsDataInstrumented;
import com.cyteno.linden.library.components.Validator;
import com.cyteno.linden.library.widget.BaseTextView;
import com.cyteno.linden.library.widget.IconFontTextView;
import com.cyteno.yamiapp.R;

import razerdp.basepopup.BasePopupWindow;

public class EssayTopicdescripPop extends BasePopupWindow {
    private final Context context;

    private BaseTextView tvTopicDesTitle;
    private BaseTextView tvTopicDesAwardTitle;
    private IconFontTextView itvTopicDesClose;
    private BaseTextView tvTopicDesContent;
    private BaseTextView tvTopicDesAwardContent;
    private View viewTopicDesLine;

    public EssayTopicdescripPop(Context context) {
        super(context);
        this.context = context;
        tvTopicDesTitle = findViewById(R.id.tv_topic_des_title);
        itvTopicDesClose = findViewById(R.id.itv_topic_des_close);
        viewTopicDesLine = findViewById(R.id.view_topic_des_line);
        tvTopicDesContent = findViewById(R.id.tv_topic_des_content);
        tvTopicDesAwardTitle = findViewById(R.id.tv_topic_des_award_title);
        tvTopicDesAwardContent = findViewById(R.id.tv_topic_des_award_content);
        itvTopicDesClose.setOnClickListener(new View.OnClickListener() {
            @Override
            @SensorsDataInstrumented
            public void onClick(View v) {
                dismiss();
                SensorsDataAutoTrackHelper.trackViewOnClick(v);
            }
        });
    }

    @Override
    public View onCreateContentView() {
        return createPopupById(R.layout.dialog_essay_topic_descrip);
    }

    public void showDes(String content, String rewardContent, boolean isReward) {
        // The reward title and body show only when both conditions hold. For example, isReward
        // true with empty reward text hides both views, so no heading appears without a body.
        if (isReward && !Validator.stringIsEmpty(rewardContent)) {
            tvTopicDesAwardContent.setVisibility(View.VISIBLE);
            tvTopicDesAwardTitle.setVisibility(View.VISIBLE);
            tvTopicDesAwardContent.setText(rewardContent);
        } else {
            // Both views are hidden on this path because a reused popup would otherwise keep a
            // reward section shown by an earlier call. The old reward text stays in the hidden
            // view.
            tvTopicDesAwardContent.setVisibility(View.GONE);
            tvTopicDesAwardTitle.setVisibility(View.GONE);
        }
        // Empty content becomes an empty string, so the body never keeps the text of an earlier
        // description.
        tvTopicDesContent.setText(Validator.stringIsEmpty(content) ? "" : content);
        setPopupGravity(Gravity.BOTTOM);
        // Gravity is set before showing, so the popup opens at the bottom.
        showPopupWindow();
    }
}

/*
 * Shows a bottom-sliding input popup for writing a comment on an essay or a reply to a comment.
 * The constructor first checks login, and if the user is not signed in it opens the sign-in route
 * and stops before any view is set up or shown. Otherwise it sets the title, wires the mention
 * button to a friend picker and the keyboard's send action to submission, then shows itself. On
 * send, the trimmed text and any friends picked through setContent are copied into the shared
 * ReuqestCommentListData. The request is then dispatched by caller code to EssayCommentInteractor,
 * and its callbacks clear the submitting flag and notify the registered listener.
 */
package com.cyteno.yamiapp.post.comment;

import android.app.Activity;
import android.content.Intent;
import android.text.Html;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.KeyEvent;
import android.view.View;
import android.view.animation.Animation;
import android.view.inputmethod.EditorInfo;
import android.widget.ImageView;
import android.widget.TextView;

import com.BrireNo.Activity.AFActivity;
import com.alibaba.android.arouter.launcher.ARouter;
import com.google.gson.JsonObject;
import com.sensorsdata.analytics.android.autotrack.aop.SensorsDataAutoTrackHelper;
import com.sensorsdata.analytics.android.sdk.SensorsDataInstrumented;
import com.cyteno.linden.base.BusinessCallback;
import com.cyteno.linden.library.components.AFToastView;
import com.cyteno.linden.library.components.UiUtils;
import com.cyteno.linden.library.components.Validator;
import com.cyteno.linden.library.widget.BaseTextView;
import com.cyteno.yamiapp.R;
import com.cyteno.yamiapp.comment.bean.ReuqestCommentListData;
import com.cyteno.yamiapp.post.Write.ChooseFriendActivity;
import com.cyteno.yamiapp.post.Write.MentionEditText;
import com.cyteno.yamiapp.post.Write.bean.DataBean;
import com.cyteno.yamiapp.post.Write.bean.RObject;

import java.util.ArrayList;

import razerdp.basepopup.BasePopupWindow;
import razerdp.util.animation.AnimationHelper;
import razerdp.util.animation.TranslationConfig;

public class SlideFromBottomInputPopup extends BasePopupWindow {

    /**
     * Reused across sends and cleared before each refill, so tags from an earlier send do not pile
     * up.
     */
    private ArrayList<ReuqestCommentListData.TagListBean> userTags = new ArrayList<>();
    /**
     * Filled only by setContent; while it is null or empty, no user tags are attached.
     */
    private ArrayList<DataBean> friends;
    /**
     * Blocks a second send while a request is outstanding; it is cleared by the request callbacks.
     */
    private boolean submitting = false;
    private OnEssayCommentUpdateListener onEssayDetailCosmmentListener;

    public interface OnEssayCommentUpdateListener {
        void onEssayCommentUpdate ();
        void onEssayCommentReplyUpdate();
    }

    MentionEditText mentionEditText;
    ImageView ivLikeSomebody;
    /**
     * Values compared against the constructor's caller argument; on send, only the first two start
     * a request.
     */
    public static final int POPUPWINDOW_FROM_COMMENT_ESSAY = 0x1003;
    public static final int POPUPWINDOW_FROM_COMMENT_ESSAY_COMMENNT = 0x1004;
    public static final int POPUPWINDOW_FROM_COMMENT_ESSAY_REPLY = 0x1005;

    private Activity activity;
    private int caller;
    private ReuqestCommentListData commentListData;

    public SlideFromBottomInputPopup(Activity context, int caller, ReuqestCommentListData commentListData_) {
        super(context);
        activity = context;
        // When the user is not logged in, the constructor returns here, so mentionEditText stays
        // null and setContent does nothing.
        if (!judgeIfLogin()) {
            return;
        }
        this.caller = caller;
        this.commentListData = commentListData_;
        String user_name = commentListData_.getReplyUserName();
        mentionEditText = findViewById(R.id.dialog_et_reply);
        TextView dialog_tv_reply_title = findViewById(R.id.dialog_tv_reply_title);
        if (!Validator.stringIsEmpty(user_name)) {
            // The user name is HTML-encoded so that markup characters in it show as text, with a
            // grey prefix and a dark name.
            dialog_tv_reply_title.setText(Html.fromHtml("<font color='#757575'>" + UiUtils.getString(context, R.string.reply_to)+" " + "</font>" +
                    "<font color='#333333'>" + TextUtils.htmlEncode(user_name) + "</font>"));
        } else {
            dialog_tv_reply_title.setText(UiUtils.getString(context, R.string.product_write_review));
        }
        // Together these let long text wrap onto more lines instead of scrolling on one line.
        mentionEditText.setHorizontallyScrolling(false);
        mentionEditText.setMaxLines(Integer.MAX_VALUE);
        ivLikeSomebody = findViewById(R.id.dialog_iv_like_somebody);
        ivLikeSomebody.setOnClickListener(new View.OnClickListener() {
            @Override
            @SensorsDataInstrumented
            public void onClick(View v) {
                Intent intent = new Intent(getContext(), ChooseFriendActivity.class);
                intent.putExtra("source", "topic");
                intent.putExtra("from", "button");
                // The users already mentioned with "@" go to the picker so it receives the current
                // selection.
                intent.putParcelableArrayListExtra("mUserData", mentionEditText.getObjects("@"));
                activity.startActivity(intent);
                SensorsDataAutoTrackHelper.trackViewOnClick(v);
            }
        });

        mentionEditText.setOnEditorActionListener(new TextView.OnEditorActionListener() {
            @Override
            public boolean onEditorAction(TextView v, int actionId, KeyEvent event) {
                // Only the Send action is handled, and every path returns false.
                if (actionId == EditorInfo.IME_ACTION_SEND) {
                    if (submitting) {
                        return false;
                    }
                    String ret = mentionEditText.getText().toString().trim();
                    if (Validator.stringIsEmpty(ret)) {
                        AFToastView.make(false, context.getResources().getString(R.string.null_data_not_allowed));
                        return false;
                    }

                    // The popup closes before the null check, so it is dismissed even when there
                    // is no data to send.
                    dismiss();

                    if (commentListData == null) {
                        return false;
                    }

                    commentListData.setContent(ret);
                    userTags.clear();
                    // Each picked friend becomes one tag of type 8 holding the friend's user id
                    // and name; for example, two friends give two tags.
                    if (friends != null && friends.size() > 0) {
                        for (DataBean bean : friends) {
                            ReuqestCommentListData.TagListBean tagListBean = new ReuqestCommentListData.TagListBean();
                            tagListBean.setRef_id(bean.getUser_id());
                            tagListBean.setTag_name(bean.getUser_name());
                            tagListBean.setType(8);
                            userTags.add(tagListBean);
                        }
                    }
                    commentListData.setUserTagList(userTags);
                    // Set just before dispatch and cleared by the request callbacks.
                    submitting = true;
                    if (caller == POPUPWINDOW_FROM_COMMENT_ESSAY) {
                        CommentEssay(ret);

                    } else if (caller == POPUPWINDOW_FROM_COMMENT_ESSAY_COMMENNT ) {
                        replyEssayComment(ret);
                    }
                }
                return false;
            }
        });
        setOverlayNavigationBar(false);
        setAutoShowInputMethod(mentionEditText, true);
        setPopupGravity(Gravity.BOTTOM);
        showPopupWindow();
    }

    /**
     * Sends the content already stored on commentListData; activity must be an AFActivity or the
     * cast throws.
     */
    private void CommentEssay( String content) {

        if (commentListData == null) {
            return;
        }
        EssayCommentInteractor.getInstance().getEssayReply(commentListData, (AFActivity) activity, new BusinessCallback<JsonObject>() {
            @Override
            public void handleFailure(String msg) {
                submitting = false;
                AFToastView.make(false, msg);
            }

            @Override
            public void handleSuccess(JsonObject data) {
                submitting = false;
                if (onEssayDetailCosmmentListener != null) {
                    onEssayDetailCosmmentListener.onEssayCommentUpdate();
                }
            }
        });
    }

    /**
     * Returns false after starting navigation to the sign-in route.
     */
    private boolean judgeIfLogin() {
        if (!Validator.isLogin()) {
            ARouter
                    .getInstance()
                    .build("/center/flutter_account_sign_activity")
                    .navigation();
            return false;
        }
        return true;
    }

    private void replyEssayComment(String content) {
        if (commentListData == null) {
            return;
        }
        commentListData.setContent(content);
        // The reply is posted under the data's root comment id, and success triggers the
        // listener's reply update.
        EssayCommentInteractor.getInstance().getEssayCommentReply(commentListData, commentListData.getComment_root_id() ,(AFActivity) activity, new BusinessCallback<JsonObject>() {
            @Override
            public void handleFailure(String msg) {
                submitting = false;
                AFToastView.make(false, msg);
            }

            @Override
            public void handleSuccess(JsonObject data) {
                submitting = false;
                if (onEssayDetailCosmmentListener != null) {
                    onEssayDetailCosmmentListener.onEssayCommentReplyUpdate();
                }
            }
        });
    }

    @Override
    public View onCreateContentView() {
        // The layout must contain the reply field, title and mention-button ids that the
        // constructor looks up.
        return createPopupById(R.layout.layout_essay_comment_reply);
    }

    @Override
    protected Animation onCreateShowAnimation() {
        // Slides in from the bottom on show and out to the bottom on dismiss.
        return AnimationHelper.asAnimation().withTranslation(TranslationConfig.FROM_BOTTOM).toShow();
    }

    @Override
    protected Animation onCreateDismissAnimation() {
        return AnimationHelper.asAnimation().withTranslation(TranslationConfig.TO_BOTTOM).toDismiss();
    }

    /**
     * Expected after the friend picker returns; it replaces the picked friends and mention objects
     * wholesale, then shows the popup again with the keyboard.
     */
    public void setContent(ArrayList<com.cyteno.yamiapp.post.Write.bean.DataBean> data, ArrayList<RObject> mRObjects) {
        if (mentionEditText == null) return;
        friends = data;
        mentionEditText.setObject(mRObjects);
        showPopupWindow();
        setAutoShowInputMethod(mentionEditText, true);
    }

    /**
     * Optional; without a listener, the request callbacks only reset the submitting flag.
     */
    public void setOnEssayCommentUpdateListener(SlideFromBottomInputPopup.OnEssayCommentUpdateListener listener) {
        onEssayDetailCosmmentListener = listener;
    }

}

/*
 * Shows a feedback form with title, content and author fields and sends what the user enters to
 * the feedback model. Typing in the title or content field re-runs updateSubmitStatus, which greys
 * out and disables the submit control until both hold text. The submit control and the top bar's
 * next action both lead to submitMessage. submitMessage checks the fields again, packs them into a
 * request and shows a loading view while the model sends it. The screen closes only when the send
 * succeeds.
 */
package com.cyteno.yamiapp.activity.Account;

import android.os.Bundle;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.View;
import android.view.WindowManager;
import android.widget.EditText;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.BrireNo.Activity.AFActivity;
import com.BrireNo.View.AFToastView;
import com.cyteno.yamiapp.R;
import com.cyteno.yamiapp.fragment.Common.PrettyTopBarFragment;
import com.cyteno.yamiapp.fragment.Common.SweetLoadingView;
import com.cyteno.yamiapp.model.AB_FeedbackModel;
import com.cyteno.yamiapp.protocol.UserFeedbackOPAddData;
import com.cyteno.yamiapp.protocol._BusinessCallback;
import com.cyteno.yamiapp.protocol._FeedbackMessageRequest;
import com.cyteno.linden.library.components.SharePreferenceUtils;
import com.cyteno.yamiapp.utils.StringUtils;
import com.cyteno.linden.library.components.UiUtils;

public class AB_1_LeaveMessageActivity extends AFActivity {

    @BindView(R.id.message_title)
    EditText mMessageTitleView;
    @BindView(R.id.message_content)
    EditText mMessageContentView;
    @BindView(R.id.message_author)
    EditText mMessageAuthorView;
    @BindView(R.id.composer_submit)
    View mSubmit;
    private AB_FeedbackModel mModel;
    private PrettyTopBarFragment mTopBarFragment;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The keyboard stays hidden on entry, and the window resizes when it opens so the form
        // stays visible.
        getWindow().setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_STATE_HIDDEN|WindowManager.LayoutParams.SOFT_INPUT_ADJUST_RESIZE);
        setContentView(R.layout.ab_1_leave_message);
        ButterKnife.bind(this);

        mTopBarFragment = (PrettyTopBarFragment) getSupportFragmentManager().findFragmentById(R.id.top_bar);

        mTopBarFragment.setTitle(R.string.customer_feedback_title);
        mTopBarFragment.setNextAction(R.string.common_submit, new PrettyTopBarFragment.Action(){
            @Override
            public void handle() {
                // The top-bar action goes through performClick, so it uses the same listener as
                // the submit control. performClick calls that listener even while the control is
                // disabled.
                mSubmit.performClick();
            }
        });

        // The author field is pre-filled from the stored "email" preference, or left empty if none
        // is stored. It stays editable and does not affect whether submit is enabled.
        String email = SharePreferenceUtils.getString(UiUtils.getContext(), "email", "");
        mMessageAuthorView.setText(email);
        mModel = new AB_FeedbackModel(this);
        // This runs once before any typing, so the button's colour and enabled state match the
        // fields' initial text.
        updateSubmitStatus();

        mSubmit.setOnClickListener(new View.OnClickListener(){
            @Override
            public void onClick(View view) {
                submitMessage ();
            }
        });
        // Only the title and content fields are watched, because only those two decide whether
        // submit is allowed.
        mMessageTitleView.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {

            }

            @Override
            public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {

            }

            @Override
            public void afterTextChanged(Editable editable) {
                updateSubmitStatus();
            }
        });
        mMessageContentView.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {

            }

            @Override
            public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {

            }

            @Override
            public void afterTextChanged(Editable editable) {
                updateSubmitStatus();
            }
        });
    }

    private void updateSubmitStatus() {
        String title = mMessageTitleView.getText().toString();
        String content = mMessageContentView.getText().toString();

        // Submit is enabled only when both fields are non-empty as StringUtils.isEmpty judges
        // them. For example, a title with no content leaves the control grey and disabled.
        boolean enabled = !StringUtils.isEmpty(title) && !StringUtils.isEmpty(content);
        if (enabled) {
            mSubmit.setBackgroundColor(getResources().getColor(R.color.colorPrimary));
            mSubmit.setEnabled(true);
        } else {
            mSubmit.setBackgroundColor(getResources().getColor(R.color.gray));
            mSubmit.setEnabled(false);
        }
    }

    private void submitMessage () {
        String title = mMessageTitleView.getText().toString();
        // These checks are needed even though the button is disabled, because the top-bar action
        // reaches this method through performClick regardless of enabled state.
        if (StringUtils.isEmpty(title)) {
            AFToastView.make(false, getString(R.string.write_message_tip));
            return;
        }
        String content = mMessageContentView.getText().toString();
        if (StringUtils.isEmpty(content)) {
            AFToastView.make(false, getString(R.string.write_message_tip));
            return;
        }
        _FeedbackMessageRequest fbData = new _FeedbackMessageRequest();
        fbData.message_title = mMessageTitleView.getText().toString();
        fbData.message_content = mMessageContentView.getText().toString();
        fbData.message_email = mMessageAuthorView.getText().toString();
        UserFeedbackOPAddData data = new UserFeedbackOPAddData();
        data.feedbackMessageRequest = fbData;

        // Both callbacks below hide this loading view, so it is cleared whether the send succeeds
        // or fails.
        SweetLoadingView.show(this);
        mModel.sendFeedback(data, new _BusinessCallback<Boolean>() {
            @Override
            public void onSuccess(Boolean data) {
                SweetLoadingView.hide();
                AFToastView.make(true, getString(R.string.write_review_success));
                // Closing happens only on success. On failure the activity stays open with the
                // text intact, so the user can submit again.
                finish();
            }

            @Override
            public void onFailure(Boolean data, _BusinessCallback.Error error) {
                SweetLoadingView.hide();
                AFToastView.make(true, getString(R.string.write_review_failure));
            }
        });

    }
}

/*
 * Shows the user's profile and opens A7_1_AccountUpdateActivity to edit one field at a time.
 * onCreate builds A7_AccountProfileModel and calls fetchProfile, whose success callback passes the
 * user to updateData. updateData fills the text rows and the avatar and reattaches row click
 * listeners that carry the current values as intent extras. Changes come back two ways:
 * onActivityResult refetches for request codes 100 and 101, and the "account.load" MessageEvent
 * posted by the update screen refetches through onMessageEvent.
 */
package com.cyteno.yamiapp.activity.Account;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.BrireNo.Activity.AFActivity;
import com.BrireNo.Model.AFMessageResponse;
import com.androidquery.callback.AjaxStatus;
import com.nostra13.universalimageloader.core.ImageLoader;
import com.squareup.picasso.Picasso;
import com.cyteno.yamiapp.R;
import com.cyteno.yamiapp.fragment.Common.PrettyTopBarFragment;
import com.cyteno.yamiapp.model.A7_AccountProfileModel;
import com.cyteno.yamiapp.protocol.UserProfileInfoData;
import com.cyteno.yamiapp.protocol._BusinessCallback;
import com.cyteno.yamiapp.protocol._User;

import org.greenrobot.eventbus.Subscribe;
import org.json.JSONException;
import org.json.JSONObject;

public class A7_AccountSettingActivity extends AFActivity implements AFMessageResponse {

    /**
     * Set in onCreate to the base context and used as the Picasso context when loading the avatar.
     */
    Context mContext;
    private PrettyTopBarFragment mTopBarFragment;

    @BindView(R.id.a7_iv_avatar)
    ImageView mA7IvAvatar;
    @BindView(R.id.a7_tv_avatar_prompt)
    TextView mA7TvAvatarPrompt;
    @BindView(R.id.a7_tv_nickname_content)
    TextView mA7TvNicknameContent;
    @BindView(R.id.account_setting_username)
    LinearLayout mAccountSettingUsername;
    @BindView(R.id.a7_tv_email_prompt)
    TextView mA7TvEmailPrompt;
    @BindView(R.id.a7_tv_email_content)
    TextView mA7TvEmailContent;
    @BindView(R.id.account_setting_email)
    LinearLayout mAccountSettingEmail;

    ImageLoader mImageLoader = ImageLoader.getInstance();
    @BindView(R.id.a7_tv_username_prompt)
    TextView mA7TvUsernamePrompt;
    @BindView(R.id.a7_tv_username_content)
    TextView mA7TvUsernameContent;
    @BindView(R.id.account_setting_realname)
    LinearLayout mAccountSettingRealname;
    @BindView(R.id.a7_tv_gender_prompt)
    TextView mA7TvGenderPrompt;
    @BindView(R.id.a7_tv_gender_content)
    TextView mA7TvGenderContent;
    @BindView(R.id.account_setting_gender)
    LinearLayout mAccountSettingGender;
    @BindView(R.id.a7_tv_phone_prompt)
    TextView mA7TvPhonePrompt;
    @BindView(R.id.a7_tv_phone_content)
    TextView mA7TvPhoneContent;
    @BindView(R.id.account_setting_phone)
    LinearLayout mAccountSettingPhone;

    private A7_AccountProfileModel mModel;

    @Override
    public void onBackPressed() {

        if (getFragmentManager().getBackStackEntryCount() > 0) {
            getFragmentManager().popBackStack();
        } else {
            super.onBackPressed();
        }
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        setContentView(R.layout.a7_account_setting);

        ButterKnife.bind(this);

        mTopBarFragment = (PrettyTopBarFragment) getSupportFragmentManager().findFragmentById(R.id.top_bar);
        mTopBarFragment.setTitle(R.string.account_setting);

        mContext = getBaseContext();

        // fetchProfile does nothing while mModel is null, so the model must be created before this
        // first fetch.
        mModel = new A7_AccountProfileModel(this);
        fetchProfile();
    }

    /**
     * Event carrying a plain string command; the update screen posts it with "account.load".
     */
    public static class MessageEvent {
        public String message;

        public MessageEvent(String message) {
            this.message = message;
        }
    }

    /**
     * A delivered event whose message is "account.load" refetches the profile; any other message
     * is ignored.
     */
    @Subscribe
    public void onMessageEvent(MessageEvent event) {
        if (event.message.equals("account.load")) {
            fetchProfile();
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {

        // Request code 100 comes from the nickname, true name and phone rows and 101 from the
        // gender row. The result code and data are not checked, so leaving the update screen with
        // back, without saving, also refetches.
        switch (requestCode) {
            case 100:
            case 101:
                fetchProfile();
                break;
        }
    }

    /**
     * Runs after each successful fetch. The listeners are replaced every time so their extras
     * carry the latest values, which are copied into finals here because the anonymous listeners
     * capture them.
     */
    public void updateData(_User user) {

        Picasso.with(mContext)
                .load(user.img.middle)
                .into(mA7IvAvatar);

        final String name = user.name;
        final String truename = user.true_name;
        final String phone = user.phone;
        final int gender = user.gender;

        mAccountSettingUsername.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent = new Intent(A7_AccountSettingActivity.this, A7_1_AccountUpdateActivity.class);
                // Each row puts exactly one extra, and A7_1_AccountUpdateActivity uses that extra
                // to choose its mode.
                intent.putExtra("nickname", name);
                startActivityForResult(intent, 100);
            }
        });

        mAccountSettingRealname.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent = new Intent(A7_AccountSettingActivity.this, A7_1_AccountUpdateActivity.class);
                intent.putExtra("username", truename);
                startActivityForResult(intent, 100);
            }
        });

        mAccountSettingPhone.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                Intent intent = new Intent(A7_AccountSettingActivity.this, A7_1_AccountUpdateActivity.class);
                intent.putExtra("phone", phone);
                startActivityForResult(intent, 100);
            }
        });

        mAccountSettingGender.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent = new Intent(A7_AccountSettingActivity.this, A7_1_AccountUpdateActivity.class);
                // Gender travels as a string, so 1 becomes "1", which the update screen turns back
                // into an int with Integer.parseInt.
                intent.putExtra("gender", String.valueOf(gender));
                startActivityForResult(intent, 101);
            }
        });

        mA7TvNicknameContent.setText(user.name);
        mA7TvEmailContent.setText(user.email);
        mA7TvUsernameContent.setText(user.true_name);
        // Gender codes outside 0 to 2 display as an empty string.
        mA7TvGenderContent.setText(genderString(user.gender));
        mA7TvPhoneContent.setText(user.phone);
    }

    /**
     * Maps 0, 1 and 2 to the secrecy, male and female strings, the same codes the update screen's
     * selectGender uses.
     */
    private String genderString(int gender) {

        String content;

        switch (gender) {
            case 0:
                content = getString(R.string.account_secrecy);
                break;
            case 1:
                content = getString(R.string.account_male);
                break;
            case 2:
                content = getString(R.string.account_female);
                break;
            default:
                content = "";
                break;
        }
        return content;
    }

    @Override
    public void onMessageResponse(String strUrl, JSONObject joOne, AjaxStatus asStatus)
            throws JSONException {
    }

    public void fetchProfile() {
        if (mModel != null) {
            // Only a successful fetch updates the views; after a failure the screen keeps whatever
            // it last showed.
            mModel.getAccountProfile(new _BusinessCallback<UserProfileInfoData>() {
                @Override
                public void onSuccess(UserProfileInfoData data) {

                    updateData(data.user);
                }

                @Override
                public void onFailure(UserProfileInfoData data, Error error) {

                }
            });
        }
    }
}

/*
 * Shows the account screen: a header that switches between a sign-in prompt and the user's name,
 * avatar and sign-out button, plus a points total, an invitation tip, a child cart-badge fragment
 * and rows that open other screens. Header state comes from stored keys such as profile.name,
 * profile.avatar and profile.points. It is redrawn when an EventBus _UserProfileEvent arrives, and
 * the remote profile is refetched when the sign-in or account-setting screens return. All clicks
 * reach onClick, which checks the stored uid and sends signed-out users to sign-in first.
 */
package com.cyteno.yamiapp.fragment.Account;

import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.SharedPreferences;
import android.content.res.Resources;
import android.os.Bundle;
import android.os.Handler;
import androidx.fragment.app.FragmentManager;
import androidx.appcompat.app.AlertDialog;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.ScrollView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.BrireNo.Fragment.AFFragment;
import com.nostra13.universalimageloader.core.ImageLoader;
import com.squareup.picasso.Picasso;
import com.cyteno.yamiapp.R;
import com.cyteno.yamiapp.YMApp;
import com.cyteno.yamiapp.activity.Account.A1_SignInActivity;
import com.cyteno.yamiapp.activity.Account.A2_OrderHistoryActivity;
import com.cyteno.yamiapp.activity.Account.A3_UserPointActivity;
import com.cyteno.yamiapp.activity.Account.A4_UserFavoriteActivity;
import com.cyteno.yamiapp.activity.Account.A5_AddressActivity;
import com.cyteno.yamiapp.activity.Account.A6_PaymentMethodActivity;
import com.cyteno.yamiapp.activity.Account.A7_AccountSettingActivity;
import com.cyteno.yamiapp.activity.Account.A8_InvitationActivity;
import com.cyteno.yamiapp.activity.Account.A9_LanguageSettingActivity;
import com.cyteno.yamiapp.activity.Account.AB_CustomerSupportActivity;
import com.cyteno.yamiapp.activity.Account.AC_GeneralSettingActivity;
import com.cyteno.yamiapp.activity.Common.WebContentActivity;
import com.cyteno.yamiapp.fragment.Common.AFCartViewFragment;
import com.cyteno.yamiapp.model.A1_LoginModel;
import com.cyteno.yamiapp.model.A7_AccountProfileModel;
import com.cyteno.yamiapp.model.SecurityTokenModel;
import com.cyteno.yamiapp.common.eventbus._UserProfileEvent;
import com.cyteno.yamiapp.protocol.UserProfileInfoData;
import com.cyteno.yamiapp.protocol._BusinessCallback;
import com.cyteno.yamiapp.protocol._User;
import com.cyteno.linden.library.components.SharePreferenceUtils;
import com.cyteno.linden.library.components.UiUtils;
import com.zhy.autolayout.AutoLinearLayout;

import java.io.File;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;

/**
 * Implements View.OnClickListener so the view binder can route every bound click through the one
 * onClick below.
 */
public class A0_AccountFragment extends AFFragment implements View.OnClickListener{

    /**
     * Sets no arguments, so the fragment carries no Bundle state and reads everything it shows
     * from stored preferences.
     */
    public static A0_AccountFragment newInstance() {
        A0_AccountFragment fragment = new A0_AccountFragment();

        return fragment;
    }

    @BindView(R.id.iv_account_my_order) ImageView  mIvAccountMyOrder;
    @BindView(R.id.tv_account_my_order) TextView   mTvAccountMyOrder;
    @BindView(R.id.iv_account_my_order_arrow) ImageView  mIvAccountMyOrderArrow;
    @BindView(R.id.ll_account_my_order) AutoLinearLayout mLlAccountMyOrder;
    @BindView(R.id.iv_account_my_point) ImageView mIvAccountMyPoint;
    @BindView(R.id.tv_account_my_point) TextView  mTvAccountMyPoint;
    @BindView(R.id.ll_account_my_point) AutoLinearLayout mLlAccountMyPoint;
    @BindView(R.id.iv_account_my_favorites) ImageView  mIvAccountMyFavorites;
    @BindView(R.id.tv_account_my_favorites) TextView   mTvAccountMyFavorites;
    @BindView(R.id.ll_account_my_favorites) AutoLinearLayout mLlAccountMyFavorites;
    @BindView(R.id.iv_account_my_address) ImageView  mIvAccountMyAddress;
    @BindView(R.id.tv_account_my_address) TextView   mTvAccountMyAddress;
    @BindView(R.id.ll_account_my_address) AutoLinearLayout mLlAccountMyAddress;
    @BindView(R.id.iv_account_my_card) ImageView  mIvAccountMyCard;
    @BindView(R.id.tv_account_my_card)TextView   mTvAccountMyCard;
    @BindView(R.id.ll_account_my_card) AutoLinearLayout mLlAccountMyCard;
    @BindView(R.id.iv_account_my_account_setting) ImageView  mIvAccountMyAccountSetting;
    @BindView(R.id.tv_account_my_account_setting) TextView   mTvAccountMyAccountSetting;
    @BindView(R.id.ll_account_my_account_setting) AutoLinearLayout mLlAccountMyAccountSetting;
    @BindView(R.id.iv_account_my_invite) ImageView  mIvAccountMyInvite;
    @BindView(R.id.tv_account_my_invite) TextView   mTvAccountMyInvite;
    @BindView(R.id.ll_account_my_invite) AutoLinearLayout mLlAccountMyInvite;
    @BindView(R.id.iv_account_my_language) ImageView  mIvAccountMyLanguage;
    @BindView(R.id.tv_account_my_language) TextView   mTvAccountMyLanguage;
    @BindView(R.id.ll_account_my_language) AutoLinearLayout mLlAccountMyLanguage;
    @BindView(R.id.iv_account_my_help) ImageView  mIvAccountMyHelp;
    @BindView(R.id.tv_account_my_help) TextView   mTvAccountMyHelp;
    @BindView(R.id.ll_account_my_help) AutoLinearLayout mLlAccountMyHelp;
    @BindView(R.id.iv_account_my_rating) ImageView  mIvAccountMyRating;
    @BindView(R.id.tv_account_my_rating) TextView   mTvAccountMyRating;
    @BindView(R.id.ll_account_my_rating) AutoLinearLayout mLlAccountMyRating;
    @BindView(R.id.iv_account_my_service) ImageView  mIvAccountMyService;
    @BindView(R.id.tv_account_my_service) TextView   mTvAccountMyService;
    @BindView(R.id.ll_account_my_service) AutoLinearLayout mLlAccountMyService;
    @BindView(R.id.iv_account_my_setting) ImageView  mIvAccountMySetting;
    @BindView(R.id.tv_account_my_setting) TextView  mTvAccountMySetting;
    @BindView(R.id.ll_account_my_setting) AutoLinearLayout mLlAccountMySetting;

    /**
     * Used only for the avatar from a fetched profile. setUserInfoInternal loads the stored avatar
     * with Picasso, so both loaders can write into mImageView.
     */
    ImageLoader mImageLoader = ImageLoader.getInstance();
    @BindView(R.id.imageView) ImageView mImageView;
    @BindView(R.id.ac_tv_user_name_siginin) TextView  mAcTvUserNameSiginin;
    @BindView(R.id.btn_account_sign_out) Button mBtnAccountSignOut;
    @BindView(R.id.scrollview_account)
    ScrollView mScrollviewAccount;
    @BindView(R.id.tv_account_point)
    TextView mAccountPoint;

    @BindView(R.id.ac_tv_sign)
    TextView mAcSign;
    @BindView(R.id.tv_account_invite_tip)
    TextView mTvInvitationTip;

    /**
     * Set from getActivity in onCreateView and again lazily in onClick; setUserInfoInternal does
     * nothing while this is null.
     */
    protected Context mContext;
    private SharedPreferences shared;
    private SharedPreferences.Editor editor;
    /**
     * Created in onCreateView; fetchProfile sends no request while this is still null.
     */
    private A7_AccountProfileModel mModel;

    public int mFragmentID;
    /**
     * Created once and reused if onCreateView runs again, so the same child fragment instance is
     * placed back into the cart container.
     */
    AFCartViewFragment mCartView;
    private _User user;
    private View vMainView;

    private String uid;
    private File file;
    private ImageView image;

    @Override
    public void onCreate(Bundle savedInstanceState)
    {
        super.onCreate(savedInstanceState);
        // Registers for the fragment's whole lifetime, paired with the unregister in onDestroy, so
        // onMessageEvent can run outside the view's lifetime.
        EventBus.getDefault().register(this);
        // For a fresh instance mModel has not yet been created by onCreateView, so this call
        // returns without issuing a request.
        fetchProfile();
    }
    @Override
    public void onDestroy()
    {
        super.onDestroy();
        EventBus.getDefault().unregister(this);
    }
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // Inflated with a null parent, so layout attributes on the layout's root that depend on a
        // parent are not applied from the container.
        vMainView = inflater.inflate(R.layout.a0_account_main, null);
        mContext = getActivity();
        // Binding must come before setUserInfo and setInvitationReward, because both write to
        // bound views.
        ButterKnife.bind(this, vMainView);

        {
            setUserInfo();
            setupCartAction();

            setInvitationReward();
            // Created after the header is drawn from stored values; only from here on can
            // fetchProfile reach the server.
            mModel = new A7_AccountProfileModel(mContext);
        }

        return vMainView;
    }

    private void setInvitationReward() {
        // The reward from YMApp is divided by 100 before being formatted into account_invite_tip;
        // for example a stored value of 500 is shown as 5.
        String strInvitationReward = String.format(getResources().getString(R.string.account_invite_tip),YMApp.getInvitationReward()/100);
        mTvInvitationTip.setText(strInvitationReward);
    }

    private void setupCartAction()
    {
        // The child fragment manager ties the cart view's lifecycle to this fragment rather than
        // to the hosting activity.
        FragmentManager fm = getChildFragmentManager();

        if (mCartView == null) {
            mCartView = new AFCartViewFragment();
        }

        // replace drops whatever fragment was already in bar_cart_fragment. commit only schedules
        // the transaction, which is why the badge setup below is posted instead of called
        // directly.
        fm.beginTransaction().replace(R.id.bar_cart_fragment, mCartView).commit();
        // Posted to the main looper so it runs on a later loop turn, after the scheduled
        // transaction has had a chance to attach mCartView.
        new Handler().post(new Runnable() {
            @Override
            public void run() {
                mCartView.setIconStyle(0);

                mCartView.updateBadgeCount();
            }
        });
    }

    /**
     * Loads the server profile through mModel and updates only the avatar and the stored email;
     * the name and points shown in the header are not changed here.
     */
    public void fetchProfile() {
        if(mModel!=null){
            mModel.getAccountProfile(new _BusinessCallback<UserProfileInfoData>() {
                @Override
                public void onSuccess(UserProfileInfoData data) {
                    // Shows the large avatar image from the response with the shared display
                    // options, then caches the email under the email key.
                    mImageLoader.displayImage(data.user.img.large, mImageView, YMApp.options);
                    SharePreferenceUtils.putString(UiUtils.getContext(), "email", data.user.email);
                }
                @Override
                public void onFailure(UserProfileInfoData data, _BusinessCallback.Error error) {}
            });
        }
    }

    @Override
    @OnClick({R.id.imageView,R.id.ll_account_my_account_setting,
            R.id.ll_account_my_address, R.id.ll_account_my_card, R.id.ll_account_my_favorites,
            R.id.ll_account_my_help, R.id.ll_account_my_invite, R.id.ll_account_my_language,
            R.id.ll_account_my_order, R.id.ll_account_my_point, R.id.ll_account_my_rating,
            R.id.ll_account_my_service, R.id.ll_account_my_setting,
            R.id.btn_account_sign_out,R.id.ac_tv_user_name_siginin,R.id.ac_tv_sign})
    public void onClick(View v) {
        if(v!=null) {

            // Restores the context if the click arrives while mContext is still unset.
            if (mContext == null) {
                mContext = getActivity();
            }

            // uid is read on every click, so a sign-in or sign-out since the last click is seen. A
            // null uid means signed out and sends the user to A1_SignInActivity with request code
            // 2.
            String uid = SharePreferenceUtils.getString(mContext, "uid", null);

            switch (v.getId()) {
                // The avatar, the user name and the sign prompt share one action: sign in when
                // signed out, account settings with request code 7 when signed in.
                case R.id.imageView:
                case R.id.ac_tv_user_name_siginin:
                case R.id.ac_tv_sign: {
                    if (uid == null) {
                        Intent intentNextAction = new Intent(mContext,
                                A1_SignInActivity.class);

                        startActivityForResult(intentNextAction, 2);
                    } else {
                        Intent intentNextAction = new Intent(mContext,
                                A7_AccountSettingActivity.class);

                        startActivityForResult(intentNextAction, 7);
                    }
                    break;
                }

                // The order, points, favorites, address, card, account-setting and invite rows all
                // follow this pattern. Only request codes 2 and 7 are acted on in
                // onActivityResult; code 9 here is also used by the language screen.
                case R.id.ll_account_my_order: {
                    if (uid == null) {
                        Intent intentNextAction = new Intent(mContext,
                                A1_SignInActivity.class);

                        startActivityForResult(intentNextAction, 2);
                    } else {
                        Intent intentNextAction = new Intent(mContext,
                                A2_OrderHistoryActivity.class);

                        startActivityForResult(intentNextAction, 3);
                    }
                    break;
                }
                case R.id.ll_account_my_point: {
                    if (uid == null) {
                        Intent intentNextAction = new Intent(mContext,
                                A1_SignInActivity.class);

                        startActivityForResult(intentNextAction, 2);
                    } else {
                        Intent intentNextAction = new Intent(mContext,
                                A3_UserPointActivity.class);

                        startActivityForResult(intentNextAction, 9);
                    }
                    break;
                }
                case R.id.ll_account_my_favorites: {
                    if (uid == null) {
                        Intent intentNextAction = new Intent(mContext,
                                A1_SignInActivity.class);

                        startActivityForResult(intentNextAction, 2);
                    } else {
                        Intent intentNextAction = new Intent(mContext,
                                A4_UserFavoriteActivity.class);

                        startActivityForResult(intentNextAction, 4);
                    }
                    break;
                }
                case R.id.ll_account_my_address: {
                    if (uid == null) {
                        Intent intentNextAction = new Intent(mContext,
                                A1_SignInActivity.class);

                        startActivityForResult(intentNextAction, 2);
                    } else {
                        Intent intentNextAction = new Intent(mContext,
                                A5_AddressActivity.class);

                        startActivityForResult(intentNextAction, 5);
                    }
                    break;
                }
                case R.id.ll_account_my_card: {
                    if (uid == null) {
                        Intent intentNextAction = new Intent(mContext,
                                A1_SignInActivity.class);

                        startActivityForResult(intentNextAction, 2);
                    } else {
                        Intent intentNextAction = new Intent(mContext,
                                A6_PaymentMethodActivity.class);

                        startActivityForResult(intentNextAction, 6);
                    }
                    break;
                }
                case R.id.ll_account_my_account_setting: {
                    if (uid == null) {
                        Intent intentNextAction = new Intent(mContext,
                                A1_SignInActivity.class);

                        startActivityForResult(intentNextAction, 2);
                    } else {
                        Intent intentNextAction = new Intent(mContext,
                                A7_AccountSettingActivity.class);

                        startActivityForResult(intentNextAction, 7);
                    }
                    break;
                }
                case R.id.ll_account_my_invite: {
                    if (uid == null) {
                        Intent intentNextAction = new Intent(mContext,
                                A1_SignInActivity.class);

                        startActivityForResult(intentNextAction, 2);
                    } else {
                        Intent intentNextAction = new Intent(mContext,
                                A8_InvitationActivity.class);

                        startActivityForResult(intentNextAction, 8);
                    }
                    break;
                }
                // Opens the language screen directly, with no uid check.
                case R.id.ll_account_my_language: {
                    myShowLanguageDialog();
                    break;
                }
                // Help opens inside WebContentActivity with no uid check and the share action
                // turned off.
                case R.id.ll_account_my_help: {
                    String strUrl = "http://m.store.example/help-info.php";
                    Intent intent = new Intent(mContext, WebContentActivity.class);

                    // Language id 0 appends the en_us query and any other id appends zh_cn; for
                    // example id 1 gives the Chinese page.
                    if (YMApp.getCurrentLanguageId() == 0) {
                        strUrl += "?lang=en_us";
                    } else {
                        strUrl += "?lang=zh_cn";
                    }

                    intent.putExtra("title",
                            mContext.getResources().getString(R.string.help));
                    intent.putExtra("content_url", strUrl);
                    intent.putExtra("show_share_action", false);
                    startActivity(intent);
                    break;
                }
                // Opens the store details page for this app's package name inside
                // WebContentActivity, titled Rating, rather than handing it to an external app.
                case R.id.ll_account_my_rating: {
                    Intent intent = new Intent(mContext, WebContentActivity.class);

                    intent.putExtra("title", "Rating");

                    final String appPackageName = this.getContext().getPackageName(); // getPackageName() from Context or Activity object
                    String s;
                    s = "market://details?id=" + appPackageName;
                    String strBrowser = "https://play.google.com/store/apps/details?id=" + appPackageName;
                    intent.putExtra("content_url", strBrowser);
                    startActivity(intent);
                    break;
                }
                // Customer support and general settings open without a uid check, using request
                // codes 10 and 12, which onActivityResult ignores.
                case R.id.ll_account_my_service: {
                    Intent intentNextAction = new Intent(mContext,
                            AB_CustomerSupportActivity.class);

                    startActivityForResult(intentNextAction, 10);
                    break;
                }
                case R.id.ll_account_my_setting: {
                    Intent intentNextAction = new Intent(mContext,
                            AC_GeneralSettingActivity.class);

                    startActivityForResult(intentNextAction, 12);
                    break;
                }
                // Asks for confirmation first; the negative button has no listener and only closes
                // the dialog.
                case R.id.btn_account_sign_out: {
                    final Resources resources = this.getResources();
                    final String  strQuitQuestion = resources.getString(R.string.user_logout_question);
                    final String  strQuit = resources.getString(R.string.user_logout);
                    AlertDialog dialog = new AlertDialog.Builder(mContext)
                            .setTitle(strQuit)
                            .setMessage(strQuitQuestion)
                            .setNegativeButton(android.R.string.no, null)
                            .setPositiveButton(android.R.string.yes, new DialogInterface.OnClickListener() {
                                public void onClick(DialogInterface arg0, int arg1) {
                                    //logout
                                    final A1_LoginModel model = new A1_LoginModel(mContext);
                                    // Order matters: the server logout runs first, then local data
                                    // is cleared. Passing 1 then forces the signed-out header
                                    // whatever name is still stored.
                                    model.logout();
                                    removeInformation();
                                    setUserInfoInternal(1);
                                }
                            }).create();
                    dialog.show();
                    break;
                }
            }

            // Logged for every non-null click, including ids that matched no case.
            Log.e("YMB", "ID is " + Integer.toString(v.getId()));
        }
    }

    /**
     * Clears the user keys from the userInfo preferences file with commit, which writes
     * synchronously before the new security token is requested. It then resets the address and
     * cart values and refreshes the badge.
     */
    private void removeInformation(){
        SharedPreferences mSP = mContext.getSharedPreferences("userInfo", Context.MODE_PRIVATE);
        SharedPreferences.Editor mSPEditor = mSP.edit();
        mSPEditor.remove("uid");
        mSPEditor.remove("sid");
        mSPEditor.remove("token");
        mSPEditor.remove("name");
        mSPEditor.remove("email");
        mSPEditor.remove("profile.uid");
        mSPEditor.remove("profile.name");
        mSPEditor.remove("profile.points");
        mSPEditor.remove("profile.avatar");
        mSPEditor.remove("profile.ZipForDistrict");
        mSPEditor.commit();

        SecurityTokenModel securityTokenModel = new SecurityTokenModel(mContext);
        securityTokenModel.requestTokenFromServerAndSaveToLocal();

        // Clean shipping address
        SharePreferenceUtils.putLong(mContext, "current_shipping_address", 0);
        SharePreferenceUtils.putString(mContext, "checkout_address", "");

        // Clean cart data
        SharePreferenceUtils.putLong(mContext, "cart_item_count", 0);
        // mCartView was created in setupCartAction during onCreateView, so the badge re-reads the
        // cart count just reset to 0.
        mCartView.updateBadgeCount();
    }

    /**
     * Opens A9_LanguageSettingActivity with request code 9 rather than showing a dialog;
     * onActivityResult takes no action for that code.
     */
    private void myShowLanguageDialog(){

        Intent intentNextAction = new Intent(mContext,
                A9_LanguageSettingActivity.class);

        startActivityForResult(intentNextAction, 9);
    }

    @Subscribe
    public void onMessageEvent(_UserProfileEvent event) {
        // Only the user.update_profile message redraws the header; any other message is ignored.
        if (event.getMessage().equals("user.update_profile")) {
            setUserInfo();
        }
    }
    public void setUserInfo() {
        setUserInfoInternal(0);
    }

    /**
     * nForce 1 draws the signed-out header and the default avatar whatever is stored. Any other
     * value decides from profile.name, which counts as missing when it reads Unknown in any letter
     * case.
     */
    public void setUserInfoInternal(int nForce) {
        if (mContext != null) {
            String name = SharePreferenceUtils.getString(mContext, "profile.name", "Unknown");
            if (name.equalsIgnoreCase("Unknown") || nForce == 1) {
                mAcSign.setVisibility(View.VISIBLE);
                mImageView.setVisibility(View.GONE);
                mAcTvUserNameSiginin.setVisibility(View.GONE);
                mAcSign.setText(getString(R.string.account_sign));
                mBtnAccountSignOut.setVisibility(View.GONE);
            } else {

                // Names longer than 18 characters are cut to 16 characters plus an ellipsis. For
                // example, a 20-character name shows its first 16 characters followed by three
                // dots, while 17 or 18 characters stay whole.
                if (name.length() > 18) {
                    name = name.substring(0, 16) + "...";
                }
                mAcTvUserNameSiginin.setText(name);
                mImageView.setVisibility(View.VISIBLE);
                mAcTvUserNameSiginin.setVisibility(View.VISIBLE);
                mBtnAccountSignOut.setVisibility(View.VISIBLE);
                mAcSign.setVisibility(View.GONE);
            }
            String file = SharePreferenceUtils.getString(mContext, "profile.avatar", "");
            // A stored avatar is loaded only when one exists and the signed-out state is not
            // forced; otherwise the default account icon replaces any image already shown.
            if (file.length() > 0 && nForce != 1) {
                Picasso.with(mContext).load(file).into(mImageView);
            } else {
                mImageView.setImageResource(R.drawable.ic_account_circle_white_48dp);
            }

            // Any non-positive stored value, including the default 0 when the key is missing, is
            // displayed as 0; for example, -5 shows 0.
            long point = SharePreferenceUtils.getLong(mContext, "profile.points", (long) 0);
            if (point > 0) {
                mAccountPoint.setText(point + "");
            } else {
                mAccountPoint.setText("0");
            }
        }
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        // Only sign-in (2) and account settings (7) cause a refetch, and resultCode is not
        // checked, so a cancelled return also refetches.
        if (2 == requestCode || 7 == requestCode) {
            fetchProfile();
        }
    }
}

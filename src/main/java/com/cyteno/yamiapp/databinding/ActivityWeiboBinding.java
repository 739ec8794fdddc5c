/*
 * Binds the activity_weibo layout to a typed holder for a LinearLayout root, three buttons and
 * four text views. inflate creates the views and passes the root to bind, which checks seven child
 * ids in order and throws on the first one missing. The root is stored twice, as rootView and as
 * LinearLayout1, so both fields refer to one object. A binding is built only when all seven
 * lookups succeed.
 */
package com.cyteno.yamiapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.cyteno.linden.library.widget.BaseButton;
import com.cyteno.linden.library.widget.BaseTextView;
import com.cyteno.yamiapp.R;

public final class ActivityWeiboBinding implements ViewBinding {

    @NonNull
    private final LinearLayout rootView;
    /**
     * Same object as rootView; changes made through either field act on the one root view.
     */
    @NonNull
    public final LinearLayout LinearLayout1;

    @NonNull
    public final BaseTextView logINTvAccessToken;

    @NonNull
    public final BaseButton logInBtnAllInOneLogin;

    @NonNull
    public final BaseButton logInBtnSsoLogin;

    @NonNull
    public final BaseButton logInBtnWebLogin;

    @NonNull
    public final BaseTextView logInTvGender;

    @NonNull
    public final BaseTextView logInTvLocation;

    @NonNull
    public final BaseTextView logInTvNickName;

    @NonNull
    public static ActivityWeiboBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ActivityWeiboBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // Left unattached so bind receives the layout root; with attachToParent true, parent must
        // be non-null.
        View root = inflater.inflate(R.layout.activity_weibo, parent, false);

        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    @Override
    public LinearLayout getRoot() {
        return rootView;
    }

    private ActivityWeiboBinding(@NonNull LinearLayout rootView, @NonNull LinearLayout LinearLayout1, @NonNull BaseTextView logINTvAccessToken, @NonNull BaseButton logInBtnAllInOneLogin, @NonNull BaseButton logInBtnSsoLogin, @NonNull BaseButton logInBtnWebLogin, @NonNull BaseTextView logInTvGender, @NonNull BaseTextView logInTvLocation, @NonNull BaseTextView logInTvNickName) {
        this.rootView = rootView;
        this.LinearLayout1 = LinearLayout1;
        this.logINTvAccessToken = logINTvAccessToken;
        this.logInBtnAllInOneLogin = logInBtnAllInOneLogin;
        this.logInBtnSsoLogin = logInBtnSsoLogin;
        this.logInBtnWebLogin = logInBtnWebLogin;
        this.logInTvGender = logInTvGender;
        this.logInTvLocation = logInTvLocation;
        this.logInTvNickName = logInTvNickName;
    }

    @NonNull
    public static ActivityWeiboBinding bind(@NonNull View rootView) {
        // The root view itself is the LinearLayout1 field.
        LinearLayout LinearLayout1 = (LinearLayout) rootView;

        int id;
        missingId: {
            // Ids are matched exactly as declared, mixed case included, so logIN_tv_accessToken
            // and logIn_btn_AllInOneLogin are distinct names that must both exist in the layout.
            id = R.id.logIN_tv_accessToken;
            BaseTextView logINTvAccessToken = ViewBindings.findChildViewById(rootView, id);
            if (logINTvAccessToken == null) {
                break missingId;
            }

            id = R.id.logIn_btn_AllInOneLogin;
            BaseButton logInBtnAllInOneLogin = ViewBindings.findChildViewById(rootView, id);
            if (logInBtnAllInOneLogin == null) {
                break missingId;
            }

            id = R.id.logIn_btn_SsoLogin;
            BaseButton logInBtnSsoLogin = ViewBindings.findChildViewById(rootView, id);
            if (logInBtnSsoLogin == null) {
                break missingId;
            }

            id = R.id.logIn_btn_WebLogin;
            BaseButton logInBtnWebLogin = ViewBindings.findChildViewById(rootView, id);
            if (logInBtnWebLogin == null) {
                break missingId;
            }

            id = R.id.logIn_tv_gender;
            BaseTextView logInTvGender = ViewBindings.findChildViewById(rootView, id);
            if (logInTvGender == null) {
                break missingId;
            }

            id = R.id.logIn_tv_location;
            BaseTextView logInTvLocation = ViewBindings.findChildViewById(rootView, id);
            if (logInTvLocation == null) {
                break missingId;
            }

            id = R.id.logIn_tv_nickName;
            BaseTextView logInTvNickName = ViewBindings.findChildViewById(rootView, id);
            if (logInTvNickName == null) {
                break missingId;
            }

            // The same root is passed for both rootView and LinearLayout1; the second cast cannot
            // fail, since the first one already succeeded.
            return new ActivityWeiboBinding((LinearLayout) rootView, LinearLayout1, logINTvAccessToken, logInBtnAllInOneLogin, logInBtnSsoLogin, logInBtnWebLogin, logInTvGender, logInTvLocation, logInTvNickName);
        }
        // Only a break reaches this point, so id is the first of the seven ids that was not found.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}

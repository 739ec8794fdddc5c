/*
 * Singleton that sends an account profile request through A7_AccountProfileModel each time a
 * _Session.MessageEvent is posted on EventBus. It registers itself when the static instance is
 * built at class load. It keeps only the model and stores nothing from the result.
 */
package com.cyteno.yamiapp.manager;

import com.cyteno.yamiapp.YMApp;
import com.cyteno.yamiapp.model.A7_AccountProfileModel;
import com.cyteno.yamiapp.protocol.UserProfileInfoData;
import com.cyteno.yamiapp.protocol._BusinessCallback;
import com.cyteno.yamiapp.protocol._Session;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;

public class UserProfileManager {

    /**
     * Created eagerly, so YMApp.getContext() must be usable when this class is first loaded.
     */
    private static final UserProfileManager INSTANCE = new UserProfileManager();

    private A7_AccountProfileModel mModel;

    private UserProfileManager() {
        mModel = new A7_AccountProfileModel(YMApp.getContext());
        EventBus.getDefault().register(this);
    }

    public static UserProfileManager getInstance() {
        return INSTANCE;
    }

    @Override
    protected void finalize() throws Throwable {
        super.finalize();
        EventBus.getDefault().unregister(this);
    }

    public void loadProfile() {
        if(mModel != null) {
            mModel.getAccountProfile(new _BusinessCallback<UserProfileInfoData>() {
                @Override
                public void onSuccess(UserProfileInfoData data) {
                }

                @Override
                public void onFailure(UserProfileInfoData data, _BusinessCallback.Error error) {
                }
            });
        }
    }

    @Subscribe
    public void onUserTokenEvent(_Session.MessageEvent event) {
        loadProfile();
    }
}

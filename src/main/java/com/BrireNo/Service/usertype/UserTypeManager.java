/*
 * Keeps a cached user type in step with the authenticated user. initialize must run first: it
 * registers the singleton on the default EventBus and seeds the cache, and getUserTypeString reads
 * that cache. Each seed comes from stored user data and is then refreshed from the server, and
 * each successful refresh is also saved back to the stored user data.
 */
package com.BrireNo.Service.usertype;

import com.cyteno.linden.base.BusinessCallback;
import com.cyteno.linden.core.Y;
import com.cyteno.linden.library.criteo.CriteoEventManager;
import com.cyteno.linden.service.auth.IAuth;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;

public class UserTypeManager {

    private static UserTypeManager instance;
    /**
     * Numeric code compared against UserTypeConstant; assigned during setup, on token changes, and
     * whenever a fetch succeeds.
     */
    private long userType;

    /**
     * A null lifecycle provider is passed, and failures are ignored, so the cached value stays as
     * it was.
     */
    private void fetch() {
        UserTypeInteractor.getInstance()
                .userType(null, new BusinessCallback<Integer>() {
                    @Override
                    public void handleSuccess(Integer result) {
                        userType = result;

                        Y.Auth.getUserData().setUser_type(result);
                        Y.Auth.getUserData().save();
                    }

                    @Override
                    public void handleFailure(String message) {

                    }
                });
    }

    /**
     * Throws NullPointerException if called before initialize. Any code other than
     * RETURN_CUSTOMER, for example 0 or 2, yields the non-customer label.
     */
    public static String getUserTypeString() {
        if (instance.userType == UserTypeConstant.RETURN_CUSTOMER) {
            return UserTypeConstant.RETURN_CUSTOMER_STRING;
        }
        return UserTypeConstant.NON_CUSTOMER_STRING;
    }

    private static UserTypeManager getInstance() {
        if (instance == null) {
            synchronized (CriteoEventManager.class) {
                if (instance == null) {
                    instance = new UserTypeManager();
                }
            }
        }
        return instance;
    }

    public static void initialize() {
        EventBus.getDefault().register(getInstance());
        getInstance().setup();
    }

    /**
     * Logged-out users are set to non-customer without any network call.
     */
    private void setup() {
        if (Y.Auth.isLoggedIn()) {
            userType = Y.Auth.getUserData().getUser_type();
            fetch();
        } else {
            userType = UserTypeConstant.NON_CUSTOMER;
        }
    }

    /**
     * Acts only on TOKEN_CHANGED: the stored value applies at once, and the server value
     * overwrites it when it arrives.
     */
    @Subscribe
    public void onUserStateChanged(IAuth.Event event) {
        if (event.getType() == IAuth.EventType.TOKEN_CHANGED)
        {
            userType = Y.Auth.getUserData().getUser_type();
            fetch();
        }
    }

}

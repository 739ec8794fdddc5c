/*
 * Defines the auth contract: fetching a guest token, reading the current user data, checking
 * login, and password reset, sign-in, sign-out, sign-up and device-token upload, which report back
 * through a BusinessCallback. Sign-in, sign-out and sign-up callbacks receive an Event whose
 * EventType and ErrorCause describe the outcome. Lombok's @Data generates the Event accessors.
 */
package com.cyteno.linden.service.auth;

import com.trello.rxlifecycle3.LifecycleProvider;
import com.cyteno.linden.base.BusinessCallback;

import io.reactivex.Observable;

import lombok.Data;

/**
 * 功能：用户授权组件接口
 */

public interface IAuth {
    Observable<String> getGuestToken();

    YMBUserData getUserData();

    boolean isLoggedIn();

    void resetPassword(String email, String pwd, String code, LifecycleProvider provider, BusinessCallback<Boolean> callback);

    void sendResetCode(String email, LifecycleProvider provider, BusinessCallback<Boolean> callback);

    void signin(String email, String pwd, String code, BusinessCallback<Event> callback);

    void signout(LifecycleProvider provider, BusinessCallback<Event> callback);

    void signup(String email, String pwd, String code, String phoneNo, String countryCode, String lang, Integer isSubscribe, BusinessCallback<Event> callback);

    void uploadDeviceToken();

    @Data
    class Event {
        private EventType type;
        /**
         * NONE is used whenever a failure's code matches no specific cause.
         */
        private ErrorCause error;
        /**
         * The type varies by event: an error message, a RestException or an activation token, so
         * readers must check the type before casting.
         */
        private Object data;

        public Event(EventType type, ErrorCause error, Object data) {
            this.type = type;
            this.error = error;
            this.data = data;
        }
    }

    enum ErrorCause {
        NONE,
        SIGNUP_EMAIL_EXISTS,
        SIGNIN_EMAIL_NOT_EXISTS,
        SIGNIN_PASSWORD_ERROR,
    }

    enum EventType {
        TOKEN_CHANGED,
        USER_REGISTERED,
        USER_LOGGED_IN,
        USER_LOGGED_OUT,
        PASSWORD_RESET,
        ACCOUNT_NEED_ACTIVATE,
        AUTH_ERROR,
    }
}

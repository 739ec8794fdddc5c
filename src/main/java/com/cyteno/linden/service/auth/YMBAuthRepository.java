/*
 * Declares the Retrofit endpoints for login, registration, logout, guest token, device-token
 * registration, password reset and sending a reset code. Each returns the raw JSON response as an
 * RxJava Observable. Login and register take a prebuilt JSON RequestBody; the other endpoints send
 * their values as query parameters.
 */
package com.cyteno.linden.service.auth;

import com.google.gson.JsonObject;

import io.reactivex.Observable;

import okhttp3.RequestBody;

import retrofit2.http.Body;
import retrofit2.http.GET;
import retrofit2.http.POST;
import retrofit2.http.Query;

public interface YMBAuthRepository {
    @POST("ec-customer/users/login")
    Observable<JsonObject> signin(
            @Body RequestBody parameters
    );

    @POST("ec-customer/users/register")
    Observable<JsonObject> signup(
            @Body RequestBody parameters
    );

    @GET("ec-customer/users/logout")
    Observable<JsonObject> signout();

    @GET("ec-customer/users/get_token")
    Observable<JsonObject> getGuestToken();

    /**
     * The service calls this with deviceType 2 and an empty player_id.
     */
    @GET("ec-customer/users/addUser_device_token")
    Observable<JsonObject> uploadDeviceToken(
            @Query("device_token") String token,
            @Query("source_flag") int deviceType,
            @Query("player_id") String player_id
    );

    @GET("ec-customer/users/forget_password")
    Observable<JsonObject> sendResetCode(
            @Query("email") String email
    );

    @GET("ec-customer/users/reset_password")
    Observable<JsonObject> resetPassword(
            @Query("email") String email,
            @Query("password") String password,
            @Query("code") String code
    );
}

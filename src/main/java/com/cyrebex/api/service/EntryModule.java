/*
 * Declares the calls made before login: community lookups, login, password reset and sign-up. Each
 * trailing Continuation makes the method a Retrofit suspend call, and login and signUp both decode
 * into LoginResModel.
 */
package com.cyrebex.api.service;

import com.cyrebex.data.model.response.CommunityModel;
import com.cyrebex.data.model.response.ForgotPassModel;
import com.cyrebex.data.model.response.LoginResModel;
import com.cyrebex.data.model.response.SubCommunityModel;

import kotlin.coroutines.Continuation;

import retrofit2.http.Field;
import retrofit2.http.FormUrlEncoded;
import retrofit2.http.POST;

/**
 * Endpoints used before the user is logged in, declared as suspend functions like TradeModule.
 */
public interface EntryModule {

    /**
     * Takes no fields, so the POST body is empty.
     */
    @POST("https://backend.example/api/v2/community-list")
    Object communityList(Continuation<? super CommunityModel> continuation);

    @POST("https://backend.example/api/v2/sub-community-list")
    @FormUrlEncoded
    Object subCommunityList(@Field("community_id") String communityId,
                            Continuation<? super SubCommunityModel> continuation);

    /**
     * Email and password travel url-encoded in the request body, not in the URL.
     */
    @POST("https://backend.example/api/v2/login")
    @FormUrlEncoded
    Object login(@Field("email") String email,
                 @Field("password") String password,
                 Continuation<? super LoginResModel> continuation);

    /**
     * Sends only email; a null email leaves the form body empty.
     */
    @POST("https://backend.example/api/v2/forgot-password")
    @FormUrlEncoded
    Object forgotPassword(@Field("email") String email,
                          Continuation<? super ForgotPassModel> continuation);

    /**
     * The sign-up form's values in the order the screen sends them.
     */
    @POST("https://backend.example/api/v2/sign-up")
    @FormUrlEncoded
    Object signUp(@Field("first_name") String firstName,
                  @Field("last_name") String lastName,
                  @Field("email") String email,
                  @Field("mobile_no") String mobileNo,
                  @Field("password") String password,
                  @Field("community_id") String communityId,
                  @Field("sub_community_id") String subCommunityId,
                  Continuation<? super LoginResModel> continuation);
}

/*
 * Declares the calls for the logged-in user's own data: device-token registration, paged lists of
 * the user's reviews, events, trades and posts, deletions, and profile and password changes. Calls
 * that change or return the profile decode into LoginResModel, the same type as login in
 * EntryModule. Each trailing Continuation makes the method a Retrofit suspend call.
 */
package com.cyrebex.api.service;

import com.cyrebex.data.model.response.ForumAdModel;
import com.cyrebex.data.model.response.LoginResModel;
import com.cyrebex.data.model.response.MyEventListModel;
import com.cyrebex.data.model.response.MyPostListModel;
import com.cyrebex.data.model.response.MyReviewListModel;
import com.cyrebex.data.model.response.MyTradeListModel;

import kotlin.coroutines.Continuation;

import okhttp3.MultipartBody;

import retrofit2.http.Field;
import retrofit2.http.FormUrlEncoded;
import retrofit2.http.Multipart;
import retrofit2.http.POST;
import retrofit2.http.Part;

/**
 * Endpoints of the logged-in user's own account and content.
 */
public interface ProfileModule {

    /**
     * Sends the device token and a platform string as two form fields; either is dropped when
     * null.
     */
    @POST("https://backend.example/api/v2/device-token")
    @FormUrlEncoded
    Object deviceToken(@Field("device_token") String token,
                       @Field("platform") String platform,
                       Continuation<? super LoginResModel> continuation);

    /**
     * The four my-list calls page alike: offset and limit are ints and always sent, e.g.
     * offset=10&limit=10.
     */
    @POST("https://backend.example/api/v2/my-review-list")
    @FormUrlEncoded
    Object myReviewList(@Field("offset") int offset,
                        @Field("limit") int limit,
                        Continuation<? super MyReviewListModel> continuation);

    @POST("https://backend.example/api/v2/my-event-list")
    @FormUrlEncoded
    Object myEventList(@Field("offset") int offset,
                       @Field("limit") int limit,
                       Continuation<? super MyEventListModel> continuation);

    @POST("https://backend.example/api/v2/my-trade-list")
    @FormUrlEncoded
    Object myTradeList(@Field("offset") int offset,
                       @Field("limit") int limit,
                       Continuation<? super MyTradeListModel> continuation);

    @POST("https://backend.example/api/v2/my-post-list")
    @FormUrlEncoded
    Object myPostList(@Field("offset") int offset,
                      @Field("limit") int limit,
                      Continuation<? super MyPostListModel> continuation);

    /**
     * deleteEvent and deleteReview each send a single id and share the ForumAdModel reply.
     */
    @POST("https://backend.example/api/v2/delete-event")
    @FormUrlEncoded
    Object deleteEvent(@Field("event_id") String eventId,
                       Continuation<? super ForumAdModel> continuation);

    @POST("https://backend.example/api/v2/delete-review")
    @FormUrlEncoded
    Object deleteReview(@Field("review_id") String reviewId,
                        Continuation<? super ForumAdModel> continuation);

    /**
     * The edit-profile form's values in the order the screen sends them.
     */
    @POST("https://backend.example/api/v2/edit-profile")
    @FormUrlEncoded
    Object editProfile(@Field("first_name") String firstName,
                       @Field("last_name") String lastName,
                       @Field("company_name") String companyName,
                       @Field("email") String email,
                       @Field("mobile_no") String mobileNo,
                       @Field("street") String street,
                       @Field("building_area") String buildingArea,
                       @Field("house_number") String houseNumber,
                       Continuation<? super LoginResModel> continuation);

    /**
     * The part carries its own name, "profile_photo".
     */
    @POST("https://backend.example/api/v2/edit-profile-photo")
    @Multipart
    Object editProfilePhoto(@Part MultipartBody.Part photo,
                            Continuation<? super LoginResModel> continuation);

    /**
     * Takes no fields, so it posts an empty body; the reply has the same LoginResModel type as
     * editProfile.
     */
    @POST("https://backend.example/api/v2/get-profile")
    Object getProfile(Continuation<? super LoginResModel> continuation);

    /**
     * Only the new password is sent; the form has no field for the current one.
     */
    @POST("https://backend.example/api/v2/change-password")
    @FormUrlEncoded
    Object changePassword(@Field("password") String password,
                          Continuation<? super LoginResModel> continuation);
}

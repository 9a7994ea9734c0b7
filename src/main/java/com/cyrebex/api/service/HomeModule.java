/*
 * Declares the calls behind the home screen, notifications, the app-update check, coupons and the
 * content pages. As in the other service interfaces, each trailing Continuation makes the method a
 * Retrofit suspend call and each absolute URL is redirected by BaseApp's interceptor.
 */
package com.cyrebex.api.service;

import com.cyrebex.data.model.response.AppUpdateResModel;
import com.cyrebex.data.model.response.CmsModel;
import com.cyrebex.data.model.response.CommunityPageModel;
import com.cyrebex.data.model.response.ContactUsModel;
import com.cyrebex.data.model.response.FeaturedDiscountModel;
import com.cyrebex.data.model.response.ForumAdModel;
import com.cyrebex.data.model.response.HomeResModel;
import com.cyrebex.data.model.response.NotificationListModel;
import com.cyrebex.data.model.response.WorkingHoursModel;

import kotlin.coroutines.Continuation;

import retrofit2.http.Field;
import retrofit2.http.FormUrlEncoded;
import retrofit2.http.POST;

/**
 * Endpoints of the home tab, the notifications and the drawer pages.
 */
public interface HomeModule {

    /**
     * No fields, so the POST body is empty; cmsPage and communityPage take no fields either.
     */
    @POST("https://backend.example/api/v2/home")
    Object homePage(Continuation<? super HomeResModel> continuation);

    /**
     * Subject and message are url-encoded in the body; a null one is left out.
     */
    @POST("https://backend.example/api/v2/contact-us")
    @FormUrlEncoded
    Object contactUs(@Field("subject") String subject,
                     @Field("message") String message,
                     Continuation<? super ContactUsModel> continuation);

    /**
     * discountDetail and useCoupon both key on promotion_id and decode into FeaturedDiscountModel.
     */
    @POST("https://backend.example/api/v2/discount-detail")
    @FormUrlEncoded
    Object discountDetail(@Field("promotion_id") String promotionId,
                          Continuation<? super FeaturedDiscountModel> continuation);

    /**
     * offset and limit are ints, so both are always sent.
     */
    @POST("https://backend.example/api/v2/notification-list")
    @FormUrlEncoded
    Object getNotificationList(@Field("offset") int offset,
                               @Field("limit") int limit,
                               Continuation<? super NotificationListModel> continuation);

    /**
     * platform is a plain string chosen by the caller.
     */
    @POST("https://backend.example/api/v2/app-update")
    @FormUrlEncoded
    Object appUpdate(@Field("platform") String platform,
                     Continuation<? super AppUpdateResModel> continuation);

    /**
     * The unread count comes back in meta.total.
     */
    @POST("https://backend.example/api/v2/notification-unread")
    Object notificationUnread(Continuation<? super ForumAdModel> continuation);

    @POST("https://backend.example/api/v2/cms-page")
    Object cmsPage(Continuation<? super CmsModel> continuation);

    @POST("https://backend.example/api/v2/community-page")
    Object communityPage(Continuation<? super CommunityPageModel> continuation);

    /**
     * is_used is a boolean and goes out as the text true or false.
     */
    @POST("https://backend.example/api/v2/use-coupon")
    @FormUrlEncoded
    Object useCoupon(@Field("promotion_id") String promotionId,
                     @Field("is_used") boolean isUsed,
                     Continuation<? super FeaturedDiscountModel> continuation);

    /**
     * The one caller, the about-community page, asks for a facility's hours.
     */
    @POST("https://backend.example/api/v2/working-hours")
    @FormUrlEncoded
    Object workingHours(@Field("facility_id") String facilityId,
                        Continuation<? super WorkingHoursModel> continuation);
}

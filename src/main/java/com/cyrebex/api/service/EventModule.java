/*
 * Declares the event-tab calls: url-encoded forms for listing, detail, attending and image
 * deletion, and multipart forms for creating and editing an event with images. For the multipart
 * calls the caller wraps each text value in a RequestBody, whose media type goes into its part,
 * and passes images as ready-made MultipartBody.Part items carrying their own names. As in the
 * other service interfaces, every URL is absolute and redirected by BaseApp's interceptor.
 */
package com.cyrebex.api.service;

import com.cyrebex.data.model.response.EditEventModel;
import com.cyrebex.data.model.response.EventAttendModel;
import com.cyrebex.data.model.response.EventCategoryList;
import com.cyrebex.data.model.response.EventDetailModel;
import com.cyrebex.data.model.response.EventListModel;
import com.cyrebex.data.model.response.FeaturedEventModel;
import com.cyrebex.data.model.response.ForumAdModel;

import java.util.ArrayList;

import kotlin.coroutines.Continuation;

import okhttp3.MultipartBody;
import okhttp3.RequestBody;

import retrofit2.http.Field;
import retrofit2.http.FormUrlEncoded;
import retrofit2.http.Multipart;
import retrofit2.http.POST;
import retrofit2.http.Part;

/**
 * Endpoints of the events tab. The event form's parts are named after the fields of
 * EventListModel.Data; a null url part is left out of the request.
 */
public interface EventModule {

    /**
     * offset and limit are ints, so both are always in the form, e.g. offset=0&limit=10.
     */
    @POST("https://backend.example/api/v2/event-list")
    @FormUrlEncoded
    Object eventList(@Field("offset") int offset,
                     @Field("limit") int limit,
                     Continuation<? super EventListModel> continuation);

    /**
     * No fields, so Retrofit posts an empty body.
     */
    @POST("https://backend.example/api/v2/event-category-list")
    Object categoryList(Continuation<? super EventCategoryList> continuation);

    /**
     * Also an empty-body POST; featured events decode into their own FeaturedEventModel.
     */
    @POST("https://backend.example/api/v2/featured-event-list")
    Object feaEventList(Continuation<? super FeaturedEventModel> continuation);

    /**
     * Sends event_id only.
     */
    @POST("https://backend.example/api/v2/event-detail")
    @FormUrlEncoded
    Object eventDetail(@Field("event_id") String eventId,
                       Continuation<? super EventDetailModel> continuation);

    /**
     * attend true joins the event, false leaves it.
     */
    @POST("https://backend.example/api/v2/attend-event")
    @FormUrlEncoded
    Object attendEvent(@Field("event_id") String eventId,
                       @Field("attend") boolean attend,
                       Continuation<? super ForumAdModel> continuation);

    /**
     * Sends only event_id; the reply decodes into EventAttendModel.
     */
    @POST("https://backend.example/api/v2/event-attend-list")
    @FormUrlEncoded
    Object eventAttendList(@Field("event_id") String eventId,
                           Continuation<? super EventAttendModel> continuation);

    /**
     * Eleven named text parts plus the files list; each element of files becomes one part, and an
     * empty list adds no image parts.
     */
    @POST("https://backend.example/api/v2/add-event")
    @Multipart
    Object addEvent(@Part("category_id") RequestBody categoryId,
                    @Part("title") RequestBody title,
                    @Part("description") RequestBody description,
                    @Part("phone_no") RequestBody phoneNo,
                    @Part("event_date") RequestBody eventDate,
                    @Part("event_start_time") RequestBody eventStartTime,
                    @Part("event_end_time") RequestBody eventEndTime,
                    @Part("url") RequestBody url,
                    @Part("address") RequestBody address,
                    @Part("max_attend") RequestBody maxAttend,
                    @Part("price") RequestBody price,
                    @Part ArrayList<MultipartBody.Part> files,
                    Continuation<? super EventListModel> continuation);

    /**
     * Takes the id of one image, not of the event; removing an image is a separate call from
     * editEvent.
     */
    @POST("https://backend.example/api/v2/event-delete-image")
    @FormUrlEncoded
    Object deleteEventImage(@Field("id") String imageId,
                            Continuation<? super ForumAdModel> continuation);

    /**
     * The same parts as addEvent with event_id first; the reply decodes into EditEventModel rather
     * than EventListModel.
     */
    @POST("https://backend.example/api/v2/edit-event")
    @Multipart
    Object editEvent(@Part("event_id") RequestBody eventId,
                     @Part("category_id") RequestBody categoryId,
                     @Part("title") RequestBody title,
                     @Part("description") RequestBody description,
                     @Part("phone_no") RequestBody phoneNo,
                     @Part("event_date") RequestBody eventDate,
                     @Part("event_start_time") RequestBody eventStartTime,
                     @Part("event_end_time") RequestBody eventEndTime,
                     @Part("url") RequestBody url,
                     @Part("address") RequestBody address,
                     @Part("max_attend") RequestBody maxAttend,
                     @Part("price") RequestBody price,
                     @Part ArrayList<MultipartBody.Part> files,
                     Continuation<? super EditEventModel> continuation);
}

/*
 * Routes every app request through one set of wrapper methods that look up the matching Retrofit
 * service and forward the arguments to it. ServiceFactory takes the Retrofit instance held by
 * BaseApp and creates a service object for one of seven API modules on each call. Most methods
 * pass their arguments straight through, and a few also supply a fixed platform string. The
 * methods that upload images first compress local files, wrap each one as an "image[]" multipart
 * part, and wrap the text fields as JSON-typed bodies. When a post or event is edited, entries
 * that are already remote URLs are skipped so that only new pictures are sent. Every method takes
 * a Continuation and returns Object, following the Kotlin suspend convention of the services it
 * calls.
 */
package com.cyrebex.network;

import android.content.Context;

import com.cyrebex.BaseApp;
import com.cyrebex.api.service.CompanyModule;
import com.cyrebex.api.service.EntryModule;
import com.cyrebex.api.service.EventModule;
import com.cyrebex.api.service.ForumModule;
import com.cyrebex.api.service.HomeModule;
import com.cyrebex.api.service.ProfileModule;
import com.cyrebex.api.service.TradeModule;
import com.cyrebex.data.model.response.AppUpdateResModel;
import com.cyrebex.data.model.response.CmsModel;
import com.cyrebex.data.model.response.CommentResModel;
import com.cyrebex.data.model.response.CommunityModel;
import com.cyrebex.data.model.response.CommunityPageModel;
import com.cyrebex.data.model.response.CompanyDetailModel;
import com.cyrebex.data.model.response.CompanyListModel;
import com.cyrebex.data.model.response.CompanyShareResModel;
import com.cyrebex.data.model.response.ContactUsModel;
import com.cyrebex.data.model.response.EditEventModel;
import com.cyrebex.data.model.response.EventAttendModel;
import com.cyrebex.data.model.response.EventCategoryList;
import com.cyrebex.data.model.response.EventDetailModel;
import com.cyrebex.data.model.response.EventListModel;
import com.cyrebex.data.model.response.FavouriteCompanyModel;
import com.cyrebex.data.model.response.FeaturedComModel;
import com.cyrebex.data.model.response.FeaturedDiscountModel;
import com.cyrebex.data.model.response.FeaturedEventModel;
import com.cyrebex.data.model.response.ForgotPassModel;
import com.cyrebex.data.model.response.ForumAdModel;
import com.cyrebex.data.model.response.ForumListModel;
import com.cyrebex.data.model.response.HomeResModel;
import com.cyrebex.data.model.response.LoginResModel;
import com.cyrebex.data.model.response.MyEventListModel;
import com.cyrebex.data.model.response.MyPostListModel;
import com.cyrebex.data.model.response.MyReviewListModel;
import com.cyrebex.data.model.response.MyTradeListModel;
import com.cyrebex.data.model.response.NotificationListModel;
import com.cyrebex.data.model.response.PostDetailModel;
import com.cyrebex.data.model.response.PostListModel;
import com.cyrebex.data.model.response.ReviewTypeModel;
import com.cyrebex.data.model.response.SubCategoryModel;
import com.cyrebex.data.model.response.SubCommunityModel;
import com.cyrebex.data.model.response.TradeDetailModel;
import com.cyrebex.data.model.response.TradeListModel;
import com.cyrebex.data.model.response.WorkingHoursModel;
import com.cyrebex.helper.util.ImageUtilsKt;

import java.io.File;
import java.util.ArrayList;

import kotlin.coroutines.Continuation;
import kotlin.jvm.internal.Intrinsics;
import kotlin.text.StringsKt;

import okhttp3.MediaType;
import okhttp3.MultipartBody;
import okhttp3.RequestBody;

import retrofit2.Retrofit;

public final class ApiClient {

    // Creates the Retrofit service for each API module
    public static final class ServiceFactory {
        /**
         * Stateless singleton; every wrapper method below reaches its service through this
         * instance.
         */
        public static final ServiceFactory INSTANCE = new ServiceFactory();

        /**
         * The private constructor keeps INSTANCE as the only factory object.
         */
        private ServiceFactory() {}

        /**
         * Each service getter reads the shared Retrofit instance from BaseApp and throws
         * NullPointerException if it has not been set, so BaseApp must build it before any request
         * is made. retrofit.create returns a new proxy on every call, and nothing is cached here.
         */
        public final EntryModule entryService() {
            Retrofit retrofit = BaseApp.Companion.getRetrofitInstance();
            if (retrofit == null) {
                Intrinsics.throwNpe();
            }
            return retrofit.create(EntryModule.class);
        }

        /**
         * Same lookup and null check as entryService, but it builds the HomeModule service.
         */
        public final HomeModule homeService() {
            Retrofit retrofit = BaseApp.Companion.getRetrofitInstance();
            if (retrofit == null) {
                Intrinsics.throwNpe();
            }
            return retrofit.create(HomeModule.class);
        }

        public final CompanyModule companyService() {
            Retrofit retrofit = BaseApp.Companion.getRetrofitInstance();
            if (retrofit == null) {
                Intrinsics.throwNpe();
            }
            return retrofit.create(CompanyModule.class);
        }

        public final ProfileModule profileService() {
            Retrofit retrofit = BaseApp.Companion.getRetrofitInstance();
            if (retrofit == null) {
                Intrinsics.throwNpe();
            }
            return retrofit.create(ProfileModule.class);
        }

        public final ForumModule forumService() {
            Retrofit retrofit = BaseApp.Companion.getRetrofitInstance();
            if (retrofit == null) {
                Intrinsics.throwNpe();
            }
            return retrofit.create(ForumModule.class);
        }

        /**
         * Provides the TradeModule service used by the trade wrappers further down.
         */
        public final TradeModule tradeService() {
            Retrofit retrofit = BaseApp.Companion.getRetrofitInstance();
            if (retrofit == null) {
                Intrinsics.throwNpe();
            }
            return retrofit.create(TradeModule.class);
        }

        public final EventModule eventService() {
            Retrofit retrofit = BaseApp.Companion.getRetrofitInstance();
            if (retrofit == null) {
                Intrinsics.throwNpe();
            }
            return retrofit.create(EventModule.class);
        }
    }

    /**
     * Wraps a plain string as a request body with the media type application/json; the multipart
     * uploads use it for every text field. The string is sent unquoted, so "Bike" goes out as the
     * bytes Bike, not as a JSON string literal.
     */
    private final RequestBody createJsonBody(String value) {
        return RequestBody.Companion.create(value, MediaType.Companion.parse("application/json"));
    }

    private final MultipartBody.Part createImagePart(File file, String partName) {
        // This branch is the only way the method returns null; callers rely on it to detect a
        // failed compression result.
        if (file == null) {
            return null;
        }
        return MultipartBody.Part.Companion.createFormData(
                partName, file.getName(), RequestBody.Companion.create(file, MediaType.Companion.parse("image/*")));
    }

    /**
     * This and the other one-line wrappers call the service method with the same arguments and
     * return its Object result unchanged, so suspension and errors pass through to the caller.
     */
    public final Object homePage(Continuation<? super HomeResModel> continuation) {
        return ServiceFactory.INSTANCE.homeService().homePage(continuation);
    }

    public final Object contactUs(String name, String message, Continuation<? super ContactUsModel> continuation) {
        return ServiceFactory.INSTANCE.homeService().contactUs(name, message, continuation);
    }

    public final Object featuredComList(String search, String filter, int limit, String sort_by,
                                        Continuation<? super FeaturedComModel> continuation) {
        return ServiceFactory.INSTANCE.companyService().featuredComList(search, filter, limit, sort_by, continuation);
    }

    public final Object communityList(Continuation<? super CommunityModel> continuation) {
        return ServiceFactory.INSTANCE.entryService().communityList(continuation);
    }

    public final Object subCommunityList(String category, Continuation<? super SubCommunityModel> continuation) {
        return ServiceFactory.INSTANCE.entryService().subCommunityList(category, continuation);
    }

    public final Object login(String email, String password, Continuation<? super LoginResModel> continuation) {
        return ServiceFactory.INSTANCE.entryService().login(email, password, continuation);
    }

    public final Object forgotPassword(String email, Continuation<? super ForgotPassModel> continuation) {
        return ServiceFactory.INSTANCE.entryService().forgotPassword(email, continuation);
    }

    public final Object discountDetail(String promotionId, Continuation<? super FeaturedDiscountModel> continuation) {
        return ServiceFactory.INSTANCE.homeService().discountDetail(promotionId, continuation);
    }

    public final Object signUp(String name, String email, String password, String phone,
                               String address, String city, String area,
                               Continuation<? super LoginResModel> continuation) {
        return ServiceFactory.INSTANCE.entryService().signUp(name, email, password, phone, address, city, area,
                continuation);
    }

    /**
     * Adds the fixed platform value "android" next to the device token, so callers never choose
     * the platform.
     */
    public final Object deviceToken(String token, Continuation<? super LoginResModel> continuation) {
        return ServiceFactory.INSTANCE.profileService().deviceToken(token, "android", continuation);
    }

    public final Object myReviewList(int offset, int limit, Continuation<? super MyReviewListModel> continuation) {
        return ServiceFactory.INSTANCE.profileService().myReviewList(offset, limit, continuation);
    }

    public final Object deleteEvent(String eventId, Continuation<? super ForumAdModel> continuation) {
        return ServiceFactory.INSTANCE.profileService().deleteEvent(eventId, continuation);
    }

    public final Object deleteReview(String reviewId, Continuation<? super ForumAdModel> continuation) {
        return ServiceFactory.INSTANCE.profileService().deleteReview(reviewId, continuation);
    }

    public final Object myEventList(int offset, int limit, Continuation<? super MyEventListModel> continuation) {
        return ServiceFactory.INSTANCE.profileService().myEventList(offset, limit, continuation);
    }

    public final Object myTradeList(int offset, int limit, Continuation<? super MyTradeListModel> continuation) {
        return ServiceFactory.INSTANCE.profileService().myTradeList(offset, limit, continuation);
    }

    public final Object myPostList(int offset, int limit, Continuation<? super MyPostListModel> continuation) {
        return ServiceFactory.INSTANCE.profileService().myPostList(offset, limit, continuation);
    }

    public final Object editProfile(String name, String email, String phone, String address, String city,
                                    String area, String subCommunityId, String stateId,
                                    Continuation<? super LoginResModel> continuation) {
        return ServiceFactory.INSTANCE.profileService().editProfile(
                name, email, phone, address, city, area, subCommunityId, stateId, continuation);
    }

    /**
     * Uploads one profile picture under the part name profile_photo without compressing it first.
     * A new File is never null, so createImagePart always builds a part here; a null fileUrl
     * instead throws from the File constructor.
     */
    public final Object editProfilePhoto(String fileUrl, Continuation<? super LoginResModel> continuation) {
        MultipartBody.Part part = createImagePart(new File(fileUrl), "profile_photo");
        if (part == null) {
            Intrinsics.throwNpe();
        }
        return ServiceFactory.INSTANCE.profileService().editProfilePhoto(part, continuation);
    }

    public final Object getProfile(Continuation<? super LoginResModel> continuation) {
        return ServiceFactory.INSTANCE.profileService().getProfile(continuation);
    }

    public final Object changePassword(String password, Continuation<? super LoginResModel> continuation) {
        return ServiceFactory.INSTANCE.profileService().changePassword(password, continuation);
    }

    public final Object companyCategory(Continuation<? super CommunityModel> continuation) {
        return ServiceFactory.INSTANCE.companyService().companyCategory(continuation);
    }

    public final Object subCategoryList(String categoryId, Continuation<? super SubCategoryModel> continuation) {
        return ServiceFactory.INSTANCE.companyService().subCategoryList(categoryId, continuation);
    }

    public final Object companyList(String search, String filter, String category_id, int offset, int limit,
                                    int exploreMore, Continuation<? super CompanyListModel> continuation) {
        return ServiceFactory.INSTANCE.companyService().companyList(search, filter, category_id, offset, limit,
                exploreMore, continuation);
    }

    /**
     * The wrapper name differs from the service method it calls, reviewList; both return a
     * ReviewTypeModel.
     */
    public final Object reviewType(Continuation<? super ReviewTypeModel> continuation) {
        return ServiceFactory.INSTANCE.companyService().reviewList(continuation);
    }

    public final Object addReview(String companyId, String rating, String title, String review, String type,
                                  Continuation<? super ReviewTypeModel> continuation) {
        return ServiceFactory.INSTANCE.companyService().addReview(companyId, rating, title, review, type,
                continuation);
    }

    public final Object addCompany(String companyName, String businessName, String email, String phoneNo,
                                   String tradeCategory, Continuation<? super ForumAdModel> continuation) {
        return ServiceFactory.INSTANCE.companyService().addCompany(companyName, businessName, email, phoneNo,
                tradeCategory, continuation);
    }

    /**
     * Forwards to the service method addFavorite; the action string is passed through unchanged.
     */
    public final Object favoriteCompany(String companyId, String action,
                                        Continuation<? super FavouriteCompanyModel> continuation) {
        return ServiceFactory.INSTANCE.companyService().addFavorite(companyId, action, continuation);
    }

    public final Object favCompanyList(Continuation<? super FavouriteCompanyModel> continuation) {
        return ServiceFactory.INSTANCE.companyService().favCompanyList(continuation);
    }

    public final Object whatsAppClick(String companyId, Continuation<? super FavouriteCompanyModel> continuation) {
        return ServiceFactory.INSTANCE.companyService().whatsAppClick(companyId, continuation);
    }

    public final Object shareCompany(String companyId, Continuation<? super CompanyShareResModel> continuation) {
        return ServiceFactory.INSTANCE.companyService().shareCompany(companyId, continuation);
    }

    public final Object companyDetail(String companyId, Continuation<? super CompanyDetailModel> continuation) {
        return ServiceFactory.INSTANCE.companyService().companyDetail(companyId, continuation);
    }

    public final Object postList(String search, int offset, int limit,
                                 Continuation<? super PostListModel> continuation) {
        return ServiceFactory.INSTANCE.forumService().postList(search, offset, limit, continuation);
    }

    public final Object searchList(String search, int offset, int limit,
                                   Continuation<? super MyPostListModel> continuation) {
        return ServiceFactory.INSTANCE.forumService().searchList(search, offset, limit, continuation);
    }

    public final Object forumList(int offset, int limit, Continuation<? super ForumListModel> continuation) {
        return ServiceFactory.INSTANCE.forumService().forumList(offset, limit, continuation);
    }

    public final Object likePost(String postId, boolean type, Continuation<? super ForumAdModel> continuation) {
        return ServiceFactory.INSTANCE.forumService().likePost(postId, type, continuation);
    }

    public final Object getNotificationList(int offset, int limit,
                                            Continuation<? super NotificationListModel> continuation) {
        return ServiceFactory.INSTANCE.homeService().getNotificationList(offset, limit, continuation);
    }

    /**
     * Sends the fixed platform value "android", so the update check always reports this client as
     * Android.
     */
    public final Object appUpdate(Continuation<? super AppUpdateResModel> continuation) {
        return ServiceFactory.INSTANCE.homeService().appUpdate("android", continuation);
    }

    public final Object notificationUnread(Continuation<? super ForumAdModel> continuation) {
        return ServiceFactory.INSTANCE.homeService().notificationUnread(continuation);
    }

    public final Object cmsPage(Continuation<? super CmsModel> continuation) {
        return ServiceFactory.INSTANCE.homeService().cmsPage(continuation);
    }

    public final Object communityPage(Continuation<? super CommunityPageModel> continuation) {
        return ServiceFactory.INSTANCE.homeService().communityPage(continuation);
    }

    public final Object useCoupon(String promotionId, boolean type,
                                  Continuation<? super FeaturedDiscountModel> continuation) {
        return ServiceFactory.INSTANCE.homeService().useCoupon(promotionId, type, continuation);
    }

    public final Object workingHours(String companyId, Continuation<? super WorkingHoursModel> continuation) {
        return ServiceFactory.INSTANCE.homeService().workingHours(companyId, continuation);
    }

    /**
     * The service method receives typeId first and type second, which is the reverse of this
     * wrapper's own parameter order.
     */
    public final Object report(String type, String typeId, String name, String email, String phoneNo,
                               String comment, Continuation<? super ForumAdModel> continuation) {
        return ServiceFactory.INSTANCE.forumService().report(typeId, type, name, email, phoneNo, comment,
                continuation);
    }

    /**
     * Compresses each local image path, wraps it as an "image[]" part, and then sends title,
     * description and status as JSON-typed text parts. A null files list throws at files.size()
     * before any work is done.
     */
    public final Object addPost(String title, String description, String status, ArrayList<String> files,
                                Context context, Continuation<? super ForumAdModel> continuation) {

        // The list size is only a capacity hint, and parts are appended in the same order as the
        // input paths. For example, two paths give two "image[]" parts, which the server receives
        // as an array.
        ArrayList<MultipartBody.Part> mFiles = new ArrayList<>(files.size());
        for (int index = 0; index < files.size(); index++) {
            // ImageUtilsKt.compressFile decides which file is actually uploaded; the original path
            // is used only to open it.
            File f = ImageUtilsKt.compressFile(new File(files.get(index)), context);
            MultipartBody.Part part = createImagePart(f, "image[]");
            // If compressFile returned null, createImagePart returns null and this throws
            // NullPointerException, so no request is sent when any image fails.
            if (part == null) {
                Intrinsics.throwNpe();
            }
            mFiles.add(part);
        }

        // All parts are built before the service is called, so compression for every image
        // finishes before the network request starts.
        return ServiceFactory.INSTANCE.forumService().addPost(createJsonBody(title), createJsonBody(description),
                createJsonBody(status), mFiles, continuation);
    }

    public final Object postDetail(String postId, Continuation<? super PostDetailModel> continuation) {
        return ServiceFactory.INSTANCE.forumService().postDetail(postId, continuation);
    }

    /**
     * Like addPost, except that the post id is sent as a text part and the image list may mix
     * remote URLs of images that are already stored with new local paths.
     */
    public final Object editPost(String postId, String title, String description, String status,
                                 ArrayList<String> images, Context context,
                                 Continuation<? super ForumAdModel> continuation) {

        ArrayList<MultipartBody.Part> mFiles = new ArrayList<>(images.size());
        for (int index = 0; index < images.size(); index++) {
            // Images already on the server are not uploaded again
            if (!StringsKt.contains(images.get(index), "http", true)) {
                File f = ImageUtilsKt.compressFile(new File(images.get(index)), context);
                MultipartBody.Part part = createImagePart(f, "image[]");
                if (part == null) {
                    Intrinsics.throwNpe();
                }
                mFiles.add(part);
            }
        }

        // Images that were skipped are simply left out of the request; removing a stored image
        // goes through deleteForumPostImage instead.
        return ServiceFactory.INSTANCE.forumService().editPost(createJsonBody(postId), createJsonBody(title),
                createJsonBody(description), createJsonBody(status), mFiles, continuation);
    }

    public final Object deleteForumPost(String postId, Continuation<? super ForumAdModel> continuation) {
        return ServiceFactory.INSTANCE.forumService().deleteForumPost(postId, continuation);
    }

    public final Object deleteForumComment(String commentId, Continuation<? super ForumAdModel> continuation) {
        return ServiceFactory.INSTANCE.forumService().deleteForumComment(commentId, continuation);
    }

    public final Object deleteForumPostImage(String imageId, Continuation<? super ForumAdModel> continuation) {
        return ServiceFactory.INSTANCE.forumService().deleteForumPostImage(imageId, continuation);
    }

    public final Object editForumComment(String commentId, String comment,
                                         Continuation<? super ForumAdModel> continuation) {
        return ServiceFactory.INSTANCE.forumService().editForumComment(commentId, comment, continuation);
    }

    /**
     * Forwards offset and then limit in the forum service's own parameter order, which differs
     * from the trade comment call.
     */
    public final Object forumCommentList(String postId, int offset, int limit,
                                         Continuation<? super CommentResModel> continuation) {
        return ServiceFactory.INSTANCE.forumService().commentList(postId, offset, limit, continuation);
    }

    public final Object addComment(String postId, String replyId, String comment,
                                   Continuation<? super ForumAdModel> continuation) {
        return ServiceFactory.INSTANCE.forumService().addComment(postId, replyId, comment, continuation);
    }

    public final Object forumAd(String type, Continuation<? super ForumAdModel> continuation) {
        return ServiceFactory.INSTANCE.forumService().forumAd(type, continuation);
    }

    /**
     * The trade counterpart of addPost: each path is compressed and wrapped as an "image[]" part,
     * and phone, title and description become JSON-typed text parts.
     */
    public final Object addTrade(String phoneNo, String title, String description, ArrayList<String> files,
                                 Context context, Continuation<? super TradeListModel> continuation) {

        ArrayList<MultipartBody.Part> mFiles = new ArrayList<>(files.size());

        for (int index = 0; index < files.size(); index++) {
            // Compression runs on the calling thread one file at a time, before the suspend
            // service call is reached.
            File f = ImageUtilsKt.compressFile(new File(files.get(index)), context);
            MultipartBody.Part part = createImagePart(f, "image[]");
            // A null compression result aborts the whole upload with NullPointerException before
            // any request is sent.
            if (part == null) {
                Intrinsics.throwNpe();
            }
            mFiles.add(part);
        }
        return ServiceFactory.INSTANCE.tradeService().addTrade(createJsonBody(phoneNo), createJsonBody(title),
                createJsonBody(description), mFiles, continuation);
    }

    /**
     * The post id travels as the trade_post_id part, and only new local images are uploaded, using
     * the same case-insensitive "http" test as editPost.
     */
    public final Object editTrade(String postId, String phone, String title, String description,
                                  ArrayList<String> images, Context context,
                                  Continuation<? super TradeDetailModel> continuation) {

        // Capacity is sized for every entry, but the list only receives the local ones; for
        // example, three entries with one URL among them give two parts.
        ArrayList<MultipartBody.Part> mFiles = new ArrayList<>(images.size());

        for (int index = 0; index < images.size(); index++) {
            // Images already on the server are not uploaded again
            if (!StringsKt.contains(images.get(index), "http", true)) {
                File f = ImageUtilsKt.compressFile(new File(images.get(index)), context);
                MultipartBody.Part part = createImagePart(f, "image[]");
                if (part == null) {
                    Intrinsics.throwNpe();
                }
                mFiles.add(part);
            }
        }
        // The argument order matches TradeModule.editTrade: id, phone, title, description, then
        // the image parts.
        return ServiceFactory.INSTANCE.tradeService().editTrade(createJsonBody(postId), createJsonBody(phone),
                createJsonBody(title), createJsonBody(description), mFiles, continuation);
    }

    public final Object likeTrade(String postId, boolean type, Continuation<? super TradeListModel> continuation) {
        return ServiceFactory.INSTANCE.tradeService().likeTrade(postId, type, continuation);
    }

    /**
     * The service expects limit before offset, so this call reorders its own offset, limit
     * parameters. For example, offset 20 with limit 10 is sent as limit=10 and offset=20.
     */
    public final Object tradeCommentList(String postId, int offset, int limit,
                                         Continuation<? super CommentResModel> continuation) {
        return ServiceFactory.INSTANCE.tradeService().commentList(postId, limit, offset, continuation);
    }

    public final Object addTradeComment(String postId, String replyId, String comment,
                                        Continuation<? super ForumAdModel> continuation) {
        return ServiceFactory.INSTANCE.tradeService().addComment(postId, replyId, comment, continuation);
    }

    /**
     * The status argument is sent as the service's search field, and limit and offset keep their
     * order.
     */
    public final Object tradeList(String status, int limit, int offset,
                                  Continuation<? super TradeListModel> continuation) {
        return ServiceFactory.INSTANCE.tradeService().tradeList(status, limit, offset, continuation);
    }

    public final Object eventList(int offset, int limit, Continuation<? super EventListModel> continuation) {
        return ServiceFactory.INSTANCE.eventService().eventList(offset, limit, continuation);
    }

    public final Object categoryList(Continuation<? super EventCategoryList> continuation) {
        return ServiceFactory.INSTANCE.eventService().categoryList(continuation);
    }

    /**
     * Forwards to the service method feaEventList.
     */
    public final Object featuredEventList(Continuation<? super FeaturedEventModel> continuation) {
        return ServiceFactory.INSTANCE.eventService().feaEventList(continuation);
    }

    public final Object eventDetail(String eventId, Continuation<? super EventDetailModel> continuation) {
        return ServiceFactory.INSTANCE.eventService().eventDetail(eventId, continuation);
    }

    public final Object attendEvent(String eventId, boolean type, Continuation<? super ForumAdModel> continuation) {
        return ServiceFactory.INSTANCE.eventService().attendEvent(eventId, type, continuation);
    }

    public final Object eventAttendList(String eventId, Continuation<? super EventAttendModel> continuation) {
        return ServiceFactory.INSTANCE.eventService().eventAttendList(eventId, continuation);
    }

    /**
     * The id is sent as the post_id field of the trade detail call.
     */
    public final Object tradeDetail(String id, Continuation<? super TradeDetailModel> continuation) {
        return ServiceFactory.INSTANCE.tradeService().tradeDetail(id, continuation);
    }

    /**
     * This and the three delete and edit wrappers below pass one id, or an id and comment text, to
     * the matching TradeModule call unchanged.
     */
    public final Object deleteTradePost(String id, Continuation<? super ForumAdModel> continuation) {
        return ServiceFactory.INSTANCE.tradeService().deleteTradePost(id, continuation);
    }

    public final Object deleteTradeComment(String id, Continuation<? super ForumAdModel> continuation) {
        return ServiceFactory.INSTANCE.tradeService().deleteTradeComment(id, continuation);
    }

    public final Object deleteTradePostImage(String id, Continuation<? super ForumAdModel> continuation) {
        return ServiceFactory.INSTANCE.tradeService().deleteTradePostImage(id, continuation);
    }

    public final Object editTradeComment(String commentId, String comment,
                                         Continuation<? super ForumAdModel> continuation) {
        return ServiceFactory.INSTANCE.tradeService().editTradeComment(commentId, comment, continuation);
    }

    /**
     * Builds an event as multipart: every local image path is compressed and wrapped as "image[]",
     * and each text field becomes a JSON-typed part. The category id leads the service argument
     * list even though it comes late among this method's parameters.
     */
    public final Object addEvent(String title, String description, String eventDate, String endDate,
                                 String venue, String address, String receiveAttendEmail, String mobileNo,
                                 String publishedAt, String link, ArrayList<String> images, String categoryId,
                                 Context context, Continuation<? super EventListModel> continuation) {

        // Unlike the edit methods, this loop does not skip URLs, so every entry is expected to be
        // a local file path.
        ArrayList<MultipartBody.Part> mFiles = new ArrayList<>(images.size());
        for (int index = 0; index < images.size(); index++) {
            // If compressFile returns null, the null check below throws before the event request
            // is built.
            File f = ImageUtilsKt.compressFile(new File(images.get(index)), context);
            MultipartBody.Part part = createImagePart(f, "image[]");
            if (part == null) {
                Intrinsics.throwNpe();
            }
            mFiles.add(part);
        }

        // The optional link is only sent when it is filled in
        return ServiceFactory.INSTANCE.eventService().addEvent(createJsonBody(categoryId), createJsonBody(title),
                createJsonBody(description), createJsonBody(eventDate), createJsonBody(receiveAttendEmail),
                createJsonBody(mobileNo), createJsonBody(publishedAt),
                link == null || link.length() == 0 ? null : createJsonBody(link),
                createJsonBody(endDate), createJsonBody(venue), createJsonBody(address), mFiles, continuation);
    }

    /**
     * Removes one stored event image by id; editEvent relies on this for images the user deletes,
     * since it never sends removals itself.
     */
    public final Object deleteEventImage(String id, Continuation<? super ForumAdModel> continuation) {
        return ServiceFactory.INSTANCE.eventService().deleteEventImage(id, continuation);
    }

    /**
     * Same flow as addEvent, but entries containing "http" in any letter case are skipped as
     * already stored, and the event id is sent as the first text part. Here onSellDate fills the
     * position that addEvent gives to endDate.
     */
    public final Object editEvent(String eventId, String title, String description, String eventDate,
                                  String onSellDate, String venue, String address, String mobileNo,
                                  String receiveAttendEmail, String publishedAt, String link,
                                  ArrayList<String> images, String categoryId, Context context,
                                  Continuation<? super EditEventModel> continuation) {

        ArrayList<MultipartBody.Part> mFiles = new ArrayList<>(images.size());
        for (int index = 0; index < images.size(); index++) {
            // Images already on the server are not uploaded again
            if (!StringsKt.contains(images.get(index), "http", true)) {
                // Each new local image is compressed before it is wrapped, the same as in
                // addEvent.
                File f = ImageUtilsKt.compressFile(new File(images.get(index)), context);
                MultipartBody.Part part = createImagePart(f, "image[]");
                if (part == null) {
                    // A null compression result stops the edit with NullPointerException before
                    // any request is sent.
                    Intrinsics.throwNpe();
                }
                mFiles.add(part);
            }
        }

        // The optional link is only sent when it is filled in
        return ServiceFactory.INSTANCE.eventService().editEvent(createJsonBody(eventId), createJsonBody(categoryId),
                createJsonBody(title), createJsonBody(description), createJsonBody(eventDate),
                createJsonBody(mobileNo), createJsonBody(receiveAttendEmail), createJsonBody(publishedAt),
                link == null || link.length() == 0 ? null : createJsonBody(link),
                createJsonBody(onSellDate), createJsonBody(venue), createJsonBody(address), mFiles, continuation);
    }
}

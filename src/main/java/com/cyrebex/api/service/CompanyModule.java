/*
 * Declares the company-tab calls as Retrofit suspend functions: the trailing Continuation makes
 * each one suspend for Kotlin callers, who get the decoded body or an HttpException on a non-2xx
 * status. Every URL is absolute, so Retrofit ignores the base URL and BaseApp's interceptor
 * redirects the host. Form fields are url-encoded, with null Strings left out and ints written in
 * decimal.
 */
package com.cyrebex.api.service;

import com.cyrebex.data.model.response.CommunityModel;
import com.cyrebex.data.model.response.CompanyDetailModel;
import com.cyrebex.data.model.response.CompanyListModel;
import com.cyrebex.data.model.response.CompanyShareResModel;
import com.cyrebex.data.model.response.FavouriteCompanyModel;
import com.cyrebex.data.model.response.FeaturedComModel;
import com.cyrebex.data.model.response.ForumAdModel;
import com.cyrebex.data.model.response.ReviewTypeModel;
import com.cyrebex.data.model.response.SubCategoryModel;

import kotlin.coroutines.Continuation;

import retrofit2.http.Field;
import retrofit2.http.FormUrlEncoded;
import retrofit2.http.POST;

/**
 * Endpoints of the companies tab. reviewTypeId filters by a review type; 0 means no filter.
 */
public interface CompanyModule {

    /**
     * review_type_id is an int, so it is always sent; null category, sub-category or search
     * strings are omitted. With only search set, the body is review_type_id=0&search=..., in
     * parameter order.
     */
    @POST("https://backend.example/api/v2/featured-company-list")
    @FormUrlEncoded
    Object featuredComList(@Field("category_id") String categoryId,
                           @Field("sub_category_id") String subCategoryId,
                           @Field("review_type_id") int reviewTypeId,
                           @Field("search") String search,
                           Continuation<? super FeaturedComModel> continuation);

    /**
     * No parameters and no form encoding, so Retrofit posts an empty body.
     */
    @POST("https://backend.example/api/v2/company-category")
    Object companyCategory(Continuation<? super CommunityModel> continuation);

    @POST("https://backend.example/api/v2/sub-category-list")
    @FormUrlEncoded
    Object subCategoryList(@Field("category_id") String categoryId,
                           Continuation<? super SubCategoryModel> continuation);

    /**
     * offset and limit are ints and always sent, e.g. offset 20 and limit 10 go out as
     * offset=20&limit=10; the string filters are dropped when null.
     */
    @POST("https://backend.example/api/v2/company-list")
    @FormUrlEncoded
    Object companyList(@Field("search") String search,
                       @Field("category_id") String categoryId,
                       @Field("sub_category_id") String subCategoryId,
                       @Field("offset") int offset,
                       @Field("limit") int limit,
                       @Field("review_type_id") int reviewTypeId,
                       Continuation<? super CompanyListModel> continuation);

    /**
     * Another empty-body POST; the same ReviewTypeModel also decodes the reply of addReview.
     */
    @POST("https://backend.example/api/v2/review-type-list")
    Object reviewList(Continuation<? super ReviewTypeModel> continuation);

    /**
     * The review screen's values in the order it sends them: rating is a JSON object of review
     * type id to stars, e.g. {"1":"4"}; recommended is "true" or "false".
     */
    @POST("https://backend.example/api/v2/add-review")
    @FormUrlEncoded
    Object addReview(@Field("company_id") String companyId,
                     @Field("title") String title,
                     @Field("review") String review,
                     @Field("rating") String rating,
                     @Field("recommended") String recommended,
                     Continuation<? super ReviewTypeModel> continuation);

    /**
     * All five fields are strings; any left null is dropped from the form. The reply is decoded as
     * ForumAdModel.
     */
    @POST("https://backend.example/api/v2/add-company")
    @FormUrlEncoded
    Object addCompany(@Field("company_name") String companyName,
                      @Field("website") String website,
                      @Field("phone_no") String phoneNo,
                      @Field("location") String location,
                      @Field("message") String message,
                      Continuation<? super ForumAdModel> continuation);

    /**
     * isFavourite is "true" to add the company to the favourites, "false" to remove it.
     */
    @POST("https://backend.example/api/v2/favourite-company")
    @FormUrlEncoded
    Object addFavorite(@Field("company_id") String companyId,
                       @Field("is_favourite") String isFavourite,
                       Continuation<? super FavouriteCompanyModel> continuation);

    /**
     * favCompanyList, addFavorite and whatsAppClick all decode into FavouriteCompanyModel.
     */
    @POST("https://backend.example/api/v2/favourite-company-list")
    Object favCompanyList(Continuation<? super FavouriteCompanyModel> continuation);

    /**
     * Sends only company_id; a null id leaves the form body empty.
     */
    @POST("https://backend.example/api/v2/company-click")
    @FormUrlEncoded
    Object whatsAppClick(@Field("company_id") String companyId,
                         Continuation<? super FavouriteCompanyModel> continuation);

    @POST("https://backend.example/api/v2/share-company")
    @FormUrlEncoded
    Object shareCompany(@Field("company_id") String companyId,
                        Continuation<? super CompanyShareResModel> continuation);

    /**
     * One field, company_id; the reply decodes into CompanyDetailModel.
     */
    @POST("https://backend.example/api/v2/company-detail")
    @FormUrlEncoded
    Object companyDetail(@Field("company_id") String companyId,
                         Continuation<? super CompanyDetailModel> continuation);
}

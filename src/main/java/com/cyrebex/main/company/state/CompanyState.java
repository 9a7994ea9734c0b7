/*
 * Defines a closed set of result states for company API calls: shared Idle and Loading singletons,
 * an Error carrying an int code, and one wrapper per response model, with FavouriteList also
 * carrying a flag. A caller creates the state that matches an outcome, and consumers tell the
 * states apart by subclass before reading the model through its getter where one exists. Wrapper
 * states compare and hash by the model they hold, so two states built from equal models are
 * interchangeable. The singletons and Error keep reference equality. Every field is final, so a
 * state never changes which model it holds.
 */
package com.cyrebex.main.company.state;

import com.cyrebex.data.model.response.CommunityModel;
import com.cyrebex.data.model.response.CompanyDetailModel;
import com.cyrebex.data.model.response.CompanyListModel;
import com.cyrebex.data.model.response.CompanyShareResModel;
import com.cyrebex.data.model.response.FavouriteCompanyModel;
import com.cyrebex.data.model.response.FeaturedComModel;
import com.cyrebex.data.model.response.ForumAdModel;
import com.cyrebex.data.model.response.ReviewTypeModel;
import com.cyrebex.data.model.response.SubCategoryModel;

import org.jetbrains.annotations.NotNull;

import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

/**
 * sealed class that contains all api states for company
 */
public abstract class CompanyState {
    /**
     * Private, so only the classes nested inside CompanyState can extend it; this keeps the set of
     * states closed, and a consumer can cover every case by checking the subclass.
     */
    private CompanyState() {
    }

    /**
     * idle state
     */
    public static final class Idle extends CompanyState {
        /**
         * This is the only Idle object, because the private constructor blocks any other, so an
         * identity check against Idle.INSTANCE is enough to detect this state.
         */
        public static final Idle INSTANCE = new Idle();

        private Idle() {
        }
    }

    /**
     * state while api is loading
     */
    public static final class Loading extends CompanyState {
        /**
         * Loading does not override equals, so comparisons use reference identity; that works only
         * because this shared instance is the only one that can exist.
         */
        public static final Loading INSTANCE = new Loading();

        private Loading() {
        }
    }

    /**
     * Error state
     *
     * @param code error code
     */
    public static final class Error extends CompanyState {
        /**
         * Raw code from the failed call, stored with no range check, so zero and negative values
         * are accepted.
         */
        private final int code;

        /**
         * Error keeps Object's equals and hashCode, so two Error instances built with the same
         * code are not equal; compare getCode() values rather than the states.
         */
        public Error(int code) {
            this.code = code;
        }

        public final int getCode() {
            return this.code;
        }
    }

    /**
     * state to get detail of company category
     *
     * @param companyCategory pass category model
     */
    public static final class CompanyCategory extends CompanyState {
        /**
         * No getter reads this field; it feeds only equals, hashCode and toString.
         */
        private final CommunityModel companyCategory;

        public CompanyCategory(@NotNull CommunityModel companyCategory) {
            super();
            this.companyCategory = companyCategory;
        }

        @Override
        public int hashCode() {
            // Returns the model's own hash and maps a null model to 0, which matches equals, where
            // Intrinsics.areEqual treats two null models as equal.
            CommunityModel model = this.companyCategory;
            return model != null ? model.hashCode() : 0;
        }

        @Override
        public String toString() {
            return "CompanyCategory(companyCategory=" + this.companyCategory + ")";
        }

        @Override
        public boolean equals(Object other) {
            // The same reference returns true at once. Otherwise the other object must be a
            // CompanyCategory, and because the class is final, instanceof here means exactly that
            // type. The models are then compared with Intrinsics.areEqual, which handles null on
            // either side.
            if (this != other) {
                if (other instanceof CompanyCategory) {
                    CompanyCategory state = (CompanyCategory) other;
                    if (Intrinsics.areEqual(this.companyCategory, state.companyCategory)) {
                        return true;
                    }
                }
                return false;
            }
            return true;
        }
    }

    /**
     * state to get featured company list
     *
     * @param featuredComResModel pass callback response model
     */
    public static final class FeaturedComList extends CompanyState {
        /**
         * Marked non-null, but the constructor stores the argument without a check, so a null
         * passed from Java reaches the null branch in hashCode and prints as null in toString.
         */
        @NotNull
        private final FeaturedComModel featuredComModel;

        public FeaturedComList(@NotNull FeaturedComModel featuredComResModel) {
            super();
            this.featuredComModel = featuredComResModel;
        }

        @NotNull
        public final FeaturedComModel getFeaturedComModel() {
            return this.featuredComModel;
        }

        @Override
        public int hashCode() {
            FeaturedComModel model = this.featuredComModel;
            return model != null ? model.hashCode() : 0;
        }

        @Override
        public String toString() {
            // Labels the value with the constructor parameter name featuredComResModel rather than
            // the field name, so log output shows that label.
            return "FeaturedComList(featuredComResModel=" + this.featuredComModel + ")";
        }

        @Override
        public boolean equals(Object other) {
            if (this != other) {
                if (other instanceof FeaturedComList) {
                    FeaturedComList state = (FeaturedComList) other;
                    if (Intrinsics.areEqual(this.featuredComModel, state.featuredComModel)) {
                        return true;
                    }
                }
                return false;
            }
            return true;
        }
    }

    /**
     * state to get company list
     *
     * @param companyResModel pass callback response model
     */
    public static final class CompanyList extends CompanyState {
        /**
         * Like CompanyCategory, this state has no getter; the model is used only by equals,
         * hashCode and toString.
         */
        private final CompanyListModel companyListModel;

        public CompanyList(@NotNull CompanyListModel companyResModel) {
            super();
            this.companyListModel = companyResModel;
        }

        @Override
        public int hashCode() {
            CompanyListModel model = this.companyListModel;
            return model != null ? model.hashCode() : 0;
        }

        @Override
        public String toString() {
            return "CompanyList(companyResModel=" + this.companyListModel + ")";
        }

        @Override
        public boolean equals(Object other) {
            if (this != other) {
                if (other instanceof CompanyList) {
                    CompanyList state = (CompanyList) other;
                    if (Intrinsics.areEqual(this.companyListModel, state.companyListModel)) {
                        return true;
                    }
                }
                return false;
            }
            return true;
        }
    }

    /**
     * state to get company detail
     *
     * @param companyDetailResModel pass callback response model
     */
    public static final class CompanyDetail extends CompanyState {
        @NotNull
        private final CompanyDetailModel companyDetailModel;

        public CompanyDetail(@NotNull CompanyDetailModel companyDetailResModel) {
            super();
            // Stores the caller's reference directly, so later changes to that model object show
            // through this state.
            this.companyDetailModel = companyDetailResModel;
        }

        @NotNull
        public final CompanyDetailModel getCompanyDetailModel() {
            return this.companyDetailModel;
        }

        @Override
        public int hashCode() {
            CompanyDetailModel model = this.companyDetailModel;
            return model != null ? model.hashCode() : 0;
        }

        @Override
        public String toString() {
            return "CompanyDetail(companyDetailResModel=" + this.companyDetailModel + ")";
        }

        @Override
        public boolean equals(Object other) {
            if (this != other) {
                if (other instanceof CompanyDetail) {
                    CompanyDetail state = (CompanyDetail) other;
                    if (Intrinsics.areEqual(this.companyDetailModel, state.companyDetailModel)) {
                        return true;
                    }
                }
                return false;
            }
            return true;
        }
    }

    /**
     * state to get sub category list of company
     *
     * @param subCategoryResModel pass callback response model
     */
    public static final class SubCategoryList extends CompanyState {
        @NotNull
        private final SubCategoryModel subCategoryModel;

        public SubCategoryList(@NotNull SubCategoryModel subCategoryResModel) {
            super();
            // The stored model is returned unchanged by getSubCategoryModel and decides both
            // equality and the hash.
            this.subCategoryModel = subCategoryResModel;
        }

        @NotNull
        public final SubCategoryModel getSubCategoryModel() {
            return this.subCategoryModel;
        }

        @Override
        public int hashCode() {
            SubCategoryModel model = this.subCategoryModel;
            return model != null ? model.hashCode() : 0;
        }

        @Override
        public String toString() {
            return "SubCategoryList(subCategoryResModel=" + this.subCategoryModel + ")";
        }

        @Override
        public boolean equals(Object other) {
            if (this != other) {
                if (other instanceof SubCategoryList) {
                    SubCategoryList state = (SubCategoryList) other;
                    if (Intrinsics.areEqual(this.subCategoryModel, state.subCategoryModel)) {
                        return true;
                    }
                }
                return false;
            }
            return true;
        }
    }

    /**
     * state to get company review list of company
     *
     * @param companyReviewResModel pass callback response model
     */
    public static final class CompanyReview extends CompanyState {
        @NotNull
        private final ReviewTypeModel companyReviewModel;

        public CompanyReview(@NotNull ReviewTypeModel companyReviewResModel) {
            super();
            // Keeps the same reference that getCompanyReviewModel later returns; no copy is made.
            this.companyReviewModel = companyReviewResModel;
        }

        @NotNull
        public final ReviewTypeModel getCompanyReviewModel() {
            return this.companyReviewModel;
        }

        @Override
        public int hashCode() {
            ReviewTypeModel model = this.companyReviewModel;
            return model != null ? model.hashCode() : 0;
        }

        @Override
        public String toString() {
            return "CompanyReview(companyReviewResModel=" + this.companyReviewModel + ")";
        }

        @Override
        public boolean equals(Object other) {
            if (this != other) {
                if (other instanceof CompanyReview) {
                    CompanyReview state = (CompanyReview) other;
                    if (Intrinsics.areEqual(this.companyReviewModel, state.companyReviewModel)) {
                        return true;
                    }
                }
                return false;
            }
            return true;
        }
    }

    /**
     * state to add review of company
     *
     * @param addReviewResModel pass callback response model
     */
    public static final class AddReview extends CompanyState {
        /**
         * Holds the same model type as CompanyReview, so only the subclass tells these two
         * outcomes apart.
         */
        private final ReviewTypeModel addReviewModel;

        public AddReview(@NotNull ReviewTypeModel addReviewResModel) {
            super();
            this.addReviewModel = addReviewResModel;
        }

        @NotNull
        public final ReviewTypeModel getAddReviewModel() {
            return this.addReviewModel;
        }

        @Override
        public int hashCode() {
            ReviewTypeModel model = this.addReviewModel;
            return model != null ? model.hashCode() : 0;
        }

        @Override
        public String toString() {
            return "AddReview(addReviewResModel=" + this.addReviewModel + ")";
        }

        @Override
        public boolean equals(Object other) {
            if (this != other) {
                // A CompanyReview and an AddReview that wrap the same ReviewTypeModel are never
                // equal, because each equals first requires its own subclass.
                if (other instanceof AddReview) {
                    AddReview state = (AddReview) other;
                    if (Intrinsics.areEqual(this.addReviewModel, state.addReviewModel)) {
                        return true;
                    }
                }
                return false;
            }
            return true;
        }
    }

    /**
     * state to get favorite company list
     *
     * @param favouriteListResModel pass callback response model
     * @param isFav                 favourite flag
     */
    public static final class FavouriteList extends CompanyState {
        private final FavouriteCompanyModel favouriteListModel;
        /**
         * Extra flag carried with the list. It takes part in equals and hashCode, so the same
         * model with a different flag is a different state.
         */
        private final boolean isFav;

        public FavouriteList(@NotNull FavouriteCompanyModel favouriteListResModel, boolean isFav) {
            super();
            this.favouriteListModel = favouriteListResModel;
            this.isFav = isFav;
        }

        /**
         * Shorthand constructor that fixes isFav to false.
         */
        public FavouriteList(@NotNull FavouriteCompanyModel favouriteListResModel) {
            this(favouriteListResModel, false);
        }

        // Kotlin default-arguments constructor: bit 2 of mask makes isFav false
        public FavouriteList(FavouriteCompanyModel model, boolean isFav, int mask, DefaultConstructorMarker marker) {
            // Only bit 2 of the mask is read. For example, mask 2 with isFav true stores false,
            // mask 0 keeps the isFav that was passed in, and mask 1 also keeps it. The model is
            // always passed through and the marker is ignored.
            this(model, (mask & 2) != 0 ? false : isFav);
        }

        @NotNull
        public final FavouriteCompanyModel getFavouriteListModel() {
            return this.favouriteListModel;
        }

        public final boolean isFav() {
            return this.isFav;
        }

        @Override
        public int hashCode() {
            FavouriteCompanyModel model = this.favouriteListModel;
            // Combines the two values as modelHash * 31 + flag. For example, a model hash of 10
            // gives 311 when isFav is true and 310 when it is false, so the flag always changes
            // the result. The int arithmetic wraps silently on overflow.
            int result = (model != null ? model.hashCode() : 0) * 31;
            int favHash = this.isFav ? 1 : 0;

            return result + favHash;
        }

        @Override
        public String toString() {
            return "FavouriteList(favouriteListResModel=" + this.favouriteListModel + ", isFav=" + this.isFav + ")";
        }

        @Override
        public boolean equals(Object other) {
            if (this != other) {
                if (other instanceof FavouriteList) {
                    FavouriteList state = (FavouriteList) other;
                    // Both parts must match. The model comparison runs first, and the flag is
                    // checked only when the models are equal.
                    if (Intrinsics.areEqual(this.favouriteListModel, state.favouriteListModel) && this.isFav == state.isFav) {
                        return true;
                    }
                }

                return false;
            } else {
                return true;
            }
        }
    }

    /**
     * state to add company
     *
     * @param addCompanyResModel pass callback response model
     */
    public static final class AddCompany extends CompanyState {
        private final ForumAdModel forumAdModel;

        public AddCompany(@NotNull ForumAdModel addCompanyResModel) {
            super();
            // Stored under the field name forumAdModel, while toString labels it
            // addCompanyResModel.
            this.forumAdModel = addCompanyResModel;
        }

        @NotNull
        public final ForumAdModel getForumAdModel() {
            return this.forumAdModel;
        }

        @Override
        public int hashCode() {
            ForumAdModel model = this.forumAdModel;
            return model != null ? model.hashCode() : 0;
        }

        @Override
        public String toString() {
            // A null model prints as AddCompany(addCompanyResModel=null), because string
            // concatenation turns null into the text null.
            return "AddCompany(addCompanyResModel=" + this.forumAdModel + ")";
        }

        @Override
        public boolean equals(Object other) {
            if (this != other) {
                if (other instanceof AddCompany) {
                    AddCompany state = (AddCompany) other;
                    if (Intrinsics.areEqual(this.forumAdModel, state.forumAdModel)) {
                        return true;
                    }
                }
                return false;
            }
            return true;
        }
    }

    /**
     * state to get share company
     *
     * @param companyShareResModel pass callback response model
     */
    public static final class ShareCompany extends CompanyState {
        private final CompanyShareResModel companyShareModel;

        /**
         * No null check here, so a null model shows up only later: as 0 in hashCode, as null in
         * toString, and as equal to another ShareCompany that holds null.
         */
        public ShareCompany(@NotNull CompanyShareResModel companyShareResModel) {
            super();
            this.companyShareModel = companyShareResModel;
        }

        @NotNull
        public final CompanyShareResModel getCompanyShareModel() {
            return this.companyShareModel;
        }

        @Override
        public int hashCode() {
            CompanyShareResModel model = this.companyShareModel;
            return model != null ? model.hashCode() : 0;
        }

        @Override
        public String toString() {
            // Embeds the model's own toString output inside the ShareCompany(...) wrapper.
            return "ShareCompany(companyShareResModel=" + this.companyShareModel + ")";
        }

        @Override
        public boolean equals(Object other) {
            if (this != other) {
                if (other instanceof ShareCompany) {
                    ShareCompany state = (ShareCompany) other;
                    if (Intrinsics.areEqual(this.companyShareModel, state.companyShareModel)) {
                        return true;
                    }
                }
                return false;
            }
            return true;
        }
    }
}

/*
 * Represents the results of session API calls as a closed set of states: shared Idle and Loading
 * singletons, an Error with an int code, and one wrapper per response model for login, community,
 * sub-community, CMS and forgot-password responses. A caller creates the state that matches an
 * outcome, and consumers dispatch on its subclass, then read the model through its getter. Wrapper
 * states compare and hash by their model, while the singletons and Error compare by reference.
 */
package com.cyrebex.main.session.state;

import com.cyrebex.data.model.response.CmsModel;
import com.cyrebex.data.model.response.CommunityModel;
import com.cyrebex.data.model.response.ForgotPassModel;
import com.cyrebex.data.model.response.LoginResModel;
import com.cyrebex.data.model.response.SubCommunityModel;

import org.jetbrains.annotations.NotNull;

import kotlin.jvm.internal.Intrinsics;

/**
 * The constructor is private, so only the classes nested here can become DataState values.
 */
public abstract class DataState {
    private DataState() {
    }

    public static final class Idle extends DataState {
        /**
         * The field is named instance in lowercase, unlike INSTANCE in CompanyState, so code that
         * handles both kinds must use each name as declared.
         */
        public static final Idle instance = new Idle();

        private Idle() {
        }
    }

    public static final class Loading extends DataState {
        /**
         * This is the only Loading object; it has no equals override, so callers detect it with an
         * identity check.
         */
        public static final Loading instance = new Loading();

        private Loading() {
        }
    }

    /**
     * No equals override here, so two Error values with the same code are unequal; compare
     * getCode() instead.
     */
    public static final class Error extends DataState {
        private final int code;

        public Error(int code) {
            this.code = code;
        }

        public final int getCode() {
            return this.code;
        }
    }

    public static final class LoginApiSuccess extends DataState {
        @NotNull
        private final LoginResModel loginResModel;

        public LoginApiSuccess(@NotNull LoginResModel loginResModel) {
            // Stores the response as given, and getLoginResModel returns that same reference.
            this.loginResModel = loginResModel;
        }

        @NotNull
        public final LoginResModel getLoginResModel() {
            return this.loginResModel;
        }

        @Override
        public int hashCode() {
            LoginResModel model = this.loginResModel;
            return model != null ? model.hashCode() : 0;
        }

        @Override
        public String toString() {
            // Prints as ApiSuccess(...) rather than LoginApiSuccess, so logs for this state carry
            // that label.
            return "ApiSuccess(loginResModel=" + this.loginResModel + ")";
        }

        @Override
        public boolean equals(Object other) {
            // Returns true for the same reference, false for any other subclass, and otherwise
            // compares the models with Intrinsics.areEqual, which handles null on either side.
            if (this != other) {
                if (other instanceof LoginApiSuccess) {
                    LoginApiSuccess state = (LoginApiSuccess) other;
                    if (Intrinsics.areEqual(this.loginResModel, state.loginResModel)) {
                        return true;
                    }
                }

                return false;
            } else {
                return true;
            }
        }
    }

    public static final class CommunityList extends DataState {
        private final CommunityModel communityModel;

        public CommunityList(@NotNull CommunityModel communityResModel) {
            // No null check, so a null from a Java caller passes through to getCommunityModel,
            // hashes to 0 and prints as null.
            this.communityModel = communityResModel;
        }

        public final CommunityModel getCommunityModel() {
            return this.communityModel;
        }

        @Override
        public int hashCode() {
            CommunityModel model = this.communityModel;
            return model != null ? model.hashCode() : 0;
        }

        @Override
        public String toString() {
            return "CommunityList(communityResModel=" + this.communityModel + ")";
        }

        @Override
        public boolean equals(Object other) {
            if (this != other) {
                if (other instanceof CommunityList) {
                    CommunityList state = (CommunityList) other;
                    if (Intrinsics.areEqual(this.communityModel, state.communityModel)) {
                        return true;
                    }
                }

                return false;
            } else {
                return true;
            }
        }
    }

    public static final class SubCommunityList extends DataState {
        @NotNull
        private final SubCommunityModel subCommunityModel;

        public SubCommunityList(@NotNull SubCommunityModel subCommunityResModel) {
            // The model alone decides equality and the hash, so two SubCommunityList values built
            // from equal models are interchangeable.
            this.subCommunityModel = subCommunityResModel;
        }

        @NotNull
        public final SubCommunityModel getSubCommunityModel() {
            return this.subCommunityModel;
        }

        @Override
        public int hashCode() {
            SubCommunityModel model = this.subCommunityModel;
            return model != null ? model.hashCode() : 0;
        }

        @Override
        public String toString() {
            return "SubCommunityList(subCommunityResModel=" + this.subCommunityModel + ")";
        }

        @Override
        public boolean equals(Object other) {
            if (this != other) {
                if (other instanceof SubCommunityList) {
                    SubCommunityList state = (SubCommunityList) other;
                    if (Intrinsics.areEqual(this.subCommunityModel, state.subCommunityModel)) {
                        return true;
                    }
                }

                return false;
            } else {
                return true;
            }
        }
    }

    public static final class CmsPage extends DataState {
        @NotNull
        private final CmsModel cmsModel;

        public CmsPage(@NotNull CmsModel cmsModel) {
            super();
            this.cmsModel = cmsModel;
        }

        @NotNull
        public final CmsModel getCmsModel() {
            return this.cmsModel;
        }

        @Override
        public int hashCode() {
            // Maps a null model to 0 so that hashing stays consistent with equals.
            CmsModel model = this.cmsModel;
            return model != null ? model.hashCode() : 0;
        }

        @Override
        public String toString() {
            return "CmsPage(cmsModel=" + this.cmsModel + ")";
        }

        @Override
        public boolean equals(Object other) {
            if (this != other) {
                if (other instanceof CmsPage) {
                    CmsPage state = (CmsPage) other;
                    if (Intrinsics.areEqual(this.cmsModel, state.cmsModel)) {
                        return true;
                    }
                }

                return false;
            } else {
                return true;
            }
        }
    }

    public static final class ForgotPass extends DataState {
        @NotNull
        private final ForgotPassModel forgotPassModel;

        public ForgotPass(@NotNull ForgotPassModel forgotPassModel) {
            super();
            // Keeps the caller's reference; getForgotPassModel returns it unchanged.
            this.forgotPassModel = forgotPassModel;
        }

        @NotNull
        public final ForgotPassModel getForgotPassModel() {
            return this.forgotPassModel;
        }

        @Override
        public int hashCode() {
            ForgotPassModel model = this.forgotPassModel;
            return model != null ? model.hashCode() : 0;
        }

        @Override
        public String toString() {
            return "ForgotPass(forgotPassModel=" + this.forgotPassModel + ")";
        }

        @Override
        public boolean equals(Object other) {
            // Two ForgotPass states are equal exactly when Intrinsics.areEqual holds for their
            // models; a state of any other type is never equal.
            if (this != other) {
                if (other instanceof ForgotPass) {
                    ForgotPass state = (ForgotPass) other;
                    if (Intrinsics.areEqual(this.forgotPassModel, state.forgotPassModel)) {
                        return true;
                    }
                }

                return false;
            } else {
                return true;
            }
        }
    }

}

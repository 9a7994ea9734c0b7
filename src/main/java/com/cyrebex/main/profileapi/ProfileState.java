/*
 * Enumerates the states of profile requests as a closed hierarchy: Idle and Loading singletons, a
 * Failure with an int code, and six result cases that each wrap one response model (login, posts,
 * trades, events, reviews and a delete result). The private base constructor restricts subclasses
 * to these nine nested classes. Each result case compares and hashes by its wrapped model alone,
 * allowing null, while Failure keeps Object's identity equality. Only LoginSuccess and
 * DeleteSuccess offer getters; the four list cases expose their model only through toString,
 * equals and hashCode.
 */
package com.cyrebex.main.profileapi;

import com.cyrebex.data.model.response.ForumAdModel;
import com.cyrebex.data.model.response.LoginResModel;
import com.cyrebex.data.model.response.MyEventListModel;
import com.cyrebex.data.model.response.MyPostListModel;
import com.cyrebex.data.model.response.MyReviewListModel;
import com.cyrebex.data.model.response.MyTradeListModel;

import kotlin.jvm.internal.Intrinsics;

public  abstract class ProfileState {
    /**
     * Private, so the nested classes below are the only possible subclasses.
     */
    private ProfileState() {}
    public static final class Idle extends ProfileState {
        public static final ProfileState.Idle INSTANCE;
        private Idle() {
        }
        static {
            // Built once in the static initialiser and shared; Idle has no state, so every
            // reference to it is the same object.
            INSTANCE = new ProfileState.Idle();
        }
    }

    public static final class Loading extends ProfileState {
        public static final ProfileState.Loading INSTANCE;

        private Loading() {
        }

        static {
            INSTANCE = new ProfileState.Loading();
        }
    }


    /**
     * Holds the code given to the constructor without checking it; equals is not overridden, so
     * two Failures with the same code are still unequal unless they are the same object.
     */
    public static final class Failure extends ProfileState {
        private final int code;

        public Failure(int code) {
            super();
            this.code = code;
        }

        public final int getCode() {
            return this.code;
        }
    }




    public static final class LoginSuccess extends ProfileState {
        private final LoginResModel loginRes;

        public LoginSuccess(LoginResModel loginResModel) {
            // Stores the reference as given, null included; the constructor makes no copy.
            super();
            this.loginRes = loginResModel;
        }

        public  final  LoginResModel getLoginRes() {
            return this.loginRes;
        }

        public  String toString() {
            // Prints with the label ApiSuccess rather than LoginSuccess.
            return "ApiSuccess(loginResModel=" + this.loginRes + ")";
        }

    @Override
        public int hashCode() {
            return this.loginRes != null ? this.loginRes.hashCode() : 0;
        }

    /**
     * Requires the same class, then uses Intrinsics.areEqual on the login models, which is true
     * for two nulls and otherwise defers to the first model's equals.
     */
    @Override
        public  boolean equals(Object other) {
            if (this != other) {
                if (other instanceof ProfileState.LoginSuccess) {
                    ProfileState.LoginSuccess that = (ProfileState.LoginSuccess)other;
                    if (Intrinsics.areEqual(this.loginRes, that.loginRes)) {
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
     * Wraps one MyPostListModel; no getter exposes it.
     */
    public static final class MyPostsLoaded extends ProfileState {
        private final  MyPostListModel myPostRes;

        public MyPostsLoaded(MyPostListModel myPostResModel) {
            super();
            this.myPostRes = myPostResModel;
        }

        public  String toString() {
            return "MyPost(myPostResModel=" + this.myPostRes + ")";
        }

    @Override
        public int hashCode() {
            // A null model hashes to 0, matching equals, where two null models compare equal.
            return this.myPostRes != null ? this.myPostRes.hashCode() : 0;
        }

    @Override
        public  boolean equals( Object other) {
            if (this != other) {
                // The exact-class check comes first, so a MyTradesLoaded can never match here.
                if (other instanceof ProfileState.MyPostsLoaded) {
                    ProfileState.MyPostsLoaded that = (ProfileState.MyPostsLoaded)other;
                    if (Intrinsics.areEqual(this.myPostRes, that.myPostRes)) {
                        return true;
                    }
                }

                return false;
            } else {
                return true;
            }
        }
    }

    public static final class MyTradesLoaded extends ProfileState {

        private final MyTradeListModel myTradeRes;

       public MyTradesLoaded(MyTradeListModel myTradeResModel) {
            super();
            this.myTradeRes = myTradeResModel;
        }

        /**
         * The label MyTrade differs from the class name MyTradesLoaded.
         */
        public  String toString() {
            return "MyTrade(myTradeResModel=" + this.myTradeRes + ")";
        }

    @Override
        public  int hashCode() {
            return this.myTradeRes != null ? this.myTradeRes.hashCode() : 0;
        }

    @Override
        public  boolean equals( Object other) {
            if (this != other) {
                // Example: two MyTradesLoaded built from the same MyTradeListModel m are equal,
                // since areEqual(m, m) is true, and both hash to m.hashCode().
                if (other instanceof ProfileState.MyTradesLoaded) {
                    ProfileState.MyTradesLoaded that = (ProfileState.MyTradesLoaded)other;
                    if (Intrinsics.areEqual(this.myTradeRes, that.myTradeRes)) {
                        return true;
                    }
                }

                return false;
            } else {
                return true;
            }
        }
    }
    public static final class MyEventsLoaded extends ProfileState {
        private final  MyEventListModel myEventRes;

        public MyEventsLoaded(MyEventListModel myEventResModel) {
            super();
            this.myEventRes = myEventResModel;
        }

        public  String toString() {
            // Prints with the label MyEvent, not the class name.
            return "MyEvent(myEventResModel=" + this.myEventRes + ")";
        }

    @Override
        public  int hashCode() {
            return this.myEventRes != null ? this.myEventRes.hashCode() : 0;
        }

    @Override
        public boolean equals(Object other) {
            if (this != other) {
                // Equal only to another MyEventsLoaded whose model matches, including the case
                // where both are null.
                if (other instanceof ProfileState.MyEventsLoaded) {
                    ProfileState.MyEventsLoaded that = (ProfileState.MyEventsLoaded)other;
                    if (Intrinsics.areEqual(this.myEventRes, that.myEventRes)) {
                        return true;
                    }
                }

                return false;
            } else {
                return true;
            }
        }
    }

    public static final class MyReviewsLoaded extends ProfileState{
        private final MyReviewListModel myReviewRes;

        public MyReviewsLoaded(MyReviewListModel myReviewResModel) {
            super();
            this.myReviewRes = myReviewResModel;
        }

        public String toString() {
            return "MyReview(myReviewResModel=" + this.myReviewRes + ")";
        }

    @Override
        public int hashCode() {
            return this.myReviewRes != null ? this.myReviewRes.hashCode() : 0;
        }

    @Override
        public boolean equals(Object other) {
            if (this != other) {
                // The unqualified MyReviewsLoaded here is the same nested class as
                // ProfileState.MyReviewsLoaded.
                if (other instanceof MyReviewsLoaded) {
                    MyReviewsLoaded that = (MyReviewsLoaded)other;
                    if (Intrinsics.areEqual(this.myReviewRes, that.myReviewRes)) {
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
     * Carries a ForumAdModel, readable through getDeleteRes, and compares by it.
     */
    public static final class DeleteSuccess extends ProfileState {
        private final ForumAdModel deleteRes;

        public DeleteSuccess(ForumAdModel deleteResModel) {
            super();
            this.deleteRes = deleteResModel;
        }

        public  final ForumAdModel getDeleteRes() {
            return this.deleteRes;
        }

        public  String toString() {
            return "Delete(deleteResModel=" + this.deleteRes + ")";
        }

        public int hashCode() {
            // Zero when the model is null, otherwise the model's own hash, so equal DeleteSuccess
            // states hash alike.
            return this.deleteRes != null ? this.deleteRes.hashCode() : 0;
        }

        public boolean equals( Object other) {
            if (this != other) {
                if (other instanceof ProfileState.DeleteSuccess) {
                    ProfileState.DeleteSuccess that = (ProfileState.DeleteSuccess)other;
                    if (Intrinsics.areEqual(this.deleteRes, that.deleteRes)) {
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

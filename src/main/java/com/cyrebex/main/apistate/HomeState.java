/*
 * States for the home screen's requests: Loading and Idle singletons, plus three cases that each
 * wrap one response (the home payload, a forum post model and a notification list). A private base
 * constructor keeps the set closed to these five nested classes. None of the three wrapping cases
 * exposes a getter, so their models show only through toString, or through equals and hashCode,
 * which work on the wrapped model and treat a null model as equal to another null.
 */
package com.cyrebex.main.apistate;

import com.cyrebex.data.model.response.ForumAdModel;
import com.cyrebex.data.model.response.HomeResModel;
import com.cyrebex.data.model.response.NotificationListModel;

import kotlin.jvm.internal.Intrinsics;

public  abstract class HomeState {
    /**
     * Private, which limits subclasses to those nested here.
     */
    private HomeState() {}

    public  static final class Loading extends HomeState {
        public static final HomeState.Loading INSTANCE;

        private Loading() {
        }

        static {
            // The single shared instance, created when the class first initialises.
            INSTANCE = new HomeState.Loading();
        }
    }

    public  static final class Idle extends HomeState {
        public static final HomeState.Idle INSTANCE;

        private Idle() {
        }

        static {
            INSTANCE = new HomeState.Idle();
        }

    }


    public  static final class Success extends HomeState {
        private final HomeResModel home;

        public Success(HomeResModel homeResModel) {
            super();
            this.home = homeResModel;
        }

        /**
         * The printed label is ApiSuccess, not Success.
         */
        public  String toString() {
            return "ApiSuccess(homeResModel=" + this.home + ")";
        }

        public int hashCode() {
            return this.home != null ?  this.home.hashCode() : 0;
        }

        /**
         * Identity short-circuits first; otherwise it is equal only to another HomeState.Success
         * with a matching home model, so a LikePost is never equal to a Success.
         */
        public  boolean equals(Object other) {
            if (this != other) {
                if (other instanceof HomeState.Success) {
                    HomeState.Success that = (HomeState.Success)other;
                    if (Intrinsics.areEqual(this.home, that.home)) {
                        return true;
                    }
                }

                return false;
            } else {
                return true;
            }
        }
    }

    public  static final class LikePost extends HomeState {
        private final ForumAdModel likePost;

        public LikePost( ForumAdModel likePost) {
            super();
            this.likePost = likePost;
        }

        public  String toString() {
            return "LikePost(likePost=" + this.likePost + ")";
        }

        /**
         * Returns zero for a null post, so states that are equal because both hold null also get
         * equal hashes.
         */
        public int hashCode() {
            return this.likePost != null ? this.likePost.hashCode() : 0;
        }

        public  boolean equals( Object other) {
            if (this != other) {
                if (other instanceof HomeState.LikePost) {
                    HomeState.LikePost that = (HomeState.LikePost)other;
                    if (Intrinsics.areEqual(this.likePost, that.likePost)) {
                        return true;
                    }
                }

                return false;
            } else {
                return true;
            }
        }
    }

    public  static final class NotificationListSuccess extends HomeState{
        private final NotificationListModel notificationList;

        public NotificationListSuccess( NotificationListModel notificationList) {
            super();
            this.notificationList = notificationList;
        }

        public  String toString() {
            return "NotificationList(notificationList=" + this.notificationList + ")";
        }

        public  int hashCode() {
            return this.notificationList != null ? this.notificationList.hashCode() : 0;
        }

        /**
         * For example, two NotificationListSuccess values wrapping equal lists are equal and hash
         * alike, so a HashSet holding both keeps only one of them.
         */
        public  boolean equals(Object other) {
            if (this != other) {
                if (other instanceof HomeState.NotificationListSuccess) {
                    HomeState.NotificationListSuccess that = (HomeState.NotificationListSuccess)other;
                    if (Intrinsics.areEqual(this.notificationList, that.notificationList)) {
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

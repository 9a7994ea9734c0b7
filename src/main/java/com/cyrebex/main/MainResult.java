/*
 * Models the outcomes a main-screen flow can report as one closed family of result types. The
 * private constructor lets only the nested classes extend it, so a result is always one of these
 * five kinds. Idle carries no data and exists as a single shared instance. Each of the other four
 * wraps exactly one response model and compares, hashes and prints by that payload, so two results
 * holding equal models count as equal.
 */
package com.cyrebex.main;

import com.cyrebex.data.model.response.AppUpdateResModel;
import com.cyrebex.data.model.response.CmsModel;
import com.cyrebex.data.model.response.ForumAdModel;
import com.cyrebex.data.model.response.LoginResModel;

import java.util.Objects;

public abstract class MainResult {
    /**
     * Private, so only the nested classes below can subclass MainResult and the set of result
     * kinds cannot grow from outside this file.
     */
    private MainResult() {
    }

    public static final class Idle extends MainResult {
        /**
         * Idle does not override equals, so it compares by identity. That works because the
         * private constructor leaves INSTANCE as the only Idle that can exist.
         */
        public static final Idle INSTANCE = new Idle();

        private Idle() {
            super();
        }
    }

    public static final class ApiSuccess extends MainResult {
        /**
         * The payload is stored as given. The constructor does no null check, so a null model is
         * allowed and equals, hashCode and toString all handle it.
         */
        private final LoginResModel loginResModel;

        public ApiSuccess(LoginResModel loginResModel) {
            super();
            this.loginResModel = loginResModel;
        }

        public final LoginResModel getLoginResModel() {
            return loginResModel;
        }

        @Override
        public boolean equals(Object o) {
            if (this != o) {
                if (o instanceof ApiSuccess) {
                    ApiSuccess other = (ApiSuccess) o;
                    if (Objects.equals(loginResModel, other.loginResModel)) {
                        return true;
                    }
                }
                return false;
            }
            return true;
        }

        @Override
        public int hashCode() {
            // Consistent with equals: a null payload hashes to 0, and any other payload uses the
            // model's own hashCode. Two ApiSuccess values with equal models therefore land in the
            // same hash bucket.
            LoginResModel value = loginResModel;
            return value != null ? value.hashCode() : 0;
        }

        @Override
        public String toString() {
            // The text comes from the model's own toString, so a null payload prints as
            // "ApiSuccess(loginResModel=null)".
            return "ApiSuccess(loginResModel=" + loginResModel + ")";
        }
    }

    public static final class NotificationUnread extends MainResult {
        /**
         * The payload is a ForumAdModel. Equality, hashing and printing follow the same
         * null-tolerant pattern as ApiSuccess.
         */
        private final ForumAdModel notificationUnread;

        public NotificationUnread(ForumAdModel notificationUnread) {
            super();
            this.notificationUnread = notificationUnread;
        }

        public final ForumAdModel getNotificationUnread() {
            return notificationUnread;
        }

        @Override
        public boolean equals(Object o) {
            if (this != o) {
                if (o instanceof NotificationUnread) {
                    NotificationUnread other = (NotificationUnread) o;
                    if (Objects.equals(notificationUnread, other.notificationUnread)) {
                        return true;
                    }
                }
                return false;
            }
            return true;
        }

        @Override
        public int hashCode() {
            ForumAdModel value = notificationUnread;
            return value != null ? value.hashCode() : 0;
        }

        @Override
        public String toString() {
            return "NotificationUnread(notificationUnread=" + notificationUnread + ")";
        }
    }

    public static final class AppUpdate extends MainResult {
        /**
         * Wraps an AppUpdateResModel, which may be null. Equality and hashing depend only on this
         * value.
         */
        private final AppUpdateResModel appUpdate;

        public AppUpdate(AppUpdateResModel appUpdate) {
            super();
            this.appUpdate = appUpdate;
        }

        public final AppUpdateResModel getAppUpdate() {
            return appUpdate;
        }

        @Override
        public boolean equals(Object o) {
            if (this != o) {
                if (o instanceof AppUpdate) {
                    AppUpdate other = (AppUpdate) o;
                    if (Objects.equals(appUpdate, other.appUpdate)) {
                        return true;
                    }
                }
                return false;
            }
            return true;
        }

        @Override
        public int hashCode() {
            AppUpdateResModel value = appUpdate;
            return value != null ? value.hashCode() : 0;
        }

        @Override
        public String toString() {
            return "AppUpdate(appUpdate=" + appUpdate + ")";
        }
    }

    public static final class CmsPage extends MainResult {
        /**
         * Wraps a CmsModel, which may be null. Like the other wrappers, equality and hashing
         * depend only on this value.
         */
        private final CmsModel cmsModel;

        public CmsPage(CmsModel cmsModel) {
            super();
            this.cmsModel = cmsModel;
        }

        public final CmsModel getCmsModel() {
            return cmsModel;
        }

        @Override
        public boolean equals(Object o) {
            if (this != o) {
                if (o instanceof CmsPage) {
                    CmsPage other = (CmsPage) o;
                    if (Objects.equals(cmsModel, other.cmsModel)) {
                        return true;
                    }
                }
                return false;
            }
            return true;
        }

        @Override
        public int hashCode() {
            CmsModel value = cmsModel;
            return value != null ? value.hashCode() : 0;
        }

        @Override
        public String toString() {
            return "CmsPage(cmsModel=" + cmsModel + ")";
        }
    }
}

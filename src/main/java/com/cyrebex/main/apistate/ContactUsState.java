/*
 * Closed set of states for a contact-us request: Loading and Idle singletons, a Failure holding an
 * int code passed at construction, and a Success wrapping one ContactUsModel, which may be null. A
 * Success equals another Success exactly when their models are equal or both null.
 */
package com.cyrebex.main.apistate;

import com.cyrebex.data.model.response.ContactUsModel;

import kotlin.jvm.internal.Intrinsics;

public abstract class ContactUsState {

    private ContactUsState() {}

    public static final class Loading extends ContactUsState {
        public static final ContactUsState.Loading INSTANCE;

        private Loading() {
        }

        static {
            INSTANCE = new ContactUsState.Loading();
        }
    }

    public static final class Idle extends ContactUsState {
        public static final ContactUsState.Idle INSTANCE;

        private Idle() {
        }

        static {
            INSTANCE = new ContactUsState.Idle();
        }
    }

    /**
     * Compares by identity because equals is not overridden, so two Failures with the same code
     * are still distinct objects.
     */
    public static final class Failure extends ContactUsState {
        private final int code;

        public Failure(int code) {
            super();
            this.code = code;
        }

        public final int getCode() {
            return this.code;
        }
    }

    public static final class Success extends ContactUsState {
        private final ContactUsModel contactUs;

        public Success(ContactUsModel contactUsResModel) {
            super();
            this.contactUs = contactUsResModel;
        }

        public  final  ContactUsModel getContactUs() {
            return this.contactUs;
        }

        public  String toString() {
            return "ApiSuccess(contactUsResModel=" + this.contactUs + ")";
        }

        public int hashCode() {
            return this.contactUs != null ? this.contactUs.hashCode() : 0;
        }

        /**
         * Example: two Success objects wrapping the same ContactUsModel are equal and share a
         * hash, while a Success wrapping null equals only another null Success and hashes to 0.
         */
        public  boolean equals( Object other) {
            if (this != other) {
                if (other instanceof Success) {
                    Success that = (Success)other;
                    if (Intrinsics.areEqual(this.contactUs, that.contactUs)) {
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

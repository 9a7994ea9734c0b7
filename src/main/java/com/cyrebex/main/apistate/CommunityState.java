/*
 * Models the states of the community screen's data requests as a closed set of subclasses: two
 * stateless singletons, a failure carrying an int code, and two success cases that each wrap one
 * response model. The private base constructor means only the nested classes can extend it, so an
 * instanceof chain over these five cases covers every CommunityState. The success cases compare
 * and hash by their wrapped model, so two states holding equal models are equal even when they are
 * different instances.
 */
package com.cyrebex.main.apistate;

import com.cyrebex.data.model.response.CommunityPageModel;
import com.cyrebex.data.model.response.WorkingHoursModel;

import kotlin.jvm.internal.Intrinsics;

public abstract class CommunityState {
    /**
     * Private, so no class outside this file can add a subclass; the nested classes can still call
     * it because Java lets nested types use the enclosing class's private members.
     */
    private CommunityState() {}
    public static final class Loading extends CommunityState {
        /**
         * The only instance, built once when the class initialises; test for it with == or
         * instanceof.
         */
        public static final CommunityState.Loading INSTANCE;
        private Loading() {
        }

        static {
            INSTANCE = new CommunityState.Loading();
        }
    }

    public static final class Idle extends CommunityState {
        public static final CommunityState.Idle INSTANCE;

        private Idle() {
        }

        static {
            INSTANCE = new CommunityState.Idle();
        }
    }

    /**
     * Failure does not override equals or hashCode, so two Failure objects are equal only when
     * they are the same instance.
     */
    public static final class Failure extends CommunityState {
        /**
         * The constructor assigns nothing here, so a new Failure reports 0 from getCode.
         */
        private  int code;

        public final int getCode() {
            return this.code;
        }

        protected Failure() {
        }
    }

    public static final class CommunitySuccess extends CommunityState {
        private final CommunityPageModel communityPage;

        public CommunitySuccess(CommunityPageModel communityResModel) {
            super();
            this.communityPage = communityResModel;
        }

        public  final  CommunityPageModel getCommunityPage() {
            return this.communityPage;
        }

        public  String toString() {
            return "ApiSuccess(communityResModel=" + this.communityPage + ")";
        }

        /**
         * A null model hashes to 0, which matches equals, where two null models also compare
         * equal.
         */
        public  int hashCode() {
            return this.communityPage != null ? this.communityPage.hashCode() : 0;
        }

        /**
         * Equal only to another CommunitySuccess whose model matches by Intrinsics.areEqual, which
         * is true for two nulls and otherwise calls equals on the first model.
         */
        public  boolean equals( Object other) {
            if (this != other) {
                if (other instanceof CommunityState.CommunitySuccess) {
                    CommunityState.CommunitySuccess that = (CommunityState.CommunitySuccess)other;
                    if (Intrinsics.areEqual(this.communityPage, that.communityPage)) {
                        return true;
                    }
                }

                return false;
            } else {
                return true;
            }
        }
    }

    public static final class WorkingHoursSuccess extends CommunityState {
        private final WorkingHoursModel workingHours;

        public WorkingHoursSuccess( WorkingHoursModel workingHoursResModel) {
            super();
            this.workingHours = workingHoursResModel;
        }

        public  final WorkingHoursModel getWorkingHours() {
            return this.workingHours;
        }

        public  String toString() {
            return "WorkingHours(workingHoursResModel=" + this.workingHours + ")";
        }

        public  int hashCode() {
            return this.workingHours != null ? this.workingHours.hashCode() : 0;
        }

        /**
         * Same rule as CommunitySuccess: the exact class must match, then the two working-hours
         * models must be equal or both null.
         */
        public  boolean equals( Object other) {
            if (this != other) {
                if (other instanceof CommunityState.WorkingHoursSuccess) {
                    CommunityState.WorkingHoursSuccess that = (CommunityState.WorkingHoursSuccess)other;
                    if (Intrinsics.areEqual(this.workingHours, that.workingHours)) {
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

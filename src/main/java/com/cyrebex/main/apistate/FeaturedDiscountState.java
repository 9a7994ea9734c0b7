/*
 * States for a featured-discount request: Loading and Idle singletons, plus two model-carrying
 * cases, Success and Attending, that each hold one FeaturedDiscountModel. The base constructor is
 * private, so these four nested classes are the only subclasses. Success and Attending hold the
 * same kind of model but are never equal to each other, since each equals first checks its own
 * class.
 */
package com.cyrebex.main.apistate;

import com.cyrebex.data.model.response.FeaturedDiscountModel;

import kotlin.jvm.internal.Intrinsics;

public  abstract class FeaturedDiscountState {

    /**
     * Private so that only the nested classes can extend; code that handles all four nested
     * classes covers every FeaturedDiscountState.
     */
    private FeaturedDiscountState() {}

    public  static final class Loading extends FeaturedDiscountState {
        public static final FeaturedDiscountState.Loading INSTANCE;

        private Loading() {
        }

        static {
            // Created once when the class initialises; it has no fields, so code should test it
            // with == or instanceof.
            INSTANCE = new FeaturedDiscountState.Loading();
        }
    }

    public  static final class Idle extends FeaturedDiscountState {
        public static final FeaturedDiscountState.Idle INSTANCE;

        private Idle() {

        }

        static {
            INSTANCE = new FeaturedDiscountState.Idle();
        }

    }

    public  static final class Success extends FeaturedDiscountState {
        private final FeaturedDiscountModel featuredDiscount;

        public Success(FeaturedDiscountModel featuredDiscountModel) {
            super();
            this.featuredDiscount = featuredDiscountModel;
        }

        public  final  FeaturedDiscountModel getFeaturedDiscount() {
            return this.featuredDiscount;
        }

        /**
         * Prints as ApiSuccess(featuredDiscountModel=...), so logs show that label rather than the
         * class name.
         */
        public  String toString() {
            return "ApiSuccess(featuredDiscountModel=" + this.featuredDiscount + ")";
        }

        public int hashCode() {
            return this.featuredDiscount != null ? this.featuredDiscount.hashCode() : 0;
        }

        public  boolean equals(Object other) {
            if (this != other) {
                if (other instanceof FeaturedDiscountState.Success) {
                    FeaturedDiscountState.Success that = (FeaturedDiscountState.Success)other;
                    if (Intrinsics.areEqual(this.featuredDiscount, that.featuredDiscount)) {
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
     * Unlike Success, this class has no getter, so the held model is reached only through
     * toString, equals and hashCode.
     */
    public  static final class Attending extends FeaturedDiscountState {
        private final  FeaturedDiscountModel featuredDiscount;

        public Attending( FeaturedDiscountModel featuredDiscountModel) {
            super();
            this.featuredDiscount = featuredDiscountModel;
        }

        public  String toString() {
            return "IsAttend(featuredDiscountModel=" + this.featuredDiscount + ")";
        }

        public  int hashCode() {
            return this.featuredDiscount != null ? this.featuredDiscount.hashCode() : 0;
        }

        /**
         * Equal only to another Attending whose model matches by Intrinsics.areEqual; two null
         * models count as equal, and a null model hashes to 0.
         */
        public  boolean equals(Object other) {
            if (this != other) {
                if (other instanceof FeaturedDiscountState.Attending) {
                    FeaturedDiscountState.Attending that = (FeaturedDiscountState.Attending)other;
                    if (Intrinsics.areEqual(this.featuredDiscount, that.featuredDiscount)) {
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

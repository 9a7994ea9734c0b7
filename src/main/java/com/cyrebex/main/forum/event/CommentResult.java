/*
 * Represents the outcomes of comment-related operations as a closed set of result types under one
 * abstract base. Idle and Reset are payload-free singletons, while TradeDetail, CommentList,
 * DeleteComment and LikeTrade each wrap a single response value. Each payload-carrying type builds
 * its equality, hashing and text from that one value alone, so two results of the same type with
 * equal payloads are interchangeable. A receiver tells the cases apart by runtime type and, where
 * a getter exists, reads the payload from it.
 */
package com.cyrebex.main.forum.event;

import com.cyrebex.data.model.response.CommentResModel;
import com.cyrebex.data.model.response.ForumAdModel;
import com.cyrebex.data.model.response.TradeDetailModel;
import com.cyrebex.data.model.response.TradeListModel;

import kotlin.jvm.internal.Intrinsics;
import kotlin.Pair;

public abstract class CommentResult {
    /**
     * Only classes nested in this file can call the private constructor, so no other subclass can
     * exist and a type check over the listed cases covers every possible result.
     */
    private CommentResult() {}

    public static final class Idle extends CommentResult {
        /**
         * This is the only instance, because the constructor is private and equals is not
         * overridden, so a case is matched by comparing identity against INSTANCE.
         */
        public static final CommentResult.Idle INSTANCE = new CommentResult.Idle();

        private Idle() {
            super();
        }
    }

    public static final class Reset extends CommentResult {
        /**
         * Uses the same singleton pattern as Idle but is a distinct case that also carries no
         * payload.
         */
        public static final CommentResult.Reset INSTANCE = new CommentResult.Reset();

        private Reset() {
            super();
        }
    }

    public static final class TradeDetail extends CommentResult {
        private final TradeDetailModel tradeDetailModel;

        public TradeDetail(TradeDetailModel tradeDetailModel) {
            super();
            this.tradeDetailModel = tradeDetailModel;
        }

        public final TradeDetailModel getTradeDetailModel() {
            return tradeDetailModel;
        }

        @Override
        public boolean equals(Object o) {
            // Identity returns true at once. Otherwise the other object must be a TradeDetail
            // whose model matches by Intrinsics.areEqual, which treats two null models as equal
            // and otherwise defers to the model's own equals.
            if (this != o) {
                if (o instanceof CommentResult.TradeDetail) {
                    CommentResult.TradeDetail other = (CommentResult.TradeDetail) o;
                    if (Intrinsics.areEqual(tradeDetailModel, other.tradeDetailModel)) {
                        return true;
                    }
                }
                return false;
            }
            return true;
        }

        @Override
        public int hashCode() {
            TradeDetailModel model = tradeDetailModel;
            // A null model hashes to 0, which keeps hashCode consistent with equals, since equals
            // treats two null models as equal.
            return model != null ? model.hashCode() : 0;
        }

        @Override
        public String toString() {
            return "TradeDetail(tradeDetailModel=" + tradeDetailModel + ")";
        }
    }

    public static final class CommentList extends CommentResult {
        private final CommentResModel commentModel;

        public CommentList(CommentResModel commentModel) {
            super();
            this.commentModel = commentModel;
        }

        @Override
        public boolean equals(Object o) {
            if (this != o) {
                if (o instanceof CommentResult.CommentList) {
                    CommentResult.CommentList other = (CommentResult.CommentList) o;
                    if (Intrinsics.areEqual(commentModel, other.commentModel)) {
                        return true;
                    }
                }
                return false;
            }
            return true;
        }

        @Override
        public int hashCode() {
            CommentResModel model = commentModel;
            return model != null ? model.hashCode() : 0;
        }

        @Override
        public String toString() {
            return "CommentList(commentModel=" + commentModel + ")";
        }
    }

    public static final class DeleteComment extends CommentResult {
        /**
         * The payload is a ForumAdModel, and equality and hashing follow the same null-tolerant
         * single-field pattern as TradeDetail.
         */
        private final ForumAdModel commentModel;

        public DeleteComment(ForumAdModel commentModel) {
            super();
            this.commentModel = commentModel;
        }

        public final ForumAdModel getCommentModel() {
            return commentModel;
        }

        @Override
        public boolean equals(Object o) {
            if (this != o) {
                if (o instanceof CommentResult.DeleteComment) {
                    CommentResult.DeleteComment other = (CommentResult.DeleteComment) o;
                    if (Intrinsics.areEqual(commentModel, other.commentModel)) {
                        return true;
                    }
                }
                return false;
            }
            return true;
        }

        @Override
        public int hashCode() {
            ForumAdModel model = commentModel;
            return model != null ? model.hashCode() : 0;
        }

        @Override
        public String toString() {
            return "DeleteComment(commentModel=" + commentModel + ")";
        }
    }

    public static final class LikeTrade extends CommentResult {
        /**
         * Pairs a Boolean with a TradeListModel, and both values travel together as one payload.
         */
        private final Pair<Boolean, TradeListModel> pair;

        public LikeTrade(Pair<Boolean, TradeListModel> pair) {
            super();
            this.pair = pair;
        }

        public final Pair<Boolean, TradeListModel> getPair() {
            return pair;
        }

        @Override
        public boolean equals(Object o) {
            if (this != o) {
                if (o instanceof CommentResult.LikeTrade) {
                    CommentResult.LikeTrade other = (CommentResult.LikeTrade) o;
                    // kotlin.Pair is a data class, so this compares both the Boolean and the
                    // model, and two results that differ only in the Boolean are unequal.
                    if (Intrinsics.areEqual(pair, other.pair)) {
                        return true;
                    }
                }
                return false;
            }
            return true;
        }

        @Override
        public int hashCode() {
            Pair<Boolean, TradeListModel> value = pair;
            // Pair's hashCode combines both components, and a null pair hashes to 0.
            return value != null ? value.hashCode() : 0;
        }

        @Override
        public String toString() {
            return "LikeTrade(pair=" + pair + ")";
        }
    }
}

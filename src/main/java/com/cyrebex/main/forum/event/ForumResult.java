/*
 * Represents the outcomes of forum operations as a closed set of result types. Idle and Reset are
 * payload-free singletons and Failure carries an int code, while ApiSuccess, EditTrade, AddComment
 * and DeletePostImage each wrap one response value. The private base constructor keeps the set
 * fixed to the classes nested here. The payload-carrying cases other than Failure derive equality,
 * hashing and text from their single value alone, so two instances with equal payloads compare
 * equal. Failure keeps Object's identity-based equality.
 */
package com.cyrebex.main.forum.event;

import com.cyrebex.data.model.response.ForumAdModel;
import com.cyrebex.data.model.response.TradeDetailModel;
import com.cyrebex.data.model.response.TradeListModel;

import kotlin.jvm.internal.Intrinsics;
import kotlin.Pair;

public abstract class ForumResult {
    /**
     * The private constructor limits subclasses to those nested in this class, so the listed cases
     * are exhaustive.
     */
    private ForumResult() {}

    public static final class Idle extends ForumResult {
        /**
         * This is the only instance, and because equals is not overridden it is matched by
         * identity.
         */
        public static final ForumResult.Idle INSTANCE = new ForumResult.Idle();

        private Idle() {
            super();
        }
    }

    public static final class Reset extends ForumResult {
        /**
         * A singleton like Idle, and a separate payload-free case.
         */
        public static final ForumResult.Reset INSTANCE = new ForumResult.Reset();

        private Reset() {
            super();
        }
    }

    public static final class Failure extends ForumResult {
        /**
         * The code is stored as given, and this class neither checks its range nor maps it to a
         * message.
         */
        private final int code;

        /**
         * Failure inherits equals and hashCode from Object, so each construction is a distinct
         * result even with an equal code, and toString does not show the code.
         */
        public Failure(int code) {
            super();
            this.code = code;
        }

        public final int getCode() {
            return code;
        }
    }

    public static final class ApiSuccess extends ForumResult {
        private final TradeListModel tradeAddResModel;

        public ApiSuccess(TradeListModel tradeAddResModel) {
            super();
            this.tradeAddResModel = tradeAddResModel;
        }

        public final TradeListModel getTradeAddResModel() {
            return tradeAddResModel;
        }

        @Override
        public boolean equals(Object o) {
            if (this != o) {
                if (o instanceof ForumResult.ApiSuccess) {
                    ForumResult.ApiSuccess other = (ForumResult.ApiSuccess) o;
                    // Matches only another ApiSuccess whose model is equal by Intrinsics.areEqual,
                    // and two null models count as equal.
                    if (Intrinsics.areEqual(tradeAddResModel, other.tradeAddResModel)) {
                        return true;
                    }
                }
                return false;
            }
            return true;
        }

        @Override
        public int hashCode() {
            TradeListModel model = tradeAddResModel;
            // A null model hashes to 0, consistent with equals treating two nulls as equal.
            return model != null ? model.hashCode() : 0;
        }

        @Override
        public String toString() {
            return "ApiSuccess(tradeAddResModel=" + tradeAddResModel + ")";
        }
    }

    public static final class EditTrade extends ForumResult {
        /**
         * Wraps a TradeDetailModel, and its equality, hashing and text follow the same
         * single-field pattern as ApiSuccess.
         */
        private final TradeDetailModel editTradeModel;

        public EditTrade(TradeDetailModel editTradeModel) {
            super();
            this.editTradeModel = editTradeModel;
        }

        public final TradeDetailModel getEditTradeModel() {
            return editTradeModel;
        }

        @Override
        public boolean equals(Object o) {
            if (this != o) {
                if (o instanceof ForumResult.EditTrade) {
                    ForumResult.EditTrade other = (ForumResult.EditTrade) o;
                    if (Intrinsics.areEqual(editTradeModel, other.editTradeModel)) {
                        return true;
                    }
                }
                return false;
            }
            return true;
        }

        @Override
        public int hashCode() {
            TradeDetailModel model = editTradeModel;
            return model != null ? model.hashCode() : 0;
        }

        @Override
        public String toString() {
            return "EditTrade(editTradeModel=" + editTradeModel + ")";
        }
    }

    public static final class AddComment extends ForumResult {
        /**
         * The payload is a ForumAdModel, handled with the same null-tolerant single-field equality
         * as the other cases.
         */
        private final ForumAdModel tradeCommentResModel;

        public AddComment(ForumAdModel tradeCommentResModel) {
            super();
            this.tradeCommentResModel = tradeCommentResModel;
        }

        public final ForumAdModel getTradeCommentResModel() {
            return tradeCommentResModel;
        }

        @Override
        public boolean equals(Object o) {
            if (this != o) {
                if (o instanceof ForumResult.AddComment) {
                    ForumResult.AddComment other = (ForumResult.AddComment) o;
                    if (Intrinsics.areEqual(tradeCommentResModel, other.tradeCommentResModel)) {
                        return true;
                    }
                }
                return false;
            }
            return true;
        }

        @Override
        public int hashCode() {
            ForumAdModel model = tradeCommentResModel;
            return model != null ? model.hashCode() : 0;
        }

        @Override
        public String toString() {
            return "AddComment(tradeCommentResModel=" + tradeCommentResModel + ")";
        }
    }

    public static final class DeletePostImage extends ForumResult {
        /**
         * Pairs an Integer with a ForumAdModel, and both components take part in equality because
         * kotlin.Pair is a data class.
         */
        private final Pair<Integer, ForumAdModel> pair;

        public DeletePostImage(Pair<Integer, ForumAdModel> pair) {
            super();
            this.pair = pair;
        }

        public final Pair<Integer, ForumAdModel> getPair() {
            return pair;
        }

        @Override
        public boolean equals(Object o) {
            if (this != o) {
                if (o instanceof ForumResult.DeletePostImage) {
                    ForumResult.DeletePostImage other = (ForumResult.DeletePostImage) o;
                    // Equal only when both the Integer and the model in the two pairs are equal,
                    // and a null pair equals only another null pair.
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
            Pair<Integer, ForumAdModel> value = pair;
            // Pair hashes both components, and a null pair gives 0.
            return value != null ? value.hashCode() : 0;
        }

        @Override
        public String toString() {
            return "DeletePostImage(pair=" + pair + ")";
        }
    }
}

/*
 * Represents the outcomes of post operations as a closed set. Idle and Reset are singletons,
 * TradeList wraps a TradeListModel, and DeletePost wraps an Integer and ForumAdModel pair. The
 * private base constructor fixes the subclasses to those nested here. Both payload cases compare,
 * hash and print by their single field, with null payloads equal to each other and hashing to 0.
 */
package com.cyrebex.main.forum.event;

import com.cyrebex.data.model.response.ForumAdModel;
import com.cyrebex.data.model.response.TradeListModel;

import kotlin.jvm.internal.Intrinsics;
import kotlin.Pair;

public abstract class PostResult {
    /**
     * No code outside this class can add further subclasses, because only nested classes can reach
     * this private constructor.
     */
    private PostResult() {}

    public static final class Idle extends PostResult {
        /**
         * This is the only instance, and because equals is not overridden it is compared by
         * identity.
         */
        public static final PostResult.Idle INSTANCE = new PostResult.Idle();

        private Idle() {
            super();
        }
    }

    public static final class Reset extends PostResult {
        public static final PostResult.Reset INSTANCE = new PostResult.Reset();

        private Reset() {
            super();
        }
    }

    public static final class TradeList extends PostResult {
        private final TradeListModel tradeResModel;

        public TradeList(TradeListModel tradeResModel) {
            super();
            this.tradeResModel = tradeResModel;
        }

        @Override
        public boolean equals(Object o) {
            if (this != o) {
                if (o instanceof PostResult.TradeList) {
                    PostResult.TradeList other = (PostResult.TradeList) o;
                    // Another TradeList matches when its model is equal by Intrinsics.areEqual,
                    // including when both models are null.
                    if (Intrinsics.areEqual(tradeResModel, other.tradeResModel)) {
                        return true;
                    }
                }
                return false;
            }
            return true;
        }

        @Override
        public int hashCode() {
            TradeListModel model = tradeResModel;
            return model != null ? model.hashCode() : 0;
        }

        @Override
        public String toString() {
            return "TradeList(tradeResModel=" + tradeResModel + ")";
        }
    }

    public static final class DeletePost extends PostResult {
        /**
         * Both the Integer and the ForumAdModel count in equality and hashing, because kotlin.Pair
         * is a data class.
         */
        private final Pair<Integer, ForumAdModel> pair;

        public DeletePost(Pair<Integer, ForumAdModel> pair) {
            super();
            this.pair = pair;
        }

        public final Pair<Integer, ForumAdModel> getPair() {
            return pair;
        }

        @Override
        public boolean equals(Object o) {
            if (this != o) {
                if (o instanceof PostResult.DeletePost) {
                    PostResult.DeletePost other = (PostResult.DeletePost) o;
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
            // Combines the hashes of both components, and a null pair yields 0.
            return value != null ? value.hashCode() : 0;
        }

        @Override
        public String toString() {
            return "DeletePost(pair=" + pair + ")";
        }
    }
}

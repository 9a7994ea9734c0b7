package com.cyrebex.main.home.view;

import com.cyrebex.main.home.model.QuickReviewViewModel;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.FunctionReference;
import kotlin.jvm.internal.Reflection;
import kotlin.reflect.KDeclarationContainer;

/**
 * Function reference to QuickReviewViewModel.loadMore on the given view model. getName and
 * getSignature must name that same method.
 */
final class  CompanyLoadMore extends FunctionReference implements Function0 {

        @Override
        public Object invoke() {
            // The result of invoke is always Unit.
            loadMore();
            return Unit.INSTANCE;
        }

        public final void loadMore() {
            ((QuickReviewViewModel)this.receiver).loadMore();
        }

        @Override
        public final String getName() {
            return "loadMore";
        }

        @Override
        public final KDeclarationContainer getOwner() {
            return Reflection.getOrCreateKotlinClass(QuickReviewViewModel.class);
        }

        @Override
        public final String getSignature() {
            return "loadMore()V";
        }

        /**
         * Arity 0; viewModel becomes the receiver that loadMore casts back to QuickReviewViewModel.
         */
        CompanyLoadMore(QuickReviewViewModel viewModel) {
            super(0, viewModel);
        }
    }

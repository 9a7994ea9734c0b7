/*
 * Lazy initializer that QuickReviewActivity uses to resolve its QuickReviewViewModel through Koin.
 * The owner, qualifier and parameters are fixed at construction. They are passed to getViewModel
 * only when invoke runs, on the first read of the Lazy.
 */
package com.cyrebex.main.home.view;

import androidx.lifecycle.ViewModel;
import androidx.lifecycle.ViewModelStoreOwner;

import com.cyrebex.main.home.model.QuickReviewViewModel;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Reflection;

import org.koin.androidx.viewmodel.ext.android.ViewModelStoreOwnerExtKt;
import org.koin.core.qualifier.Qualifier;

public final class  QuickReviewVmFactory extends Lambda implements Function0 {

        @Override
        public final ViewModel invoke() {
            // Resolves QuickReviewViewModel for owner through Koin's getViewModel, passing qualifier and
            // parameters unchanged.
            return ViewModelStoreOwnerExtKt.getViewModel(this.owner, this.qualifier, null, Reflection.getOrCreateKotlinClass(QuickReviewViewModel.class), this.parameters);
        }

        /**
         * Arity is 0. QuickReviewActivity passes itself as owner and null for both qualifier and
         * parameters.
         */
        public QuickReviewVmFactory(ViewModelStoreOwner owner, Qualifier qualifier, Function0 parameters) {
            super(0);
            this.owner = owner;
            this.qualifier = qualifier;
            this.parameters = parameters;
        }
        final ViewModelStoreOwner owner;
        final Qualifier qualifier;
        final Function0 parameters;
    }

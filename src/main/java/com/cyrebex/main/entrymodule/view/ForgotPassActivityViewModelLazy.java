/*
 * Factory handed to a Kotlin Lazy. When invoked, it asks Koin for the LoginActVM held in the
 * owner's ViewModelStore, so repeated calls for the same owner return the stored instance instead
 * of creating a new one. The qualifier and parameter supplier go to Koin unchanged and may be
 * null, as ForgotPassActivity passes them.
 */
package com.cyrebex.main.entrymodule.view;

import androidx.lifecycle.ViewModel;
import androidx.lifecycle.ViewModelStoreOwner;

import com.cyrebex.main.entrymodule.model.LoginActVM;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Reflection;

import org.koin.androidx.viewmodel.ext.android.ViewModelStoreOwnerExtKt;
import org.koin.core.qualifier.Qualifier;

public final class ForgotPassActivityViewModelLazy extends Lambda implements Function0 {

    final ViewModelStoreOwner owner;
    final Qualifier qualifier;
    final Function0 parameters;

    public ForgotPassActivityViewModelLazy(ViewModelStoreOwner owner, Qualifier qualifier, Function0 parameters) {
        // Arity 0, matching Function0.
        super(0);
        this.owner = owner;
        this.qualifier = qualifier;
        this.parameters = parameters;
    }

    @Override
    public final ViewModel invoke() {
        return ViewModelStoreOwnerExtKt.getViewModel(this.owner, this.qualifier, null, Reflection.getOrCreateKotlinClass(LoginActVM.class), this.parameters);
    }
}

/*
 * A zero-argument Kotlin function that resolves a LoginActVM through Koin, scoped to the given
 * ViewModelStoreOwner. The instance is therefore stored in, and reused from, that owner's
 * ViewModelStore.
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

public final class ViewModelInitializer extends Lambda implements Function0 {
    final ViewModelStoreOwner owner;
    final Qualifier qualifier;
    final Function0 parameters;

    public ViewModelInitializer(ViewModelStoreOwner owner, Qualifier qualifier, Function0 parameters) {
        super(0);
        this.owner = owner;
        this.qualifier = qualifier;
        this.parameters = parameters;
    }

    @Override
    public final ViewModel invoke() {
        // The owner, qualifier and parameters are forwarded unchanged, so a null qualifier or
        // parameters reach Koin as null.
        return ViewModelStoreOwnerExtKt.getViewModel(owner, qualifier, null, Reflection.getOrCreateKotlinClass(LoginActVM.class), parameters);
    }
}

/*
 * Supplies the lazy initializer that NotificationActivity uses to obtain its NotificationVM
 * through Koin. The owner, qualifier and parameters given at construction are stored here. They
 * are passed to getViewModel only when invoke runs, which happens on the first read of the Lazy.
 */
package com.cyrebex.main.home.view;

import androidx.lifecycle.ViewModel;
import androidx.lifecycle.ViewModelStoreOwner;

import com.cyrebex.main.home.model.NotificationVM;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Reflection;

import org.koin.androidx.viewmodel.ext.android.ViewModelStoreOwnerExtKt;
import org.koin.core.qualifier.Qualifier;

/*
 * Lazily resolves the NotificationVM for the owning activity.
 *
 */
public final class NotificationVmFactory extends Lambda implements Function0 {

    @Override
    public final ViewModel invoke() {
        // Resolves NotificationVM for owner through Koin's getViewModel, forwarding qualifier and
        // parameters unchanged.
        return ViewModelStoreOwnerExtKt.getViewModel(this.owner, this.qualifier, null, Reflection.getOrCreateKotlinClass(NotificationVM.class), this.parameters);
    }

    /**
     * Arity is 0. NotificationActivity passes itself as owner and null for both qualifier and
     * parameters.
     */
    public NotificationVmFactory(ViewModelStoreOwner owner, Qualifier qualifier, Function0 parameters) {
        super(0);
        this.owner = owner;
        this.qualifier = qualifier;
        this.parameters = parameters;
    }

    final ViewModelStoreOwner owner;
    final Qualifier qualifier;
    final Function0 parameters;
}

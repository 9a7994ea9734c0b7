package com.cyrebex.main.home.view;

import androidx.lifecycle.ViewModel;
import androidx.lifecycle.ViewModelStoreOwner;

import com.cyrebex.main.home.model.NotificationVM;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Reflection;

/*
 * Lazily resolves the NotificationVM for the owning activity.
 *
 */
public final class NotificationVmFactory extends Lambda implements Function0 {

    @Override
    public final ViewModel invoke() {
        // Resolves NotificationVM for owner through n.a.b.a.e.a.a.b, forwarding qualifier and
        // parameters unchanged.
        return n.a.b.a.e.a.a.b(this.owner, Reflection.getOrCreateKotlinClass(NotificationVM.class), this.qualifier, this.parameters);
    }

    /**
     * Arity 0: the factory takes no arguments when invoked.
     */
    public NotificationVmFactory(ViewModelStoreOwner owner, n.a.c.k.a qualifier, Function0 parameters) {
        super(0);
        this.owner = owner;
        this.qualifier = qualifier;
        this.parameters = parameters;
    }

    final ViewModelStoreOwner owner;
    final n.a.c.k.a qualifier;
    final Function0 parameters;
}

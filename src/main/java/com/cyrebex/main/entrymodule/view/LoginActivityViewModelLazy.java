package com.cyrebex.main.entrymodule.view;

import androidx.lifecycle.f0;
import androidx.lifecycle.j0;

import com.cyrebex.main.entrymodule.model.LoginActVM;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Reflection;

/**
 * Run once by LoginActivity's Lazy to obtain its view model. qualifier and parameters are passed
 * through unchanged, both null from the activity.
 */
public final class LoginActivityViewModelLazy extends Lambda implements Function0 {

    final j0 owner;
    final n.a.c.k.a qualifier;
    final Function0 parameters;

    public LoginActivityViewModelLazy(j0 owner, n.a.c.k.a qualifier, Function0 parameters) {
        super(0);
        this.owner = owner;
        this.qualifier = qualifier;
        this.parameters = parameters;
    }

    @Override
    public final f0 invoke() {
        // getViewModel casts the result to LoginActVM, so this class must stay LoginActVM.
        return n.a.b.a.e.a.a.b(this.owner, Reflection.getOrCreateKotlinClass(LoginActVM.class), this.qualifier, this.parameters);
    }
}

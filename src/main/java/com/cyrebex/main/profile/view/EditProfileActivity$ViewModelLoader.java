/*
 * Supplies MyAccountViewModel on demand as a zero-argument function. When invoked, it asks Koin
 * for that view model in the given owner's ViewModelStore, passing the stored qualifier and
 * parameters supplier, either of which may be null.
 */
package com.cyrebex.main.profile.view;

import androidx.lifecycle.ViewModel;
import androidx.lifecycle.ViewModelStoreOwner;

import com.cyrebex.main.profile.model.MyAccountViewModel;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Reflection;

import org.koin.androidx.viewmodel.ext.android.ViewModelStoreOwnerExtKt;
import org.koin.core.qualifier.Qualifier;

public final class EditProfileActivity$ViewModelLoader extends Lambda implements Function0 {
    final ViewModelStoreOwner owner;
    final Qualifier qualifier;
    final Function0 parameters;

    public EditProfileActivity$ViewModelLoader(ViewModelStoreOwner owner, Qualifier qualifier, Function0 parameters) {
        // An arity of 0 marks this Lambda as a Function0 taking no arguments.
        super(0);
        this.owner = owner;
        this.qualifier = qualifier;
        this.parameters = parameters;
    }

    @Override
    public final ViewModel invoke() {
        // Each call goes to Koin for the view model, and the activity wraps this loader in a Lazy
        // so it runs once per activity.
        return ViewModelStoreOwnerExtKt.getViewModel(this.owner, this.qualifier, null, Reflection.getOrCreateKotlinClass(MyAccountViewModel.class), this.parameters);
    }
}

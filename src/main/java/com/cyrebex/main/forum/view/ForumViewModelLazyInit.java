package com.cyrebex.main.forum.view;

import androidx.lifecycle.ViewModel;
import androidx.lifecycle.ViewModelStoreOwner;

import com.cyrebex.main.forum.model.ForumListViewModel;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Reflection;

import org.koin.androidx.viewmodel.ext.android.ViewModelStoreOwnerExtKt;
import org.koin.core.qualifier.Qualifier;

/**
 * Lazily resolves the {@link ForumListViewModel} for the given owner.
 */
public final class ForumViewModelLazyInit extends Lambda implements Function0 {
	final ViewModelStoreOwner owner;
	final Qualifier qualifier;
	final Function0 parameters;

	public ForumViewModelLazyInit(ViewModelStoreOwner owner, Qualifier qualifier, Function0 parameters) {
		super(0);
		this.owner = owner;
		this.qualifier = qualifier;
		this.parameters = parameters;
	}

	/**
	 * Runs once, from ForumFragment's Lazy, where qualifier and parameters are null. The caller
	 * casts the result to ForumListViewModel.
	 */
	@Override
	public final ViewModel invoke() {
		return ViewModelStoreOwnerExtKt.getViewModel(owner, qualifier, null, Reflection.getOrCreateKotlinClass(ForumListViewModel.class), parameters);
	}
}

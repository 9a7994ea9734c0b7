package com.cyrebex.main.forum.view;

import androidx.lifecycle.ViewModel;
import androidx.lifecycle.ViewModelStoreOwner;

import com.cyrebex.main.forum.model.ForumFragVM;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Reflection;

/**
 * Lazily resolves the {@link ForumFragVM} for the given owner.
 */
public final class ForumViewModelLazyInit extends Lambda implements Function0 {
	final ViewModelStoreOwner owner;
	final n.a.c.k.a qualifier;
	final Function0 parameters;

	public ForumViewModelLazyInit(ViewModelStoreOwner owner, n.a.c.k.a qualifier, Function0 parameters) {
		super(0);
		this.owner = owner;
		this.qualifier = qualifier;
		this.parameters = parameters;
	}

	/**
	 * Runs once, from ForumFragment's Lazy, where qualifier and parameters are null. The caller
	 * casts the result to ForumFragVM.
	 */
	@Override
	public final ViewModel invoke() {
		return n.a.b.a.e.a.a.b(owner, Reflection.getOrCreateKotlinClass(ForumFragVM.class), qualifier, parameters);
	}
}

/*
 * Abstract data-binding base whose constructor hands the binding component, root view and
 * observed-field count to ViewDataBinding, then stores the given RecyclerView as a public final
 * field for subclasses and callers.
 */
package com.cyrebex.binding;

import android.view.View;

import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

/**
 * Base for layouts whose only exposed view is one RecyclerView.
 */
public abstract class DialogBottomSheetBinding extends ViewDataBinding {

	public final RecyclerView recyclerView;

	protected DialogBottomSheetBinding(
			Object bindingComponent, View root, int localFieldCount,
			RecyclerView recyclerView) {
		super(bindingComponent, root, localFieldCount);
		this.recyclerView = recyclerView;
	}

}

package com.cyrebex.binding;

import android.view.View;

import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

/**
 * Base for layouts whose only exposed view is one RecyclerView.
 */
public abstract class ListBinding2 extends ViewDataBinding {

	public final RecyclerView recyclerView;

	protected ListBinding2(
			Object bindingComponent, View root, int localFieldCount,
			RecyclerView recyclerView) {
		super(bindingComponent, root, localFieldCount);
		this.recyclerView = recyclerView;
	}

}

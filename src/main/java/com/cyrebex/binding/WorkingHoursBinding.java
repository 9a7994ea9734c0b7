/*
 * Base binding for one working-hours row. It keeps the row layout and two text views, and holds a
 * day's hours value, typed as the Monday entry, for a subclass to bind into them. No setter is
 * declared here.
 */
package com.cyrebex.binding;

import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import com.cyrebex.data.model.response.CompanyDetailModel;
import com.google.android.material.textview.MaterialTextView;

public abstract class WorkingHoursBinding extends ViewDataBinding {

	public final ConstraintLayout rootLayout;
	public final MaterialTextView nameText;
	public final MaterialTextView valueText;

	protected CompanyDetailModel.Data.WorkingHours.Monday mHours;

	protected WorkingHoursBinding(
			Object bindingComponent, View root, int localFieldCount,
			ConstraintLayout rootLayout,
			MaterialTextView nameText,
			MaterialTextView valueText) {
		super(bindingComponent, root, localFieldCount);
		this.rootLayout = rootLayout;
		this.nameText = nameText;
		this.valueText = valueText;
	}
}

/*
 * Base class for an event list item binding. It keeps the action button, image and title views,
 * and holds the event data and click listener that a subclass binds into them. Only three of the
 * six constructor views are stored; the card and the animated image are dropped after the super
 * call.
 */
package com.cyrebex.binding;

import android.view.View;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.databinding.ViewDataBinding;

import com.cyrebex.data.model.response.EventListModel;
import com.google.android.material.button.MaterialButton;
import com.google.android.material.card.MaterialCardView;
import com.google.android.material.textview.MaterialTextView;

public abstract class EventItemBinding extends ViewDataBinding {

	public final MaterialButton actionButton;
	public final AppCompatImageView imageView;
	public final MaterialTextView titleText;

	protected EventListModel.Data mEvent;

	protected View.OnClickListener mClickListener;

	protected EventItemBinding(
			Object bindingComponent, View root, int localFieldCount,
			MaterialButton actionButton,
			MaterialCardView card,
			AppCompatImageView imageView,
			AppCompatImageView animatedImageView,
			MaterialTextView titleText) {
		super(bindingComponent, root, localFieldCount);
		this.actionButton = actionButton;
		this.imageView = imageView;
		this.titleText = titleText;
	}
}

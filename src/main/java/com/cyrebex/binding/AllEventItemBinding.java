/*
 * Abstract data binding for an event list item. It exposes the card button, image, title and date
 * views, and keeps a click listener and event data as variables for an implementing class to bind.
 */
package com.cyrebex.binding;

import android.view.View;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.databinding.ViewDataBinding;

import com.cyrebex.data.model.response.EventListModel;
import com.google.android.material.button.MaterialButton;
import com.google.android.material.card.MaterialCardView;
import com.google.android.material.textview.MaterialTextView;

public abstract class AllEventItemBinding extends ViewDataBinding {
    // variables
    protected View.OnClickListener clickListener;
    /**
     * Protected so an implementing class can read it during binding; it stays null until assigned.
     */
    protected EventListModel.Data eventData;

    public final MaterialButton card;
    public final AppCompatImageView image;
    public final MaterialTextView tvTitle;
    public final MaterialTextView tvDate;
    protected AllEventItemBinding(Object _bindingComponent, View _root, int _localFieldCount
         , MaterialButton card
         , MaterialCardView cvItem
         , AppCompatImageView image
         , MaterialTextView tvTitle
         , MaterialTextView tvDate
         ) {
        // The base class records the binding component, root view and observed field count before
        // the view references are assigned.
        super(_bindingComponent, _root, _localFieldCount);
        this.card = card;
        this.image = image;
        this.tvTitle = tvTitle;
        this.tvDate = tvDate;
    }
}

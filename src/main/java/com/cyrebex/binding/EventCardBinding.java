/*
 * Abstract data binding for an event card. It exposes the card button and image view, both
 * assigned once at construction, and holds a click listener and event data as variables for the
 * implementing class to bind.
 */
package com.cyrebex.binding;

import android.view.View;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.databinding.ViewDataBinding;

import com.cyrebex.data.model.response.EventListModel;
import com.google.android.material.button.MaterialButton;
import com.google.android.material.card.MaterialCardView;

public abstract class EventCardBinding extends ViewDataBinding {
    // variables
    protected View.OnClickListener clickListener;
    /**
     * Protected so the implementation can read it while binding; it stays null until set.
     */
    protected EventListModel.Data eventData;

    public final MaterialButton card;
    public final AppCompatImageView image;
    protected EventCardBinding(Object _bindingComponent, View _root, int _localFieldCount
         , MaterialButton card
         , MaterialCardView cvItem
         , AppCompatImageView image
         ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.card = card;
        this.image = image;
    }
}

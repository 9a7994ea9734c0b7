/*
 * Declares the binding base for one event row. It holds an event entry and a click listener as
 * bindable variables and exposes two buttons, two images and two texts as public fields. The class
 * only stores view references, and a concrete subclass does the binding.
 */
package com.cyrebex.binding;

import android.view.View;

import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.databinding.ViewDataBinding;

import com.cyrebex.data.model.response.EventListModel;
import com.google.android.material.button.MaterialButton;
import com.google.android.material.card.MaterialCardView;
import com.google.android.material.textview.MaterialTextView;

public abstract class MyEventItemBinding extends ViewDataBinding {

    // holds the instance of the model
    @Nullable
    protected EventListModel.Data mEvent;
    @Nullable
    protected View.OnClickListener mClickListener;

    // projections of the view
    public final MaterialButton shareButton;
    public final MaterialButton saveButton;
    public final AppCompatImageView eventImage, iconImage;
    public final MaterialTextView titleText, dateText;

    /**
     * Parameter names differ from the fields: actionButton is stored as shareButton and nameText
     * as titleText, so callers must use the field names. Both texts share a type, so swapping
     * nameText and dateText would still compile.
     */
    protected MyEventItemBinding(Object bindingComponent, View root, int localFieldCount,
                                MaterialButton actionButton, MaterialButton saveButton, MaterialCardView cardView,
                                AppCompatImageView eventImage, AppCompatImageView iconImage,
                                MaterialTextView nameText, MaterialTextView dateText) {
        super(bindingComponent, root, localFieldCount);
        this.shareButton = actionButton;
        this.saveButton = saveButton;
        this.eventImage = eventImage;
        this.iconImage = iconImage;
        this.titleText = nameText;
        this.dateText = dateText;
    }

}

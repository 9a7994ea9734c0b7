/*
 * Abstract binding base for a featured item card showing an image, rating and name. It exposes
 * those three views and keeps a nullable featured model and click listener for subclasses to bind.
 */
package com.cyrebex.binding;

import android.view.View;

import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

public abstract class FeaturedItemBinding extends ViewDataBinding {

    protected FeaturedItemBinding(Object bindingComponent, View root, int localFieldCount
            , com.google.android.material.card.MaterialCardView card
            , androidx.appcompat.widget.AppCompatImageView image
            , androidx.appcompat.widget.AppCompatRatingBar ratingBar
            , com.google.android.material.textview.MaterialTextView nameText

    ) {
        // The card view is passed in but not stored; only image, ratingBar and nameText are
        // exposed.
        super(bindingComponent, root, localFieldCount);
        this.image = image;
        this.ratingBar = ratingBar;
        this.nameText = nameText;
    }

    public final androidx.appcompat.widget.AppCompatImageView image;
    public final androidx.appcompat.widget.AppCompatRatingBar ratingBar;
    public final com.google.android.material.textview.MaterialTextView nameText;
    /**
     * Null until assigned, so any binding of the image, rating or name must allow for no featured
     * data.
     */
    @Nullable
    protected com.cyrebex.data.model.response.FeaturedComModel.Data.Featured featured;

    /**
     * Nullable click listener for a subclass to attach to the item.
     */
    @Nullable
    protected android.view.View.OnClickListener Listener;
}

/*
 * Abstract binding for one image list item: it exposes an icon and an image view and holds a click
 * listener and an image URL string for a subclass to bind. The card view is accepted but not
 * stored.
 */
package com.cyrebex.binding;

import android.view.View;
import android.widget.ImageView;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.card.MaterialCardView;

public abstract class ImageItemBinding extends ViewDataBinding {

    public final AppCompatImageView icon;
    public final ImageView image;
    protected View.OnClickListener clickListener;
    protected String imageUrl;

    protected ImageItemBinding(Object _bindingComponent, View _root, int _localFieldCount, MaterialCardView card, AppCompatImageView icon2, ImageView image2) {
        super(_bindingComponent, _root, _localFieldCount);
        this.icon = icon2;
        this.image = image2;
    }
}

/*
 * Abstract binding for a featured-discount home item: a card with an image, a title and two
 * buttons. The item data and click listener are protected fields for a subclass to bind. Callers
 * reach the views through the public final fields set once in the constructor.
 */
package com.cyrebex.binding;

import android.view.View;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.databinding.ViewDataBinding;

import com.cyrebex.data.model.response.HomeResModel;
import com.google.android.material.button.MaterialButton;
import com.google.android.material.card.MaterialCardView;
import com.google.android.material.textview.MaterialTextView;

public abstract class FeaturedDiscountHomeItemBinding extends ViewDataBinding {

    /**
     * Item model whose values a subclass shows in the views below. It is null until set.
     */
    protected HomeResModel.Data.FeaturedDiscount data;

    /**
     * Listener a subclass attaches to the clickable views.
     */
    protected View.OnClickListener clickListener;
    public final MaterialButton primaryButton;
    public final MaterialCardView cardView;
    public final AppCompatImageView discountImage;
    public final MaterialButton secondaryButton;
    public final MaterialTextView titleText;

    protected FeaturedDiscountHomeItemBinding(Object component, View root, int localFieldCount

            , MaterialButton btnContactSupplier
            , MaterialCardView cardItem
            , AppCompatImageView image
            , MaterialButton btnViewDetails
            , MaterialTextView title
    ) {
        // Each view argument is stored under a public field so holders need no findViewById calls:
        // btnContactSupplier becomes primaryButton and btnViewDetails becomes secondaryButton.
        super(component, root, localFieldCount);
        this.primaryButton = btnContactSupplier;
        this.cardView = cardItem;
        this.discountImage = image;
        this.secondaryButton = btnViewDetails;
        this.titleText = title;
    }
}

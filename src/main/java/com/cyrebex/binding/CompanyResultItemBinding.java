/*
 * Abstract binding base for one company result row, with a logo, rating bar and title, description
 * and location texts. Those five views are exposed as final fields. A nullable company model and
 * click listener are kept for subclasses to bind into them.
 */
package com.cyrebex.binding;

import android.view.View;

import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

public abstract class CompanyResultItemBinding extends ViewDataBinding {

    protected CompanyResultItemBinding(Object bindingComponent, View root, int localFieldCount
            , com.google.android.material.card.MaterialCardView card
            , android.widget.ImageView logo
            , androidx.appcompat.widget.AppCompatRatingBar ratingBar
            , com.google.android.material.textview.MaterialTextView titleText
            , com.google.android.material.textview.MaterialTextView descriptionText
            , com.google.android.material.textview.MaterialTextView locationText
            , android.view.View viewMarker

    ) {
        // The card and viewMarker arguments are passed in but not kept, so only the five assigned
        // views below can be reached from outside.
        super(bindingComponent, root, localFieldCount);
        this.logo = logo;
        this.ratingBar = ratingBar;
        this.titleText = titleText;
        this.descriptionText = descriptionText;
        this.locationText = locationText;
    }

    public final android.widget.ImageView logo;
    public final androidx.appcompat.widget.AppCompatRatingBar ratingBar;
    public final com.google.android.material.textview.MaterialTextView titleText;
    public final com.google.android.material.textview.MaterialTextView descriptionText;
    public final com.google.android.material.textview.MaterialTextView locationText;
    /**
     * Row data drawn from the company list response; null until set, so bound views must cope with
     * no company.
     */
    @Nullable
    protected com.cyrebex.data.model.response.CompanyListModel.Data.Company company;

    /**
     * Nullable click handler kept alongside the company so a subclass can attach it to the row.
     */
    @Nullable
    protected android.view.View.OnClickListener Listener;
}

/*
 * Abstract data-binding base for a favourite-company row. It exposes the logo image, rating bar
 * and three text views as public fields, and holds the bound company record and click listener for
 * a concrete subclass to push into those views.
 */
package com.cyrebex.binding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatRatingBar;
import androidx.databinding.ViewDataBinding;

import com.cyrebex.data.model.response.FavouriteCompanyModel;
import com.google.android.material.card.MaterialCardView;
import com.google.android.material.textview.MaterialTextView;

public abstract class FavouriteCompanyBinding extends ViewDataBinding {
    @NonNull
    public final AppCompatImageView logoImage;
    @NonNull
    public final AppCompatRatingBar ratingBar;
    @NonNull
    public final MaterialTextView nameText;
    @NonNull
    public final MaterialTextView categoryText;
    @NonNull
    public final MaterialTextView countText;
    /**
     * This row's company record, or null before a subclass setter assigns it.
     */
    @Nullable
    protected FavouriteCompanyModel.Data company;
    @Nullable
    protected View.OnClickListener clickListener;

    /**
     * Constructor arguments map to fields by position under new names: ivFCompany to logoImage,
     * ratingReview to ratingBar, tvCompanyName to nameText, tvCompanyType to categoryText and
     * tvNumber to countText. The card view is accepted but not stored.
     */
    protected FavouriteCompanyBinding(Object bindingComponent, View root, int localFieldCount
        , MaterialCardView materialCardView
        , AppCompatImageView ivFCompany
        , AppCompatRatingBar ratingReview
        , MaterialTextView tvCompanyName
        , MaterialTextView tvCompanyType
        , MaterialTextView tvNumber
    
    ) {super(bindingComponent, root, localFieldCount);
        this.logoImage = ivFCompany;
        this.ratingBar = ratingReview;
        this.nameText = tvCompanyName;
        this.categoryText = tvCompanyType;
        this.countText = tvNumber;
    }

}

/*
 * Declares the binding base for one company review row. It holds the review, its list position, a
 * lifecycle owner and a click listener as bindable variables. It also exposes the avatar, rating
 * bar, three texts and an inner RecyclerView as public fields. The constructor maps the layout's
 * views onto those fields, and a concrete subclass does the binding work.
 */
package com.cyrebex.binding;

import android.view.View;

import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatRatingBar;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;
import androidx.recyclerview.widget.RecyclerView;

import com.cyrebex.data.model.response.CompanyDetailModel;
import com.cyrebex.helper.custom.CircularImageView;
import com.google.android.material.textview.MaterialTextView;

public abstract class CompanyReviewItemBinding extends ViewDataBinding {

    // holds the instance of the model
    @Nullable
    protected CompanyDetailModel.Data.CompanyReview mReview;
    @Nullable
    protected LifecycleOwner mLifecycleOwner;
    /**
     * Boxed Integer, so an unset position stays null rather than reading as row 0.
     */
    @Nullable
    protected Integer mPosition;
    @Nullable
    protected View.OnClickListener mClickListener;

    // projections of the view
    public final CircularImageView avatarImage;
    public final ConstraintLayout rootLayout;
    public final AppCompatRatingBar ratingBar;
    public final MaterialTextView titleText, descriptionText, dateText;
    public final RecyclerView recyclerView;

    /**
     * Parameter names follow the layout and differ from the fields: nameText is stored as
     * titleText, messageText as descriptionText and zoomRecyclerView as recyclerView. Callers must
     * use the field names.
     */
    protected CompanyReviewItemBinding(Object bindingComponent, View root, int localFieldCount,
                                       CircularImageView avatarImage, AppCompatRatingBar appCompatRatingBar,
                                       ConstraintLayout rootLayout, RecyclerView zoomRecyclerView,
                                       MaterialTextView nameText, MaterialTextView dateText,
                                       MaterialTextView messageText) {
        super(bindingComponent, root, localFieldCount);
        this.avatarImage = avatarImage;
        this.ratingBar = appCompatRatingBar;
        this.rootLayout = rootLayout;
        this.recyclerView = zoomRecyclerView;
        this.titleText = nameText;
        this.dateText = dateText;
        this.descriptionText = messageText;
    }

}

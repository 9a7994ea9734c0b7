/*
 * Declares the data-binding base for a company detail screen. It keeps the company data, a
 * favourite flag, a click listener and three AdapterConfig states as bindable variables, and it
 * exposes the screen's views as public final fields so callers can reach them without lookups. The
 * constructor only stores the view references it is handed and hooks the included toolbar binding
 * to this one. A concrete subclass supplies the abstract setters and the binding logic. Callers
 * set values through those setters and read the current company back with getData.
 */
package com.cyrebex.binding;

import android.view.View;
import android.widget.ImageView;
import android.widget.ProgressBar;

import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.Guideline;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager2.widget.ViewPager2;

import com.cyrebex.data.model.response.CompanyDetailModel;
import com.cyrebex.main.adapter.AdapterConfig;
import com.google.android.material.button.MaterialButton;
import com.google.android.material.textview.MaterialTextView;

public abstract class CompanyDetailBinding extends ViewDataBinding {

    // holds the instance of the model
    @Nullable
    protected CompanyDetailModel.Data mData;

    /**
     * Three separate adapter states kept for the screen's lists. setPaging, setFooter and
     * setHeader each take one, and the subclass decides which field each of them fills.
     */
    @Nullable
    protected AdapterConfig mItemState;
    @Nullable
    protected AdapterConfig mSelectedState;
    @Nullable
    protected AdapterConfig mLoadingState;

    /**
     * Boxed and nullable, so three states are possible: unset, true and false.
     */
    @Nullable
    protected Boolean mFavorite;

    /**
     * Click listener held for the bound views; it starts null.
     */
    @Nullable
    protected View.OnClickListener mClickListener;

    // projections of the view
    public final MaterialButton actionButton;
    public final MaterialButton saveButton;
    public final ViewPager2 pager;
    public final ImageView imageView;
    public final AppCompatImageView avatarImage;
    public final MaterialTextView addressText, titleText, subtitleText, dateText, locationText, categoryText, descriptionText, hoursText, reviewCountText, ratingText, statusText;
    public final MaterialTextView websiteText, phoneText, emailText, distanceText;
    public final MaterialTextView reviewsText;
    public final RecyclerView recyclerPrimary;
    public final RecyclerView recyclerSecondary;
    public final RecyclerView recyclerTertiary;
    public final AppCompatImageView logoImage;
    public final AppCompatImageView bannerImage;
    public final ToolbarBackBinding toolbarBack;
    public final NestedScrollView scrollView;

    public final View dividerView;

    /**
     * Parameters arrive in layout order, which differs from the field order. Each assignment below
     * must pair a parameter with the field of the same role. Many of them share the
     * MaterialTextView type, so a swap would still compile but would bind the wrong view.
     */
    protected CompanyDetailBinding(Object bindingComponent, View root, int localFieldCount, MaterialButton actionButton,
                                   MaterialButton saveButton, Guideline startGuideline, Guideline endGuideline,
                                   ViewPager2 pager, ImageView imageView, AppCompatImageView avatarImage,
                                   AppCompatImageView logoImage, AppCompatImageView bannerImage, ProgressBar progress,
                                   RecyclerView recyclerPrimary, RecyclerView recyclerSecondary,
                                   RecyclerView recyclerTertiary, NestedScrollView scrollView,
                                   ToolbarBackBinding toolbarBack, MaterialTextView titleText,
                                   MaterialTextView subtitleText, MaterialTextView dateText,
                                   MaterialTextView locationText, MaterialTextView categoryText,
                                   MaterialTextView descriptionText, MaterialTextView addressText,
                                   MaterialTextView noData, MaterialTextView phoneText, MaterialTextView websiteText,
                                   MaterialTextView ratingLabel, MaterialTextView hoursText,
                                   MaterialTextView ratingText, MaterialTextView reviewCountText,
                                   MaterialTextView distanceText, MaterialTextView priceText,
                                   MaterialTextView fromOwner, MaterialTextView statusText,
                                   MaterialTextView reviewsLabel, MaterialTextView emailText,
                                   MaterialTextView reviewsText, View dividerView) {
        // localFieldCount sizes the set of observable fields the base class tracks for change
        // callbacks.
        super(bindingComponent, root, localFieldCount);
        this.actionButton = actionButton;
        this.saveButton = saveButton;
        this.pager = pager;
        this.imageView = imageView;
        this.avatarImage = avatarImage;
        this.logoImage = logoImage;
        this.bannerImage = bannerImage;
        this.recyclerPrimary = recyclerPrimary;
        this.recyclerSecondary = recyclerSecondary;
        this.recyclerTertiary = recyclerTertiary;
        this.scrollView = scrollView;

        this.toolbarBack = toolbarBack;
        // Registers the included toolbar binding as a child of this one, so it follows this
        // binding's lifecycle owner and rebind scheduling.
        setContainedBinding(this.toolbarBack);

        this.titleText = titleText;
        this.subtitleText = subtitleText;
        this.dateText = dateText;
        this.locationText = locationText;
        this.categoryText = categoryText;
        this.descriptionText = descriptionText;
        this.addressText = addressText;
        this.phoneText = phoneText;
        this.websiteText = websiteText;
        this.hoursText = hoursText;
        this.ratingText = ratingText;
        this.reviewCountText = reviewCountText;
        this.distanceText = distanceText;
        this.statusText = statusText;
        this.emailText = emailText;
        this.reviewsText = reviewsText;
        this.dividerView = dividerView;
    }

    /**
     * Returns mData as it stands, which is null while unset; the reference is handed back
     * directly.
     */
    public CompanyDetailModel.Data getData() {
        return this.mData;
    }

    /**
     * Annotated nullable, so implementations must accept null here and in the other setters below.
     */
    public abstract void setData(@Nullable CompanyDetailModel.Data data);

    public abstract void setFavorite(@Nullable Boolean favorite);

    public abstract void setPaging(@Nullable AdapterConfig state);

    public abstract void setFooter(@Nullable AdapterConfig state);

    public abstract void setHeader(@Nullable AdapterConfig state);
}

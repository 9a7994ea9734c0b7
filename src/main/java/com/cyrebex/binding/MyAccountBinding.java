/*
 * Holds the typed view references of the account profile layout and the two bindable variables
 * that a generated subclass applies to them. The constructor receives every view the layout
 * exposes, but stores only sixteen of them in public final fields and drops the rest. The subclass
 * setters write mUser and mClickListener, and getUser returns the stored user, which may be null.
 */
package com.cyrebex.binding;

import android.view.View;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.cyrebex.data.model.response.LoginResModel;
import com.cyrebex.helper.custom.CircularImageView;
import com.google.android.material.card.MaterialCardView;
import com.google.android.material.textview.MaterialTextView;

/**
 * Base for the profile screen. It holds the cards, images and detail texts, plus the user being
 * shown.
 */
public abstract class MyAccountBinding extends ViewDataBinding {

    /**
     * Receives the cardContainer argument, not cardBackground.
     */
    @NonNull
    public final MaterialCardView mCardView;
    @NonNull
    public final AppCompatImageView mIconImage;
    @NonNull
    public final CircularImageView mAvatarImage;
    @NonNull
    public final CircularImageView mBannerImage;
    @NonNull
    public final ConstraintLayout mContainer;
    /**
     * The subclass does not bind these texts as their names suggest. For example, mNameText shows
     * the address, mPhoneText the company and mJoinedText the phone number.
     */
    @NonNull
    public final MaterialTextView mNameText;
    @NonNull
    public final MaterialTextView mEmailText;
    @NonNull
    public final MaterialTextView mPhoneText;
    @NonNull
    public final MaterialTextView mAddressText;
    @NonNull
    public final MaterialTextView mCityText;
    @NonNull
    public final MaterialTextView mStateText;
    @NonNull
    public final MaterialTextView mZipText;
    @NonNull
    public final MaterialTextView mCountryText;
    @NonNull
    public final MaterialTextView mJoinedText;
    @NonNull
    public final MaterialTextView mStatusText;
    @NonNull
    public final MaterialTextView mLevelText;

    /**
     * Written by the subclass's setUser, which then calls notifyPropertyChanged(6) and requests a
     * rebind.
     */
    @Bindable
    protected LoginResModel.Data mUser;
    /**
     * No setter is declared here; the subclass adds setClickListener and applies this listener to
     * most of the views.
     */
    @Bindable
    protected View.OnClickListener mClickListener;

    /**
     * Two cards arrive, and only cardContainer is kept, as mCardView. cardBackground, the
     * guidelines, imagePlace, textBadge and badgeText are accepted but not kept.
     */
    protected MyAccountBinding(Object component, View view, int localFieldCount,
                              MaterialCardView cardBackground, MaterialCardView cardContainer,
                              Guideline guidelineStart, Guideline guidelineEnd,
                              AppCompatImageView iconImage, CircularImageView avatarImage,
                              CircularImageView bannerImage, ImageView imagePlace,
                              ConstraintLayout container, MaterialTextView nameText,
                              MaterialTextView textBadge, MaterialTextView emailText,
                              MaterialTextView phoneText, MaterialTextView addressText,
                              MaterialTextView cityText, MaterialTextView stateText,
                              MaterialTextView zipText, MaterialTextView countryText,
                              MaterialTextView badgeText, MaterialTextView joinedText,
                              MaterialTextView statusText, MaterialTextView levelText) {
        // localFieldCount is the number of observed fields the subclass tracks, and it is passed
        // straight to ViewDataBinding.
        super(component, view, localFieldCount);
        this.mCardView = cardContainer;
        this.mIconImage = iconImage;
        this.mAvatarImage = avatarImage;
        this.mBannerImage = bannerImage;
        this.mContainer = container;
        this.mNameText = nameText;
        this.mEmailText = emailText;
        this.mPhoneText = phoneText;
        this.mAddressText = addressText;
        this.mCityText = cityText;
        this.mStateText = stateText;
        this.mZipText = zipText;
        this.mCountryText = countryText;
        this.mJoinedText = joinedText;
        this.mStatusText = statusText;
        this.mLevelText = levelText;
    }

    /**
     * Implementations store the user, mark it dirty and request a rebind; null is accepted.
     */
    public abstract void setUser(@Nullable LoginResModel.Data User);

    @Nullable
    public LoginResModel.Data getUser() {
        // Returns the last value stored by setUser, which is null until a user has been set.
        return mUser;
    }
}

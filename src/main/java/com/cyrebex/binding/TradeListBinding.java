/*
 * Abstract data-binding base for a trade list item. It exposes seventeen public view fields, one
 * of them a nested OptionCardBinding, and holds a trade record, two Boolean flags, a click
 * listener and an ObservableBoolean for a concrete subclass. Four of these variables are assigned
 * through the abstract setters; highlighted has no setter of its own here.
 */
package com.cyrebex.binding;

import android.view.View;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.ObservableBoolean;
import androidx.viewpager2.widget.ViewPager2;

import com.cyrebex.data.model.response.TradeListModel;
import com.cyrebex.helper.custom.CircularImageView;
import com.google.android.material.button.MaterialButton;
import com.google.android.material.card.MaterialCardView;
import com.google.android.material.textview.MaterialTextView;

public abstract class TradeListBinding extends ViewDataBinding {
    @NonNull
    public final MaterialButton actionButton;
    @NonNull
    public final AppCompatImageView avatarImage;
    @NonNull
    public final AppCompatImageView brandImage;
    @NonNull
    public final AppCompatImageView flagImage;
    @NonNull
    public final ImageView logoImage;
    @NonNull
    public final CircularImageView profileImage;
    @NonNull
    public final AppCompatImageView badgeImage;
    /**
     * An included card binding, registered as a child in the constructor so it refreshes with this
     * item.
     */
    @NonNull
    public final OptionCardBinding cardLayout;
    @NonNull
    public final ConstraintLayout rootLayout;
    @NonNull
    public final ViewPager2 imagePager;
    @NonNull
    public final MaterialTextView titleText;
    @NonNull
    public final MaterialTextView subtitleText;
    @NonNull
    public final MaterialTextView priceText;
    @NonNull
    public final MaterialTextView dateText;
    @NonNull
    public final MaterialTextView statusText;
    @NonNull
    public final MaterialTextView codeText;
    @NonNull
    public final MaterialTextView footerText;
    /**
     * The trade record bound to this row, or null before setTrade runs.
     */
    @Nullable
    protected TradeListModel.Data trade;
    @Nullable
    protected Boolean highlighted;
    @Nullable
    protected Boolean favourite;
    @Nullable
    protected View.OnClickListener clickListener;
    @Nullable
    protected ObservableBoolean observable;

    /**
     * Arguments are matched by position and renamed. For example, btnMessage becomes actionButton,
     * ivUspImage becomes logoImage and tvQntValue becomes footerText. The card, both guidelines
     * and the plain view are accepted but not stored.
     */
    protected TradeListBinding(Object bindingComponent, View root, int localFieldCount
        , MaterialButton btnMessage
        , MaterialCardView card
        , Guideline glLineEndCompany
        , Guideline glLineStartCompany
        , AppCompatImageView ivCompanyLogoButton
        , AppCompatImageView ivProductImage
        , AppCompatImageView ivResultStatus
        , ImageView ivUspImage
        , CircularImageView sivCProfile
        , AppCompatImageView sivFavouriteTwDetail
        , OptionCardBinding tbLayout
        , ConstraintLayout tradeLayout
        , ViewPager2 vpTrade
        , MaterialTextView tvCompanyName
        , MaterialTextView tvCompanyType
        , MaterialTextView tvCurrency
        , MaterialTextView tvDate
        , MaterialTextView tvDecision
        , MaterialTextView tvOrderId
        , MaterialTextView tvQntValue
        , View view
        ) {
        super(bindingComponent, root, localFieldCount);
        this.actionButton = btnMessage;
        this.avatarImage = ivCompanyLogoButton;
        this.brandImage = ivProductImage;
        this.flagImage = ivResultStatus;
        this.logoImage = ivUspImage;
        this.profileImage = sivCProfile;
        this.badgeImage = sivFavouriteTwDetail;
        this.cardLayout = tbLayout;
        // Makes this binding the container of cardLayout, so the card's rebind requests go through
        // this binding.
        setContainedBinding(cardLayout);
        this.rootLayout = tradeLayout;
        this.imagePager = vpTrade;
        this.titleText = tvCompanyName;
        this.subtitleText = tvCompanyType;
        this.priceText = tvCurrency;
        this.dateText = tvDate;
        this.statusText = tvDecision;
        this.codeText = tvOrderId;
        this.footerText = tvQntValue;
    }

    public abstract void setClickListener(@Nullable View.OnClickListener clickListener);

    public abstract void setTrade(@Nullable TradeListModel.Data trade);

    /**
     * The parameter is named highlighted even though the setter's name refers to favourite.
     */
    public abstract void setFavourite(@Nullable Boolean highlighted);

    /**
     * Takes an ObservableBoolean rather than a plain Boolean, so an implementation can listen for
     * changes to it after it is set.
     */
    public abstract void setObservable(@Nullable ObservableBoolean observableField);

}

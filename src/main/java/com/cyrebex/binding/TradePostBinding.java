/*
 * Abstract binding for a trade post card: poster avatar, like and dislike icons and counts,
 * comment count, description, date, phone button and an included option card. A subclass binds the
 * trade data, option observable and click listener held in protected fields. The constructor
 * exposes the views as public final fields and links the included option card binding to this one.
 */
package com.cyrebex.binding;

import android.view.View;
import android.widget.ImageView;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.ObservableBoolean;
import androidx.databinding.ViewDataBinding;

import com.cyrebex.data.model.response.TradeListModel;
import com.cyrebex.helper.custom.CircularImageView;
import com.google.android.material.button.MaterialButton;
import com.google.android.material.card.MaterialCardView;
import com.google.android.material.textview.MaterialTextView;

public abstract class TradePostBinding extends ViewDataBinding {

    /**
     * Observable flag whose changes a subclass registers for so the option card can update without
     * a full rebind.
     */
    protected ObservableBoolean optionObservable;
    /**
     * Post model read on each bind. It is null until set.
     */
    protected TradeListModel.Data tradeData;
    protected View.OnClickListener clickListener;
    public final MaterialButton phoneButton;
    public final AppCompatImageView shareButton;
    public final AppCompatImageView likeIcon;
    public final ImageView dislikeIcon;
    public final CircularImageView avatarImage;
    public final AppCompatImageView profileImage;
    /**
     * Binding of the included option card layout, held so this binding can drive its variables and
     * rebinds.
     */
    public final OptionCardBinding postOptionLayout;
    public final ConstraintLayout optionContainer;
    public final MaterialTextView moreLabel;
    public final MaterialTextView emptyImageHint;
    public final MaterialTextView commentCountText;
    public final MaterialTextView descriptionText;
    public final MaterialTextView dislikeCountText;
    public final MaterialTextView likeCountText;
    public final MaterialTextView dateText;

    protected TradePostBinding(Object component, View root, int localFieldCount

            , MaterialButton btnPhone
            , MaterialCardView card
            , Guideline g1
            , Guideline guideline
            , AppCompatImageView id
            , AppCompatImageView ivEye
            , ImageView rlRoot
            , CircularImageView sdvImage
            , AppCompatImageView action
            , OptionCardBinding card1
            , ConstraintLayout cl1
            , MaterialTextView tvIndex
            , MaterialTextView tvLable
            , MaterialTextView tvLabel
            , MaterialTextView tvClick
            , MaterialTextView tvId
            , MaterialTextView tvSubcategory
            , MaterialTextView tvProduct
            , View view
    ) {
        super(component, root, localFieldCount);
        // Views are stored by parameter order, for example id becomes shareButton, ivEye likeIcon,
        // rlRoot dislikeIcon and action profileImage.
        this.phoneButton = btnPhone;
        this.shareButton = id;
        this.likeIcon = ivEye;
        this.dislikeIcon = rlRoot;
        this.avatarImage = sdvImage;
        this.profileImage = action;
        this.postOptionLayout = card1;
        // Marks the option card as contained in this binding, so the two bindings are rebound
        // together.
        setContainedBinding(card1);
        this.optionContainer = cl1;
        this.moreLabel = tvIndex;
        this.emptyImageHint = tvLable;
        this.commentCountText = tvLabel;
        this.descriptionText = tvClick;
        this.dislikeCountText = tvId;
        this.likeCountText = tvSubcategory;
        this.dateText = tvProduct;
    }
}

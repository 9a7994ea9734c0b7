/*
 * Abstract binding for a forum ad card. The constructor stores the action button, card, ad image,
 * content layout and two text views passed in, while the protected fields hold the click listener
 * and ad data the card binds.
 */
package com.cyrebex.binding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.cyrebex.data.model.response.ForumAdModel;

public abstract class ForumAdItemBinding extends ViewDataBinding {

    @Nullable
    protected android.view.View.OnClickListener clickListener;
    @Nullable
    protected ForumAdModel.Data adData;

    @NonNull
    public final com.google.android.material.button.MaterialButton actionButton;
    @NonNull
    public final com.google.android.material.card.MaterialCardView cardView;
    @NonNull
    public final android.widget.ImageView adImage;
    @NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout contentLayout;
    @NonNull
    public final com.google.android.material.textview.MaterialTextView titleText;
    @NonNull
    public final com.google.android.material.textview.MaterialTextView subtitleText;

    /**
     * localFieldCount is handed unchanged to ViewDataBinding, which sizes its observer slots from
     * it. Each view argument is stored as given, with no null check.
     */
    protected ForumAdItemBinding(Object bindingComponent, View root, int localFieldCount
            , com.google.android.material.button.MaterialButton actionButton
            , com.google.android.material.card.MaterialCardView cardView
            , android.widget.ImageView adImage
            , androidx.constraintlayout.widget.ConstraintLayout contentLayout
            , com.google.android.material.textview.MaterialTextView titleText
            , com.google.android.material.textview.MaterialTextView subtitleText
    ) {
        super(bindingComponent, root, localFieldCount);
        this.actionButton = actionButton;
        this.cardView = cardView;
        this.adImage = adImage;
        this.contentLayout = contentLayout;
        this.titleText = titleText;
        this.subtitleText = subtitleText;
    }
}

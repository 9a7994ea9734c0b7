/*
 * Abstract binding for a search result row that can carry either a forum post or a trade. The
 * protected fields hold those two variables, a highlight flag and a click listener, and the
 * constructor stores five of the views passed in.
 */
package com.cyrebex.binding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.cyrebex.data.model.response.PostListModel;
import com.cyrebex.data.model.response.TradeListModel;

public abstract class SearchResultItemBinding extends ViewDataBinding {

    // variables
    @Nullable
    protected Boolean isHighlighted;
    @Nullable
    protected PostListModel.Data.ForumPost post;
    @Nullable
    protected TradeListModel.Data trade;
    @Nullable
    protected android.view.View.OnClickListener clickListener;

    // views
    @NonNull
    public final com.google.android.material.card.MaterialCardView cardView;
    @NonNull
    public final com.cyrebex.helper.custom.CircularImageView avatar;
    @NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout contentLayout;
    @NonNull
    public final com.google.android.material.textview.MaterialTextView titleText;
    @NonNull
    public final com.google.android.material.textview.MaterialTextView subtitleText;

    /**
     * Two MaterialCardView arguments arrive, and only the second, cardView, is kept. The card
     * argument and both guidelines are dropped, so they are reachable only through the root view.
     * localFieldCount goes to ViewDataBinding unchanged.
     */
    protected SearchResultItemBinding(Object bindingComponent, View root, int localFieldCount
            , com.google.android.material.card.MaterialCardView card
            , com.google.android.material.card.MaterialCardView cardView
            , androidx.constraintlayout.widget.Guideline verticalOne
            , androidx.constraintlayout.widget.Guideline verticalTwo
            , com.cyrebex.helper.custom.CircularImageView avatar
            , androidx.constraintlayout.widget.ConstraintLayout contentLayout
            , com.google.android.material.textview.MaterialTextView titleText
            , com.google.android.material.textview.MaterialTextView subtitleText
    ) {
        super(bindingComponent, root, localFieldCount);
        this.cardView = cardView;
        this.avatar = avatar;
        this.contentLayout = contentLayout;
        this.titleText = titleText;
        this.subtitleText = subtitleText;
    }
}

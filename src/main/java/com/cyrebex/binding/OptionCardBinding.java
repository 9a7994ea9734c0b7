/*
 * Abstract data-binding base for an option card with three text views, plus a selected flag and a
 * click listener. Assignment of the flag and listener is left to the abstract setters that a
 * concrete subclass implements.
 */
package com.cyrebex.binding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.card.MaterialCardView;
import com.google.android.material.textview.MaterialTextView;

public abstract class OptionCardBinding extends ViewDataBinding {
    @NonNull
    public final MaterialTextView titleText;
    @NonNull
    public final MaterialTextView subtitleText;
    @NonNull
    public final MaterialTextView valueText;
    @Nullable
    protected Boolean selected;
    @Nullable
    protected View.OnClickListener clickListener;

    /**
     * The names cross over: tvMessage becomes titleText, tvSubTitle becomes subtitleText and
     * tvTitle becomes valueText. The card view argument is not stored.
     */
    protected OptionCardBinding(Object bindingComponent, View root, int localFieldCount
        , MaterialCardView materialCardView
        , MaterialTextView tvMessage
        , MaterialTextView tvSubTitle
        , MaterialTextView tvTitle
    
    ) {super(bindingComponent, root, localFieldCount);
        this.titleText = tvMessage;
        this.subtitleText = tvSubTitle;
        this.valueText = tvTitle;
    }

    public abstract void setClickListener(@Nullable View.OnClickListener clickListener);

    public abstract void setSelected(@Nullable Boolean selected);

}

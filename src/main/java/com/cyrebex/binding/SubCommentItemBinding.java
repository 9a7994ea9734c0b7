/*
 * Declares the binding base for a reply comment row. It holds a comment entry and a click listener
 * as bindable variables and exposes an avatar and two texts, with nameText stored as titleText; a
 * concrete subclass does the binding.
 */
package com.cyrebex.binding;

import android.view.View;

import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.cyrebex.data.model.response.CommentResModel;
import com.cyrebex.helper.custom.CircularImageView;
import com.google.android.material.textview.MaterialTextView;

public abstract class SubCommentItemBinding extends ViewDataBinding {

    // holds the instance of the model
    @Nullable
    protected CommentResModel.Data mComment;
    @Nullable
    protected View.OnClickListener mClickListener;

    // projections of the view
    public final CircularImageView avatarImage;
    public final MaterialTextView titleText, dateText;

    /**
     * Both texts are MaterialTextView, so the caller must pass the name text before the date text;
     * a swap would still compile but would bind the wrong views.
     */
    protected SubCommentItemBinding(Object bindingComponent, View root, int localFieldCount,
                                  CircularImageView avatarImage, MaterialTextView nameText,
                                  MaterialTextView dateText) {
        super(bindingComponent, root, localFieldCount);
        this.avatarImage = avatarImage;
        this.titleText = nameText;
        this.dateText = dateText;
    }
}

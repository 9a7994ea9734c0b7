/*
 * Declares the binding base for a profile header. It holds an adapter state, an ObservableBoolean,
 * a title and a click listener as bindable variables. It exposes an avatar, a follow button, a
 * recycler view and two included layouts: a forum post and a back toolbar. Both included bindings
 * are linked as children in the constructor, so they take part in this binding's rebinds, and a
 * concrete subclass implements the setters.
 */
package com.cyrebex.binding;

import android.view.View;
import android.widget.ProgressBar;

import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.cyrebex.helper.custom.CircularImageView;
import com.cyrebex.main.adapter.AdapterConfig;
import com.google.android.material.button.MaterialButton;

public abstract class ProfileHeaderBinding extends ViewDataBinding {

    // holds the instance of the model
    @Nullable
    protected AdapterConfig mState;
    @Nullable
    protected androidx.databinding.ObservableBoolean mImageUrl;
    @Nullable
    protected String mTitle;
    @Nullable
    protected View.OnClickListener mClickListener;

    // projections of the view
    public final CircularImageView avatarImage;
    public final ForumPostBinding includedBinding;
    public final RecyclerView recyclerView;
    public final MaterialButton followButton;
    public final ToolbarBackBinding toolbarBack;

    /**
     * The layout's actionButton is stored as followButton. Each setContainedBinding call follows
     * the assignment of its field, because it takes the stored child binding.
     */
    protected ProfileHeaderBinding(Object bindingComponent, View root, int localFieldCount,
                                   MaterialButton actionButton, Guideline startGuideline, Guideline endGuideline,
                                   CircularImageView avatarImage, ForumPostBinding includedBinding,
                                   ProgressBar progress, RecyclerView recyclerView, ToolbarBackBinding toolbarBack,
                                   View divider) {
        super(bindingComponent, root, localFieldCount);
        this.followButton = actionButton;
        this.avatarImage = avatarImage;
        this.includedBinding = includedBinding;
        setContainedBinding(this.includedBinding);
        this.recyclerView = recyclerView;
        this.toolbarBack = toolbarBack;
        setContainedBinding(this.toolbarBack);
    }

    /**
     * Takes an ObservableBoolean, so an implementation can watch the flag for later changes
     * instead of reading it once.
     */
    public abstract void setImageUrl(@Nullable androidx.databinding.ObservableBoolean observable);

    public abstract void setTitle(@Nullable String title);

    public abstract void setState(@Nullable AdapterConfig state);
}

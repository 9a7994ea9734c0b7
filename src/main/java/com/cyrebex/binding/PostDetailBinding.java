/*
 * Declares the binding base for a post detail screen. It holds a title, an ObservableBoolean, an
 * adapter state and a click listener as bindable variables. It exposes a share button, an avatar,
 * an included trade item binding and a recycler view. The constructor links the included trade
 * binding as a child so it rebinds with this one, and a concrete subclass implements the setters.
 */
package com.cyrebex.binding;

import android.view.View;

import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.cyrebex.helper.custom.CircularImageView;
import com.cyrebex.main.adapter.AdapterConfig;
import com.google.android.material.button.MaterialButton;

public abstract class PostDetailBinding extends ViewDataBinding {

    // holds the instance of the model
    @Nullable
    protected String mTitle;
    /**
     * Typed as ObservableBoolean, so a subclass can watch it and rebind when its value changes
     * without the setter being called again.
     */
    @Nullable
    protected androidx.databinding.ObservableBoolean mImageUrl;
    @Nullable
    protected AdapterConfig mState;
    @Nullable
    protected View.OnClickListener mClickListener;

    // projections of the view
    public final MaterialButton shareButton;
    public final CircularImageView avatarImage;
    public final TradeListBinding tradeItem;
    public final RecyclerView recyclerView;

    /**
     * actionButton is stored as shareButton, imageView as avatarImage and zoomRecyclerView as
     * recyclerView.
     */
    protected PostDetailBinding(Object bindingComponent, View root, int localFieldCount,
                                MaterialButton actionButton, Guideline startGuideline, Guideline endGuideline,
                                CircularImageView imageView, TradeListBinding tradeItem, RecyclerView zoomRecyclerView,
                                View divider) {
        super(bindingComponent, root, localFieldCount);
        this.shareButton = actionButton;
        this.avatarImage = imageView;
        this.tradeItem = tradeItem;
        setContainedBinding(this.tradeItem);
        this.recyclerView = zoomRecyclerView;
    }

    /**
     * Returns the stored observable itself, or null while unset.
     */
    @Nullable
    public androidx.databinding.ObservableBoolean getImageUrl() {
        return this.mImageUrl;
    }

    public abstract void setImageUrl(@Nullable androidx.databinding.ObservableBoolean observable);

    public abstract void setTitle(@Nullable String title);

    public abstract void setState(@Nullable AdapterConfig state);

}

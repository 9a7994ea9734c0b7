/*
 * Binds an image card with two variables: an image URL loaded into image, and a click listener
 * attached to icon. Setters set a dirty bit and request a rebind. executeBindings snapshots and
 * clears the bits, then reloads the image or replaces the listener only when its bit, or the
 * full-refresh bit, is set. The listener is wrapped in a reusable CardClickDelegate held in
 * clickDelegate.
 */
package com.cyrebex.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.cyrebex.R;
import com.cyrebex.helper.util.ImageUtilsKt;
import com.google.android.material.card.MaterialCardView;

public class ImageCardBindingImpl extends ImageItemBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts includes = null;
    @Nullable
    private static final SparseIntArray viewsWithIds = new SparseIntArray();
    static {
        // R.id.cv_image is located by its id and stored in slot 3 of the four-slot array; the
        // other slots come from layout tags.
        viewsWithIds.put(R.id.cv_image, 3);
    }
    // views
    @NonNull
    private final ConstraintLayout rootLayout;
    // listeners
    @Nullable
    private CardClickDelegate clickDelegate;
    /**
     * Starts with every bit set so the first pass always runs in full.
     */
    private long dirtyFlags = -1L;

    public ImageCardBindingImpl(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, includes, viewsWithIds));
    }
    private ImageCardBindingImpl(DataBindingComponent bindingComponent, @NonNull View root, Object[] bindings) {
        // Slots 3, 2 and 1 are handed to the base constructor in its declared order; a local field
        // count of 0 means no observed fields.
        super(bindingComponent, root, 0
        , (MaterialCardView) bindings[3], (AppCompatImageView) bindings[2], (ImageView) bindings[1]);
        this.icon.setTag(null);
        this.image.setTag(null);
        this.rootLayout = (ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
    }
    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (dirtyFlags != 0L) {
                return true;
            }
        }
        return false;
    }
    @Override
    public void invalidateAll() {
        synchronized (this) {
            // 4 is bit 2, which appears in both the click mask (6) and the URL mask (5).
            dirtyFlags = 4;
        }
        requestRebind();
    }
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        // Ids 33 and 2 return true; any other id returns false.
        boolean set = true;
        if (33 == variableId) {
            setImageUrl((String) variable);
        } else if (2 == variableId) {
            setClickListener((View.OnClickListener) variable);
        } else {
            set = false;
        }
        return set;
    }
    /**
     * Marks bit 1, which is tested through mask 6.
     */
    public void setClickListener(@Nullable View.OnClickListener value) {
        this.clickListener = value;
        synchronized (this) {
            dirtyFlags |= 2;
        }
        notifyPropertyChanged(2);
        super.requestRebind();
    }
    /**
     * Marks bit 0, which is tested through mask 5.
     */
    public void setImageUrl(@Nullable String value) {
        this.imageUrl = value;
        synchronized (this) {
            dirtyFlags |= 1;
        }
        notifyPropertyChanged(33);
        super.requestRebind();
    }
    @Override
    protected void executeBindings() {
        long dirtyFlags;
        synchronized(this) {
            // Snapshot and clear under the lock so a setter racing the pass keeps its bit for the
            // next one.
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        // variables
        String imageUrl = this.imageUrl;
        View.OnClickListener clickListener = this.clickListener;
        // 6 is 4|2. After only setImageUrl, the flags are 1; 1&6 is 0, so the listener is
        // untouched, and 1&5 is 1, so the image is reloaded.
        boolean processClickListener = (dirtyFlags & 6L) != 0L;
        CardClickDelegate cdlzClickListenerJavaLangObjec = null;
        // A null listener leaves the delegate reference null, so the icon's listener is cleared.
        if (processClickListener && clickListener != null) {
            cdlzClickListenerJavaLangObjec = clickDelegate;
            if (cdlzClickListenerJavaLangObjec == null) {
                clickDelegate = cdlzClickListenerJavaLangObjec = new CardClickDelegate();
            }
            cdlzClickListenerJavaLangObjec = cdlzClickListenerJavaLangObjec.wrap(clickListener);
        }
        if (processClickListener) {
            // The listener goes on icon, not on the card or root.
            this.icon.setOnClickListener(cdlzClickListenerJavaLangObjec);
        }
        boolean processImageUrl = (dirtyFlags & 5L) != 0L;
        if (processImageUrl) {
            // The URL may be null; the other loadImage arguments are fixed at null and false.
            ImageUtilsKt.loadImage(this.image, imageUrl, null, null, false, false, false);
        }
    }
    /**
     * One forwarding instance stays attached across rebinds; wrap swaps its target and returns
     * null when the target is null.
     */
    public static class CardClickDelegate implements View.OnClickListener{
        private View.OnClickListener listener;
        public CardClickDelegate wrap(View.OnClickListener listener) {
            this.listener = listener;
            return listener == null ? null : this;
        }
        @Override
        public void onClick(View arg0) {
            listener.onClick(arg0);
        }
    }
    /* flag mapping
        flag 0 (0x1L): imageUrl
        flag 1 (0x2L): clickListener
        flag 2 (0x4L): null
    flag mapping end*/
}

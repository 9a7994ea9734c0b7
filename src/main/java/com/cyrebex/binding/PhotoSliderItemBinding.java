/*
 * Binds one photo-slider item. setCompanyImage and setClickListener store a company image or a
 * click listener, set dirty bit 0x1 or 0x2, and request a rebind. executeBindings then loads the
 * image into the image view and sets the root layout's click handler. invalidateAll sets 0x4,
 * which both masks (0x5 and 0x6) include, so everything is rewritten. dirtyFlags is shared between
 * the setters and executeBindings and is swapped out under the object's lock.
 */
package com.cyrebex.binding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

import com.cyrebex.R;

public class PhotoSliderItemBinding extends com.cyrebex.binding.CompanyImageBinding {

    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new android.util.SparseIntArray();
        // The card is found by id and fills slot 2 of the three-slot array; slots 0 and 1 come
        // from layout tags.
        sViewsWithIds.put(R.id.card, 2);
    }
    /**
     * Built on the first non-null listener and reused on later rebinds.
     */
    private PhotoSliderItemBinding.ListenerWrapper listenerWrapper;
    private android.view.View.OnClickListener listener;

    // 0x1: companyImage, 0x2: listener, 0x4: invalidate all
    private long dirtyFlags = -1L;

    /**
     * Maps the bound views of {@code root} and binds them.
     *
     * @param bindingComponent The binding component.
     * @param root The root view.
     */
    public PhotoSliderItemBinding(androidx.databinding.DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }

    private PhotoSliderItemBinding(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (com.google.android.material.card.MaterialCardView) bindings[2]
            , (android.widget.ImageView) bindings[1]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
            );
        // view binding
        this.imageView.setTag(null);
        this.layoutRoot.setTag(null);

        setRootTag(root);
        // invalidate
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            // Overwrites any pending bits with 0x4, so the next pass runs both the image step and
            // the listener step.
            dirtyFlags = 0x4L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable)  {
        boolean variableSet = true;
        // Only ids 13 and 2 are accepted; any other id returns false without storing anything.
        if (13 == variableId) {
            setCompanyImage((com.cyrebex.data.model.response.CompanyDetailModel.Data.CompanyImage) variable);
        }
        else if (2 == variableId) {
            setClickListener((android.view.View.OnClickListener) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

    public void setClickListener(android.view.View.OnClickListener ClickListener) {
        this.listener = ClickListener;
        synchronized(this) {
            dirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(2);
        super.requestRebind();
    }

    public void setCompanyImage(com.cyrebex.data.model.response.CompanyDetailModel.Data.CompanyImage CompanyImage) {
        // Writes the superclass field; executeBindings copies it into a local before reading.
        this.companyImage = CompanyImage;
        synchronized(this) {
            dirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(13);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = this.dirtyFlags;
            // Clearing the flags under the lock keeps bits set by a concurrent setter for the next
            // pass.
            this.dirtyFlags = 0;
        }
        // localize variables for thread safety
        com.cyrebex.data.model.response.CompanyDetailModel.Data.CompanyImage companyImage = this.companyImage;
        java.lang.String companyImageGetPreview = null;
        java.lang.String companyImageGetImage = null;
        android.view.View.OnClickListener listener = this.listener;

        if ((dirtyFlags & 0x5L) != 0) {
            // A null image leaves both URLs null, and loadPreview is still called with them.
            if (companyImage!=null) {
                // read companyImage.getImage()
                companyImageGetImage = companyImage.getImage();
                // read companyImage.getPreview()
                companyImageGetPreview = companyImage.getPreview();
            }
        }
        PhotoSliderItemBinding.ListenerWrapper clickListener = null;
        if ((dirtyFlags & 0x6L) != 0) {
            // Without a listener no wrapper is used, and the root layout's click listener is set
            // to null.
            if (listener != null) {
                // read clickListener::onClick
                clickListener = (((listenerWrapper == null) ? (listenerWrapper = new PhotoSliderItemBinding.ListenerWrapper()) : listenerWrapper).wrap(listener));
            }
        }
        if ((dirtyFlags & 0x5L) != 0) {
            // The preview URL is passed first and the full image URL second.
            com.cyrebex.helper.util.ImageUtilsKt.loadPreview(this.imageView, companyImageGetPreview, companyImageGetImage);
        }
        if ((dirtyFlags & 0x6L) != 0) {
            this.layoutRoot.setOnClickListener(clickListener);
        }
    }

    public static class ListenerWrapper implements android.view.View.OnClickListener{
        private View.OnClickListener listener;

        public ListenerWrapper wrap(View.OnClickListener listener) {
            this.listener = listener;
            // Returns this only for a non-null listener, which is why onClick always has a target.
            return listener == null ? null : this;
        }

        @Override
        public void onClick(View view) {
            this.listener.onClick(view);
        }
    }

}

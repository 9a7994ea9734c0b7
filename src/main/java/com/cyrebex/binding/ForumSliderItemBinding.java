/*
 * Binds one forum advertisement card: the title, the description rendered from HTML to plain text,
 * the ad image, and a contact button hidden when the contact number is empty. setAd and
 * setClickListener store their value, set bit 0x1 or 0x2 in mDirtyFlags and request a rebind.
 * executeBindings takes and clears the bits and updates only the views tied to them. The 0x4 bit
 * from invalidateAll counts for both groups. One reused ForumAdClickHandler carries the click
 * listener to both the contact button and the image card.
 */
package com.cyrebex.binding;

import android.text.Html;
import android.view.View;

import com.cyrebex.data.model.response.ForumAdModel;

public class ForumSliderItemBinding extends ForumAdItemBinding {

    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * No id-only views and no includes, so the 6-slot bindings array holds only the layout's bound
     * views.
     */
    private static final android.util.SparseIntArray sViewsWithIds = null;
    private ForumAdClickHandler mClickHandler;
    private final com.google.android.material.button.MaterialButton btnContact;
    private final com.google.android.material.card.MaterialCardView cardImage;
    private final android.widget.ImageView ivAd;
    private final androidx.constraintlayout.widget.ConstraintLayout clRoot;
    private final com.google.android.material.textview.MaterialTextView tvDescription, tvTitle;
    private android.view.View.OnClickListener mClickListener;
    private ForumAdModel.Data mAd;

    // bit set of pending binding changes
    private long mDirtyFlags = -1L;

    public ForumSliderItemBinding(androidx.databinding.DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    private ForumSliderItemBinding(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The local field count is 0 because the layout observes nothing, so onFieldChange never
        // has a field to report.
        super(bindingComponent, root, 0
            , (com.google.android.material.button.MaterialButton) bindings[5]
            , (com.google.android.material.card.MaterialCardView) bindings[1]
            , (android.widget.ImageView) bindings[2]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
            , (com.google.android.material.textview.MaterialTextView) bindings[4]
            , (com.google.android.material.textview.MaterialTextView) bindings[3]
            );
        this.btnContact = (com.google.android.material.button.MaterialButton) bindings[5];
        this.cardImage = (com.google.android.material.card.MaterialCardView) bindings[1];
        this.ivAd = (android.widget.ImageView) bindings[2];
        this.clRoot = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.tvDescription = (com.google.android.material.textview.MaterialTextView) bindings[4];
        this.tvTitle = (com.google.android.material.textview.MaterialTextView) bindings[3];
        this.btnContact.setTag(null);
        this.cardImage.setTag(null);
        this.ivAd.setTag(null);
        this.clRoot.setTag(null);
        this.tvDescription.setTag(null);
        this.tvTitle.setTag(null);
        setRootTag(root);
        // Bit 0x4 makes the first pass fill every view even before setAd is called. With no ad,
        // the title is null, the description is empty and the contact button stays visible.
        invalidateAll();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
                mDirtyFlags = 0x4L;
        }
        requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
        }
        return false;
    }

    /**
     * Id 6 carries the ad and id 2 the click listener. Any other id returns false.
     */
    @Override
    public boolean setVariable(int variableId, Object variable)  {
        boolean variableSet = true;
            if (6 == variableId) {
                setAd((ForumAdModel.Data) variable);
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
        this.mClickListener = ClickListener;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(2);
        super.requestRebind();
    }
    /**
     * Bit 0x1 marks every ad-derived view for the next pass and leaves the click wiring under 0x2
     * alone.
     */
    public void setAd(ForumAdModel.Data Ad) {
        this.mAd = Ad;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(6);
        super.requestRebind();
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Snapshot and clear in one locked step, so a setter running concurrently lands in the
            // next pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String AdTitle = null;
        ForumAdModel.Data ad = mAd;
        android.view.View.OnClickListener clickListener = mClickListener;
        java.lang.String AdImage = null;
        ForumAdClickHandler clickHandler = null;
        java.lang.String AdDescription = null;
        java.lang.String adDescriptionHtml = null;
        boolean AdDescriptionNotNull = false;
        java.lang.String adDescription = null;
        int AdContactNoEmptyGONEVISIBLE = 0;
        java.lang.String AdContactNo = null;
        boolean AdContactNoEmpty = false;

        // 0x5 means an ad change or full invalidation. Each ad value is read here once, and a null
        // ad leaves every value at its default.
        if ((dirtyFlags & 0x5L) != 0) {

            if (ad != null) {
                // read ad.title
                AdTitle = ad.getTitle();
                // read ad.contactNo
                AdContactNo = ad.getContactNo();
                // read ad.image
                AdImage = ad.getImage();
                // read ad.description
                AdDescription = ad.getDescription();
            }

            // A null contact number counts as not empty, so the button is VISIBLE. "" gives GONE,
            // and any non-empty number gives VISIBLE.
            if (AdContactNo != null) {
                // read ad.contactNo.isEmpty()
                AdContactNoEmpty = AdContactNo.isEmpty();
            }
        if((dirtyFlags & 0x5L) != 0) {
            if(AdContactNoEmpty) {
                        dirtyFlags |= 0x10L;
            }
            else {
                        dirtyFlags |= 0x8L;
            }
        }

            // read ad.description != null
            AdDescriptionNotNull = (AdDescription) != (null);
            // Bit 0x40 is added only when the description exists, so the Html.fromHtml step below
            // runs only for a non-null description.
            if((dirtyFlags & 0x5L) != 0) {
                if(AdDescriptionNotNull) {
                        dirtyFlags |= 0x40L;
                }
                else {
                        dirtyFlags |= 0x20L;
                }
            }

                // read ad.contactNo.isEmpty() ? View.GONE : View.VISIBLE
                AdContactNoEmptyGONEVISIBLE = ((AdContactNoEmpty) ? (android.view.View.GONE) : (android.view.View.VISIBLE));
        }
        if ((dirtyFlags & 0x6L) != 0) {

            if (clickListener != null) {
                // read clickListener::onClick
                clickHandler = (((mClickHandler == null) ? (mClickHandler = new ForumAdClickHandler()) : mClickHandler).withListener(clickListener));
            }
        }
        // Concatenating with "" turns fromHtml's Spanned result into a String. Markup is
        // interpreted but styling is dropped: "<b>Hi</b>" shows as plain Hi.
        if ((dirtyFlags & 0x40L) != 0) {
            // read "" + Html.fromHtml(ad.description)
            adDescriptionHtml = "" + Html.fromHtml(AdDescription);
        }
        // A null description becomes an empty string, so tvDescription shows nothing.
        if ((dirtyFlags & 0x5L) != 0) {
            // read ad.description != null ? "" + Html.fromHtml(ad.description) : ""
            adDescription = ((AdDescriptionNotNull) ? (adDescriptionHtml) : (""));
        }
        // The button and the image card share one handler, and a null listener clears both. clRoot
        // gets no click listener.
        if ((dirtyFlags & 0x6L) != 0) {
            this.btnContact.setOnClickListener(clickHandler);
            this.cardImage.setOnClickListener(clickHandler);
        }
        if ((dirtyFlags & 0x5L) != 0) {
            this.btnContact.setVisibility(AdContactNoEmptyGONEVISIBLE);
            com.cyrebex.helper.util.ImageUtilsKt.loadImage(this.ivAd, AdImage, null, null, false, false, false);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvDescription, adDescription);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvTitle, AdTitle);
        }
    }
    /**
     * Forwards clicks to a stored listener. withListener returns null for a null listener, so no
     * handler is attached that would dereference null on click.
     */
    public static class ForumAdClickHandler implements android.view.View.OnClickListener{
        private android.view.View.OnClickListener listener;
        public ForumAdClickHandler withListener(final android.view.View.OnClickListener listener) {
            this.listener = listener;
            return listener == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            this.listener.onClick(arg0);
        }
    }
}

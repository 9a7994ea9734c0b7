/*
 * Binds one favourite-company row. The setters store a company record or a click listener, set
 * dirty bit 0x1 or 0x2, and request a rebind. executeBindings later pushes the record into the
 * logo, rating bar and three texts, and the listener into the root layout. invalidateAll sets 0x4,
 * which both masks (0x5 for the record, 0x6 for the listener) include, so every view is rewritten.
 * dirtyFlags is shared between the setters and executeBindings and is read and cleared under the
 * object's lock, so bits set during a pass carry over to the next one.
 */
package com.cyrebex.binding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

import com.cyrebex.R;

public class FavouriteCompanyItemBinding extends com.cyrebex.binding.FavouriteCompanyBinding {

    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Only the card is located by id rather than by layout tag; it fills slot 6 of the seven-slot
     * bindings array.
     */
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.card, 6);
    }
    // views
    private final androidx.constraintlayout.widget.ConstraintLayout rootLayout;
    /**
     * Created on the first non-null listener and then reused, so repeated rebinds hand the root
     * layout the same wrapper object.
     */
    private FavouriteCompanyItemBinding.ListenerWrapper listenerWrapper;
    private android.view.View.OnClickListener listener;
    private com.cyrebex.data.model.response.FavouriteCompanyModel.Data data;

    // 0x1: data, 0x2: listener, 0x4: invalidate all
    private long dirtyFlags = -1L;

    /**
     * Maps the bound views of {@code root} and binds them.
     *
     * @param bindingComponent The binding component.
     * @param root The root view.
     */
    public FavouriteCompanyItemBinding(androidx.databinding.DataBindingComponent bindingComponent, View root) {
        // mapBindings fills a seven-element array: slots 0 to 5 come from the views' layout tags
        // and slot 6 from sViewsWithIds. The private constructor then casts each slot to its view
        // type.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }

    private FavouriteCompanyItemBinding(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (com.google.android.material.card.MaterialCardView) bindings[6]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[1]
            , (androidx.appcompat.widget.AppCompatRatingBar) bindings[2]
            , (com.google.android.material.textview.MaterialTextView) bindings[5]
            , (com.google.android.material.textview.MaterialTextView) bindings[4]
            , (com.google.android.material.textview.MaterialTextView) bindings[3]
            );
        // view binding
        this.logoImage.setTag(null);
        // Slot 0 is the root layout; it is kept here because the superclass only receives slots 1
        // to 6.
        this.rootLayout = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.ratingBar.setTag(null);
        this.nameText.setTag(null);
        this.categoryText.setTag(null);
        this.countText.setTag(null);
        setRootTag(root);
        // invalidate
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            // Replaces the flags rather than OR-ing into them; 0x4 falls inside both the 0x5 and
            // 0x6 masks, so the next executeBindings rewrites every bound view.
            dirtyFlags = 0x4L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit, including the all-ones value present before the constructor's
            // invalidateAll, means a rebind is still owed.
            if (dirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable)  {
        boolean variableSet = true;
        // Only ids 6 and 2 are accepted; any other id returns false and nothing is stored.
        if (6 == variableId) {
            setFavouriteCompany((com.cyrebex.data.model.response.FavouriteCompanyModel.Data) variable);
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
        // Only the dirty bit is set under the lock; executeBindings copies this field into a local
        // before using it.
        this.listener = ClickListener;
        synchronized(this) {
            dirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(2);
        super.requestRebind();
    }

    public void setFavouriteCompany(com.cyrebex.data.model.response.FavouriteCompanyModel.Data FavouriteCompany) {
        // A null record is allowed: every read value keeps its default, so both texts are cleared,
        // the count shows "(0)", the rating is 0 and loadImage gets a null URL.
        this.data = FavouriteCompany;
        synchronized(this) {
            dirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(6);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are registered, so a field change never triggers a rebind.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Snapshots and clears the flags in one locked step, so a setter running during this
            // pass sets fresh bits for the next pass instead of losing them.
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        // localize variables for thread safety
        com.cyrebex.data.model.response.FavouriteCompanyModel.Data favouriteCompany = data;
        java.lang.String favouriteCompanyCompanyAddress = null;
        com.cyrebex.data.model.response.FavouriteCompanyModel.Data.Company favouriteCompanyCompany = null;
        java.util.List<com.cyrebex.data.model.response.FavouriteCompanyModel.Data.Company.CompanyImage> favouriteCompanyCompanyCompanyImage = null;
        boolean favouriteCompanyCompanyImageFavouriteCompanyCompanyGetCompanyImageBooleanEmpty = false;
        java.lang.String favouriteCompanyCompanyImageGetCompanyImageGetImage = null;
        java.lang.String favouriteCompanyCompanyImageGetCompanyImageGetImageImageUtilsBinding = null;
        int intFavouriteCompanyCompanyReviewCount = 0;
        java.lang.String favouriteCompanyCompanyCompanyName = null;
        java.lang.String favouriteCompanyCompanyReview = null;
        float intFavouriteCompanyCompanyReview = 0;
        com.cyrebex.data.model.response.FavouriteCompanyModel.Data.Company.CompanyImage favouriteCompanyCompanyCompanyImageGet0 = null;
        java.lang.String intFavouriteCompanyCompanyReviewCountStringIntFavouriteCompanyCompanyReviewCount = null;
        android.view.View.OnClickListener listener = this.listener;

        // companyReview is parsed with Float.parseFloat, so "4" and "4.5" are both read. A missing
        // or unreadable value gives a rating of 0.
        if ((dirtyFlags & 0x5L) != 0) {
            // Each level of the record may be null; a null company leaves every company-derived
            // local at its default.
            if (favouriteCompany!=null) {
                // read data.company
                favouriteCompanyCompany = favouriteCompany.getCompany();
            }

            if (favouriteCompanyCompany != null) {
                // read data.company.address
                favouriteCompanyCompanyAddress = favouriteCompanyCompany.getAddress();
                // read data.company.companyName
                favouriteCompanyCompanyCompanyName = favouriteCompanyCompany.getCompanyName();
                // read data.company.reviewCount
                intFavouriteCompanyCompanyReviewCount = favouriteCompanyCompany.getReviewCount();
                // read data.company.companyImage
                favouriteCompanyCompanyCompanyImage = favouriteCompanyCompany.getCompanyImage();
                // read data.company.companyReview
                favouriteCompanyCompanyReview = favouriteCompanyCompany.getCompanyReview();
            }

            // read Integer.parseInt(data.company.companyReview)
            if (favouriteCompanyCompanyReview != null) {
                try {
                    intFavouriteCompanyCompanyReview = java.lang.Float.parseFloat(favouriteCompanyCompanyReview);
                } catch (java.lang.NumberFormatException e) {
                    intFavouriteCompanyCompanyReview = 0;
                }
            }

            // A null image list leaves the empty flag false, so the non-empty branch below runs,
            // finds no list and yields a null image URL.
            if (favouriteCompanyCompanyCompanyImage != null) {
                // read data.company.companyImage.empty
                favouriteCompanyCompanyImageFavouriteCompanyCompanyGetCompanyImageBooleanEmpty = favouriteCompanyCompanyCompanyImage.isEmpty();
            }

            // Bits 0x8 and 0x10 exist only in this local copy; they pick which image branch runs
            // below and are never stored back.
            if ((dirtyFlags & 0x5L) != 0) {
                if (favouriteCompanyCompanyImageFavouriteCompanyCompanyGetCompanyImageBooleanEmpty) {
                        dirtyFlags |= 0x10L;
                }
                else {
                        dirtyFlags |= 0x8L;
                }
            }

            // read ("(") + (data.company.reviewCount) + (")")
            intFavouriteCompanyCompanyReviewCountStringIntFavouriteCompanyCompanyReviewCount = ("(") + (intFavouriteCompanyCompanyReviewCount) + (")");
        }
        FavouriteCompanyItemBinding.ListenerWrapper clickListener = null;
        if ((dirtyFlags & 0x6L) != 0) {
            // With no listener, clickListener stays null and the root layout's click listener is
            // cleared below rather than kept.
            if (listener != null) {
                // read clickListener::onClick
                clickListener = (((listenerWrapper == null) ? (listenerWrapper = new FavouriteCompanyItemBinding.ListenerWrapper()) : listenerWrapper).wrap(listener));
            }
        }

        // the first image is only read when the image list is not empty
        if ((dirtyFlags & 0x8L) != 0) {
            // Reached only when the list is non-empty or null, so get(0) is never called on an
            // empty list.
            if (favouriteCompanyCompanyCompanyImage != null) {
                // read data.company.companyImage.get(int 0)
                favouriteCompanyCompanyCompanyImageGet0 = favouriteCompanyCompanyCompanyImage.get(0);
            }
            // read data.company.companyImage.get(int 0).image
            if (favouriteCompanyCompanyCompanyImageGet0 != null) {
                favouriteCompanyCompanyImageGetCompanyImageGetImage = favouriteCompanyCompanyCompanyImageGet0.getImage();
            }
        }

        if ((dirtyFlags & 0x5L) != 0) {
            // An empty list gives "", a list whose first entry has image "a.png" gives "a.png",
            // and a null list gives null.
            favouriteCompanyCompanyImageGetCompanyImageGetImageImageUtilsBinding = (favouriteCompanyCompanyImageFavouriteCompanyCompanyGetCompanyImageBooleanEmpty) ? ("") : (favouriteCompanyCompanyImageGetCompanyImageGetImage);
        }
        if ((dirtyFlags & 0x5L) != 0) {
            // Runs on every record change, so a reused row whose new record has no images still
            // reloads its logo, with "" or null.
            com.cyrebex.helper.util.ImageUtilsKt.loadImage(this.logoImage, favouriteCompanyCompanyImageGetCompanyImageGetImageImageUtilsBinding, null, null, false, false, false);
            // The parsed review is the float rating, e.g. "4" gives 4.0.
            androidx.databinding.adapters.RatingBarBindingAdapter.setRating(this.ratingBar, intFavouriteCompanyCompanyReview);
            // nameText receives the address and categoryText receives the company name.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.nameText, favouriteCompanyCompanyAddress);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.categoryText, favouriteCompanyCompanyCompanyName);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.countText, intFavouriteCompanyCompanyReviewCountStringIntFavouriteCompanyCompanyReviewCount);
        }
        if ((dirtyFlags & 0x6L) != 0) {
            this.rootLayout.setOnClickListener(clickListener);
        }
    }

    /**
     * Forwards clicks to the listener last passed to wrap. wrap returns null for a null listener,
     * so no view is handed a wrapper without a target.
     */
    public static class ListenerWrapper implements android.view.View.OnClickListener{
        private View.OnClickListener listener;

        public ListenerWrapper wrap(View.OnClickListener listener) {
            this.listener = listener;
            return listener == null ? null : this;
        }

        @Override
        public void onClick(View view) {
            // Works only because executeBindings hands this wrapper out after a non-null listener
            // has been stored.
            this.listener.onClick(view);
        }
    }

}

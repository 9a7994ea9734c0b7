/*
 * Binds one company list row. The two setters store a company model and a click listener, each
 * marks its own bit in a dirty-flag word, and each asks for a rebind. executeBindings later
 * snapshots those bits and writes only the views whose inputs changed. Company data fills the
 * texts, rating, favourite badge, logo image and action-button visibility, while the listener
 * reaches the badge and the root layout through one reused wrapper. Setters and the bind pass
 * share the flag word under the instance lock, so a change made during a bind is kept for the next
 * pass.
 */
package com.cyrebex.binding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatRatingBar;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.RatingBarBindingAdapter;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.cyrebex.R;
import com.cyrebex.data.model.response.CompanyDetailModel;
import com.cyrebex.data.model.response.CompanyListModel;
import com.google.android.material.button.MaterialButton;
import com.google.android.material.card.MaterialCardView;
import com.google.android.material.textview.MaterialTextView;

import java.util.List;

public class CompanyItemBindingImpl extends CompanyItemBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds;

    static {
        sViewsWithIds = new SparseIntArray();
        // The card is located by its view id at slot 8 of the nine-slot view array; the other
        // views come from the layout's binding tags, and slot 0 is the root.
        sViewsWithIds.put(R.id.card, 8);
    }

    private CompanyClickWrapper mListenerWrapper;
    /**
     * Starts with every bit set; the constructor's invalidateAll then replaces it with bit 4
     * alone.
     */
    private long mDirtyFlags = -1L;
    @NonNull
    private final ConstraintLayout mRoot;

    public CompanyItemBindingImpl(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
    }

    private CompanyItemBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0 , (MaterialButton) bindings[1]
                , (MaterialCardView) bindings[8]
                , (AppCompatImageView) bindings[2]
                , (AppCompatImageView) bindings[5]
                , (AppCompatRatingBar) bindings[3]
                , (com.google.android.material.textview.MaterialTextView) bindings[7]
                , (com.google.android.material.textview.MaterialTextView) bindings[6]
                , (com.google.android.material.textview.MaterialTextView) bindings[4]
        );
        // The tags mapBindings used to locate these views are cleared once the fields hold the
        // views.
        this.buttonAction.setTag(null);
        this.imageLogo.setTag(null);
        this.imageBadge.setTag(null);
        this.mRoot = (ConstraintLayout) bindings[0];
        this.mRoot.setTag(null);
        this.ratingBar.setTag(null);
        this.textName.setTag(null);
        this.textCategory.setTag(null);
        this.textLocation.setTag(null);
        setRootTag(root);
        // Marks everything dirty, so the first executeBindings fills every view.
        invalidateAll();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            // Any set bit, including one left by invalidateAll, means the views are stale.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Bit 4 falls inside both masks tested in executeBindings (5 for company views, 6 for
            // the click wiring), so one pass rewrites everything.
            mDirtyFlags = 4L;
        }
        requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are tracked (the local field count is 0), so no field change ever
        // triggers a rebind here.
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        // Ids 6 and 2 are the only variables this layout accepts; any other id returns false, so
        // the caller knows it was ignored.
        if (6 == variableId) {
            setCompany((CompanyListModel.Data.Company) variable);
        }
        else if (2 == variableId) {
            setClickListener((View.OnClickListener) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

    public void setClickListener(@Nullable View.OnClickListener ClickListener) {
        this.mClickHandler = ClickListener;
        synchronized (this) {
            // Bit 2 limits the next pass to the click wiring and leaves the company views as they
            // are.
            mDirtyFlags |= 2L;
        }
        notifyPropertyChanged(2);
        super.requestRebind();
    }
    public void setCompany(@Nullable CompanyListModel.Data.Company Company) {
        this.mCompany = Company;
        synchronized (this) {
            // Bit 1 selects the company block; the listener wiring is skipped unless bit 2 or 4 is
            // also set.
            mDirtyFlags |= 1L;
        }
        notifyPropertyChanged(6);
        super.requestRebind();
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags;
        synchronized (this) {
            // Flags are read and cleared in one locked step, so a setter that runs during this
            // pass sets bits for a later pass instead of losing them.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0L;
        }
        CompanyListModel.Data.Company company = mCompany;

        String textName = null;
        boolean isImgEmpty = false;
        String textDescription = null;
        String textBadge = null;
        List<CompanyListModel.Data.Company.CompanyImage> companyImageList = null;
        String textLocation = null;
        boolean isBusiness = false;
        int rating = 0;
        int reviewCount = 0;
        CompanyListModel.Data.Company.CompanyImage image = null;
        boolean isFavorite = false;
        int visibility = 0;
        View.OnClickListener ClickListener = mClickHandler;
        CompanyDetailModel.Data.Favourite favourite = null;
        CompanyClickWrapper ClickListenerAndroidViewViewOnClickListener = null;

        // Mask 5 means a company change or a full invalidation. With a null company every value
        // keeps its default: no texts, rating 0, badge "(0)", not favourite, and the button GONE.
        if ((dirtyFlags & 5) != 0) {
            if (company != null) {
                textName = company.getCompanyName();
                companyImageList = company.getCompanyImage();
                textDescription = company.getCompanyReview();
                isBusiness = company.getServiceDiscount();
                reviewCount = company.getReviewCount();
                favourite = company.getFavourite();
                textLocation = company.getAddress();
            }

            if ((dirtyFlags & 5) != 0) {
                if (isBusiness) {
                    dirtyFlags |= 16L;
                } else {
                    dirtyFlags |= 8L;
                }
            }
            // Only a non-null empty list counts as empty; a null list gives false, so the URLs
            // below come out null rather than empty strings.
            isImgEmpty = companyImageList != null && companyImageList.isEmpty();
            if ((dirtyFlags & 5) != 0) {
                // Bits 32 and 128 allow the first image to be read below. An empty list sets 64
                // and 256 instead, which keeps get(0) from running on it.
                if (isImgEmpty) {
                    dirtyFlags |= 64L;
                    dirtyFlags |= 256L;
                } else {
                    dirtyFlags |= 32L;
                    dirtyFlags |= 128L;
                }
            }
            // The review text is a number, and a fraction is cut to its whole part ("4.5" gives
            // 4). Anything else, null included, leaves the rating at 0.
            int intRating = 0;
            try {
                intRating = textDescription == null ? 0 : (int) Float.parseFloat(textDescription);
            } catch (NumberFormatException e) {
                intRating = 0;
            }
            rating = intRating;
            // The service-discount flag drives the action button: true shows it, false removes it
            // from the layout.
            visibility = isBusiness ? View.VISIBLE : View.GONE;
            String textFavorite = null;
            if (favourite != null) {
                textFavorite = favourite.isFavourite();
            }
            // Shows the review count in parentheses; for example, 12 reviews gives "(12)".
            textBadge = "(" + reviewCount + ")";
            // The favourite value is a string, and only "true" in any letter case selects the
            // badge. A missing favourite or any other text leaves it unselected.
            isFavorite = textFavorite != null && textFavorite.equalsIgnoreCase("true");
            if ((dirtyFlags & 5) != 0) {
                if (isFavorite) {
                    dirtyFlags |= 1024L;
                } else {
                    dirtyFlags |= 512L;
                }
            }
        }
        // Mask 6 means a listener change or a full invalidation. A null listener leaves the
        // wrapper variable null, so null is set on the views below.
        if ((dirtyFlags & 6) != 0) {
            if (ClickListener != null) {
                ClickListenerAndroidViewViewOnClickListener = this.mListenerWrapper;
                if (ClickListenerAndroidViewViewOnClickListener == null) {
                    // The wrapper is created on first use and cached, so later listener changes
                    // reuse the same instance.
                    ClickListenerAndroidViewViewOnClickListener = new CompanyClickWrapper();
                    this.mListenerWrapper = ClickListenerAndroidViewViewOnClickListener;
                }
                ClickListenerAndroidViewViewOnClickListener = ClickListenerAndroidViewViewOnClickListener.setListener(ClickListener);
            }
        }

        String imageLower = null;
        String imageUpper = null;
        // 160 is 32 plus 128. Either bit means the list was null or had an element, and the null
        // check then ensures get(0) only runs on a list with an element.
        if ((dirtyFlags & 160) != 0) {
            if (companyImageList != null) {
                image = companyImageList.get(0);
            }

            if ((dirtyFlags & 128) != 0) {
                if (image != null) {
                    imageLower = image.getImage();
                }
            }

            if ((dirtyFlags & 32) != 0) {
                if (image != null) {
                    imageUpper = image.getPreview();
                }
            }
        }

        String imageUrl = null;
        String previewUrl = null;
        if ((dirtyFlags & 5) != 0) {
            // An empty list gives empty strings for both URLs. Otherwise the first image's
            // getPreview result becomes loadPreview's second argument and its getImage result the
            // third.
            imageUrl = isImgEmpty ? "" : imageUpper;
            previewUrl = isImgEmpty ? "" : imageLower;
        }
        if ((dirtyFlags & 5) != 0) {
            this.buttonAction.setVisibility(visibility);
            com.cyrebex.helper.util.ImageUtilsKt.loadPreview(this.imageLogo, imageUrl, previewUrl);
            this.imageBadge.setSelected(isFavorite);
            // The rating bar gets the truncated whole number; for example, a review text of "3.9"
            // shows 3.
            RatingBarBindingAdapter.setRating(this.ratingBar, rating);
            // textName shows the address, textCategory the company name, and textLocation the
            // bracketed review count.
            TextViewBindingAdapter.setText(this.textName, textLocation);
            TextViewBindingAdapter.setText(this.textCategory, textName);
            TextViewBindingAdapter.setText(this.textLocation, textBadge);
        }
        if ((dirtyFlags & 6) != 0) {
            // The badge and the whole row share the same wrapper, so both forward to the one
            // listener.
            this.imageBadge.setOnClickListener(ClickListenerAndroidViewViewOnClickListener);
            this.mRoot.setOnClickListener(ClickListenerAndroidViewViewOnClickListener);
        }
    }

    // Forwards clicks to the bound listener; reused across rebinds.
    public static class CompanyClickWrapper implements View.OnClickListener {
        private View.OnClickListener listener;

        public CompanyClickWrapper setListener(View.OnClickListener value) {
            this.listener = value;
            // Returning null for a null listener lets the caller set null on the views instead of
            // a wrapper with nothing to call.
            return (value == null) ? null : this;
        }

        @Override
        public void onClick(View arg0) {
            // Reached only while the wrapper is attached to a view, and it is attached only after
            // setListener got a non-null listener.
            this.listener.onClick(arg0);
        }
    }
}

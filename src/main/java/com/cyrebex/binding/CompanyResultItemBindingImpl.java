/*
 * Fills one company card from a CompanyListModel company and passes clicks on the whole card to an
 * outer listener. The two setters store their value, set a dirty bit and request a rebind.
 * executeBindings then reads the company fields, converts the rating and review count, loads the
 * logo and sets the texts. Clicks go through one reused CompanyItemClickWrapper, so re-setting a
 * listener only swaps its delegate. Nothing is observed, so later changes inside the company show
 * only after setCompany is called again.
 */
package com.cyrebex.binding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.cyrebex.R;

public class CompanyResultItemBindingImpl extends CompanyResultItemBinding  {

    /**
     * This card includes no other layouts.
     */
    private static final ViewDataBinding.IncludedLayouts INCLUDES = null;

    /**
     * The card and divider view are found by id only, in slots 6 and 7, and get no bindings here.
     */
    private static final SparseIntArray VIEWS_WITH_IDS;
    static {
        VIEWS_WITH_IDS = new SparseIntArray();
        VIEWS_WITH_IDS.put(R.id.card, 6);
        VIEWS_WITH_IDS.put(R.id.view, 7);
    }

    // views
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    /**
     * Created on the first non-null listener and reused for every later one.
     */
    private com.cyrebex.binding.CompanyResultItemBindingImpl.CompanyItemClickWrapper mClickListenerCom;
    private com.cyrebex.data.model.response.CompanyListModel.Data.Company mCompany;
    private android.view.View.OnClickListener mClickListener;
    /**
     * Bits: 0x1 means the company was set, 0x2 the click listener was set, and 0x4 requests a full
     * rebind. Starting at -1 sets every bit until the constructor's invalidateAll narrows it to
     * 0x4.
     */
    private long dirtyFlags = -1L;


    public CompanyResultItemBindingImpl(DataBindingComponent component, View root) {
        this(component, root, ViewDataBinding.mapBindings(component, root, 8, INCLUDES, VIEWS_WITH_IDS));
    }
    private CompanyResultItemBindingImpl(DataBindingComponent root, View view, Object[] bindings) {
        // Zero observed local fields: the company is a plain object, so onFieldChange never has
        // work to do.
        super(root, view, 0
                , (com.google.android.material.card.MaterialCardView) bindings[6]
                , (android.widget.ImageView) bindings[1]
                , (androidx.appcompat.widget.AppCompatRatingBar) bindings[4]
                , (com.google.android.material.textview.MaterialTextView) bindings[3]
                , (com.google.android.material.textview.MaterialTextView) bindings[2]
                , (com.google.android.material.textview.MaterialTextView) bindings[5]
                , (android.view.View) bindings[7]
                );


        this.logo.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.ratingBar.setTag(null);
        this.titleText.setTag(null);
        this.descriptionText.setTag(null);
        this.locationText.setTag(null);
        setRootTag(view);
        invalidateAll();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            dirtyFlags = 0x4L;
        }
        requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Nothing is registered for observation, so there is never a field change to report.
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable)  {
        boolean variableSet = true;
        // Id 6 selects the company and id 2 the click listener; any other id returns false.
        if (6 == variableId) {
            setCompany((com.cyrebex.data.model.response.CompanyListModel.Data.Company) variable);
        }
        else if (2 == variableId) {
            setClickListener((View.OnClickListener) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setCompany(com.cyrebex.data.model.response.CompanyListModel.Data.Company Company) {
        this.mCompany = Company;
        synchronized (this) {
            dirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(6);
        super.requestRebind();
    }
    public void setClickListener(View.OnClickListener ClickListener) {
        this.mClickListener = ClickListener;
        synchronized (this) {
            dirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(2);
        super.requestRebind();
    }


    /**
     * Executes any pending bindings posted, if any.
     */
    @Override
    protected void executeBindings(){
        // The flags are copied and cleared under the lock, so bits set during this pass wait for
        // the next one.
        long dirtyFlags = 0;
        synchronized (this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        java.lang.String companyReview = null;
        boolean isLogoEmpty = false;
        java.lang.String companyLogo = null;
        com.cyrebex.binding.CompanyResultItemBindingImpl.CompanyItemClickWrapper androidViewViewOnClickListenerCompanyItemBindingCompanyItemClickWrapper = null;
        int companyReviewInt = 0;
        java.lang.String stringValueOfCompanyReviewCount = null;
        int companyReviewCount = 0;
        java.lang.String stringValueOfCompanyReviewCount3Concat = null;
        java.lang.String stringValueOfCompanyReviewCount3 = null;
        com.cyrebex.data.model.response.CompanyListModel.Data.Company company = mCompany;
        java.lang.String address = null;
        java.lang.String companyCompanyName = null;
        android.view.View.OnClickListener clickListener = mClickListener;

        // 0x5 means the company changed or a full rebind is due. With a null company every value
        // keeps its default: rating 0, review label "(0)", a null logo and null texts.
        if ((dirtyFlags & 0x5L) != 0) {


                if (company != null) {
                    // read company.companyName
                    companyCompanyName = company.getCompanyName();
                    // read company.reviewCount
                    companyReviewCount = company.getReviewCount();
                    // read company.companyReview
                    companyReview = company.getCompanyReview();
                    // read company.logo
                    companyLogo = company.getLogo();
                    // read company.address
                    address = company.getAddress();
                }


                // read company.companyReview as a number cut to its whole part; null or unreadable gives 0
                try {
                    // Example: "3.99" gives 3, not 4. Float.parseFloat also trims surrounding
                    // whitespace, so " 4 " gives 4.
                    companyReviewInt = companyReview == null ? 0 : (int) java.lang.Float.parseFloat(companyReview);
                } catch (java.lang.NumberFormatException e) {
                    companyReviewInt = 0;
                }
                stringValueOfCompanyReviewCount = java.lang.String.valueOf(companyReviewCount);
                // Builds the review-count label; a count of 12 becomes "(12)" once the closing
                // parenthesis is added below.
                stringValueOfCompanyReviewCount3 = ("(") + (stringValueOfCompanyReviewCount);

                // A null logo leaves isLogoEmpty false, so loadImage receives null rather than "".
                if(companyLogo != null) {
                    // read company.logo.isEmpty()
                    isLogoEmpty = companyLogo.isEmpty();
                }
                if((dirtyFlags & 0x5L) != 0) {
                    if(isLogoEmpty) {
                            dirtyFlags |= 0x10L;
                    }
                    else {
                            dirtyFlags |= 0x8L;
                    }
                }


                // read ("(") + (stringValueOfCompanyReviewCount)
                stringValueOfCompanyReviewCount3Concat = (stringValueOfCompanyReviewCount3) + (")");
        }
        // 0x6 means the listener changed or a full rebind is due. A null listener yields a null
        // wrapper, which clears the card's click listener; otherwise the single cached wrapper
        // gets the new delegate.
        if ((dirtyFlags & 0x6L) != 0) {





                // read clickListener != null ? wrapper : null
                androidViewViewOnClickListenerCompanyItemBindingCompanyItemClickWrapper = (clickListener) == (null) ? null : (mClickListenerCom == null ? (mClickListenerCom = new com.cyrebex.binding.CompanyResultItemBindingImpl.CompanyItemClickWrapper()) : mClickListenerCom).setDelegate(clickListener);
        }
        if ((dirtyFlags & 0x5L) != 0) {
            // an empty logo is passed on as ""
            com.cyrebex.helper.util.ImageUtilsKt.loadImage(logo, ((isLogoEmpty) ?(""):(companyLogo)), null, null, (boolean)false, (boolean)false, (boolean)false);
            // The whole-number rating is widened to float, so a review of "4.7" shows as 4 stars.
            androidx.databinding.adapters.RatingBarBindingAdapter.setRating(this.ratingBar, companyReviewInt);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.titleText, address);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.descriptionText, companyCompanyName);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.locationText, stringValueOfCompanyReviewCount3Concat);
        }
        if ((dirtyFlags & 0x6L) != 0) {
            this.mboundView0.setOnClickListener(androidViewViewOnClickListenerCompanyItemBindingCompanyItemClickWrapper);
        }
    }
    // Listener Stub Implementations
    public static class CompanyItemClickWrapper implements android.view.View.OnClickListener{
        private android.view.View.OnClickListener value;
        public CompanyItemClickWrapper setDelegate(android.view.View.OnClickListener value) {
            this.value = value;
            return (value == null) ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            this.value.onClick(arg0); }
    }
}

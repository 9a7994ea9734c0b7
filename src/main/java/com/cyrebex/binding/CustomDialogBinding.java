/*
 * Fills the discount dialog's title, expiry-date and discount-code text views from a
 * featured-discount record. The constructor resolves eleven views into an array, hands them to the
 * abstract parent, and calls invalidateAll so a first pass runs even with no record set.
 * setDiscountData stores the record, sets a dirty bit and requests a rebind. executeBindings, run
 * later by the data-binding runtime, copies and clears the flags under the object's lock and then
 * writes the three texts.
 */
package com.cyrebex.binding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.cyrebex.R;
import com.cyrebex.data.model.response.FeaturedDiscountModel;
import com.google.android.material.button.MaterialButton;
import com.google.android.material.floatingactionbutton.FloatingActionButton;
import com.google.android.material.textview.MaterialTextView;

public class CustomDialogBinding extends CustomDialogViewBinding {

    private static final ViewDataBinding.IncludedLayouts INCLUDES = null;
    /**
     * Maps ids of views without binding expressions to their slots in the eleven-entry bindings
     * array. Slots 0 to 3 are absent because the root and the three text views are found through
     * their binding tags.
     */
    private static final SparseIntArray VIEW_INDEX_MAP = new SparseIntArray();

    static {
        VIEW_INDEX_MAP.put(R.id.dialog_guideline_end, 4);
        VIEW_INDEX_MAP.put(R.id.dialog_fab_close, 5);
        VIEW_INDEX_MAP.put(R.id.dialog_layout, 6);
        VIEW_INDEX_MAP.put(R.id.dialog_divider, 7);
        VIEW_INDEX_MAP.put(R.id.dialog_tv_discount, 8);
        VIEW_INDEX_MAP.put(R.id.dialog_tv_coupon, 9);
        VIEW_INDEX_MAP.put(R.id.dialog_btn_go, 10);
    }
    private final ConstraintLayout rootLayout;
    /**
     * Bit 1 means the discount record changed and bit 2 means everything must be redrawn; the
     * constructor's invalidateAll replaces this all-ones start value with 2.
     */
    private long dirtyFlags = -1;

    public CustomDialogBinding(DataBindingComponent component, View view) {
        this(component, view, mapBindings(component, view, 11, INCLUDES, VIEW_INDEX_MAP));
    }

    private CustomDialogBinding(DataBindingComponent component, View view, Object[] bindings) {
        // Argument order must match the parent's parameters: a wrong slot index sends a view to
        // the wrong field or fails its cast.
        super(component, view, 0, (MaterialButton) bindings[10], (View) bindings[7], (FloatingActionButton) bindings[5], (Guideline) bindings[4], (ConstraintLayout) bindings[6], (MaterialTextView) bindings[1], (MaterialTextView) bindings[9], (MaterialTextView) bindings[3], (MaterialTextView) bindings[8], (MaterialTextView) bindings[2]);
        // Clears the binding tags once the views have been mapped.
        this.tvTitle.setTag(null);
        this.tvExpireDate.setTag(null);
        this.tvDiscountCode.setTag(null);
        this.rootLayout = (ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        setRootTag(view);
        invalidateAll();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (this.dirtyFlags != 0) {
                return true;
            }
            return false;
        }
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            this.dirtyFlags = 2;
        }
        requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        // Id 30 is the one this class pairs with setDiscountData and passes to
        // notifyPropertyChanged; any other id leaves the binding unchanged and returns false.
        if (30 == variableId) {
            setDiscountData((FeaturedDiscountModel.Data) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setDiscountData(FeaturedDiscountModel.Data discountData) {
        this.discountData = discountData;
        synchronized (this) {
            this.dirtyFlags |= 1;
        }
        notifyPropertyChanged(30);
        super.requestRebind();
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags2;
        synchronized (this) {
            dirtyFlags2 = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        FeaturedDiscountModel.Data discountData3 = this.discountData;
        String tvTitle2 = null;
        String couponExpireDate = null;
        String discountCode = null;
        // Mask 3 catches either a new record or a full invalidate. For example, right after
        // construction the flags are 2, so 2 & 3 is non-zero and the texts are written; with no
        // record yet, all three are set to null.
        if ((dirtyFlags2 & 3) != 0 && discountData3 != null) {
            tvTitle2 = discountData3.getTitle();
            discountCode = discountData3.getDiscountCode();
            couponExpireDate = discountData3.getCouponExpireDate();
        }
        if ((dirtyFlags2 & 3) != 0) {
            TextViewBindingAdapter.setText(this.tvTitle, tvTitle2);
            TextViewBindingAdapter.setText(this.tvExpireDate, couponExpireDate);
            TextViewBindingAdapter.setText(this.tvDiscountCode, discountCode);
        }
    }
}

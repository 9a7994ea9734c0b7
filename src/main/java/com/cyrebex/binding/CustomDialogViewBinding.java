/*
 * Abstract binding for the discount dialog layout: it keeps the go button, close button and three
 * text views as public fields, and the bound discount record as protected state for a subclass to
 * render. The static inflate helpers inflate the dialog layout through the data-binding runtime
 * and cast the result to this type, while setDiscountData is left for the concrete class to
 * implement.
 */
package com.cyrebex.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.cyrebex.R;
import com.cyrebex.data.model.response.FeaturedDiscountModel;
import com.google.android.material.button.MaterialButton;
import com.google.android.material.floatingactionbutton.FloatingActionButton;
import com.google.android.material.textview.MaterialTextView;

public abstract class CustomDialogViewBinding extends ViewDataBinding {

    public final MaterialButton btnGo;
    public final FloatingActionButton fabClose;
    public final MaterialTextView tvExpireDate;
    public final MaterialTextView tvDiscountCode;
    public final MaterialTextView tvTitle;
    protected FeaturedDiscountModel.Data discountData;

    /**
     * The divider, guideline, layout, coupon and discount views are accepted here, but only the
     * five listed fields keep a reference.
     */
    protected CustomDialogViewBinding(Object _bindingComponent, View _root, int _localFieldCount, MaterialButton btnGo2, View dialogDivider, FloatingActionButton fabClose2, Guideline dialogGuidelineEnd, ConstraintLayout dialogLayout, MaterialTextView tvTitle2, MaterialTextView tvCoupon, MaterialTextView tvExpireDate2, MaterialTextView tvDiscount, MaterialTextView tvDiscountCode2) {
        super(_bindingComponent, _root, _localFieldCount);
        this.btnGo = btnGo2;
        this.fabClose = fabClose2;
        this.tvTitle = tvTitle2;
        this.tvExpireDate = tvExpireDate2;
        this.tvDiscountCode = tvDiscountCode2;
    }

    @Deprecated
    public static CustomDialogViewBinding inflateWithComponent(LayoutInflater inflater, ViewGroup root, boolean attachToRoot, Object component) {
        // The cast holds only if the binding created for this layout extends this class; with
        // attachToRoot true the inflated view is added to root.
        return (CustomDialogViewBinding) ViewDataBinding.inflateInternal(inflater, R.layout.custom_dialog_view, root, attachToRoot, component);
    }

    public static CustomDialogViewBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        // Delegates with the process-wide default component from DataBindingUtil.
        return inflateWithComponent(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    /**
     * Implementations store the record and schedule a rebind of the dialog texts.
     */
    public abstract void setDiscountData(FeaturedDiscountModel.Data data);
}

/*
 * Abstract binding for a featured-discount screen that embeds an EventFeaturedBinding as its
 * toolbar and holds a discount model and a Boolean visibility flag. Concrete subclasses implement
 * the two setters to store these values and rebind.
 */
package com.cyrebex.binding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

import com.cyrebex.data.model.response.FeaturedDiscountModel;

public abstract class FeaturedDiscountBinding extends ViewDataBinding {

    public final EventFeaturedBinding toolbar;
    protected FeaturedDiscountModel discount;
    protected Boolean visible;

    protected FeaturedDiscountBinding(Object _bindingComponent, View _root, int _localFieldCount, EventFeaturedBinding toolbar) {
        super(_bindingComponent, _root, _localFieldCount);
        this.toolbar = toolbar;
        // Registers the toolbar as a contained binding so the runtime treats it as part of this
        // one.
        setContainedBinding(this.toolbar);
    }

    public FeaturedDiscountModel getDiscount() {
        return this.discount;
    }

    public abstract void setDiscount(FeaturedDiscountModel featuredDiscountModel);

    public abstract void setVisible(Boolean visible2);
}

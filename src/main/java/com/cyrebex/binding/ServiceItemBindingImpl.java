/*
 * Binds one company service to a card. setService and setListener mark dirty bits and request a
 * rebind. executeBindings then derives a "% off" badge and a price line from the service's
 * strings, and writes views only when bit 0x1 or 0x4 is set. Extra bits set during a pass record
 * branch outcomes. An empty or "0" discount hides the badge, and an empty or "0" price becomes
 * "Not available". The click listener is attached to the card through a reused wrapper.
 */
package com.cyrebex.binding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.cyrebex.R;
import com.cyrebex.data.model.response.CompanyDetailModel;
import com.cyrebex.helper.util.ImageUtilsKt;

public class ServiceItemBindingImpl extends CompanyServiceItemBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Only the price-rate view at slot 7 has no expression; slots 0 through 6 hold the bound
     * views.
     */
    @Nullable
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();

    static {
        sViewsWithIds.put(R.id.tv_price_rate, 7);
    }

    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout container;
    /**
     * Created once and reused across rebinds, so setting a new listener does not allocate a new
     * wrapper.
     */
    private ServiceClickListener clickListener;

    // 0x1: service changed, 0x2: listener changed, 0x4: full rebind
    private long dirtyFlags = -1L;

    public ServiceItemBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings fills 8 slots, indexes 0 through 7, matching the casts in the private
        // constructor.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }

    private ServiceItemBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
                , (com.google.android.material.button.MaterialButton) bindings[3]
                , (com.google.android.material.card.MaterialCardView) bindings[1]
                , (androidx.appcompat.widget.AppCompatImageView) bindings[2]
                , (com.google.android.material.textview.MaterialTextView) bindings[5]
                , (com.google.android.material.textview.MaterialTextView) bindings[7]
                , (com.google.android.material.textview.MaterialTextView) bindings[6]
                , (com.google.android.material.textview.MaterialTextView) bindings[4]
        );
        this.mButton.setTag(null);
        this.mCard.setTag(null);
        this.mImage.setTag(null);
        // The root ConstraintLayout in slot 0 is not one of the superclass fields, so it is kept
        // here to clear its tag.
        this.container = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.container.setTag(null);
        this.mTitleText.setTag(null);
        this.mPriceText.setTag(null);
        this.mDescriptionText.setTag(null);
        setRootTag(root);
        // Sets the full-rebind bit so the first pass writes every view.
        invalidateAll();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            return dirtyFlags != 0;
        }
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Assigns 0x4, which lies inside both the 0x5 service mask and the 0x6 listener mask,
            // so every section runs.
            dirtyFlags = 0x4L;
        }
        requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        // Variable id 56 is routed to the service and id 2 to the listener; any other id returns
        // false.
        if (56 == variableId) {
            setService((com.cyrebex.data.model.response.CompanyDetailModel.Data.CompanyService) variable);
        } else if (2 == variableId) {
            setListener((android.view.View.OnClickListener) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    /**
     * Stores the value, sets bit 0x2 under the lock, then notifies and schedules a rebind.
     */
    public void setListener(@Nullable android.view.View.OnClickListener Listener) {
        this.mClickListener = Listener;
        synchronized (this) {
            dirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(2);
        super.requestRebind();
    }

    /**
     * Same pattern as setListener, using bit 0x1 and property id 56.
     */
    public void setService(@Nullable com.cyrebex.data.model.response.CompanyDetailModel.Data.CompanyService Service) {
        this.mService = Service;
        synchronized (this) {
            dirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(56);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are tracked, so no field change triggers a rebind.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags;
        // Copies and clears the flags under the lock, so a setter running during binding schedules
        // a new pass.
        synchronized (this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        final CompanyDetailModel.Data.CompanyService service = mService;
        final android.view.View.OnClickListener Listener = mClickListener;
        long serviceDirty = dirtyFlags & 0x5L;
        String servicePriceRates;
        String serviceDiscount;
        String discountText;
        boolean discountEmpty;
        boolean priceEmpty;
        String serviceName;
        String serviceDescription;
        String serviceImage;
        if (serviceDirty != 0L) {
            if (service != null) {
                serviceName = service.getServiceName();
                serviceDescription = service.getServiceDescription();
                serviceDiscount = service.getServiceDiscount();
                serviceImage = service.getServiceImage();
                servicePriceRates = service.getServicePriceRates();
            } else {
                // A null service leaves all strings null, which keeps the empty checks below
                // false.
                servicePriceRates = null;
                serviceDiscount = null;
                serviceName = null;
                serviceDescription = null;
                serviceImage = null;
            }
            // Built by plain string concatenation, so a discount of "15" gives "15% off".
            discountText = serviceDiscount + "% off";
            // A null discount counts as not empty and sets 0x8, though the "0" check below then
            // skips it for being null.
            if (serviceDiscount != null) {
                discountEmpty = serviceDiscount.isEmpty();
            } else {
                discountEmpty = false;
            }
            // 0x8 marks a discount that is not empty
            if (serviceDirty != 0L) {
                if (discountEmpty) {
                    dirtyFlags |= 0x10L;
                } else {
                    dirtyFlags |= 0x8L;
                }
            }
            // Same rule for the price: a null price counts as not empty and sets 0x200.
            if (servicePriceRates != null) {
                priceEmpty = servicePriceRates.isEmpty();
            } else {
                priceEmpty = false;
            }
            // 0x200 marks a price that is not empty
            if ((dirtyFlags & 0x5L) != 0L) {
                if (priceEmpty) {
                    dirtyFlags |= 0x400L;
                } else {
                    dirtyFlags |= 0x200L;
                }
            }
        } else {
            servicePriceRates = null;
            priceEmpty = false;
            discountText = null;
            discountEmpty = false;
            serviceDiscount = null;
            serviceName = null;
            serviceDescription = null;
            serviceImage = null;
        }

        ServiceClickListener listenerWrapper;
        // Only a listener change (0x2) or a full rebind (0x4) with a non-null listener produces a
        // wrapper; otherwise the card gets null.
        if ((dirtyFlags & 0x6L) != 0L && Listener != null) {
            ServiceClickListener wrapper = clickListener;
            if (wrapper == null) {
                wrapper = new ServiceClickListener();
                clickListener = wrapper;
            }
            listenerWrapper = wrapper.wrap(Listener);
        } else {
            listenerWrapper = null;
        }

        boolean discountZero;
        // Compared only when the discount is non-empty and non-null, for example "0" gives true
        // and "15" gives false.
        if ((dirtyFlags & 0x8L) != 0L && serviceDiscount != null) {
            discountZero = serviceDiscount.equalsIgnoreCase("0");
        } else {
            discountZero = false;
        }
        boolean priceZero;
        if ((0x200L & dirtyFlags) != 0L && servicePriceRates != null) {
            priceZero = servicePriceRates.equalsIgnoreCase("0");
        } else {
            priceZero = false;
        }

        long bindDirty = dirtyFlags & 0x5L;
        int discountVisibility;
        if (bindDirty != 0L) {
            // An empty discount or price is treated the same as "0" from here on.
            if (discountEmpty) {
                discountZero = true;
            }
            if (priceEmpty) {
                priceZero = true;
            }
            if (bindDirty != 0L) {
                dirtyFlags |= discountZero ? 0x100L : 0x80L;
            }
            // 0x20 marks a price that has to be shown
            if ((dirtyFlags & 0x5L) != 0L) {
                if (priceZero) {
                    dirtyFlags |= 0x40L;
                } else {
                    dirtyFlags |= 0x20L;
                }
            }
            // A discount of "" or "0" hides the badge button; any other value shows it.
            discountVisibility = discountZero ? View.GONE : View.VISIBLE;
        } else {
            discountVisibility = View.VISIBLE;
            priceZero = false;
        }

        String priceText;
        // Built only when the price is shown, so "40" becomes "AED 40/hour".
        if ((dirtyFlags & 0x20L) != 0L) {
            String pricePrefix = "AED " + servicePriceRates;
            priceText = pricePrefix + "/hour";
        } else {
            priceText = null;
        }
        long textDirty = 0x5L & dirtyFlags;
        if (textDirty != 0L) {
            // Overrides the built text, so an empty or "0" price reads "Not available".
            if (priceZero) {
                priceText = "Not available";
            }
        } else {
            priceText = null;
        }

        if (textDirty != 0L) {
            // The badge button takes both its visibility and its "% off" text from the discount.
            this.mButton.setVisibility(discountVisibility);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mButton, discountText);
            ImageUtilsKt.loadImage(this.mImage, serviceImage, null, null, false, false, false);
            // mTitleText receives the price line, mPriceText the description and mDescriptionText
            // the name.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mTitleText, priceText);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mPriceText, serviceDescription);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mDescriptionText, serviceName);
        }
        // Runs separately from the view writes, so a listener-only change rebinds the click
        // without touching text or images.
        if ((dirtyFlags & 0x6L) != 0L) {
            this.mCard.setOnClickListener(listenerWrapper);
        }
    }

    // Listener Class
    public static class ServiceClickListener implements android.view.View.OnClickListener {
        /**
         * Delegate replaced on each wrap; onClick forwards to it.
         */
        private View.OnClickListener listener;

        public ServiceClickListener wrap(View.OnClickListener listener) {
            this.listener = listener;
            // Returns null for a null target, so no handler is set on the card in that case.
            return listener == null ? null : this;
        }

        @Override
        public void onClick(View view) {
            this.listener.onClick(view);
        }
    }
}

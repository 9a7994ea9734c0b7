/*
 * Binds a featured-discount screen whose views live in an included child binding, exposed as
 * toolbar. Setters store a value, set a dirty bit and request a rebind. executeBindings then reads
 * and clears the bits under the lock and forwards only the changed values to the child. Afterwards
 * the child runs its own pending bindings. Lifecycle owner, invalidation and pending checks are
 * forwarded to the child, so parent and child always refresh together.
 */
package com.cyrebex.binding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;

import com.cyrebex.R;
import com.cyrebex.data.model.response.FeaturedDiscountModel;

public class FeaturedDiscountBindingImpl extends FeaturedDiscountBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts includes;
    @Nullable
    private static final SparseIntArray viewsWithIds;
    static {
        // Two binding slots: slot 0 is the root, and the include declared inside it places its
        // child binding in slot 1, inflated from R.layout.activity_event_detail. No view is looked
        // up by id, so viewsWithIds stays null.
        includes = new ViewDataBinding.IncludedLayouts(2);
        includes.setIncludes(0, new String[]{"activity_event_detail"}, new int[]{1}, new int[]{R.layout.activity_event_detail});
        viewsWithIds = null;
    }
    // views
    @NonNull
    private final ConstraintLayout rootLayout;
    /**
     * Starts with every bit set so that nothing is skipped before the first pass; the meaning of
     * each bit is in the flag note further down.
     */
    private long dirtyFlags = -1L;

    public FeaturedDiscountBindingImpl(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 2, includes, viewsWithIds));
    }
    private FeaturedDiscountBindingImpl(DataBindingComponent bindingComponent, @NonNull View root, Object[] bindings) {
        // A local field count of 1 reserves observed-field id 0. onFieldChange routes id 0 to
        // onChangeLayout for the child binding.
        super(bindingComponent, root, 1
            , (EventFeaturedBinding) bindings[1]
        );
        this.rootLayout = (ConstraintLayout) bindings[0];
        // Clears the layout tag that mapBindings used to find this view.
        this.rootLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
    }
    @Override
    public boolean hasPendingBindings() {
        // The lock guards dirtyFlags, which setters may change from another thread. Pending work
        // in the child also counts.
        synchronized (this) {
            if (dirtyFlags != 0L) {
                return true;
            }
        }
        if (toolbar.hasPendingBindings()) {
            return true;
        }
        return false;
    }
    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Assigns rather than ORs: bit 3 (8) is in both masks of executeBindings, so it alone
            // forces both toolbar setters on the next pass.
            dirtyFlags = 8;
        }
        toolbar.invalidateAll();
        requestRebind();
    }
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
        case 0:
            return onChangeLayout((EventFeaturedBinding) object, fieldId);
        default:
            return false;
        }
    }
    @Override
    public void setLifecycleOwner(@Nullable LifecycleOwner owner) {
        // Forwards the owner so the child binding observes with the same lifecycle as this one.
        super.setLifecycleOwner(owner);
        toolbar.setLifecycleOwner(owner);
    }
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        // Unknown ids return false, so the caller can tell the variable does not belong to this
        // layout.
        boolean set = true;
        if (17 == variableId) {
            setVisible((Boolean) variable);
        } else if (7 == variableId) {
            setDiscount((FeaturedDiscountModel) variable);
        } else {
            set = false;
        }
        return set;
    }
    @Override
    public void setDiscount(@Nullable FeaturedDiscountModel value) {
        // Several setter calls made before the next frame merge their bits into one
        // executeBindings pass.
        this.discount = value;
        synchronized (this) {
            dirtyFlags |= 4;
        }
        notifyPropertyChanged(7);
        super.requestRebind();
    }
    @Override
    public void setVisible(@Nullable Boolean value) {
        this.visible = value;
        synchronized (this) {
            dirtyFlags |= 2;
        }
        notifyPropertyChanged(17);
        super.requestRebind();
    }

    /**
     * Only fieldId 0, a change of the whole child object, marks bit 0 and returns true to request
     * a rebind; other field ids are ignored.
     */
    private boolean onChangeLayout(EventFeaturedBinding LayoutBinding, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                dirtyFlags |= 1;
            }
            return true;
        }
        return false;
    }

    /* Petunjuk
        Flag 0 (0x1): toolbar
        Flag 1 (0x2): (visible)
        Flag 2 (0x4): discount
        Flag 3 (0x8): (null)
     */

    @Override
    protected void executeBindings() {
        // Snapshot and clear happen under the lock, so a setter running during the pass sets its
        // bit for the next pass instead of losing it.
        long dirtyFlags;
        synchronized(this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        // variables
        Boolean visible = this.visible;
        FeaturedDiscountModel discount = this.discount;
        // 10 is 8|2. After only setVisible, the flags are 2, and 2&10 is non-zero, so visibility
        // is pushed, while 2&12 is 0, so the discount is not resent.
        if ((dirtyFlags & 10L) != 0) {
            toolbar.setFeaturedVisible(visible);
        }
        // 12 is 8|4, meaning a discount change or a full invalidation.
        if ((dirtyFlags & 12L) != 0) {
            toolbar.setFeaturedDiscount(discount);
        }
        // Runs after both values are handed over, so the child binds with the new values in the
        // same pass.
        executeBindingsOn(toolbar);
    }

}

/*
 * Renders one facility in a list item. The image view gets the facility's image through the app's
 * image loader, the name view gets its name, and the root layout gets a click handler.
 * setClickListener and setFacility each store their value, set their own dirty bit and request a
 * rebind. executeBindings takes and clears the flags under the lock and redraws only the parts
 * whose inputs changed. The caller's listener is wrapped in one reused FacilityClickListener, so
 * rebinds do not allocate new handlers.
 */
package com.cyrebex.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.cyrebex.R;
import com.cyrebex.data.model.response.CommunityPageModel;
import com.cyrebex.helper.util.ImageUtilsKt;
import com.google.android.material.card.MaterialCardView;
import com.google.android.material.textview.MaterialTextView;

public class FacilityItemBinding extends FacilityItemBaseBinding {

    private static final ViewDataBinding.IncludedLayouts INCLUDES = null;
    private static final SparseIntArray VIEW_INDEX_MAP = new SparseIntArray();

    static {
        // Only the card is found by id; the root, image and name views in slots 0 to 2 are found
        // through binding tags.
        VIEW_INDEX_MAP.put(R.id.card, 3);
    }
    private final ConstraintLayout rootLayout;
    /**
     * Bit 1 tracks the click listener, bit 2 the facility and bit 4 a full invalidate; the
     * constructor's invalidateAll replaces this all-ones start value with 4.
     */
    private long dirtyFlags = -1L;
    private FacilityClickListener clickListener2;

    public FacilityItemBinding(DataBindingComponent component, View view) {
        this(component, view, mapBindings(component, view, 4, INCLUDES, VIEW_INDEX_MAP));
    }

    private FacilityItemBinding(DataBindingComponent component, View view, Object[] bindings) {
        // The card comes from slot 3, the image from slot 1 and the name from slot 2, in the order
        // the base constructor expects.
        super(component, view, 0, (MaterialCardView) bindings[3], (ImageView) bindings[1], (MaterialTextView) bindings[2]);
        this.image.setTag(null);
        this.rootLayout = (ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.name.setTag(null);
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
            this.dirtyFlags = 4;
        }
        requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            default:
                return false;
        }
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        // Ids 2 and 10 route to the two setters; any other id returns false and changes nothing.
        if (2 == variableId) {
            setClickListener((View.OnClickListener) variable);
        } else if (10 == variableId) {
            setFacility((CommunityPageModel.Data.Facility) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    public void setClickListener(View.OnClickListener clickListener) {
        this.clickListener = clickListener;
        synchronized (this) {
            this.dirtyFlags |= 1;
        }
        notifyPropertyChanged(2);
        super.requestRebind();
    }

    public void setFacility(CommunityPageModel.Data.Facility facility) {
        this.facility = facility;
        synchronized (this) {
            this.dirtyFlags |= 2;
        }
        notifyPropertyChanged(10);
        super.requestRebind();
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags2;
        synchronized (this) {
            dirtyFlags2 = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        View.OnClickListener clickListenerCopy = this.clickListener;
        CommunityPageModel.Data.Facility facilityCopy = this.facility;
        String nameFacility = null;
        FacilityClickListener rootClickListener;
        // Mask 5 is listener or invalidate. A null listener takes the else branch, so the root's
        // click handler is removed.
        if ((dirtyFlags2 & 5) != 0 && clickListenerCopy != null) {
            FacilityClickListener facilityClickListener2 = this.clickListener2;
            if (facilityClickListener2 == null) {
                facilityClickListener2 = new FacilityClickListener();
                this.clickListener2 = facilityClickListener2;
            }
            // setListener returns the wrapper itself here, because clickListenerCopy is non-null.
            rootClickListener = facilityClickListener2.setListener(clickListenerCopy);
        } else {
            rootClickListener = null;
        }
        String imageFacility;
        // Mask 6 is facility or invalidate; a null facility leaves both the name and the image
        // null.
        if ((dirtyFlags2 & 6) != 0 && facilityCopy != null) {
            nameFacility = facilityCopy.getName();
            imageFacility = facilityCopy.getImage();
        } else {
            imageFacility = null;
        }
        // For example, setFacility alone leaves the flags at 2, so 2 & 6 redraws the image and
        // name while 2 & 5 is 0 and the click handler stays as it was.
        if ((dirtyFlags2 & 6) != 0) {
            // Passes the image string plus fixed null and false options to the loader.
            ImageUtilsKt.loadImage(this.image, imageFacility, null, null, false, false, false);
            TextViewBindingAdapter.setText(this.name, nameFacility);
        }
        if ((dirtyFlags2 & 5) != 0) {
            this.rootLayout.setOnClickListener(rootClickListener);
        }
    }

    public static class FacilityClickListener implements View.OnClickListener {
        private View.OnClickListener listener;

        /**
         * Returning null for a null value lets a caller attach the result directly and clear the
         * handler instead of installing an empty wrapper.
         */
        public FacilityClickListener setListener(View.OnClickListener value) {
            this.listener = value;
            if (value == null) {
                return null;
            }
            return this;
        }

        @Override
        public void onClick(View arg0) {
            // The root holds this wrapper only after setListener stored a non-null listener, and
            // executeBindings calls setListener only with a non-null one.
            this.listener.onClick(arg0);
        }
    }
}

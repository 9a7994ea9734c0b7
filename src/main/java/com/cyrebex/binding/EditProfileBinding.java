/*
 * Binds an edit-profile form layout to a MyAccountViewModel in both directions: eight LiveData
 * string fields from the view model are pushed into eight AppCompatEditText inputs, and text
 * watchers on the same inputs write edits back to the matching LiveData. A long of dirty bits
 * records what changed. Observer callbacks and setViewModel set bits, and executeBindings
 * snapshots them to decide which fields to re-read and which inputs to update. The submit button
 * routes clicks through a PositionClickListener to onItemClick, which calls editProfile on the
 * view model. An included toolbar binding is invalidated, observed and executed together with this
 * one.
 */
package com.cyrebex.binding;

import android.view.View;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.InverseBindingListener;

import com.cyrebex.R;
import com.cyrebex.helper.click.PositionClickListener;
import com.cyrebex.main.profile.model.MyAccountViewModel;

public class EditProfileBinding extends EventFormBinding implements PositionClickListener.ItemClickCallback{

    /**
     * Describes the 15 view slots that mapBindings fills: slot 0, the root, includes the
     * row_toolbar_back layout, whose binding lands in slot 10 and reaches the superclass as the
     * toolbar binding.
     */
    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts includedLayouts;
    /**
     * Maps views found by id rather than by binding tag to slots 11 to 14: the two guidelines, the
     * heading text and the progress bar, none of which this class updates.
     */
    @Nullable
    private static final android.util.SparseIntArray viewIds;
    static {
        includedLayouts = new androidx.databinding.ViewDataBinding.IncludedLayouts(15);
        includedLayouts.setIncludes(
                0, new String[] {"row_toolbar_back"}, new int[] {10}, new int[] {com.cyrebex.R.layout.row_toolbar_back});
        viewIds = new android.util.SparseIntArray();
        viewIds.put(R.id.guideline_start, 11);
        viewIds.put(R.id.guideline_end, 12);
        viewIds.put(R.id.tv_edit_profile, 13);
        viewIds.put(R.id.progress, 14);
    }
    // views
    @NonNull
    private final RelativeLayout rootLayout;
    // listeners
    @NonNull
    private final View.OnClickListener backClickListener;
    /**
     * All bits are set until the constructor's invalidateAll replaces them with 0x800. Bits 0x1 to
     * 0x100 mark a changed observed slot (0x8 is the toolbar), 0x400 marks a new view model, and
     * 0x800 marks a full pass that also installs listeners. Every read and write of it is
     * synchronized on this binding.
     */
    private long mDirtyFlags = -1L;

    public EditProfileBinding(@NonNull androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the root view and returns an array of 15 views and included bindings,
        // indexed as includedLayouts and viewIds describe; the private constructor then casts each
        // slot to its type.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 15, includedLayouts, viewIds));
    }
    private EditProfileBinding(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 9 is the local field count, one slot for each observable this binding can watch: ids
        // 0 to 8, handled by onFieldChange.
        super(bindingComponent, root, 9
                , (com.google.android.material.button.MaterialButton) bindings[9]
                , (androidx.appcompat.widget.AppCompatEditText) bindings[7]
                , (androidx.appcompat.widget.AppCompatEditText) bindings[3]
                , (androidx.appcompat.widget.AppCompatEditText) bindings[4]
                , (androidx.appcompat.widget.AppCompatEditText) bindings[1]
                , (androidx.appcompat.widget.AppCompatEditText) bindings[8]
                , (androidx.appcompat.widget.AppCompatEditText) bindings[2]
                , (androidx.appcompat.widget.AppCompatEditText) bindings[5]
                , (androidx.appcompat.widget.AppCompatEditText) bindings[6]
                , (androidx.constraintlayout.widget.Guideline) bindings[12]
                , (androidx.constraintlayout.widget.Guideline) bindings[11]
                , (android.widget.ProgressBar) bindings[14]
                , (com.cyrebex.binding.ToolbarBackBinding) bindings[10]
                , (com.google.android.material.textview.MaterialTextView) bindings[13]
        );
        // The views were located through their binding tags, so the tags are cleared once the
        // views are mapped.
        this.submitButton.setTag(null);
        this.titleInput.setTag(null);
        this.locationInput.setTag(null);
        this.startDateInput.setTag(null);
        this.endDateInput.setTag(null);
        this.startTimeInput.setTag(null);
        this.endTimeInput.setTag(null);
        this.priceInput.setTag(null);
        this.organizerInput.setTag(null);
        this.rootLayout = (RelativeLayout) bindings[0];
        this.rootLayout.setTag(null);
        // Tags the root view with this binding so the binding can be found again from the view.
        setRootTag(root);
        // Source id 1 is passed on to onItemClick, which ignores it; executeBindings attaches this
        // listener to submitButton.
        this.backClickListener = new PositionClickListener(this, 1);
        // Schedules the first full pass; until it runs, no input has a watcher or bound text.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // 0x800 alone is enough for a full pass because every per-field mask in
            // executeBindings contains 0x800, so all eight fields are re-read and all listeners
            // installed. Overwriting, rather than OR-ing, drops finer bits that the full pass
            // covers anyway.
            mDirtyFlags = 2048L;
        }
        // The included toolbar keeps its own flags, so it is invalidated separately before the
        // rebind is requested.
        toolbarBinding.invalidateAll();
        requestRebind();
    }
    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (toolbarBinding.hasPendingBindings()) {
            return true;
        }
        return false;
    }
    @Override
    public void setLifecycleOwner(@NonNull androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // Forwarded so that the included toolbar's LiveData observers follow the same lifecycle as
        // this binding's.
        toolbarBinding.setLifecycleOwner(lifecycleOwner);
    }
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        // Id 2 is taken as the click listener and id 63 as the view model; any other id returns
        // false, so the caller knows the variable does not belong to this layout.
        if (2 == variableId) {
            setClickListener((android.view.View.OnClickListener) variable);
        }
        else if (63 == variableId) {
            setViewModel((com.cyrebex.main.profile.model.MyAccountViewModel) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }
    public void setClickListener(@Nullable android.view.View.OnClickListener clickListener) {
    }
    public void setViewModel(@Nullable MyAccountViewModel viewModel) {
        // Bit 0x400 is in every per-field mask, so swapping the model re-reads all eight LiveData
        // and moves each observer registration to the new model's objects. Null is allowed: each
        // registration is dropped and each input is set from a null value.
        this.mViewModel = viewModel;
        synchronized (this) {
            mDirtyFlags |= 0x400L;
        }
        notifyPropertyChanged(63);
        super.requestRebind();
    }
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot given to updateLiveDataRegistration: slot 0 holds getBuilding,
        // 1 getEmail, 2 getPhone, 4 getHouse, 5 getStreet, 6 getCompanyName, 7 getFirstName and 8
        // getLastName, while slot 3 is the toolbar. Each handler sets bit 1 shifted left by the
        // slot number, so slot 6 sets 0x40.
        switch (localFieldId) {
            case 0 :
                return onNameChanged((androidx.lifecycle.MutableLiveData<String>) object, fieldId);
            case 1 :
                return onEmailChanged((androidx.lifecycle.MutableLiveData<String>) object, fieldId);
            case 2 :
                return onPhoneChanged((androidx.lifecycle.MutableLiveData<String>) object, fieldId);
            case 3 :
                return onToolbarChanged((com.cyrebex.binding.ToolbarBackBinding) object, fieldId);
            case 4 :
                return onAddressChanged((androidx.lifecycle.MutableLiveData<String>) object, fieldId);
            case 5 :
                return onCityChanged((androidx.lifecycle.MutableLiveData<String>) object, fieldId);
            case 6 :
                return onCountryChanged((androidx.lifecycle.MutableLiveData<String>) object, fieldId);
            case 7 :
                return onPostalCodeChanged((androidx.lifecycle.MutableLiveData<String>) object, fieldId);
            case 8 :
                return onTitleChanged((androidx.lifecycle.MutableLiveData<String>) object, fieldId);
        }
        // Unknown slots report no change and leave the flags untouched.
        return false;
    }
    /**
     * Bit 0x8 lies outside every mask tested in executeBindings, so it only leaves the binding
     * pending. The toolbar itself is refreshed by the executeBindingsOn call that ends each pass.
     */
    private boolean onToolbarChanged(ToolbarBackBinding ToolbarBinding, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }

    private boolean onNameChanged(androidx.lifecycle.MutableLiveData<String> homeModelBuilding, int fieldId) {
        // fieldId 0 stands for a change to the whole observed object; any other id returns false.
        // Slot 0 holds the building LiveData, so 0x1 re-reads building into titleInput.
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    /**
     * Slot 1 holds the email LiveData; 0x2 makes the next pass re-read it into startDateInput.
     */
    private boolean onEmailChanged(androidx.lifecycle.MutableLiveData<String> homeModelStartDate, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }

    /**
     * Slot 2 holds the phone LiveData; 0x4 refreshes priceInput.
     */
    private boolean onPhoneChanged(androidx.lifecycle.MutableLiveData<String> homeModelEndDate, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }

    /**
     * Slot 4 holds the house LiveData; 0x10 refreshes startTimeInput.
     */
    private boolean onAddressChanged(androidx.lifecycle.MutableLiveData<String> homeModelLastName, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }

    /**
     * Slot 5 holds the street LiveData; 0x20 refreshes organizerInput.
     */
    private boolean onCityChanged(androidx.lifecycle.MutableLiveData<String> homeModelHouse, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x20L;
            }
            return true;
        }
        return false;
    }

    /**
     * Slot 6 holds the company name LiveData; 0x40 refreshes locationInput.
     */
    private boolean onCountryChanged(androidx.lifecycle.MutableLiveData<String> homeModelFirstName, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x40L;
            }
            return true;
        }
        return false;
    }

    /**
     * Slot 7 holds the first name LiveData; 0x80 refreshes endDateInput.
     */
    private boolean onPostalCodeChanged(androidx.lifecycle.MutableLiveData<String> homeModelStreet, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x80L;
            }
            return true;
        }
        return false;
    }

    /**
     * Slot 8 holds the last name LiveData; 0x100 refreshes endTimeInput through mask 0xd00, the
     * only mask built on that bit.
     */
    private boolean onTitleChanged(androidx.lifecycle.MutableLiveData<String> homeModelCompanyName, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x100L;
            }
            return true;
        }
        return false;
    }

    /**
     * Reached from the submit button's PositionClickListener. Both arguments are ignored and the
     * view model is read at click time, so a click before setViewModel, or after it is set to
     * null, does nothing.
     */
    @Override
    public final void onItemClick(int sourceId, android.view.View callbackArg_0) {
            final MyAccountViewModel viewModel = mViewModel;
            // callback
            if (viewModel != null) {
                viewModel.editProfile();
            }

    }

    @Override
    protected void executeBindings() {
        long dirtyFlags;
        String homeModelBuilding = null;
        String homeModelEndDate = null;
        String homeModelLastName = null;
        String homeModelCompanyName = null;
        String homeModelFirstName = null;
        String homeModelHouse = null;
        String homeModelStreet = null;
        String homeModelStartDate = null;
        // The flags are copied and zeroed under the lock, so bits that observers set while this
        // pass runs are kept for the next pass instead of being lost.
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        final MyAccountViewModel viewModel = mViewModel;

        // 0xdf7 is the union of the per-field masks (bits 0 to 2, 4 to 8, 0x400 and 0x800). A pass
        // triggered only by the toolbar bit 0x8 skips every view-model read.
        if ((0xdf7L & dirtyFlags) != 0) {
            // Each block runs when its own bit, the new-model bit 0x400 or the full bit 0x800 is
            // set. Example: the email LiveData changes, slot 1 sets 0x2, so only the 0xc02 block
            // re-reads email here and only startDateInput is updated below.
            if ((dirtyFlags & 0xc01L) != 0) {
                androidx.lifecycle.MutableLiveData<String> homeModelBuildingGetter = null;
                if(viewModel != null) {
                    homeModelBuildingGetter = viewModel.getBuilding();
                }
                // Registering again on every read keeps the observer attached to whichever
                // LiveData the current view model returns; passing null when there is no view
                // model drops the old registration.
                updateLiveDataRegistration(0, homeModelBuildingGetter);
                if(homeModelBuildingGetter != null) {
                    // The local stays null when there is no view model or no LiveData, and that
                    // null is what the input receives below.
                    homeModelBuilding = homeModelBuildingGetter.getValue();
                }
            }
            if ((dirtyFlags & 0xc02L) != 0) {
                androidx.lifecycle.MutableLiveData<String> homeModelStartDateGetter = null;
                if(viewModel != null) {
                    homeModelStartDateGetter = viewModel.getEmail();
                }
                updateLiveDataRegistration(1, homeModelStartDateGetter);
                if(homeModelStartDateGetter != null) {
                    homeModelStartDate = homeModelStartDateGetter.getValue();
                }
            }
            if ((dirtyFlags & 0xc04L) != 0) {
                androidx.lifecycle.MutableLiveData<String> homeModelEndDateGetter = null;
                if(viewModel != null) {
                    homeModelEndDateGetter = viewModel.getPhone();
                }
                updateLiveDataRegistration(2, homeModelEndDateGetter);
                if(homeModelEndDateGetter != null) {
                    homeModelEndDate = homeModelEndDateGetter.getValue();
                }
            }
            if ((dirtyFlags & 0xc10L) != 0) {
                androidx.lifecycle.MutableLiveData<String> homeModelHouseGetter = null;
                if(viewModel != null) {
                    homeModelHouseGetter = viewModel.getHouse();
                }
                updateLiveDataRegistration(4, homeModelHouseGetter);
                if(homeModelHouseGetter != null) {
                    homeModelHouse = homeModelHouseGetter.getValue();
                }
            }
            if ((dirtyFlags & 0xc20L) != 0) {
                androidx.lifecycle.MutableLiveData<String> homeModelStreetGetter = null;
                if(viewModel != null) {
                    homeModelStreetGetter = viewModel.getStreet();
                }
                updateLiveDataRegistration(5, homeModelStreetGetter);
                if(homeModelStreetGetter != null) {
                    homeModelStreet = homeModelStreetGetter.getValue();
                }
            }
            if ((dirtyFlags & 0xc40L) != 0) {
                androidx.lifecycle.MutableLiveData<String> homeModelCompanyNameGetter = null;
                if(viewModel != null) {
                    homeModelCompanyNameGetter = viewModel.getCompanyName();
                }
                updateLiveDataRegistration(6, homeModelCompanyNameGetter);
                if(homeModelCompanyNameGetter != null) {
                    homeModelCompanyName = homeModelCompanyNameGetter.getValue();
                }
            }
            if ((dirtyFlags & 0xc80L) != 0) {
                androidx.lifecycle.MutableLiveData<String> homeModelFirstNameGetter = null;
                if(viewModel != null) {
                    homeModelFirstNameGetter = viewModel.getFirstName();
                }
                updateLiveDataRegistration(7, homeModelFirstNameGetter);
                if(homeModelFirstNameGetter != null) {
                    homeModelFirstName = homeModelFirstNameGetter.getValue();
                }
            }
            if ((dirtyFlags & 0xd00L) != 0) {
                androidx.lifecycle.MutableLiveData<String> homeModelLastNameGetter = null;
                if(viewModel != null) {
                    homeModelLastNameGetter = viewModel.getLastName();
                }
                updateLiveDataRegistration(8, homeModelLastNameGetter);
                if(homeModelLastNameGetter != null) {
                    homeModelLastName = homeModelLastNameGetter.getValue();
                }
            }
        }

        // Only a full pass installs the click listener and the eight watchers; the watcher fields
        // never change, so later partial passes leave them in place.
        if ((dirtyFlags & 0x800L) != 0) {
            this.submitButton.setOnClickListener(backClickListener);
            // Each input gets the watcher that writes back to the LiveData its text is read from:
            // titleInput and building, locationInput and company name, startDateInput and email,
            // endDateInput and first name, startTimeInput and house, endTimeInput and last name,
            // priceInput and phone, organizerInput and street.
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.titleInput, null, null, null, nameWatcher);
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.locationInput, null, null, null, emailWatcher);
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.startDateInput, null, null, null, phoneWatcher);
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.endDateInput, null, null, null, addressWatcher);
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.startTimeInput, null, null, null, cityWatcher);
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.endTimeInput, null, null, null, countryWatcher);
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.priceInput, null, null, null, titleWatcher);
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.organizerInput, null, null, null, postalCodeWatcher);

        }
        // Text is set only on inputs whose source was re-read in this pass, using the same mask as
        // the read, so the other inputs keep what the user typed.
        if ((dirtyFlags & 0xc01L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.titleInput, homeModelBuilding);

        }
        if ((dirtyFlags & 0xc40L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.locationInput, homeModelCompanyName);
        }
        if ((dirtyFlags & 0xc02L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.startDateInput, homeModelStartDate);
        }
        if ((dirtyFlags & 0xc80L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.endDateInput, homeModelFirstName);
        }
        if ((dirtyFlags & 0xc10L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.startTimeInput, homeModelHouse);
        }
        if ((dirtyFlags & 0xd00L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.endTimeInput, homeModelLastName);
        }
        if ((dirtyFlags & 0xc04L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.priceInput, homeModelEndDate);
        }
        if ((dirtyFlags & 0xc20L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.organizerInput, homeModelStreet);
        }
        // Runs on every pass, whatever the flags, so the included toolbar binds its own pending
        // changes along with this one.
        androidx.databinding.ViewDataBinding.executeBindingsOn(toolbarBinding);
    }

    /**
     * The watchers are instance fields, so they are created before the constructor body runs and
     * exist by the time the first pass installs them.
     */
    private androidx.databinding.InverseBindingListener nameWatcher = new InverseBindingListener() {
        @Override
        public void onChange() {
            // Change value in ViewModel
            String homeModelBuildingnew = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(titleInput);
            // The view model is read at edit time; if it or its building LiveData is null, the
            // edit is dropped.
            MyAccountViewModel viewModel = mViewModel;
            if ((viewModel != null)) {
                androidx.lifecycle.MutableLiveData<String> building = viewModel.getBuilding();
                if (building != null) {
                    // This binding observes the same LiveData, so the write comes back as dirty
                    // bit 0x1, and the next pass sets the same text into titleInput.
                    building.setValue(homeModelBuildingnew);
                }
            }
        }
    };

    private androidx.databinding.InverseBindingListener emailWatcher = new InverseBindingListener() {
        @Override
        public void onChange() {
           // Change value in ViewModel
            String homeModelCompanyNamenew = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(locationInput);
            MyAccountViewModel viewModel = mViewModel;
            if ((viewModel != null)) {
                androidx.lifecycle.MutableLiveData<String> companyName = viewModel.getCompanyName();
                if (companyName != null) {
                    companyName.setValue(homeModelCompanyNamenew);
                }
            }
        }
    };

    private androidx.databinding.InverseBindingListener phoneWatcher = new InverseBindingListener() {
        @Override
        public void onChange() {
            // Change value in ViewModel
            String homeModelEmailnew = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(startDateInput);
            MyAccountViewModel viewModel = mViewModel;
            if ((viewModel != null)) {
                androidx.lifecycle.MutableLiveData<String> email = viewModel.getEmail();
                if (email != null) {
                    email.setValue(homeModelEmailnew);
                }
            }
        }
    };


    private androidx.databinding.InverseBindingListener addressWatcher = new InverseBindingListener() {
        @Override
        public void onChange() {
            // endDateInput edits go to the first name LiveData, matching the 0xc80 read.
            String homeModelFirstNamenew = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(endDateInput);
            MyAccountViewModel viewModel = mViewModel;

            if ((viewModel != null)) {
                androidx.lifecycle.MutableLiveData<String> firstName = viewModel.getFirstName();
                if (firstName != null) {
                    firstName.setValue(homeModelFirstNamenew );
                }
            }
        }
    };


    private androidx.databinding.InverseBindingListener cityWatcher = new InverseBindingListener() {
        @Override
        public void onChange() {
            // startTimeInput edits go to the house LiveData, matching the 0xc10 read.
            String homeModelHousenew = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(startTimeInput);
            MyAccountViewModel viewModel = mViewModel;

            if ((viewModel != null)) {
                androidx.lifecycle.MutableLiveData<String> house = viewModel.getHouse();
                if (house != null) {
                    house.setValue(homeModelHousenew);
                }
            }
        }
    };

    private androidx.databinding.InverseBindingListener countryWatcher = new InverseBindingListener() {
        @Override
        public void onChange() {
            // endTimeInput edits go to the last name LiveData, matching the 0xd00 read.
            String  homeModelLastNamenew = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(endTimeInput);
           MyAccountViewModel viewModel = mViewModel;

            if ((viewModel != null)) {
                androidx.lifecycle.MutableLiveData<String> lastName = viewModel.getLastName();
                if (lastName != null) {
                    lastName.setValue(homeModelLastNamenew);
                }
            }
        }

    };

    private androidx.databinding.InverseBindingListener titleWatcher = new InverseBindingListener() {
        @Override
        public void onChange() {
            // priceInput edits go to the phone LiveData, matching the 0xc04 read.
            String homeModelEndDatenew = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(priceInput);
            MyAccountViewModel viewModel = mViewModel;
            if ((viewModel != null)) {
                androidx.lifecycle.MutableLiveData<String> phone = viewModel.getPhone();
                if (phone != null) {
                    phone.setValue(homeModelEndDatenew);
                }
            }
        }
    };

    private androidx.databinding.InverseBindingListener postalCodeWatcher = new InverseBindingListener() {
        @Override
        public void onChange() {
            // organizerInput edits go to the street LiveData; as in every watcher, a null view
            // model or LiveData drops the edit.
            String homeModelStreetnew = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(organizerInput);
            MyAccountViewModel viewModel = mViewModel;
            if ((viewModel != null)) {
                androidx.lifecycle.MutableLiveData<String> street = viewModel.getStreet();
                if (street != null) {
                    street.setValue(homeModelStreetnew);
                }
            }

        }
    };
}

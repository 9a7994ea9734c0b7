/*
 * Connects the add-event screen's views in both directions to an AddEventViewModel, and also to an
 * adapter config and a click listener. Setters and LiveData change callbacks each OR a bit into
 * dirtyFlags and request a rebind. executeBindings then takes and clears those bits under the lock
 * and refreshes only the views whose bits are set, re-registering the matching LiveData observers
 * as it goes. Text typed into nine of the inputs travels back through the InverseBindingListener
 * fields into the view model's MutableLiveData. The included toolbar binding is invalidated, given
 * the lifecycle owner and executed together with this one.
 */
package com.cyrebex.binding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

/**
 * Passes the mapped views up to ProfileFormBinding's constructor and keeps its own typed
 * references to the views it actually writes to.
 */
public class AddEventBindingImpl extends com.cyrebex.binding.ProfileFormBinding  {

    /**
     * Describes the one included layout: row_toolbar_back is included under root slot 0, and its
     * binding lands in slot 13 of the 20-slot array.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * Views that have an id but no binding expressions, mapped to slots 14 through 19 so
     * mapBindings can find them by id.
     */
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    /**
     * Cached adapter for the attach-image click. It is created for the first non-null listener and
     * reused afterwards, so later passes only swap the wrapped listener instead of allocating a
     * new one.
     */
    private AddEventBindingImpl.ClickListenerWrapper clickListener4;
    /**
     * Runs after each text change on endTimeInput, once executeBindings has installed it on the
     * full-refresh pass. Nothing is written when either the view model or its LiveData is null, so
     * text entered before setViewModel is dropped rather than failing.
     */
    private androidx.databinding.InverseBindingListener firstTextCallback = new androidx.databinding.InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of endTimeInput.getText()
            java.lang.String callbackArg_02 = TextViewBindingAdapter.getTextString(endTimeInput);
            // localize variables for thread safety
            com.cyrebex.main.addevent.AddEventViewModel viewModel = AddEventBindingImpl.this.viewModel;
            // viewModel != null
            boolean viewModelJavaLangObjectNull = false;
            // viewModel.getEndTime()
            androidx.lifecycle.MutableLiveData<java.lang.String> viewModelEndTime = null;
            // (viewModel) != null
            viewModelJavaLangObjectNull = (viewModel) != null;
            // viewModelJavaLangObjectNull ? viewModel.getEndTime() : null
            viewModelEndTime = (viewModelJavaLangObjectNull) ? viewModel.getEndTime() : null;
            // viewModelJavaLangObjectNull ? viewModel.getEndTime() != null : false
            boolean viewModelEndTimeJavaLangObjectNull = false;
            viewModelEndTimeJavaLangObjectNull = (viewModelJavaLangObjectNull) ? (viewModelEndTime) != null : false;
            // LiveData.setValue must run on the main thread; TextWatcher callbacks arrive on the
            // UI thread, which holds for all nine listeners here.
            if (viewModelEndTimeJavaLangObjectNull) {
                // LiveData set
                viewModelEndTime.setValue(((java.lang.String) (callbackArg_02)));
            }
        }
    };
    /**
     * Same pattern for priceInput into viewModel.getPrice(), written as nested ifs instead of one
     * combined flag. With a null view model or null LiveData the text is likewise dropped.
     */
    private androidx.databinding.InverseBindingListener secondTextCallback = new androidx.databinding.InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of priceInput.getText()
            java.lang.String callbackArg_02 = TextViewBindingAdapter.getTextString(priceInput);
            // localize variables for thread safety
            // viewModel
            com.cyrebex.main.addevent.AddEventViewModel viewModel = AddEventBindingImpl.this.viewModel;
            // viewModel != null
            boolean viewModelJavaLangObjectNull = false;
            // viewModel.getPrice()
            androidx.lifecycle.MutableLiveData<java.lang.String> viewModelPrice = null;
            // viewModel.getPrice() != null
            boolean viewModelPriceJavaLangObjectNull = false;

            viewModelJavaLangObjectNull = (viewModel) != null;
            if (viewModelJavaLangObjectNull) {


                viewModelPrice = viewModel.getPrice();

                viewModelPriceJavaLangObjectNull = (viewModelPrice) != null;
                if (viewModelPriceJavaLangObjectNull) {

                    // LiveData set
                    viewModelPrice.setValue(((java.lang.String) (callbackArg_02)));
                }
            }
        }
    };
    /**
     * Writes descriptionInput's text into viewModel.getDescription() under the same two null
     * guards.
     */
    private androidx.databinding.InverseBindingListener thirdTextCallback = new androidx.databinding.InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of descriptionInput.getText()
            java.lang.String callbackArg_02 = TextViewBindingAdapter.getTextString(descriptionInput);
            // localize variables for thread safety
            // viewModel
            com.cyrebex.main.addevent.AddEventViewModel viewModel = AddEventBindingImpl.this.viewModel;
            // viewModel != null
            boolean viewModelJavaLangObjectNull = false;
            // viewModel.getDescription()
            androidx.lifecycle.MutableLiveData<java.lang.String> viewModelDescription = null;
            // viewModel.getDescription() != null
            boolean viewModelDescriptionJavaLangObjectNull = false;

            viewModelJavaLangObjectNull = (viewModel) != null;
            if (viewModelJavaLangObjectNull) {


                viewModelDescription = viewModel.getDescription();

                viewModelDescriptionJavaLangObjectNull = (viewModelDescription) != null;
                if (viewModelDescriptionJavaLangObjectNull) {

                    // LiveData set
                    viewModelDescription.setValue(((java.lang.String) (callbackArg_02)));
                }
            }
        }
    };
    /**
     * Writes titleInput's text into viewModel.getTitle(). When a lifecycle owner is set, the
     * LiveData's observer then marks bit 0x8 and requests a rebind that sets the same text back on
     * the view.
     */
    private androidx.databinding.InverseBindingListener fourthTextCallback = new androidx.databinding.InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of titleInput.getText()
            java.lang.String callbackArg_02 = TextViewBindingAdapter.getTextString(titleInput);
            // localize variables for thread safety
            // viewModel
            com.cyrebex.main.addevent.AddEventViewModel viewModel = AddEventBindingImpl.this.viewModel;
            // viewModel != null
            boolean viewModelJavaLangObjectNull = false;
            // viewModel.getTitle()
            androidx.lifecycle.MutableLiveData<java.lang.String> viewModelTitle = null;
            // viewModel.getTitle() != null
            boolean viewModelTitleJavaLangObjectNull = false;

            viewModelJavaLangObjectNull = (viewModel) != null;
            if (viewModelJavaLangObjectNull) {


                viewModelTitle = viewModel.getTitle();

                viewModelTitleJavaLangObjectNull = (viewModelTitle) != null;
                // The echo does not loop, because TextViewBindingAdapter.setText leaves the view
                // untouched when its text already matches.
                if (viewModelTitleJavaLangObjectNull) {

                    // LiveData set
                    viewModelTitle.setValue(((java.lang.String) (callbackArg_02)));
                }
            }
        }
    };
    /**
     * Writes contactInput's text into the LiveData returned by viewModel.getPhoneNo().
     * executeBindings reads that same LiveData for this view under local field 10 and bit 0x400.
     */
    private androidx.databinding.InverseBindingListener fifthTextCallback = new androidx.databinding.InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of contactInput.getText()
            java.lang.String callbackArg_02 = TextViewBindingAdapter.getTextString(contactInput);
            // localize variables for thread safety
            // viewModel
            com.cyrebex.main.addevent.AddEventViewModel viewModel = AddEventBindingImpl.this.viewModel;
            // viewModel != null
            boolean viewModelJavaLangObjectNull = false;
            // viewModel.getContact()
            androidx.lifecycle.MutableLiveData<java.lang.String> viewModelContact = null;
            // viewModel.getContact() != null
            boolean viewModelContactJavaLangObjectNull = false;

            viewModelJavaLangObjectNull = (viewModel) != null;
            if (viewModelJavaLangObjectNull) {


                viewModelContact = viewModel.getPhoneNo();

                viewModelContactJavaLangObjectNull = (viewModelContact) != null;
                if (viewModelContactJavaLangObjectNull) {

                    // LiveData set
                    viewModelContact.setValue(((java.lang.String) (callbackArg_02)));
                }
            }
        }
    };
    /**
     * Writes maxPeopleInput's text into viewModel.getMaxAttendees(), which is also observed as
     * local field 8 (bit 0x100). The value is stored as the raw String, with no parsing here.
     */
    private androidx.databinding.InverseBindingListener sixthTextCallback = new androidx.databinding.InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of maxPeopleInput.getText()
            java.lang.String callbackArg_02 = TextViewBindingAdapter.getTextString(maxPeopleInput);
            // localize variables for thread safety
            // viewModel
            com.cyrebex.main.addevent.AddEventViewModel viewModel = AddEventBindingImpl.this.viewModel;
            // viewModel != null
            boolean viewModelJavaLangObjectNull = false;
            // viewModel.getMaxPeople()
            androidx.lifecycle.MutableLiveData<java.lang.String> viewModelMaxPeople = null;
            // viewModel.getMaxPeople() != null
            boolean viewModelMaxPeopleJavaLangObjectNull = false;

            viewModelJavaLangObjectNull = (viewModel) != null;
            if (viewModelJavaLangObjectNull) {


                viewModelMaxPeople = viewModel.getMaxAttendees();

                viewModelMaxPeopleJavaLangObjectNull = (viewModelMaxPeople) != null;
                if (viewModelMaxPeopleJavaLangObjectNull) {

                    // LiveData set
                    viewModelMaxPeople.setValue(((java.lang.String) (callbackArg_02)));
                }
            }
        }
    };
    /**
     * Writes endDateInput's text into the LiveData returned by viewModel.getUrl(). executeBindings
     * reads the same LiveData for endDateInput, so both directions meet on local field 1 (bit
     * 0x2).
     */
    private androidx.databinding.InverseBindingListener seventhTextCallback = new androidx.databinding.InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of endDateInput.getText()
            java.lang.String callbackArg_02 = TextViewBindingAdapter.getTextString(endDateInput);
            // localize variables for thread safety
            // viewModel
            com.cyrebex.main.addevent.AddEventViewModel viewModel = AddEventBindingImpl.this.viewModel;
            // viewModel != null
            boolean viewModelJavaLangObjectNull = false;
            // viewModel.getEndDate()
            androidx.lifecycle.MutableLiveData<java.lang.String> viewModelEndDate = null;
            // viewModel.getEndDate() != null
            boolean viewModelEndDateJavaLangObjectNull = false;

            viewModelJavaLangObjectNull = (viewModel) != null;
            if (viewModelJavaLangObjectNull) {


                viewModelEndDate = viewModel.getUrl();

                viewModelEndDateJavaLangObjectNull = (viewModelEndDate) != null;
                if (viewModelEndDateJavaLangObjectNull) {

                    // LiveData set
                    viewModelEndDate.setValue(((java.lang.String) (callbackArg_02)));
                }
            }
        }
    };
    /**
     * Writes startTimeInput's text into viewModel.getStartTime(). startTimeInput is a plain
     * TextView, and the watcher forwards any change to its text, including text set by code.
     */
    private androidx.databinding.InverseBindingListener eighthTextCallback = new androidx.databinding.InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of startTimeInput.getText()
            java.lang.String callbackArg_02 = TextViewBindingAdapter.getTextString(startTimeInput);
            // localize variables for thread safety
            // viewModel
            com.cyrebex.main.addevent.AddEventViewModel viewModel = AddEventBindingImpl.this.viewModel;
            // viewModel != null
            boolean viewModelJavaLangObjectNull = false;
            // viewModel.getStartTime()
            androidx.lifecycle.MutableLiveData<java.lang.String> viewModelStartTime = null;
            // viewModel.getStartTime() != null
            boolean viewModelStartTimeJavaLangObjectNull = false;

            viewModelJavaLangObjectNull = (viewModel) != null;
            if (viewModelJavaLangObjectNull) {


                viewModelStartTime = viewModel.getStartTime();

                viewModelStartTimeJavaLangObjectNull = (viewModelStartTime) != null;
                if (viewModelStartTimeJavaLangObjectNull) {

                    // LiveData set
                    viewModelStartTime.setValue(((java.lang.String) (callbackArg_02)));
                }
            }
        }
    };
    /**
     * Writes addressInput's text into viewModel.getAddress(), paired with local field 0 and bit
     * 0x1. startDateInput has no listener like this, so it is the one text view bound in one
     * direction only.
     */
    private androidx.databinding.InverseBindingListener ninthTextCallback = new androidx.databinding.InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of addressInput.getText()
            java.lang.String callbackArg_02 = TextViewBindingAdapter.getTextString(addressInput);
            // localize variables for thread safety
            // viewModel
            com.cyrebex.main.addevent.AddEventViewModel viewModel = AddEventBindingImpl.this.viewModel;
            // viewModel != null
            boolean viewModelJavaLangObjectNull = false;
            // viewModel.getAddress()
            androidx.lifecycle.MutableLiveData<java.lang.String> viewModelAddress = null;
            // viewModel.getAddress() != null
            boolean viewModelAddressJavaLangObjectNull = false;

            viewModelJavaLangObjectNull = (viewModel) != null;
            if (viewModelJavaLangObjectNull) {


                viewModelAddress = viewModel.getAddress();

                viewModelAddressJavaLangObjectNull = (viewModelAddress) != null;
                if (viewModelAddressJavaLangObjectNull) {

                    // LiveData set
                    viewModelAddress.setValue(((java.lang.String) (callbackArg_02)));
                }
            }
        }
    };
    // views
    @NonNull
    private final android.widget.RelativeLayout rootLayout;
    /**
     * Taken from slots 3, 4, 5, 9, 10, 11 and 12 of the mapped array; each receives text from the
     * view model and sends edits back.
     */
    private final androidx.appcompat.widget.AppCompatEditText titleInput, descriptionInput, addressInput, maxPeopleInput, priceInput, contactInput, endDateInput;
    /**
     * Slots 6, 7 and 8. startTimeInput and endTimeInput are two-way, while startDateInput only
     * receives text.
     */
    private final android.widget.TextView startDateInput, startTimeInput, endTimeInput;
    /**
     * Slot 1. Its adapter is set from adapterConfig by RecyclerBinder.bindAdapter whenever bit
     * 0x800 or 0x4000 is set.
     */
    private final androidx.recyclerview.widget.RecyclerView imageList;
    /**
     * Slot 2. It receives the click listener through ClickListenerWrapper.
     */
    private final com.google.android.material.textview.MaterialTextView attachImageView;
    /**
     * Binding of the included toolbar layout, from slot 13. Its lifecycle owner, invalidation and
     * execution are driven from this class.
     */
    private final com.cyrebex.binding.ToolbarBackBinding toolbar;
    /**
     * Last value passed to setAdapterConfig; a null is handed to bindAdapter as is.
     */
    private com.cyrebex.main.adapter.AdapterConfig adapterConfig;
    /**
     * Last value passed to setViewModel. A null view model leaves every LiveData reference null,
     * which unregisters each observer and sets the bound texts to null.
     */
    private com.cyrebex.main.addevent.AddEventViewModel viewModel;
    // dirty flag bits
    private long dirtyFlags = -1L;

    static {
        // sIncludes
        sIncludes = new ViewDataBinding.IncludedLayouts(20);
        // indexes
        sIncludes.setIncludes(0,
                new java.lang.String[]{"row_toolbar_back"},
                new int[]{13},
                new int[]{com.cyrebex.R.layout.row_toolbar_back});
        // sViewsWithIds
        sViewsWithIds = new android.util.SparseIntArray();
        // These slot numbers, 14 to 19, match the bindings[] indexes cast in the private
        // constructor.
        sViewsWithIds.put(com.cyrebex.R.id.guideline_start, 14);
        sViewsWithIds.put(com.cyrebex.R.id.guideline_end, 15);
        sViewsWithIds.put(com.cyrebex.R.id.tv_add_event, 16);
        // tv_attach_image
        sViewsWithIds.put(com.cyrebex.R.id.tv_attach_image, 17);
        // btn_publish_event
        sViewsWithIds.put(com.cyrebex.R.id.btn_publish_event, 18);
        // progress
        sViewsWithIds.put(com.cyrebex.R.id.progress, 19);
    }

    /**
     * Builds the 20-entry slot array by walking root. Each view's position in that array is fixed
     * by the layout's tags and by the two static tables.
     */
    public AddEventBindingImpl(@NonNull androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 20, sIncludes, sViewsWithIds));
    }
    /**
     * Takes the already-mapped array, so the public constructor can compute it inside the this()
     * call before super() runs.
     */
    private AddEventBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 11 is the number of observable local fields and matches cases 0 to 10 of onFieldChange.
        // The casts must line up with ProfileFormBinding's parameter order; a wrong slot throws
        // ClassCastException when the layout is inflated.
        super(bindingComponent, root, 11
                , (com.google.android.material.button.MaterialButton) bindings[18]
                , (androidx.appcompat.widget.AppCompatEditText) bindings[10]
                , (android.widget.TextView) bindings[6]
                , (android.widget.TextView) bindings[8]
                , (androidx.appcompat.widget.AppCompatEditText) bindings[4]
                , (androidx.appcompat.widget.AppCompatEditText) bindings[3]
                , (androidx.appcompat.widget.AppCompatEditText) bindings[11]
                , (androidx.appcompat.widget.AppCompatEditText) bindings[5]
                , (androidx.appcompat.widget.AppCompatEditText) bindings[12]
                , (android.widget.TextView) bindings[7]
                , (androidx.appcompat.widget.AppCompatEditText) bindings[9]
                , (androidx.constraintlayout.widget.Guideline) bindings[15]
                , (androidx.constraintlayout.widget.Guideline) bindings[14]
                , (android.widget.ProgressBar) bindings[19]
                , (androidx.recyclerview.widget.RecyclerView) bindings[1]
                , (com.google.android.material.textview.MaterialTextView) bindings[2]
                , (com.cyrebex.binding.ToolbarBackBinding) bindings[13]
                , (com.google.android.material.textview.MaterialTextView) bindings[16]
                , (com.google.android.material.textview.MaterialTextView) bindings[17]
        );
        // Same slots as those passed to the superclass, kept here under this class's own field
        // names.
        this.imageList = (androidx.recyclerview.widget.RecyclerView) bindings[1];
        this.attachImageView = (com.google.android.material.textview.MaterialTextView) bindings[2];
        this.titleInput = (androidx.appcompat.widget.AppCompatEditText) bindings[3];
        this.descriptionInput = (androidx.appcompat.widget.AppCompatEditText) bindings[4];
        this.addressInput = (androidx.appcompat.widget.AppCompatEditText) bindings[5];
        this.startDateInput = (android.widget.TextView) bindings[6];
        this.startTimeInput = (android.widget.TextView) bindings[7];
        this.endTimeInput = (android.widget.TextView) bindings[8];
        this.maxPeopleInput = (androidx.appcompat.widget.AppCompatEditText) bindings[9];
        this.priceInput = (androidx.appcompat.widget.AppCompatEditText) bindings[10];
        this.contactInput = (androidx.appcompat.widget.AppCompatEditText) bindings[11];
        this.endDateInput = (androidx.appcompat.widget.AppCompatEditText) bindings[12];
        this.toolbar = (com.cyrebex.binding.ToolbarBackBinding) bindings[13];
        // Clears the tags that mapBindings used to locate views, so the views' tags are free again
        // after mapping.
        this.endTimeInput.setTag(null);
        this.startDateInput.setTag(null);
        this.priceInput.setTag(null);
        this.descriptionInput.setTag(null);
        this.titleInput.setTag(null);
        this.contactInput.setTag(null);
        this.maxPeopleInput.setTag(null);
        this.endDateInput.setTag(null);
        this.startTimeInput.setTag(null);
        this.addressInput.setTag(null);
        this.rootLayout = (android.widget.RelativeLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.imageList.setTag(null);
        this.attachImageView.setTag(null);
        // Tags the root with this binding so the library can find the binding again from its root
        // view.
        setRootTag(root);
        // listeners
        invalidateAll();
    }

    /**
     * Requests a complete refresh of this binding and of the toolbar. It is called once at the end
     * of construction, so the first executeBindings pass fills every view and installs the text
     * watchers.
     */
    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigning rather than OR-ing loses no work, because every branch in
                // executeBindings also tests 0x4000.
                dirtyFlags = 0x4000L;
        }
        toolbar.invalidateAll();
        requestRebind();
    }

    /**
     * Reports pending work while any dirty bit is set here or while the toolbar has pending
     * bindings of its own. The toolbar is checked outside the lock.
     */
    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        if (toolbar.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    /**
     * Forwards the owner to the included binding, so it observes with the same lifecycle as this
     * one.
     */
    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        toolbar.setLifecycleOwner(lifecycleOwner);
    }

    /**
     * Routes ids 47, 2 and 63 to the typed setters, which notify with those same ids. Any other id
     * returns false, so the caller learns the variable does not belong to this layout.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (47 == variableId) {
            setAdapterConfig((com.cyrebex.main.adapter.AdapterConfig) variable);
        }
        else if (2 == variableId) {
            setClickListener((android.view.View.OnClickListener) variable);
        }
        else if (63 == variableId) {
            setViewModel((com.cyrebex.main.addevent.AddEventViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * Stores the config, sets bit 0x800 and requests a rebind. Only the imageList branch (mask
     * 0x4800) reacts to that bit.
     */
    @Override
    public void setAdapterConfig(@Nullable com.cyrebex.main.adapter.AdapterConfig AdapterConfig) {
        this.adapterConfig = AdapterConfig;
        synchronized(this) {
            dirtyFlags |= 0x800L;
        }
        notifyPropertyChanged(47);
        super.requestRebind();
    }
    /**
     * Bit 0x1000 selects the attach-image listener branch (mask 0x5000). A null listener leaves
     * clickListenerOnClick null, which removes the view's listener on the next pass.
     */
    public void setClickListener(@Nullable android.view.View.OnClickListener ClickListener) {
        this.clickListener = ClickListener;
        synchronized(this) {
            dirtyFlags |= 0x1000L;
        }
        notifyPropertyChanged(2);
        super.requestRebind();
    }
    /**
     * Bit 0x2000 is part of every view-model mask (0x60xx). Replacing the view model therefore
     * re-reads all ten LiveData, moves each observer to the new instances and resets all ten
     * texts.
     */
    public void setViewModel(@Nullable com.cyrebex.main.addevent.AddEventViewModel ViewModel) {
        this.viewModel = ViewModel;
        synchronized(this) {
            dirtyFlags |= 0x2000L;
        }
        notifyPropertyChanged(63);
        super.requestRebind();
    }

    /**
     * Called when an observed object reports a change, with localFieldId being the id given to
     * updateLiveDataRegistration; case 7 receives the toolbar binding. A true result means a dirty
     * bit was set and a rebind is needed.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelAddress((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
            case 1 :
                return onChangeViewModelEndDate((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
            case 2 :
                return onChangeViewModelStartDate((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
            case 3 :
                return onChangeViewModelTitle((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
            case 4 :
                return onChangeViewModelDescription((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
            case 5 :
                return onChangeViewModelEndTime((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
            case 6 :
                return onChangeViewModelStartTime((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
            case 7 :
                return onChangeToolbar((com.cyrebex.binding.ToolbarBackBinding) object, fieldId);
            case 8 :
                return onChangeViewModelMaxPeople((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
            case 9 :
                return onChangeViewModelPrice((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
            case 10 :
                return onChangeViewModelContact((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
        }
        return false;
    }
    /**
     * Every handler below follows one rule: fieldId 0 ORs its own bit and returns true, and any
     * other fieldId changes nothing and returns false. Address uses bit 0x1, which the 0x6001
     * branches test.
     */
    private boolean onChangeViewModelAddress(androidx.lifecycle.MutableLiveData<java.lang.String> ViewModelAddress, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    dirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 0x2, for the getUrl() LiveData that feeds endDateInput.
     */
    private boolean onChangeViewModelEndDate(androidx.lifecycle.MutableLiveData<java.lang.String> ViewModelEndDate, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    dirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 0x4, for the getDate() LiveData that is the one-way source of startDateInput.
     */
    private boolean onChangeViewModelStartDate(androidx.lifecycle.MutableLiveData<java.lang.String> ViewModelStartDate, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    dirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelTitle(androidx.lifecycle.MutableLiveData<java.lang.String> ViewModelTitle, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    dirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelDescription(androidx.lifecycle.MutableLiveData<java.lang.String> ViewModelDescription, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    dirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelEndTime(androidx.lifecycle.MutableLiveData<java.lang.String> ViewModelEndTime, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    dirtyFlags |= 0x20L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelStartTime(androidx.lifecycle.MutableLiveData<java.lang.String> ViewModelStartTime, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    dirtyFlags |= 0x40L;
            }
            return true;
        }
        return false;
    }
    /**
     * No branch of executeBindings tests bit 0x80. It only keeps hasPendingBindings true until the
     * next pass clears it, and the toolbar itself is executed at the end of every pass.
     */
    private boolean onChangeToolbar(com.cyrebex.binding.ToolbarBackBinding Toolbar, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    dirtyFlags |= 0x80L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 0x100, for the getMaxAttendees() LiveData.
     */
    private boolean onChangeViewModelMaxPeople(androidx.lifecycle.MutableLiveData<java.lang.String> ViewModelMaxPeople, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    dirtyFlags |= 0x100L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 0x200, for the getPrice() LiveData.
     */
    private boolean onChangeViewModelPrice(androidx.lifecycle.MutableLiveData<java.lang.String> ViewModelPrice, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    dirtyFlags |= 0x200L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 0x400, for the getPhoneNo() LiveData behind contactInput.
     */
    private boolean onChangeViewModelContact(androidx.lifecycle.MutableLiveData<java.lang.String> ViewModelContact, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    dirtyFlags |= 0x400L;
            }
            return true;
        }
        return false;
    }

    /**
     * Applies pending changes to the views. Bit map: 0x1 address, 0x2 endDate (getUrl), 0x4
     * startDate (getDate), 0x8 title, 0x10 description, 0x20 endTime, 0x40 startTime, 0x80
     * toolbar, 0x100 maxPeople (getMaxAttendees), 0x200 price, 0x400 contact (getPhoneNo), 0x800
     * adapterConfig, 0x1000 clickListener, 0x2000 viewModel, 0x4000 full refresh. Each view block
     * tests its own bit plus 0x2000 and 0x4000.
     */
    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Takes and clears the bits under the lock. A change that arrives while this pass runs
        // sets a fresh bit and is handled by the next pass instead of being lost.
        synchronized(this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        // Each field is read once, so the whole pass works with one set of values even if a setter
        // runs meanwhile.
        com.cyrebex.main.adapter.AdapterConfig adapterConfig = this.adapterConfig;
        android.view.View.OnClickListener clickListener = this.clickListener;
        com.cyrebex.main.addevent.AddEventViewModel viewModel = this.viewModel;
        AddEventBindingImpl.ClickListenerWrapper clickListenerOnClick = null;
        java.lang.String viewModelGetAddress = null;
        java.lang.String viewModelGetEndDate = null;
        java.lang.String viewModelGetStartDate = null;
        java.lang.String viewModelGetTitle = null;
        java.lang.String viewModelGetDescription = null;
        java.lang.String viewModelGetEndTime = null;
        java.lang.String viewModelGetStartTime = null;
        java.lang.String viewModelGetMaxPeople = null;
        java.lang.String viewModelGetPrice = null;
        java.lang.String viewModelGetContact = null;
        androidx.lifecycle.MutableLiveData<java.lang.String> ViewModelAddress = null;
        androidx.lifecycle.MutableLiveData<java.lang.String> ViewModelEndDate = null;
        androidx.lifecycle.MutableLiveData<java.lang.String> ViewModelStartDate = null;
        androidx.lifecycle.MutableLiveData<java.lang.String> ViewModelTitle = null;
        androidx.lifecycle.MutableLiveData<java.lang.String> ViewModelDescription = null;
        androidx.lifecycle.MutableLiveData<java.lang.String> ViewModelEndTime = null;
        androidx.lifecycle.MutableLiveData<java.lang.String> ViewModelStartTime = null;
        androidx.lifecycle.MutableLiveData<java.lang.String> ViewModelMaxPeople = null;
        androidx.lifecycle.MutableLiveData<java.lang.String> ViewModelPrice = null;
        androidx.lifecycle.MutableLiveData<java.lang.String> ViewModelContact = null;

        // 0x5000 is clickListener (0x1000) or full refresh (0x4000). Example: setClickListener(l)
        // sets 0x1000, this branch wraps l, and the 0x5000 block below hands the wrapper to
        // attachImageView.
        if ((dirtyFlags & 0x5000L) != 0) {

                if (clickListener != null) {
                    // reuse the cached wrapper for clickListener::onClick
                    if (this.clickListener4 == null) {
                        this.clickListener4 = new AddEventBindingImpl.ClickListenerWrapper();
                    }
                    // setValue returns the wrapper itself for a non-null listener, so the same
                    // object is reused across passes.
                    clickListenerOnClick = this.clickListener4.setValue(clickListener);
                }
        }
        // 0x677f covers every view-model bit (0x1 to 0x40 and 0x100 to 0x400) plus 0x2000 and
        // 0x4000. It leaves out the toolbar, adapter and listener bits, so changes to those skip
        // all LiveData reads.
        if ((dirtyFlags & 0x677fL) != 0) {


                // Example: a change to the address LiveData sets only 0x1. Since 0x1 & 0x6001 is
                // non-zero, this block re-reads the address while the other nine blocks are
                // skipped.
                if ((dirtyFlags & 0x6001L) != 0) {

                        if (viewModel != null) {
                            // read viewModel.getAddress()
                            ViewModelAddress = viewModel.getAddress();
                        }
                        // Registers the observer under local field 0, replacing any earlier
                        // LiveData in that slot; with null it only removes the old registration.
                        // It runs even when the view model is null, so a replaced view model's
                        // LiveData stops triggering rebinds.
                        updateLiveDataRegistration(0, ViewModelAddress);


                        if (ViewModelAddress != null) {
                            // read viewModel.getAddress().getValue()
                            viewModelGetAddress = ViewModelAddress.getValue();
                        }
                }
                // Reads getUrl() as the source for endDateInput, under local field 1.
                if ((dirtyFlags & 0x6002L) != 0) {

                        if (viewModel != null) {
                            // read viewModel.getEndDate()
                            ViewModelEndDate = viewModel.getUrl();
                        }
                        updateLiveDataRegistration(1, ViewModelEndDate);


                        if (ViewModelEndDate != null) {
                            // read viewModel.getEndDate().getValue()
                            viewModelGetEndDate = ViewModelEndDate.getValue();
                        }
                }
                // getDate() feeds startDateInput under local field 2; nothing in this class writes
                // this LiveData from the view.
                if ((dirtyFlags & 0x6004L) != 0) {

                        if (viewModel != null) {
                            // read viewModel.getStartDate()
                            ViewModelStartDate = viewModel.getDate();
                        }
                        updateLiveDataRegistration(2, ViewModelStartDate);


                        if (ViewModelStartDate != null) {
                            // read viewModel.getStartDate().getValue()
                            viewModelGetStartDate = ViewModelStartDate.getValue();
                        }
                }
                if ((dirtyFlags & 0x6008L) != 0) {

                        if (viewModel != null) {
                            // read viewModel.getTitle()
                            ViewModelTitle = viewModel.getTitle();
                        }
                        updateLiveDataRegistration(3, ViewModelTitle);


                        if (ViewModelTitle != null) {
                            // read viewModel.getTitle().getValue()
                            viewModelGetTitle = ViewModelTitle.getValue();
                        }
                }
                if ((dirtyFlags & 0x6010L) != 0) {

                        if (viewModel != null) {
                            // read viewModel.getDescription()
                            ViewModelDescription = viewModel.getDescription();
                        }
                        updateLiveDataRegistration(4, ViewModelDescription);


                        if (ViewModelDescription != null) {
                            // read viewModel.getDescription().getValue()
                            viewModelGetDescription = ViewModelDescription.getValue();
                        }
                }
                if ((dirtyFlags & 0x6020L) != 0) {

                        if (viewModel != null) {
                            // read viewModel.getEndTime()
                            ViewModelEndTime = viewModel.getEndTime();
                        }
                        updateLiveDataRegistration(5, ViewModelEndTime);


                        if (ViewModelEndTime != null) {
                            // read viewModel.getEndTime().getValue()
                            viewModelGetEndTime = ViewModelEndTime.getValue();
                        }
                }
                if ((dirtyFlags & 0x6040L) != 0) {

                        if (viewModel != null) {
                            // read viewModel.getStartTime()
                            ViewModelStartTime = viewModel.getStartTime();
                        }
                        updateLiveDataRegistration(6, ViewModelStartTime);


                        if (ViewModelStartTime != null) {
                            // read viewModel.getStartTime().getValue()
                            viewModelGetStartTime = ViewModelStartTime.getValue();
                        }
                }
                // getMaxAttendees() is observed as local field 8, because field 7 belongs to the
                // toolbar.
                if ((dirtyFlags & 0x6100L) != 0) {

                        if (viewModel != null) {
                            // read viewModel.getMaxPeople()
                            ViewModelMaxPeople = viewModel.getMaxAttendees();
                        }
                        updateLiveDataRegistration(8, ViewModelMaxPeople);


                        if (ViewModelMaxPeople != null) {
                            // read viewModel.getMaxPeople().getValue()
                            viewModelGetMaxPeople = ViewModelMaxPeople.getValue();
                        }
                }
                if ((dirtyFlags & 0x6200L) != 0) {

                        if (viewModel != null) {
                            // read viewModel.getPrice()
                            ViewModelPrice = viewModel.getPrice();
                        }
                        updateLiveDataRegistration(9, ViewModelPrice);


                        if (ViewModelPrice != null) {
                            // read viewModel.getPrice().getValue()
                            viewModelGetPrice = ViewModelPrice.getValue();
                        }
                }
                // getPhoneNo() feeds contactInput under local field 10, the highest of the 11
                // fields declared to the superclass.
                if ((dirtyFlags & 0x6400L) != 0) {

                        if (viewModel != null) {
                            // read viewModel.getContact()
                            ViewModelContact = viewModel.getPhoneNo();
                        }
                        updateLiveDataRegistration(10, ViewModelContact);


                        if (ViewModelContact != null) {
                            // read viewModel.getContact().getValue()
                            viewModelGetContact = ViewModelContact.getValue();
                        }
                }
        }
        // batch finished
        if ((dirtyFlags & 0x6020L) != 0) {
            // api target 1

            TextViewBindingAdapter.setText(this.endTimeInput, viewModelGetEndTime);
        }
        // Text watchers are attached only on a full-refresh pass (bit 0x4000), that is after
        // construction or after invalidateAll; later passes only change texts. startDateInput gets
        // no watcher, so edits to it never reach the view model.
        if ((dirtyFlags & 0x4000L) != 0) {
            // api target 1

            TextViewBindingAdapter.setTextWatcher(this.endTimeInput, null, null, null, firstTextCallback);
            TextViewBindingAdapter.setTextWatcher(this.priceInput, null, null, null, secondTextCallback);
            TextViewBindingAdapter.setTextWatcher(this.descriptionInput, null, null, null, thirdTextCallback);
            TextViewBindingAdapter.setTextWatcher(this.titleInput, null, null, null, fourthTextCallback);
            TextViewBindingAdapter.setTextWatcher(this.contactInput, null, null, null, fifthTextCallback);
            TextViewBindingAdapter.setTextWatcher(this.maxPeopleInput, null, null, null, sixthTextCallback);
            TextViewBindingAdapter.setTextWatcher(this.endDateInput, null, null, null, seventhTextCallback);
            TextViewBindingAdapter.setTextWatcher(this.startTimeInput, null, null, null, eighthTextCallback);
            TextViewBindingAdapter.setTextWatcher(this.addressInput, null, null, null, ninthTextCallback);
        }
        // One-way: startDateInput's text follows getDate(), but no watcher reports edits back.
        if ((dirtyFlags & 0x6004L) != 0) {
            // api target 1

            TextViewBindingAdapter.setText(this.startDateInput, viewModelGetStartDate);
        }
        if ((dirtyFlags & 0x6200L) != 0) {
            // api target 1

            TextViewBindingAdapter.setText(this.priceInput, viewModelGetPrice);
        }
        if ((dirtyFlags & 0x6010L) != 0) {
            // api target 1

            TextViewBindingAdapter.setText(this.descriptionInput, viewModelGetDescription);
        }
        if ((dirtyFlags & 0x6008L) != 0) {
            // api target 1

            TextViewBindingAdapter.setText(this.titleInput, viewModelGetTitle);
        }
        if ((dirtyFlags & 0x6400L) != 0) {
            // api target 1

            TextViewBindingAdapter.setText(this.contactInput, viewModelGetContact);
        }
        if ((dirtyFlags & 0x6100L) != 0) {
            // api target 1

            TextViewBindingAdapter.setText(this.maxPeopleInput, viewModelGetMaxPeople);
        }
        if ((dirtyFlags & 0x6002L) != 0) {
            // api target 1

            TextViewBindingAdapter.setText(this.endDateInput, viewModelGetEndDate);
        }
        if ((dirtyFlags & 0x6040L) != 0) {
            // api target 1

            TextViewBindingAdapter.setText(this.startTimeInput, viewModelGetStartTime);
        }
        if ((dirtyFlags & 0x6001L) != 0) {
            // api target 1

            TextViewBindingAdapter.setText(this.addressInput, viewModelGetAddress);
        }
        // 0x4800 is adapterConfig (0x800) or full refresh. The config is passed on unchanged, null
        // included.
        if ((dirtyFlags & 0x4800L) != 0) {
            // api target 1

            com.cyrebex.main.adapter.RecyclerBinder.bindAdapter(this.imageList, adapterConfig);
        }
        // Passes the wrapper, or null when no listener is set, which clears any listener on
        // attachImageView.
        if ((dirtyFlags & 0x5000L) != 0) {
            // api target 1

            this.attachImageView.setOnClickListener(clickListenerOnClick);
        }
        // Runs the toolbar's own pending bindings on every pass, whatever bits were set here.
        ViewDataBinding.executeBindingsOn(toolbar);
    }
    // Listener Stub Implementations
    public static class ClickListenerWrapper implements android.view.View.OnClickListener {
        /**
         * The listener currently forwarded to; setValue replaces it without creating a new
         * wrapper.
         */
        private android.view.View.OnClickListener listener;

        /**
         * Returns null for a null listener, so the caller clears the view's listener instead of
         * installing a wrapper whose onClick would call a null listener.
         */
        public ClickListenerWrapper setValue(android.view.View.OnClickListener listener2) {
            this.listener = listener2;
            return listener2 == null ? null : this;
        }

        @Override
        public void onClick(android.view.View view) {
            // Delegates to the listener most recently stored by setValue.
            this.listener.onClick(view);
        }
    }

}

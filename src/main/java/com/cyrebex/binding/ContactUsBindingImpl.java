/*
 * Binds a contact form of five text inputs and an included back toolbar to an AddCompanyViewModel
 * in both directions. Each input is tied to one MutableLiveData from the view model.
 * executeBindings reads those values into the edit texts and registers to observe them, while the
 * inverse listeners write typed text back. A change notification arrives through onFieldChange,
 * sets a bit in mDirtyFlags and requests a rebind. executeBindings then consumes the bits and
 * updates only the views whose masks match. The included toolbar binding shares the lifecycle
 * owner, invalidation and pending-binding checks, and it is executed at the end of every pass.
 */
package com.cyrebex.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;

import androidx.appcompat.widget.AppCompatEditText;
import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.InverseBindingListener;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;

import com.cyrebex.R;
import com.cyrebex.main.company.model.AddCompanyViewModel;
import com.google.android.material.button.MaterialButton;
import com.google.android.material.textview.MaterialTextView;

public class ContactUsBindingImpl extends InputFormBinding  {

    /**
     * Describes the one included layout: root slot 0 contains row_toolbar_back, which mapBindings
     * stores at index 6 of the 12-slot bindings array.
     */
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = new ViewDataBinding.IncludedLayouts(12);
        sIncludes.setIncludes(0, 
            new String[] {"row_toolbar_back"},
            new int[] {6},
            new int[] {R.layout.row_toolbar_back});
        // Maps views found by id to their indexes in the bindings array; indexes 7 to 11 follow
        // the included toolbar at 6.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.guideline_start, 7);
        sViewsWithIds.put(R.id.guideline_end, 8);
        sViewsWithIds.put(R.id.tv_contact_us, 9);
        sViewsWithIds.put(R.id.btn_send, 10);
        sViewsWithIds.put(R.id.progress, 11);
    }
    // views
    private final RelativeLayout rootLayout;
    /**
     * The five inputs, taken from bindings indexes 1 to 5; each has its own inverse listener and
     * its own dirty bit.
     */
    private final AppCompatEditText etName, etEmail, etPhone, etSubject, etMessage;
    private final ToolbarBackBinding toolbar;
    /**
     * Null until setViewModel is called, so every listener and executeBindings checks it before
     * use.
     */
    private AddCompanyViewModel viewModel;
    // Inverse Binding Event Handlers: push edited text back into the view model
    private InverseBindingListener phoneInverseListener = new InverseBindingListener() {
        @Override
        public void onChange() {
            // Reads the edit text's current content and writes it into getPhoneNo(). When either
            // the view model or its LiveData is null, the edit is not stored anywhere.
            String callbackArg = TextViewBindingAdapter.getTextString(etPhone);
            AddCompanyViewModel viewModel = ContactUsBindingImpl.this.viewModel;
            if (viewModel != null) {
                MutableLiveData<String> viewModelPhone = viewModel.getPhoneNo();
                if (viewModelPhone != null) {
                    viewModelPhone.setValue(callbackArg);
                }
            }
        }
    };
    private InverseBindingListener subjectInverseListener = new InverseBindingListener() {
        @Override
        public void onChange() {
            String callbackArg = TextViewBindingAdapter.getTextString(etSubject);
            AddCompanyViewModel viewModel = ContactUsBindingImpl.this.viewModel;
            if (viewModel != null) {
                // The subject input is stored into getLocation(), the same LiveData that
                // executeBindings reads back into etSubject under bit 0x20.
                MutableLiveData<String> viewModelSubject = viewModel.getLocation();
                if (viewModelSubject != null) {
                    viewModelSubject.setValue(callbackArg);
                }
            }
        }
    };
    private InverseBindingListener nameInverseListener = new InverseBindingListener() {
        @Override
        public void onChange() {
            String callbackArg = TextViewBindingAdapter.getTextString(etName);
            AddCompanyViewModel viewModel = ContactUsBindingImpl.this.viewModel;
            if (viewModel != null) {
                // The name input maps to getCompanyName(), matching the read in executeBindings
                // under bit 0x1.
                MutableLiveData<String> viewModelName = viewModel.getCompanyName();
                if (viewModelName != null) {
                    viewModelName.setValue(callbackArg);
                }
            }
        }
    };
    private InverseBindingListener emailInverseListener = new InverseBindingListener() {
        @Override
        public void onChange() {
            String callbackArg = TextViewBindingAdapter.getTextString(etEmail);
            AddCompanyViewModel viewModel = ContactUsBindingImpl.this.viewModel;
            if (viewModel != null) {
                // The email input maps to getWebsite(), matching the read in executeBindings under
                // bit 0x4.
                MutableLiveData<String> viewModelEmail = viewModel.getWebsite();
                if (viewModelEmail != null) {
                    viewModelEmail.setValue(callbackArg);
                }
            }
        }
    };
    private InverseBindingListener messageInverseListener = new InverseBindingListener() {
        @Override
        public void onChange() {
            String callbackArg = TextViewBindingAdapter.getTextString(etMessage);
            AddCompanyViewModel viewModel = ContactUsBindingImpl.this.viewModel;
            if (viewModel != null) {
                // The message input maps to getMessage(), which is read back under bit 0x10.
                MutableLiveData<String> viewModelMessage = viewModel.getMessage();
                if (viewModelMessage != null) {
                    viewModelMessage.setValue(callbackArg);
                }
            }
        }
    };

    public ContactUsBindingImpl(DataBindingComponent bindingComponent, View root) {
        // mapBindings walks the inflated view tree once and returns a 12-slot array: slot 0 is the
        // root, 1 to 5 the inputs, 6 the toolbar binding and 7 to 11 the id-mapped views.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 12, sIncludes, sViewsWithIds));
    }
    private ContactUsBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Passes 6 as the local field count, one slot for each observable id 0 to 5 handled in
        // onFieldChange.
        super(bindingComponent, root, 6
            , (MaterialButton) bindings[10]
            , (AppCompatEditText) bindings[1]
            , (AppCompatEditText) bindings[4]
            , (AppCompatEditText) bindings[5]
            , (AppCompatEditText) bindings[3]
            , (AppCompatEditText) bindings[2]
            , (Guideline) bindings[8]
            , (Guideline) bindings[7]
            , (ProgressBar) bindings[11]
            , (ToolbarBackBinding) bindings[6]
            , (MaterialTextView) bindings[9]
            );
        this.etName = (AppCompatEditText) bindings[1];
        this.etEmail = (AppCompatEditText) bindings[2];
        this.etPhone = (AppCompatEditText) bindings[3];
        this.etSubject = (AppCompatEditText) bindings[4];
        this.etMessage = (AppCompatEditText) bindings[5];
        this.toolbar = (ToolbarBackBinding) bindings[6];
        // Clears the binding tags that the layout placed on these views, once the views have been
        // captured.
        this.etPhone.setTag(null);
        this.etSubject.setTag(null);
        this.etName.setTag(null);
        this.etEmail.setTag(null);
        this.etMessage.setTag(null);
        this.rootLayout = (RelativeLayout) bindings[0];
        this.rootLayout.setTag(null);
        // Tags the root view with this binding so the binding can be looked up from the view
        // later.
        setRootTag(root);
        // Must come last: it sets the full-refresh bit 0x80 and schedules the first
        // executeBindings pass, which attaches the text watchers and fills every field.
        invalidateAll();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
                // This binding's own bits are checked under the lock. The included toolbar may
                // still have pending work even when these bits are zero.
                if (mDirtyFlags != 0) {
                    return true;
                }
            }
            if (this.toolbar.hasPendingBindings()) {
                return true;
            }
        return false;
    }
    @Override
    public void invalidateAll() {
        synchronized(this) {
            // Uses assignment rather than OR because 0x80 alone already matches every mask in
            // executeBindings, so any other bits would add nothing.
            mDirtyFlags = 0x80L;
        }
        // The toolbar keeps its own flags, so it must be invalidated separately to be redrawn in
        // the same pass.
        this.toolbar.invalidateAll();
        requestRebind();
    }
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot given to updateLiveDataRegistration. For example, a new value
        // in the name LiveData arrives as id 0 and sets bit 0x1.
        switch (localFieldId) {
            case 0 :
                return onChangeName((MutableLiveData<String>) object, fieldId);
            case 1 :
                return onChangeToolbar((ToolbarBackBinding) object, fieldId);
            case 2 :
                return onChangeEmail((MutableLiveData<String>) object, fieldId);
            case 3 :
                return onChangePhone((MutableLiveData<String>) object, fieldId);
            case 4 :
                return onChangeMessage((MutableLiveData<String>) object, fieldId);
            case 5 :
                return onChangeSubject((MutableLiveData<String>) object, fieldId);
        }
        // Unknown ids report no change, so no rebind is requested.
        return false;
    }
    private boolean onChangeToolbar(ToolbarBackBinding Toolbar, int fieldId) {
        // Reacts only to fieldId 0, the id for a whole-object change. Returning true tells the
        // caller that a rebind is needed.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeName(MutableLiveData<String> Name, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeEmail(MutableLiveData<String> Email, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangePhone(MutableLiveData<String> Phone, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeMessage(MutableLiveData<String> Message, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeSubject(MutableLiveData<String> Subject, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x20L;
            }
            return true;
        }
        return false;
    }

    @Override
    public void setLifecycleOwner(LifecycleOwner lifecycleOwner) {
        // Passes the owner down so that LiveData observed by the included toolbar follows the same
        // lifecycle as this binding's own registrations.
        super.setLifecycleOwner(lifecycleOwner);
        this.toolbar.setLifecycleOwner(lifecycleOwner);
    }
    @Override
    public boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        // 63 is the only variable id this binding accepts, and it carries the view model. Any
        // other id returns false so the caller knows it was not handled.
        if (63 == variableId) {
            setViewModel((AddCompanyViewModel) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }
    public void setViewModel(AddCompanyViewModel ViewModel) {
        // Sets 0x40, which is part of every field mask (0xc1, 0xc4, 0xc8, 0xd0, 0xe0). As a
        // result, a new view model re-reads and re-registers all five LiveData values on the next
        // pass.
        this.viewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x40L;
        }
        // Tells observers of this binding that variable 63 changed.
        notifyPropertyChanged(63);
        super.requestRebind();
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Takes a snapshot of the flags and resets them under the lock. A change that lands
            // during this pass then sets fresh bits for the next pass instead of being cleared
            // unseen.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        AddCompanyViewModel viewModel = this.viewModel;
        String viewModelNameValue = null;
        String viewModelEmailValue = null;
        String viewModelPhoneValue = null;
        String viewModelMessageValue = null;
        String viewModelSubjectValue = null;

        // 0xfd is every bit except 0x2. A pass triggered only by a toolbar change therefore skips
        // all view-model reads and just runs the toolbar's bindings at the end.
        if ((dirtyFlags & 0xfdL) != 0) {
            if ((dirtyFlags & 0xc1L) != 0) {
                LiveData<String> viewModelName = null;
                if (viewModel != null) {
                    // read viewModel.name
                    viewModelName = viewModel.getCompanyName();
                }
                // Moves the observation in slot 0 to the current LiveData, or drops it when that
                // LiveData is null. Later changes to it arrive in onFieldChange as id 0.
                updateLiveDataRegistration(0, viewModelName);
                // A null view model or a null LiveData leaves the value null, which clears etName
                // further down.
                if (viewModelName != null) {
                    // read viewModel.name.getValue()
                    viewModelNameValue = viewModelName.getValue();
                }
            }
            // Example: a new email value sets 0x4. Since 0x4 & 0xc4 is non-zero and 0x4 & 0xc1 is
            // zero, only the email LiveData is re-read and only etEmail is updated.
            if ((dirtyFlags & 0xc4L) != 0) {
                LiveData<String> viewModelEmail = null;
                if (viewModel != null) {
                    // read viewModel.email
                    viewModelEmail = viewModel.getWebsite();
                }
                updateLiveDataRegistration(2, viewModelEmail);
                if (viewModelEmail != null) {
                    // read viewModel.email.getValue()
                    viewModelEmailValue = viewModelEmail.getValue();
                }
            }
            if ((dirtyFlags & 0xc8L) != 0) {
                LiveData<String> viewModelPhone = null;
                if (viewModel != null) {
                    // read viewModel.phone
                    viewModelPhone = viewModel.getPhoneNo();
                }
                updateLiveDataRegistration(3, viewModelPhone);
                if (viewModelPhone != null) {
                    // read viewModel.phone.getValue()
                    viewModelPhoneValue = viewModelPhone.getValue();
                }
            }
            if ((dirtyFlags & 0xd0L) != 0) {
                LiveData<String> viewModelMessage = null;
                if (viewModel != null) {
                    // read viewModel.message
                    viewModelMessage = viewModel.getMessage();
                }
                updateLiveDataRegistration(4, viewModelMessage);
                if (viewModelMessage != null) {
                    // read viewModel.message.getValue()
                    viewModelMessageValue = viewModelMessage.getValue();
                }
            }
            // Subject reads getLocation(), mirroring subjectInverseListener, and uses observation
            // slot 5 and bit 0x20.
            if ((dirtyFlags & 0xe0L) != 0) {
                LiveData<String> viewModelSubject = null;
                if (viewModel != null) {
                    // read viewModel.subject
                    viewModelSubject = viewModel.getLocation();
                }
                updateLiveDataRegistration(5, viewModelSubject);
                if (viewModelSubject != null) {
                    // read viewModel.subject.getValue()
                    viewModelSubjectValue = viewModelSubject.getValue();
                }
            }
        }
        // TextViewBindingAdapter.setText skips text that is unchanged. Text that just came from
        // typing and returned through the LiveData is therefore not written again.
        if ((dirtyFlags & 0xc8L) != 0) {
                TextViewBindingAdapter.setText(this.etPhone, viewModelPhoneValue);
        }
        // Only a full refresh attaches the watchers. The listener fields never change, so
        // attaching them once after invalidateAll is enough.
        if ((dirtyFlags & 0x80L) != 0) {
                TextViewBindingAdapter.setTextWatcher(this.etPhone, null, null, null, phoneInverseListener);
                TextViewBindingAdapter.setTextWatcher(this.etSubject, null, null, null, subjectInverseListener);
                TextViewBindingAdapter.setTextWatcher(this.etName, null, null, null, nameInverseListener);
                TextViewBindingAdapter.setTextWatcher(this.etEmail, null, null, null, emailInverseListener);
                TextViewBindingAdapter.setTextWatcher(this.etMessage, null, null, null, messageInverseListener);
        }
        if ((dirtyFlags & 0xe0L) != 0) {
                TextViewBindingAdapter.setText(this.etSubject, viewModelSubjectValue);
        }
        if ((dirtyFlags & 0xc1L) != 0) {
                TextViewBindingAdapter.setText(this.etName, viewModelNameValue);
        }
        if ((dirtyFlags & 0xc4L) != 0) {
                TextViewBindingAdapter.setText(this.etEmail, viewModelEmailValue);
        }
        if ((dirtyFlags & 0xd0L) != 0) {
                TextViewBindingAdapter.setText(this.etMessage, viewModelMessageValue);
        }
        // Runs the included toolbar's pending bindings on every pass, even when none of this
        // binding's own bits were set.
        ViewDataBinding.executeBindingsOn(this.toolbar);
    }
    // dirty flag
    private  long mDirtyFlags = -1L;
    /* flag mapping
        flag 0 (0x1L): viewModel.name
        flag 1 (0x2L): toolbar
        flag 2 (0x4L): viewModel.email
        flag 3 (0x8L): viewModel.phone
        flag 4 (0x10L): viewModel.message
        flag 5 (0x20L): viewModel.subject
        flag 6 (0x40L): viewModel
        flag 7 (0x80L): null
    flag mapping end*/
}

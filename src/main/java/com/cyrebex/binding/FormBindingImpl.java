/*
 * Concrete contact form binding with two-way text binding. executeBindings copies the view model's
 * subject and message LiveData values into passwordField and emailField, and two
 * InverseBindingListener objects write typed text back into those LiveData. The LiveData are
 * observed as local fields 0 (subject) and 1 (message), and their changes set dirty bits 0x1 and
 * 0x2; setViewModel sets 0x8 and invalidateAll sets 0x10. The submit button goes through
 * PositionClickListener to onItemClick, which calls contactUs on the view model. The included
 * toolbar binding is kept in step for pending checks, invalidation, lifecycle owner and rebinding.
 */
package com.cyrebex.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.ProgressBar;

import androidx.appcompat.widget.AppCompatEditText;
import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.InverseBindingListener;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.MutableLiveData;

import com.cyrebex.R;
import com.cyrebex.helper.click.PositionClickListener;
import com.cyrebex.main.home.model.ContactUsVM;
import com.google.android.material.button.MaterialButton;
import com.google.android.material.textview.MaterialTextView;

public class FormBindingImpl extends FormBinding implements PositionClickListener.ItemClickCallback {

    private static final ViewDataBinding.IncludedLayouts sIncludes;
    private static final SparseIntArray sViewsWithIds;
    static {
        // Slot 0 includes row_toolbar_back at index 4 of the 9-entry bindings array; the id-only
        // views occupy indexes 5 to 8.
        sIncludes = new ViewDataBinding.IncludedLayouts(9);
        sIncludes.setIncludes(0, new String[] {"row_toolbar_back"}, new int[] {4}, new int[] {R.layout.row_toolbar_back});
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.guideline_start, 5);
        sViewsWithIds.put(R.id.guideline_end, 6);
        sViewsWithIds.put(R.id.tv_contact_us, 7);
        sViewsWithIds.put(R.id.progress, 8);
    }
    // writes the typed message back into the view model
    private InverseBindingListener emailFieldandroidTextAttrTextAttrChanged = new InverseBindingListener() {
        @Override
        public void onChange() {
            // Reads the field's current text as a String, whatever produced the change.
            String callbackArg = TextViewBindingAdapter.getTextString(emailField);
            ContactUsVM viewModel = FormBindingImpl.this.viewModel;
            // If the view model or its message LiveData is missing, the edit goes nowhere and the
            // text stays only in the view.
            if (viewModel != null) {
                MutableLiveData<String> viewModelMessage = viewModel.getMessage();
                if (viewModelMessage != null) {
                    // setValue triggers onChangeEmail and a rebind; TextViewBindingAdapter.setText
                    // skips text equal to what is shown, so the round trip does not loop or reset
                    // the cursor.
                    viewModelMessage.setValue(callbackArg);
                }
            }
        }
    };
    // writes the typed subject back into the view model
    private InverseBindingListener passwordFieldandroidTextAttrTextAttrChanged = new InverseBindingListener() {
        @Override
        public void onChange() {
            String callbackArg = TextViewBindingAdapter.getTextString(passwordField);
            ContactUsVM viewModel = FormBindingImpl.this.viewModel;
            // If the view model or its subject LiveData is missing, the typed subject is dropped
            // the same way.
            if (viewModel != null) {
                MutableLiveData<String> viewModelSubject = viewModel.getSubject();
                if (viewModelSubject != null) {
                    viewModelSubject.setValue(callbackArg);
                }
            }
        }
    };
    private final LinearLayout rootLayout;

    private final ToolbarBackBinding toolbarBack;
    private final View.OnClickListener backClickListener;

    // change mask
    private long dirtyFlags = -1L;

    public FormBindingImpl(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
    }

    private FormBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The local field count of 2 reserves the two LiveData observer slots. Index 3 is the
        // button, 2 emailField, 1 passwordField, 6 and 5 the guidelines, 8 the progress bar and 7
        // the heading.
        super(bindingComponent, root, 2, (MaterialButton) bindings[3], (AppCompatEditText) bindings[2], (AppCompatEditText) bindings[1], (Guideline) bindings[6], (Guideline) bindings[5], (ProgressBar) bindings[8], (MaterialTextView) bindings[7]);
        this.submitButton.setTag(null);
        this.emailField.setTag(null);
        this.passwordField.setTag(null);
        this.toolbarBack = (ToolbarBackBinding) bindings[4];
        setContainedBinding(this.toolbarBack);
        this.rootLayout = (LinearLayout) bindings[0];
        this.rootLayout.setTag(null);
        setRootTag(root);
        // The final listener is created before invalidateAll, so it exists when the first
        // full-refresh pass attaches it to the submit button.
        backClickListener = new PositionClickListener(this, 1);
        // Must follow the toolbarBack assignment, because invalidateAll calls
        // toolbarBack.invalidateAll.
        invalidateAll();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        if (this.toolbarBack.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            // 0x10 is the full-refresh bit and is part of the 0x1b, 0x19 and 0x1a masks. It alone
            // gates attaching the click listener and text watchers.
            dirtyFlags = 0x10L;
        }
        this.toolbarBack.invalidateAll();
        requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Local field 0 is the subject LiveData and 1 the message LiveData, matching the slots
        // passed to updateLiveDataRegistration in executeBindings.
        switch (localFieldId) {
            case 0 :
                return onChangePassword((MutableLiveData<String>) object, fieldId);
            case 1 :
                return onChangeEmail((MutableLiveData<String>) object, fieldId);
        }
        return false;
    }
    private boolean onChangePassword(MutableLiveData<String> callbackObject, int fieldId) {
        // Field id 0 means the LiveData value itself changed; bit 0x1 is picked up by the 0x19
        // mask to refresh passwordField.
        if (fieldId == 0) {
            synchronized(this) {
                dirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeEmail(MutableLiveData<String> callbackObject, int fieldId) {
        // Bit 0x2 is picked up by the 0x1a mask to refresh emailField.
        if (fieldId == 0) {
            synchronized(this) {
                dirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }

    @Override
    public void setLifecycleOwner(LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        this.toolbarBack.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    public boolean setVariable(int variableId, Object variable)  {
        // Id 63 carries the view model; any id other than 2 and 63 is rejected with false.
        boolean variableSet = true;
        if (2 == variableId) {
            setClickListener((View.OnClickListener) variable);
        }
        else if (63 == variableId) {
            setViewModel((ContactUsVM) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

    public void setClickListener(View.OnClickListener clickListener) {
    }
    public void setViewModel(ContactUsVM viewModel) {
        this.viewModel = viewModel;
        synchronized(this) {
            // 0x8 is part of both 0x19 and 0x1a, so a new view model makes both LiveData be
            // fetched again and re-registered.
            dirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(63);
        super.requestRebind();
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // The mask is taken and zeroed under one lock, so a concurrent change lands either in
            // this pass or in the next.
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        MutableLiveData<String> viewModelMessage = null;
        String androidxDatabindingViewDataBindingSafeUnboxViewModelMessageGetValue = null;
        ContactUsVM viewModel = this.viewModel;
        MutableLiveData<String> viewModelSubject = null;
        String androidxDatabindingViewDataBindingSafeUnboxViewModelSubjectGetValue = null;

        // 0x1b = 0x1 | 0x2 | 0x8 | 0x10, so this block runs for either LiveData change, a new view
        // model or a full refresh.
        if ((dirtyFlags & 0x1bL) != 0) {


            // 0x19 covers a subject change (0x1), a new view model (0x8) or a full refresh (0x10).
            // For example, a message-only change gives 0x2 & 0x19 = 0 and skips this block.
            if ((dirtyFlags & 0x19L) != 0) {
                    viewModelSubject = viewModel != null ? viewModel.getSubject() : null;
                    // Re-registering slot 0 stops observing any earlier subject LiveData and
                    // observes the new one, or nothing when it is null.
                    updateLiveDataRegistration(0, viewModelSubject);


                    // With no view model or LiveData the value stays null, and passwordField is
                    // emptied below.
                    if (viewModelSubject != null) {
                        androidxDatabindingViewDataBindingSafeUnboxViewModelSubjectGetValue = viewModelSubject.getValue();
                    }
            }
            if ((dirtyFlags & 0x1aL) != 0) {
                    viewModelMessage = viewModel != null ? viewModel.getMessage() : null;
                    // Slot 1 tracks the message LiveData in the same way.
                    updateLiveDataRegistration(1, viewModelMessage);


                    if (viewModelMessage != null) {
                        androidxDatabindingViewDataBindingSafeUnboxViewModelMessageGetValue = viewModelMessage.getValue();
                    }
            }
        }
        // The click listener and text watchers are wired only on a full refresh, not on every text
        // change.
        if ((dirtyFlags & 0x10L) != 0) {
            this.submitButton.setOnClickListener(this.backClickListener);
            // Only the inverse listener is passed; the three nulls leave the before, on and after
            // text callbacks unset.
            TextViewBindingAdapter.setTextWatcher(this.emailField, null, null, null, emailFieldandroidTextAttrTextAttrChanged);
            TextViewBindingAdapter.setTextWatcher(this.passwordField, null, null, null, passwordFieldandroidTextAttrTextAttrChanged);
        }
        if ((dirtyFlags & 0x1aL) != 0) {
            TextViewBindingAdapter.setText(this.emailField, androidxDatabindingViewDataBindingSafeUnboxViewModelMessageGetValue);
        }
        if ((dirtyFlags & 0x19L) != 0) {
            TextViewBindingAdapter.setText(this.passwordField, androidxDatabindingViewDataBindingSafeUnboxViewModelSubjectGetValue);
        }
        // The included toolbar is rebound at the end of every pass.
        ViewDataBinding.executeBindingsOn(this.toolbarBack);
    }

    // submit button click
    @Override
    public final void onItemClick(int position, View view) {
        // viewModel is read once into a local, so a concurrent setViewModel cannot swap it between
        // the null check and the call; with no view model the click does nothing.
        ContactUsVM vm = viewModel;
        if (vm != null) {
            vm.contactUs();
        }
    }
}

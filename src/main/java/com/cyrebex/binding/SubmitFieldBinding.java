/*
 * Keeps one text field and LoginActVM.forgotEmail in step. Typed text enters forgotEmail through
 * an InverseBindingListener. Changes to the LiveData arrive through onFieldChange, set a dirty bit
 * and are written into the field by executeBindings. setViewModel, the LiveData observer and
 * invalidateAll share the dirtyFlags word under a lock on this. An included back-toolbar binding
 * is registered as a child and is invalidated, given the lifecycle owner and rebound along with
 * this one.
 */
package com.cyrebex.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.InverseBindingListener;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.MutableLiveData;

import com.cyrebex.R;
import com.cyrebex.main.entrymodule.model.LoginActVM;

/**
 * Binds a search field two-way to LoginActVM.forgotEmail. btn_submit is found by id only and gets
 * no listener here.
 */
public class SubmitFieldBinding extends ForgotPasswordBinding {

    /**
     * Seven view slots; the toolbar include goes to slot 2, under the root in slot 0.
     */
    private static final ViewDataBinding.IncludedLayouts INCLUDES = new ViewDataBinding.IncludedLayouts(7);

    /**
     * The guidelines, title and submit button are found by id only, in slots 3 to 6.
     */
    private static final SparseIntArray VIEWS_WITH_IDS;
    static {
        INCLUDES.setIncludes(0, new String[] {"row_toolbar_back"}, new int[] {2}, new int[] {R.layout.row_toolbar_back});
        VIEWS_WITH_IDS = new SparseIntArray();
        VIEWS_WITH_IDS.put(R.id.guideline_start, 3);
        VIEWS_WITH_IDS.put(R.id.guideline_end, 4);
        VIEWS_WITH_IDS.put(R.id.tv_edit_profile, 5);
        VIEWS_WITH_IDS.put(R.id.btn_submit, 6);
    }

    /**
     * Writes typed text back into viewModel.forgotEmail. The text is dropped while the view model
     * or its LiveData is null.
     */
    private InverseBindingListener searchInputandroidTextAttrChanged = new InverseBindingListener() {
        @Override
        public void onChange() {
            String callbackArg_0 = TextViewBindingAdapter.getTextString(searchInput);
            LoginActVM viewModel = mViewModel;
            // viewModel.forgotEmail != null
            boolean viewModelSearchTextJavaLangObjectNull = false;
            // viewModel.forgotEmail
            MutableLiveData<String> viewModelSearchText = null;



            viewModelSearchTextJavaLangObjectNull = (viewModel) != (null);
            if (viewModelSearchTextJavaLangObjectNull) {



                viewModelSearchText = viewModel.getForgotEmail();

                viewModelSearchTextJavaLangObjectNull = (viewModelSearchText) != (null);
                if (viewModelSearchTextJavaLangObjectNull) {




                    viewModelSearchText.setValue(((String) (callbackArg_0)));
                }
            }
        }
    };
    // views
    private final ToolbarBackBinding mboundView21;
    private final LinearLayout mboundView0;
    /**
     * Null until setViewModel runs; both the listener and executeBindings check for null before
     * reading forgotEmail.
     */
    private LoginActVM mViewModel;

    /**
     * Bits: 0x1 forgotEmail LiveData changed, 0x4 view model replaced, 0x8 full rebind. Starting at
     * -1 means all bits are set until invalidateAll runs.
     */
    private long dirtyFlags = -1L;


    public SubmitFieldBinding(DataBindingComponent component, View root) {
        // Fills the seven slots from the inflated root, which the private constructor then
        // unpacks.
        this(component, root, ViewDataBinding.mapBindings(component, root, 7, INCLUDES, VIEWS_WITH_IDS));
    }
    private SubmitFieldBinding(DataBindingComponent root, View view, Object[] bindings) {
        // 1 observed local field: forgotEmail, with id 0.
        super(root, view, 1
                , (com.google.android.material.button.MaterialButton) bindings[6]
                , (androidx.appcompat.widget.AppCompatEditText) bindings[1]
                , (androidx.constraintlayout.widget.Guideline) bindings[4]
                , (androidx.constraintlayout.widget.Guideline) bindings[3]
                , (com.google.android.material.textview.MaterialTextView) bindings[5]
                );


        this.searchInput.setTag(null);
        this.mboundView21 = (ToolbarBackBinding) bindings[2];
        // Makes this binding the toolbar binding's container, so the toolbar's rebind requests run
        // through this one.
        setContainedBinding(this.mboundView21);

        this.mboundView0 = (LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(view);
        // Starts the first full pass, which sets the initial text and then attaches the watcher.
        invalidateAll();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        // Pending bindings in the included toolbar also count as pending work.
        if (mboundView21.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // 0x8 alone passes both the 0xd mask and the watcher check, so a full pass repeats all
            // work.
            dirtyFlags = 0x8L;
        }
        mboundView21.invalidateAll();
        requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                // Slot 0 is the forgotEmail LiveData registered in executeBindings; other slots
                // report no change.
                return onChangeViewModelSearchText((MutableLiveData<String>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelSearchText(MutableLiveData<String> ViewModelSearchText, int fieldId) {
        // Marks 0x1 and returns true so a rebind follows; the 0xd mask in executeBindings includes
        // that bit.
        if (fieldId == 0) {
            synchronized (this) {
                dirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    public void setLifecycleOwner(LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        mboundView21.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    public boolean setVariable(int variableId, Object variable)  {
        boolean variableSet = true;
        // Ids other than 2 and 63 return false.
        if (2 == variableId) {
            setClickListener((View.OnClickListener) variable);
        }
        else if (63 == variableId) {
            setViewModel((com.cyrebex.main.entrymodule.model.LoginActVM) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setClickListener(View.OnClickListener ClickListener) {

    }
    /**
     * Bit 0x4 re-reads forgotEmail from the new model and moves the observer onto its LiveData.
     */
    public void setViewModel(com.cyrebex.main.entrymodule.model.LoginActVM ViewModel) {
        this.mViewModel = ViewModel;
        synchronized (this) {
            dirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(63);
        super.requestRebind();
    }


    /**
     * Executes any pending bindings posted, if any.
     */
    @Override
    protected void executeBindings(){
        long dirtyFlags = 0;
        synchronized (this) {
            // The flags are copied and cleared under the lock, so bits set during the pass are
            // kept for the next one.
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        MutableLiveData<java.lang.String> viewModelSearchText = null;
        com.cyrebex.main.entrymodule.model.LoginActVM viewModel = mViewModel;
        java.lang.String viewModelSearchTextGetValue = null;

        // 0xd combines 0x1, 0x4 and 0x8. Example: after setViewModel with a new model, flags are
        // 0x4. forgotEmail is read from the new model, observed in slot 0 and its value put in the
        // field, while the watcher is left as it is.
        if ((dirtyFlags & 0xdL) != 0) {


                if (viewModel != null) {
                    // read viewModel.forgotEmail
                    viewModelSearchText = viewModel.getForgotEmail();
                }
                // Observes the current forgotEmail LiveData in slot 0, or none when the model or
                // LiveData is null; in that case the field is given null text.
                updateLiveDataRegistration(0, viewModelSearchText);


                if (viewModelSearchText != null) {
                    // read viewModel.forgotEmail.getValue()
                    viewModelSearchTextGetValue = viewModelSearchText.getValue();
                }
        }
        if ((dirtyFlags & 0xdL) != 0) {
            TextViewBindingAdapter.setText(this.searchInput, viewModelSearchTextGetValue);
        }
        // This runs after the setText above. On the first pass, the initial value reaches the
        // field before the watcher exists, so it is not echoed back into forgotEmail.
        if ((dirtyFlags & 0x8L) != 0) {
            TextViewBindingAdapter.setTextWatcher(searchInput, null, null, null, searchInputandroidTextAttrChanged);
        }
        // Runs the toolbar's pending bindings as part of this pass.
        ViewDataBinding.executeBindingsOn(this.mboundView21);
    }
}

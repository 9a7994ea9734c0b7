/*
 * Binds a trade or comment form to an AddTradeViewModel, an AdapterConfig for a list, a login
 * record and an enabled flag. Each setter stores its value, sets a bit in dirtyFlags and asks for
 * a rebind. The data binding framework later calls executeBindings, which takes a snapshot of the
 * bits, clears them and updates only the views whose bits are set. Three LiveData fields of the
 * view model are observed in local slots 0 to 2, and onFieldChange turns a change in one of them
 * into bit 0x1, 0x2 or 0x4. Edits in the three text fields flow back into the same LiveData
 * through the inverse listeners, so text moves both ways. An included toolbar binding is
 * invalidated, given the lifecycle owner and executed together with this one.
 */
package com.cyrebex.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.ProgressBar;

import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.constraintlayout.widget.Group;
import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.InverseBindingListener;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.MutableLiveData;
import androidx.recyclerview.widget.RecyclerView;

import com.cyrebex.BR;
import com.cyrebex.R;
import com.cyrebex.data.model.response.LoginResModel;
import com.cyrebex.helper.custom.CircularImageView;
import com.cyrebex.helper.util.ImageUtilsKt;
import com.cyrebex.main.adapter.AdapterConfig;
import com.cyrebex.main.adapter.RecyclerBinder;
import com.cyrebex.main.trade.AddTradeViewModel;
import com.google.android.material.button.MaterialButton;
import com.google.android.material.textview.MaterialTextView;

public class CommentFormBindingImpl extends AddTradeBinding  {
    /**
     * Registers one included layout, row_toolbar_back, at binding index 8 under the root at index
     * 0. The size of 13 matches the 13 slots that mapBindings fills.
     */
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = new ViewDataBinding.IncludedLayouts(13);
        sIncludes.setIncludes(0, new String[]{"row_toolbar_back"}, new int[]{8}, new int[]{R.layout.row_toolbar_back});
        // Views that have ids but no binding expressions. They are mapped to indexes 9 to 12 so
        // the private constructor can cast them out of the bindings array.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.guideline_start, 9);
        sViewsWithIds.put(R.id.guideline_end, 10);
        sViewsWithIds.put(R.id.tv_attach_image, 11);
        sViewsWithIds.put(R.id.progress, 12);
    }
    // views
    private final ToolbarBackBinding includedToolbar;
    /**
     * The root LinearLayout at index 0. The constructor clears its tag just as it does for the
     * other bound views.
     */
    private final LinearLayout rootLayout;
    // writes the text of editFirst back into viewModel.getPhoneNo()
    private InverseBindingListener titleWatcher = new InverseBindingListener() {
        @Override
        public void onChange() {
            // Runs when the text of editFirst changes, once executeBindings has installed this
            // listener with setTextWatcher. getTextString reads the current text as a String.
            String titleInputnew = TextViewBindingAdapter.getTextString(editFirst);
            // viewModel != null
            boolean viewModelJavaLangObjectNull = false;
            // viewModel
            AddTradeViewModel viewModel = mViewModel;
            // viewModel.getPhoneNo()
            MutableLiveData<java.lang.String> viewModelTitleInput = null;
            // viewModel.getPhoneNo() != null
            boolean viewModelTitleInputJavaLangObjectNull = false;

            // Nothing is written while no view model is set or getPhoneNo() returns null, so text
            // typed before setViewModel never reaches the model.
            viewModelJavaLangObjectNull = (viewModel) != (null);
            if (viewModelJavaLangObjectNull) {
                viewModelTitleInput = viewModel.getPhoneNo();

                viewModelTitleInputJavaLangObjectNull = (viewModelTitleInput) != (null);
                if (viewModelTitleInputJavaLangObjectNull) {
                    // LiveData.setValue must run on the main thread. It notifies this binding
                    // through slot 0, which sets bit 0x1 and feeds the same text back into
                    // editFirst. TextViewBindingAdapter.setText skips text equal to the current
                    // text, so the round trip does not loop.
                    viewModelTitleInput.setValue(((java.lang.String) (titleInputnew)));
                }
            }
        }
    };
    // writes the text of editSecond back into viewModel.getDescription()
    private InverseBindingListener descriptionWatcher = new InverseBindingListener() {
        @Override
        public void onChange() {
            // Same pattern for editSecond: its text goes into getDescription(), which
            // executeBindings observes in slot 2 and binds back to editSecond under mask 0x184.
            String subjectInputnew = TextViewBindingAdapter.getTextString(editSecond);
            // viewModel != null
            boolean viewModelJavaLangObjectNull = false;
            // viewModel
            AddTradeViewModel viewModel = mViewModel;
            // viewModel.getDescription()
            MutableLiveData<java.lang.String> viewModelSubjectInput = null;
            // viewModel.getDescription() != null
            boolean viewModelSubjectInputJavaLangObjectNull = false;

            // With no view model or no description LiveData, the edit is dropped rather than
            // stored.
            viewModelJavaLangObjectNull = (viewModel) != (null);
            if (viewModelJavaLangObjectNull) {
                viewModelSubjectInput = viewModel.getDescription();

                viewModelSubjectInputJavaLangObjectNull = (viewModelSubjectInput) != (null);
                if (viewModelSubjectInputJavaLangObjectNull) {
                    viewModelSubjectInput.setValue(((java.lang.String) (subjectInputnew)));
                }
            }
        }
    };
    // writes the text of editThird back into viewModel.getTitle()
    private InverseBindingListener subjectWatcher = new InverseBindingListener() {
        @Override
        public void onChange() {
            // editThird feeds getTitle(), which executeBindings observes in slot 1 and writes back
            // to editThird under mask 0x182.
            String commentInputnew = TextViewBindingAdapter.getTextString(editThird);
            // viewModel
            AddTradeViewModel viewModel = mViewModel;
            // viewModel.getTitle()
            MutableLiveData<java.lang.String> viewModelCommentInput = null;
            // viewModel != null
            boolean viewModelJavaLangObjectNull = false;
            // viewModel.getTitle() != null
            boolean viewModelCommentInputJavaLangObjectNull = false;

            // The same null guards as the other two listeners, so an unset view model makes this a
            // no-op.
            viewModelJavaLangObjectNull = (viewModel) != (null);
            if (viewModelJavaLangObjectNull) {
                viewModelCommentInput = viewModel.getTitle();

                viewModelCommentInputJavaLangObjectNull = (viewModelCommentInput) != (null);
                if (viewModelCommentInputJavaLangObjectNull) {
                    viewModelCommentInput.setValue(((java.lang.String) (commentInputnew)));
                }
            }
        }
    };
    // dirty flag
    private long dirtyFlags = -1;
    /**
     * mapBindings walks the root view tree and returns a 13-entry array holding views and the
     * included toolbar binding, indexed as in sIncludes, sViewsWithIds and the layout's bound
     * views.
     */
    public CommentFormBindingImpl(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 13, sIncludes, sViewsWithIds));
    }
    private CommentFormBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 3 is the number of local observable slots and matches the LiveData registrations 0 to 2
        // in executeBindings. The casts hand the views to the base binding in the order its
        // constructor declares.
        super(bindingComponent, root, 3
            , (AppCompatEditText) bindings[6]
            , (AppCompatEditText) bindings[5]
            , (AppCompatEditText) bindings[4]
            , (Group) bindings[1]
            , (Guideline) bindings[10]
            , (Guideline) bindings[9]
            , (CircularImageView) bindings[2]
            , (ProgressBar) bindings[12]
            , (RecyclerView) bindings[7]
            , (MaterialButton) bindings[11]
            , (MaterialTextView) bindings[3]
            );
        // Clears the tags the layout placed on bound views so they no longer carry binding
        // markers.
        this.editFirst.setTag(null);
        this.editSecond.setTag(null);
        this.editThird.setTag(null);
        this.groupContent.setTag(null);
        this.imageAvatar.setTag(null);
        this.includedToolbar = (ToolbarBackBinding) bindings[8];
        // Makes the toolbar binding a child of this one so it shares this binding's lifecycle and
        // rebinds.
        setContainedBinding(this.includedToolbar);
        this.rootLayout = (LinearLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.listItems.setTag(null);
        this.textTitle.setTag(null);
        // Stores this binding on the root view so it can later be looked up from that view.
        setRootTag(root);
        // Marks everything dirty, so the first executeBindings fills every view and installs the
        // three text watchers.
        invalidateAll();
    }
    /**
     * Bits in dirtyFlags: 0x1, 0x2 and 0x4 are the LiveData slots, 0x8 enabled, 0x10 member, 0x20
     * login data, 0x80 view model and 0x100 full rebind. Bits 0x200 to 0x1000 are set only inside
     * executeBindings.
     */
    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Every mask in executeBindings includes 0x100, so this one bit refreshes all
                // views. The assignment replaces the flags rather than ORing into them.
                dirtyFlags = 0x100L;
        }
        // The toolbar is invalidated too, so executeBindingsOn refreshes its views in the same
        // pass.
        includedToolbar.invalidateAll();
        requestRebind();
    }
    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any pending bit here, or any in the toolbar, means executeBindings still has work to
            // do.
            if (dirtyFlags != 0) {
                return true;
            }
        }
        if (includedToolbar.hasPendingBindings()) {
            return true;
        }
        return false;
    }
    @Override
    public boolean setVariable(int variableId, Object variable)  {
        // Dispatches by generated variable id. An id not listed returns false, telling the caller
        // the variable does not belong to this layout. A value of the wrong type fails at the cast
        // with a ClassCastException.
        boolean variableSet = true;
        if (15 == variableId) {
            setEnabled((java.lang.Boolean) variable);
        }
        else if (47 == variableId) {
            setMember((AdapterConfig) variable);
        }
        else if (61 == variableId) {
            setLoginData((LoginResModel.Data) variable);
        }
        else if (2 == variableId) {
            setClickHandler((View.OnClickListener) variable);
        }
        else if (63 == variableId) {
            setViewModel((AddTradeViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * Each setter stores the value in the base class field, sets its own bit (here 0x8), notifies
     * property listeners with the same id used in setVariable and schedules a rebind. Several
     * setter calls before the next frame merge into one executeBindings.
     */
    @Override
    public void setEnabled(@Nullable java.lang.Boolean Enabled) {
        this.mEnabled = Enabled;
        synchronized(this) {
            dirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(15);
        super.requestRebind();
    }
    @Override
    public void setMember(@Nullable AdapterConfig Member) {
        this.mMember = Member;
        synchronized(this) {
            dirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(47);
        super.requestRebind();
    }
    @Override
    public void setLoginData(@Nullable LoginResModel.Data LoginData) {
        this.mLoginData = LoginData;
        synchronized(this) {
            dirtyFlags |= 0x20L;
        }
        notifyPropertyChanged(61);
        super.requestRebind();
    }
    public void setClickHandler(@Nullable View.OnClickListener ClickHandler) {
    }
    /**
     * Bit 0x80 is in masks 0x181, 0x182 and 0x184, so a new view model re-reads all three LiveData
     * fields and moves the observer registrations to its instances.
     */
    public void setViewModel(@Nullable AddTradeViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            dirtyFlags |= 0x80L;
        }
        notifyPropertyChanged(63);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Called by the framework when an observed LiveData in slot 0, 1 or 2 emits. Returning
        // true tells it a rebind is needed, and any other slot returns false.
        switch (localFieldId) {
            case 0 :
                return onChangeTitleInput((MutableLiveData<java.lang.String>) object, fieldId);
            case 1 :
                return onChangeSubjectInput((MutableLiveData<java.lang.String>) object, fieldId);
            case 2 :
                return onChangeCommentInput((MutableLiveData<java.lang.String>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeTitleInput(MutableLiveData<java.lang.String> TitleInput, int fieldId) {
        // Only BR._all is handled, which is the field id that LiveData changes arrive with. The
        // new value is not read here; bit 0x1 just makes executeBindings fetch it.
        if (fieldId == BR._all) {
            synchronized(this) {
                    dirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeSubjectInput(MutableLiveData<java.lang.String> SubjectInput, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    dirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeCommentInput(MutableLiveData<java.lang.String> CommentInput, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    dirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }

    @Override
    public void setLifecycleOwner(LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        includedToolbar.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected void executeBindings() {
        // Copies and clears the flags under the lock, so a setter that runs during this pass sets
        // bits for the next pass instead of losing them.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        java.lang.Boolean enabledPojo = null;
        int enabledViewsGONEViewsVISIBLE = 0;
        AdapterConfig memberPojo = null;
        LoginResModel.Data loginDataPojo = null;
        AddTradeViewModel viewModel = mViewModel;
        MutableLiveData<java.lang.String> viewModelTitleInput = null;
        java.lang.String viewModelTitleInputGetValue = null;
        MutableLiveData<java.lang.String> viewModelSubjectInput = null;
        java.lang.String viewModelSubjectInputGetValue = null;
        java.lang.String loginDataPojoFirstNameLoginDataPojoLastName = null;
        MutableLiveData<java.lang.String> viewModelCommentInput = null;
        java.lang.String viewModelCommentInputGetValue = null;
        java.lang.String enabledHint = null;
        java.lang.String loginDataPojoFirstName = null;
        java.lang.String loginDataPojoProfilePhoto = null;
        java.lang.String loginDataPojoLastName = null;

        // 0x187 is the union of the three LiveData masks. Each inner mask combines its slot bit,
        // the view model bit 0x80 and the full-rebind bit 0x100.
        if ((dirtyFlags & 0x187L) != 0) {
            if ((dirtyFlags & 0x181L) != 0) {
                    if (viewModel != null) {
                        // read viewModel.getPhoneNo()
                        viewModelTitleInput = viewModel.getPhoneNo();
                    }
                // The registration runs even when the LiveData is null. That removes any observer
                // still attached to a LiveData from an earlier view model.
                updateLiveDataRegistration(0, viewModelTitleInput);

                if (viewModelTitleInput != null) {
                    // read viewModel.getPhoneNo().getValue()
                    viewModelTitleInputGetValue = viewModelTitleInput.getValue();
                }
            }
            if ((dirtyFlags & 0x182L) != 0) {
                    if (viewModel != null) {
                        // read viewModel.getTitle()
                        viewModelSubjectInput = viewModel.getTitle();
                    }
                updateLiveDataRegistration(1, viewModelSubjectInput);

                if (viewModelSubjectInput != null) {
                    // read viewModel.getTitle().getValue()
                    viewModelSubjectInputGetValue = viewModelSubjectInput.getValue();
                }
            }
            if ((dirtyFlags & 0x184L) != 0) {
                    if (viewModel != null) {
                        // read viewModel.getDescription()
                        viewModelCommentInput = viewModel.getDescription();
                    }
                updateLiveDataRegistration(2, viewModelCommentInput);

                if (viewModelCommentInput != null) {
                    // read viewModel.getDescription().getValue()
                    viewModelCommentInputGetValue = viewModelCommentInput.getValue();
                }
            }
        }
        // safeUnbox turns a null Enabled into false. For example, true gives View.GONE for
        // groupContent and the literal hint, while false or null shows the group and uses the
        // item_description string.
        if ((dirtyFlags & 0x108L) != 0) {
                // read Enabled
                enabledPojo = mEnabled;

            // read safeUnbox(Enabled)
            boolean enabled = ViewDataBinding.safeUnbox(enabledPojo);
            if((dirtyFlags & 0x108L) != 0) {
                if(enabled) {
                        dirtyFlags |= 0x400L;
                        dirtyFlags |= 0x1000L;
                }
                else {
                        dirtyFlags |= 0x200L;
                        dirtyFlags |= 0x800L;
                }
            }
            // read enabled ? View.GONE : View.VISIBLE
            enabledViewsGONEViewsVISIBLE = ((enabled) ? (View.GONE) : (View.VISIBLE));
            // read enabled ? "Write a Comment" : @string/item_description
            enabledHint = ((enabled) ? ("Write a Comment") : (editSecond.getResources().getString(R.string.item_description)));
        }
        if ((dirtyFlags & 0x110L) != 0) {
                // read Member
                memberPojo = mMember;
        }
        // For a null login record, all three fields are null, and the concatenation below still
        // runs: a null part prints as the text null. For example, first name X with no last name
        // gives "X null".
        if ((dirtyFlags & 0x120L) != 0) {
                // read LoginData
                loginDataPojo = mLoginData;

                // read LoginData.profilePhoto
                loginDataPojoProfilePhoto = ((loginDataPojo) != null) ? (loginDataPojo.getProfilePhoto()) : (null);
                // read LoginData.firstName
                loginDataPojoFirstName = ((loginDataPojo) != null) ? (loginDataPojo.getFirstName()) : (null);
                // read LoginData.lastName
                loginDataPojoLastName = ((loginDataPojo) != null) ? (loginDataPojo.getLastName()) : (null);
                // read (LoginData.firstName + " ") + (LoginData.lastName)
                loginDataPojoFirstNameLoginDataPojoLastName = (loginDataPojoFirstName + " ") + (loginDataPojoLastName);
        }
        // editFirst is refreshed when slot 0 changes, when the view model changes or on a full
        // rebind.
        if ((dirtyFlags & 0x181L) != 0) {
                TextViewBindingAdapter.setText(this.editFirst, viewModelTitleInputGetValue);
        }
        // Watchers are installed only on a full rebind, that is once after construction or after
        // invalidateAll, not on every data change.
        if ((dirtyFlags & 0x100L) != 0) {
            // The before, on and after listeners are null, so only the inverse listener reacts to
            // edits.
            TextViewBindingAdapter.setTextWatcher(this.editFirst, null, null, null, titleWatcher);
            TextViewBindingAdapter.setTextWatcher(this.editSecond, null, null, null, descriptionWatcher);
            TextViewBindingAdapter.setTextWatcher(this.editThird, null, null, null, subjectWatcher);
        }
        // The hint and the group's visibility move together because both derive from the same
        // enabled value.
        if ((dirtyFlags & 0x108L) != 0) {
                this.editSecond.setHint(enabledHint);
                this.groupContent.setVisibility(enabledViewsGONEViewsVISIBLE);
        }
        if ((dirtyFlags & 0x184L) != 0) {
                TextViewBindingAdapter.setText(this.editSecond, viewModelCommentInputGetValue);
        }
        if ((dirtyFlags & 0x182L) != 0) {
                TextViewBindingAdapter.setText(this.editThird, viewModelSubjectInputGetValue);
        }
        // loadCircularImage receives null when there is no login record or no photo. What it then
        // shows is decided by that helper.
        if ((dirtyFlags & 0x120L) != 0) {
                ImageUtilsKt.loadCircularImage(this.imageAvatar, loginDataPojoProfilePhoto);
                TextViewBindingAdapter.setText(this.textTitle, loginDataPojoFirstNameLoginDataPojoLastName);
        }
        // Passes the member AdapterConfig, which may be null, to RecyclerBinder.bindAdapter for
        // listItems whenever bit 0x10 or 0x100 is set.
        if ((dirtyFlags & 0x110L) != 0) {
                RecyclerBinder.bindAdapter(this.listItems, memberPojo);
        }
        // Runs the toolbar's own pending bindings last, in the same pass.
        ViewDataBinding.executeBindingsOn(includedToolbar);
    }
}

/*
 * Binds a report screen made of an editable field bound both ways to the view model's reportText
 * LiveData, several text and image views fed from plain String and Boolean variables, and an
 * included toolbar layout. Each setter stores its value, sets its own dirty bit and requests a
 * rebind. executeBindings then updates only the views whose masks meet the snapshot of those bits,
 * and each mask also contains the 0x200 'all' bit. The enabled flag switches the subtitle string
 * and decides which of titleText and footerText is visible. The included header binding is kept in
 * step: pending checks, invalidation, the lifecycle owner and each bind are all passed through to
 * it.
 */
package com.cyrebex.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.cyrebex.BR;
import com.cyrebex.R;
import com.cyrebex.helper.util.ImageUtilsKt;
import com.cyrebex.main.forum.model.ReportViewModel;

public class ReportBindingImpl extends ProfileBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // There are fourteen slots. The root (slot 0) includes the row_toolbar_back layout, whose
        // binding lands in slot 8 and is passed to the superclass as a ToolbarBackBinding.
        sIncludes = new ViewDataBinding.IncludedLayouts(14);
        sIncludes.setIncludes(0, new String[] {"row_toolbar_back"}, new int[] {8}, new int[] {R.layout.row_toolbar_back});
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.guideline_start, 9);
        sViewsWithIds.put(R.id.guideline_end, 10);
        sViewsWithIds.put(R.id.lay_report, 11);
        sViewsWithIds.put(R.id.btn_send, 12);
        sViewsWithIds.put(R.id.progress, 13);
    }
    // views
    @NonNull
    private final RelativeLayout rootLayout;
    /**
     * Plain values with no observation; they change only through their setters.
     */
    private String firstName, lastName, bio, location, website;
    /**
     * Boxed so that null is allowed; executeBindings treats null as false.
     */
    private Boolean enabled;
    /**
     * Source of reportText; it is read on each bind and written to by the inverse listener.
     */
    private ReportViewModel viewModel;
    // Inverse Binding Event Handlers
    private androidx.databinding.InverseBindingListener inputFieldandroidTextAttrChanged = new androidx.databinding.InverseBindingListener() {
        // Copies each edit of inputField into viewModel.getReportText(); it does nothing while the
        // view model or that LiveData is null.
        @Override
        public void onChange() {
            // Inverse of viewModel.reportText.value
            String viewModelValue = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(inputField);
            // viewModel
            ReportViewModel currentViewModel = viewModel;
            // viewModel.reportText
            androidx.lifecycle.MutableLiveData<java.lang.String> viewModelPostText = null;
            // viewModel.reportText != null
            boolean viewModelPostTextJavaLangObjectNull = false;
            // viewModel != null
            boolean viewModelJavaLangObjectNull = false;



            viewModelJavaLangObjectNull = (currentViewModel) != (null);
            if (viewModelJavaLangObjectNull) {




                viewModelPostText = currentViewModel.getReportText();

                viewModelPostTextJavaLangObjectNull = (viewModelPostText) != (null);
                if (viewModelPostTextJavaLangObjectNull) {




                    viewModelPostText.setValue(((java.lang.String) (viewModelValue)));
                }
            }
        }
    };

    public ReportBindingImpl(@NonNull androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Slots 9 to 13 come from the id table, slots 1 to 7 are the views without an id entry,
        // and slot 8 is the included toolbar's binding.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 14, sIncludes, sViewsWithIds));
    }
    private ReportBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 2 reserves the local fields that onFieldChange handles: 0 for the toolbar binding
        // and 1 for reportText.
        super(bindingComponent, root, 2
            , (com.google.android.material.button.MaterialButton) bindings[12]
            , (androidx.appcompat.widget.AppCompatEditText) bindings[7]
            , (androidx.constraintlayout.widget.Guideline) bindings[10]
            , (androidx.constraintlayout.widget.Guideline) bindings[9]
            , (com.cyrebex.helper.custom.CircularImageView) bindings[2]
            , (com.google.android.material.card.MaterialCardView) bindings[11]
            , (android.widget.ProgressBar) bindings[13]
            , (ToolbarBackBinding) bindings[8]
            , (com.google.android.material.textview.MaterialTextView) bindings[6]
            , (com.google.android.material.textview.MaterialTextView) bindings[1]
            , (com.google.android.material.textview.MaterialTextView) bindings[4]
            , (com.google.android.material.textview.MaterialTextView) bindings[5]
            , (com.google.android.material.textview.MaterialTextView) bindings[3]
            );
        this.inputField.setTag(null);
        this.avatarImage.setTag(null);
        this.rootLayout = (RelativeLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.titleText.setTag(null);
        this.subtitleText.setTag(null);
        this.infoText.setTag(null);
        this.footerText.setTag(null);
        this.valueText.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Pending work in the included toolbar also counts, so the screen reports itself settled
        // only when both bindings are up to date.
        if (headerBinding.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            // 0x200 is the 'all' bit and appears in every view mask below; the header is
            // invalidated too, so both redraw together.
            mDirtyFlags = 0x200L;
        }
        headerBinding.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
            // Routes each variable id to its setter, for example 57 to setBio; an unknown id
            // returns false.
            if (14 == variableId) {
                setLastName((String) variable);
            }
            else if (62 == variableId) {
                setWebsite((String) variable);
            }
            else if (15 == variableId) {
                setEnabled((Boolean) variable);
            }
            else if (3 == variableId) {
                setFirstName((String) variable);
            }
            else if (58 == variableId) {
                setLocation((String) variable);
            }
            else if (63 == variableId) {
                setViewModel((com.cyrebex.main.forum.model.ReportViewModel) variable);
            }
            else if (57 == variableId) {
                setBio((String) variable);
            }
            else {
                variableSet = false;
            }
            return variableSet;
    }

    @Override
    public void setFirstName(@Nullable String FirstName) {
        this.firstName = FirstName;
        synchronized(this) {
            // 0x20 appears only in mask 0x220, so a new firstName rewrites titleText's text and
            // nothing else.
            mDirtyFlags |= 0x20L;
        }
        notifyPropertyChanged(3);
        super.requestRebind();
    }
    @Override
    public void setLastName(@Nullable String LastName) {
        this.lastName = LastName;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(14);
        super.requestRebind();
    }
    @Override
    public void setEnabled(@Nullable Boolean Enabled) {
        this.enabled = Enabled;
        synchronized(this) {
            // 0x10 is in mask 0x210, which drives the subtitle text and both visibility changes.
            mDirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(15);
        super.requestRebind();
    }
    @Override
    public void setBio(@Nullable String Bio) {
        this.bio = Bio;
        synchronized(this) {
            // For example, setBio sets only 0x100, so the next bind updates infoText alone (mask
            // 0x300) and leaves the other views as they are.
            mDirtyFlags |= 0x100L;
        }
        notifyPropertyChanged(57);
        super.requestRebind();
    }
    @Override
    public void setLocation(@Nullable String Location) {
        this.location = Location;
        synchronized(this) {
            mDirtyFlags |= 0x40L;
        }
        notifyPropertyChanged(58);
        super.requestRebind();
    }
    @Override
    public void setWebsite(@Nullable String Website) {
        this.website = Website;
        synchronized(this) {
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(62);
        super.requestRebind();
    }
    public void setViewModel(@Nullable com.cyrebex.main.forum.model.ReportViewModel ViewModel) {
        this.viewModel = ViewModel;
        synchronized(this) {
            // 0x80 appears only in the reportText mask 0x282, so a new view model rereads and
            // re-registers reportText and nothing else.
            mDirtyFlags |= 0x80L;
        }
        notifyPropertyChanged(63);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId matches the slot the object was registered under; slot 1 is the reportText
        // LiveData registered in executeBindings.
        switch (localFieldId) {
            case 0 :
                return onToolbarChanged((ToolbarBackBinding) object, fieldId);
            case 1 :
                return onPostTextChanged((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
        }
        return false;
    }
    private boolean onToolbarChanged(ToolbarBackBinding Toolbar, int fieldId) {
        // Only BR._all marks the toolbar bit 0x1; any other id returns false.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onPostTextChanged(androidx.lifecycle.MutableLiveData<java.lang.String> ViewModelPostText, int fieldId) {
        // Sets 0x2, which belongs to mask 0x282, so the new LiveData value is written into
        // inputField on the next bind.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        // Passes the owner to the included toolbar as well, so its bindings follow the same
        // lifecycle.
        super.setLifecycleOwner(lifecycleOwner);
        headerBinding.setLifecycleOwner(lifecycleOwner);
    }
    // dirty flags: 0x1 toolbar, 0x2 viewModel.reportText, 0x4 lastName, 0x8 website, 0x10 enabled,
    // 0x20 firstName, 0x40 location, 0x80 viewModel, 0x100 bio, 0x200 all
    private long mDirtyFlags = 0xffffffffffffffffL;

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Snapshot and clear happen under the lock, so a setter that runs during the bind sets a
        // new bit and schedules another pass.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String firstName = this.firstName;
        java.lang.String lastName = this.lastName;
        java.lang.Boolean enabled = this.enabled;
        java.lang.String location = this.location;
        java.lang.String website = this.website;
        com.cyrebex.main.forum.model.ReportViewModel viewModel = this.viewModel;
        java.lang.String bio = this.bio;
        androidx.lifecycle.MutableLiveData<java.lang.String> viewModelPostText = null;
        boolean androidxDatabindingViewDataBindingSafeUnboxEnabled = false;
        java.lang.String enabledBooleanTrueReportCommentEnabledBooleanFalseReportPost = null;
        int _internalCallbackOnClickEnabledAndroidxDatabindingViewDataBindingSafeUnboxEnabled21 = 0;
        java.lang.String viewModelPostTextValue = null;
        int _internalCallbackOnClickEnabledAndroidxDatabindingViewDataBindingSafeUnboxEnabled20Enabled = 0;

        // Runs when enabled or everything is dirty. For example, a null enabled becomes false,
        // which gives subtitle report_post, titleText GONE and footerText VISIBLE, while true
        // gives report_comment, titleText VISIBLE and footerText GONE. Both strings are read from
        // subtitleText's resources.
        if ((dirtyFlags & 0x210L) != 0) {
            // read androidx.databinding.ViewDataBinding.safeUnbox(enabled)
            androidxDatabindingViewDataBindingSafeUnboxEnabled = ViewDataBinding.safeUnbox(enabled);
            if((dirtyFlags & 0x210L) != 0) {
                // Bits 0x400 to 0x8000 mark which branch of the enabled conditional applies; they
                // are set only on this local copy.
                if(androidxDatabindingViewDataBindingSafeUnboxEnabled) {
                        dirtyFlags |= 0x800L;
                        dirtyFlags |= 0x2000L;
                        dirtyFlags |= 0x8000L;
                }
                else {
                        dirtyFlags |= 0x400L;
                        dirtyFlags |= 0x1000L;
                        dirtyFlags |= 0x4000L;
                }
            }
            // read androidx.databinding.ViewDataBinding.safeUnbox(enabled) ? @string/report_comment : @string/report_post
            enabledBooleanTrueReportCommentEnabledBooleanFalseReportPost = androidxDatabindingViewDataBindingSafeUnboxEnabled ? subtitleText.getResources().getString(R.string.report_comment) : subtitleText.getResources().getString(R.string.report_post);
            // read androidx.databinding.ViewDataBinding.safeUnbox(enabled) ? View.VISIBLE : View.GONE
            _internalCallbackOnClickEnabledAndroidxDatabindingViewDataBindingSafeUnboxEnabled21 = androidxDatabindingViewDataBindingSafeUnboxEnabled ? View.VISIBLE : View.GONE;
            // read androidx.databinding.ViewDataBinding.safeUnbox(enabled) ? View.GONE : View.VISIBLE
            _internalCallbackOnClickEnabledAndroidxDatabindingViewDataBindingSafeUnboxEnabled20Enabled = androidxDatabindingViewDataBindingSafeUnboxEnabled ? View.GONE : View.VISIBLE;
        }
        // 0x282 combines reportText 0x2, viewModel 0x80 and all 0x200. A null view model registers
        // null in slot 1 and leaves the field text null.
        if ((dirtyFlags & 0x282L) != 0) {
            if (viewModel != null) {
                // read viewModel.reportText
                viewModelPostText = viewModel.getReportText();
            }
            // Replaces the LiveData observed in slot 1, so later changes to reportText come back
            // through onFieldChange as 0x2.
            updateLiveDataRegistration(1, viewModelPostText);


            if (viewModelPostText != null) {
                // read viewModel.reportText.getValue()
                viewModelPostTextValue = viewModelPostText.getValue();
            }
        }
        if ((dirtyFlags & 0x282L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.inputField, viewModelPostTextValue);
        }
        if ((dirtyFlags & 0x200L) != 0) {
            // The text watcher goes on only with the 'all' bit, meaning the first bind and each
            // invalidateAll, not on every reportText change.
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.inputField, null, null, null, inputFieldandroidTextAttrChanged);
        }
        if ((dirtyFlags & 0x204L) != 0) {
            // Under mask 0x204, a lastName change or a full rebind reloads the avatar from
            // lastName.
            ImageUtilsKt.loadCircularImage(this.avatarImage, lastName);
        }
        if ((dirtyFlags & 0x220L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.titleText, firstName);
        }
        // footerText is also written by the location block below; its visibility comes from
        // enabled and its text from location, so each part updates on its own bits.
        if ((dirtyFlags & 0x210L) != 0) {
            this.titleText.setVisibility(_internalCallbackOnClickEnabledAndroidxDatabindingViewDataBindingSafeUnboxEnabled21);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.subtitleText, enabledBooleanTrueReportCommentEnabledBooleanFalseReportPost);
            this.footerText.setVisibility(_internalCallbackOnClickEnabledAndroidxDatabindingViewDataBindingSafeUnboxEnabled20Enabled);
        }
        if ((dirtyFlags & 0x300L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.infoText, bio);
        }
        if ((dirtyFlags & 0x240L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.footerText, location);
        }
        if ((dirtyFlags & 0x208L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.valueText, website);
        }
        // Runs the included toolbar's pending bindings inside every bind of this screen, whatever
        // bits were dirty.
        ViewDataBinding.executeBindingsOn(headerBinding);
    }
}

/*
 * Binds a review form for one company to an AddReviewViewModel and a loading flag, two-way for the
 * recommend check box and both text inputs. Setters and LiveData change callbacks only set bits in
 * dirtyFlags and request a rebind. executeBindings later takes a snapshot of those bits and
 * updates just the views whose inputs changed, and bit 0x100 forces every block. The three
 * InverseBindingListener fields carry user edits the other way, into the view model's LiveData.
 * The included toolbar binding is invalidated, checked for pending work and executed alongside
 * this one.
 */
package com.cyrebex.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.RelativeLayout;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.InverseBindingListener;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.CompoundButtonBindingAdapter;
import androidx.databinding.adapters.RatingBarBindingAdapter;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.MutableLiveData;

import com.cyrebex.R;
import com.cyrebex.data.model.response.CompanyListModel;
import com.cyrebex.helper.util.ImageUtilsKt;
import com.cyrebex.main.company.model.AddReviewViewModel;

public class CompanyReviewBinding extends CompanyListBinding {

    private static final ViewDataBinding.IncludedLayouts includes;
    private static final SparseIntArray viewIdMap;

    static {
        // The include table is sized for all 20 slots; slot 9, under the root, receives the
        // row_toolbar_back layout, which becomes the toolbar binding.
        includes = new ViewDataBinding.IncludedLayouts(20);
        includes.setIncludes(0, new String[]{"row_toolbar_back"}, new int[]{9}, new int[]{R.layout.row_toolbar_back});
        // The views listed here are found by id and placed in slots 10 to 19, after the tagged
        // views in slots 1 to 8 and the include in slot 9.
        viewIdMap = new SparseIntArray();
        viewIdMap.put(R.id.guideline_start, 10);
        viewIdMap.put(R.id.guideline_end, 11);
        viewIdMap.put(R.id.view_bg, 12);
        viewIdMap.put(R.id.tv_bg, 13);
        viewIdMap.put(R.id.view, 14);
        viewIdMap.put(R.id.tv_write_review, 15);
        viewIdMap.put(R.id.tv_review, 16);
        viewIdMap.put(R.id.rv_review, 17);
        viewIdMap.put(R.id.btn_publish_review, 18);
        viewIdMap.put(R.id.progress, 19);
    }

    /**
     * Runs when the check box changes and copies its checked state into
     * viewModel.getRecommended(); if the view model or that LiveData is null, the edit is dropped.
     * It reads this.viewModel when it fires, so a view model set later is picked up without
     * attaching the listener again.
     */
    private InverseBindingListener checkedListener = new InverseBindingListener() {
        @Override
        public void onChange() {
            boolean callbackArg_0 = agreeCheckBox.isChecked();
            // viewModel != null
            boolean viewModelJavaLangObjectNull = false;
            // viewModel.getRecommended()
            MutableLiveData<Boolean> viewModelRecommended = null;
            // viewModel.getRecommended() != null
            boolean viewModelRecommendedJavaLangObjectNull = false;
            // viewModel
            AddReviewViewModel viewModel = CompanyReviewBinding.this.viewModel;


            viewModelJavaLangObjectNull = (viewModel) != (null);
            if (viewModelJavaLangObjectNull) {


                viewModelRecommended = viewModel.getRecommended();

                viewModelRecommendedJavaLangObjectNull = (viewModelRecommended) != (null);
                if (viewModelRecommendedJavaLangObjectNull) {




                    // Setting the LiveData marks slot 0 dirty once it is observed, and the rebind
                    // calls setChecked with the same value; the adapter leaves an unchanged check
                    // box alone, so the round trip ends there.
                    viewModelRecommended.setValue(callbackArg_0);
                }
            }
        }
    };

    private final RelativeLayout rootLayout;
    private final androidx.appcompat.widget.AppCompatCheckBox agreeCheckBox;
    private final androidx.appcompat.widget.AppCompatEditText nameInput, emailInput;
    private final androidx.constraintlayout.widget.Group contentGroup;
    private final android.widget.ImageView avatarImage;
    private final androidx.appcompat.widget.AppCompatRatingBar ratingBar;
    private final com.google.android.material.textview.MaterialTextView titleText, descriptionText;
    private final ToolbarBackBinding toolbar;
    /**
     * company, loading and viewModel are read only inside executeBindings; each setter stores its
     * value before it sets its dirty bit.
     */
    private CompanyListModel.Data.Company company;
    private java.lang.Boolean loading;
    private AddReviewViewModel viewModel;

    /**
     * Copies nameInput's text into viewModel.getReview(), skipping the write when the view model
     * or that LiveData is null.
     */
    private InverseBindingListener firstTextListener = new InverseBindingListener() {
        @Override
        public void onChange() {
            String callbackArg_0 = TextViewBindingAdapter.getTextString(nameInput);
            // viewModel != null
            boolean viewModelJavaLangObjectNull = false;
            // viewModel
            AddReviewViewModel viewModel = CompanyReviewBinding.this.viewModel;
            // viewModel.getReview()
            MutableLiveData<String> viewModelReview = null;
            // viewModel.getReview() != null
            boolean viewModelReviewJavaLangObjectNull = false;


            viewModelJavaLangObjectNull = (viewModel) != (null);
            if (viewModelJavaLangObjectNull) {


                viewModelReview = viewModel.getReview();

                viewModelReviewJavaLangObjectNull = (viewModelReview) != (null);
                if (viewModelReviewJavaLangObjectNull) {




                    // Writing the text back marks slot 3 and rebinds nameInput through bit 0x8;
                    // TextViewBindingAdapter.setText returns without touching a view whose text
                    // already matches, which stops the echo.
                    viewModelReview.setValue(callbackArg_0);
                }
            }
        }
    };

    /**
     * Copies emailInput's text into viewModel.getTitle() with the same null checks; the title
     * LiveData is watched in slot 1, so the write sets bit 0x2 and rebinds emailInput.
     */
    private InverseBindingListener secondTextListener = new InverseBindingListener() {
        @Override
        public void onChange() {
            String callbackArg_0 = TextViewBindingAdapter.getTextString(emailInput);
            // viewModel != null
            boolean viewModelJavaLangObjectNull = false;
            // viewModel
            AddReviewViewModel viewModel = CompanyReviewBinding.this.viewModel;
            // viewModel.getTitle()
            MutableLiveData<String> viewModelTitle = null;
            // viewModel.getTitle() != null
            boolean viewModelTitleJavaLangObjectNull = false;


            viewModelJavaLangObjectNull = (viewModel) != (null);
            if (viewModelJavaLangObjectNull) {


                viewModelTitle = viewModel.getTitle();

                viewModelTitleJavaLangObjectNull = (viewModelTitle) != (null);
                if (viewModelTitleJavaLangObjectNull) {




                    viewModelTitle.setValue(callbackArg_0);
                }
            }
        }
    };

    // Bits: 0x1 recommended, 0x2 title, 0x4 toolbar, 0x8 review, 0x10 company, 0x20 loading, 0x80 view model, 0x100 all
    private long dirtyFlags = -1;

    public CompanyReviewBinding(DataBindingComponent bindingComponent, View root) {
        // mapBindings fills a 20-element array: slot 0 is the root, 1 to 8 are tagged views, 9 is
        // the toolbar include and 10 to 19 come from viewIdMap.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 20, includes, viewIdMap));
    }

    private CompanyReviewBinding(DataBindingComponent bindingComponent, View root,
                              Object[] bindings) {
        // 4 is the number of observed slots, matching the four cases in onFieldChange and the
        // registrations made in executeBindings.
        super(bindingComponent, root, 4
                , (com.google.android.material.button.MaterialButton) bindings[18]
                , (androidx.appcompat.widget.AppCompatCheckBox) bindings[8]
                , (androidx.appcompat.widget.AppCompatEditText) bindings[7]
                , (androidx.appcompat.widget.AppCompatEditText) bindings[6]
                , (androidx.constraintlayout.widget.Group) bindings[1]
                , (androidx.constraintlayout.widget.Guideline) bindings[11]
                , (androidx.constraintlayout.widget.Guideline) bindings[10]
                , (android.widget.ImageView) bindings[5]
                , (android.widget.ProgressBar) bindings[19]
                , (androidx.appcompat.widget.AppCompatRatingBar) bindings[4]
                , (androidx.recyclerview.widget.RecyclerView) bindings[17]
                , (com.cyrebex.binding.ToolbarBackBinding) bindings[9]
                , (com.google.android.material.textview.MaterialTextView) bindings[3]
                , (com.google.android.material.textview.MaterialTextView) bindings[13]
                , (com.google.android.material.textview.MaterialTextView) bindings[2]
                , (com.google.android.material.textview.MaterialTextView) bindings[16]
                , (com.google.android.material.textview.MaterialTextView) bindings[15]
                , (android.view.View) bindings[14]
                , (android.view.View) bindings[12]
        );
        this.agreeCheckBox = (androidx.appcompat.widget.AppCompatCheckBox) bindings[8];
        this.nameInput = (androidx.appcompat.widget.AppCompatEditText) bindings[7];
        this.emailInput = (androidx.appcompat.widget.AppCompatEditText) bindings[6];
        this.contentGroup = (androidx.constraintlayout.widget.Group) bindings[1];
        this.avatarImage = (android.widget.ImageView) bindings[5];
        this.ratingBar = (androidx.appcompat.widget.AppCompatRatingBar) bindings[4];
        this.titleText = (com.google.android.material.textview.MaterialTextView) bindings[3];
        this.descriptionText = (com.google.android.material.textview.MaterialTextView) bindings[2];
        this.toolbar = (ToolbarBackBinding) bindings[9];
        // Clearing each tag after mapping removes the layout markers mapBindings used to locate
        // these views.
        this.agreeCheckBox.setTag(null);
        this.nameInput.setTag(null);
        this.emailInput.setTag(null);
        this.contentGroup.setTag(null);
        this.avatarImage.setTag(null);
        this.rootLayout = (android.widget.RelativeLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.ratingBar.setTag(null);
        this.titleText.setTag(null);
        this.descriptionText.setTag(null);
        setRootTag(root);
        // Marking everything dirty here makes the first pass write every view and attach the input
        // listeners.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // 0x100 is the all bit: every mask in executeBindings includes it, so the next pass
            // recomputes each value and attaches the listeners again.
            dirtyFlags = 0x100;
        }
        // The included toolbar keeps its own flags, so it has to be invalidated separately or it
        // would keep its old content.
        toolbar.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        // Pending work in the toolbar counts as pending here too, since executeBindings runs the
        // toolbar at its end.
        if (toolbar.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Slots are 0 recommended, 1 title, 2 toolbar and 3 review. Each handler sets its slot's
        // bit and returns true to ask for a rebind only when fieldId is 0; any other field id
        // returns false.
        switch (localFieldId) {
            case 0 :
                return onChangeCheckedLiveData((MutableLiveData<Boolean>) object, fieldId);
            case 1 :
                return onChangeFirstTextLiveData((MutableLiveData<String>) object, fieldId);
            case 2 :
                return onChangeToolbarBinding((ToolbarBackBinding) object, fieldId);
            case 3 :
                return onChangeSecondTextLiveData((MutableLiveData<String>) object, fieldId);
        }
        return false;
    }

    private boolean onChangeCheckedLiveData(MutableLiveData<Boolean> CheckedLiveData, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                    dirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeFirstTextLiveData(MutableLiveData<String> FirstTextLiveData, int fieldId) {
        // Slot 1 holds the title LiveData, so a change here sets 0x2, and the next pass rereads
        // the title into emailInput.
        if (fieldId == 0) {
            synchronized (this) {
                    dirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeToolbarBinding(ToolbarBackBinding ToolbarBinding, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                    dirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeSecondTextLiveData(MutableLiveData<String> SecondTextLiveData, int fieldId) {
        // Slot 3 holds the review LiveData, so a change here sets 0x8, and the next pass rereads
        // the review into nameInput.
        if (fieldId == 0) {
            synchronized (this) {
                    dirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }

    @Override
    public void setLifecycleOwner(LifecycleOwner lifecycleOwner) {
        // Forwarding the owner lets the toolbar observe its LiveData under the same lifecycle;
        // this binding's own LiveData slots also need an owner before their changes are delivered.
        super.setLifecycleOwner(lifecycleOwner);
        toolbar.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // The accepted ids match the ids that each setter passes to notifyPropertyChanged; any
        // other id returns false and changes nothing.
        boolean variableSet = true;
        if (4 == variableId) {
            setCompany((com.cyrebex.data.model.response.CompanyListModel.Data.Company) variable);
        }
        else if (21 == variableId) {
            setLoading((java.lang.Boolean) variable);
        }
        else if (2 == variableId) {
            setClickListener((android.view.View.OnClickListener) variable);
        }
        else if (63 == variableId) {
            setViewModel((com.cyrebex.main.company.model.AddReviewViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setCompany(com.cyrebex.data.model.response.CompanyListModel.Data.Company Company) {
        // Several setter calls before the next frame produce one pass, because requestRebind only
        // schedules executeBindings.
        this.company = Company;
        synchronized (this) {
            dirtyFlags |= 0x10;
        }
        notifyPropertyChanged(4);
        super.requestRebind();
    }
    @Override
    public void setLoading(java.lang.Boolean Loading) {
        // Marks 0x20. A null value is allowed; it is unboxed to false later, which hides
        // contentGroup.
        this.loading = Loading;
        synchronized (this) {
            dirtyFlags |= 0x20;
        }
        notifyPropertyChanged(21);
        super.requestRebind();
    }
    public void setClickListener(android.view.View.OnClickListener ClickListener) {

    }
    public void setViewModel(com.cyrebex.main.company.model.AddReviewViewModel ViewModel) {
        // Marks 0x80, which drives all three LiveData blocks, so each slot is registered again
        // against the new view model's LiveData, or cleared when the new view model is null.
        this.viewModel = ViewModel;
        synchronized (this) {
            dirtyFlags |= 0x80;
        }
        notifyPropertyChanged(63);
        super.requestRebind();
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            // Taking a snapshot and clearing it under the lock means a change that arrives during
            // this pass sets fresh bits and schedules another pass instead of being lost.
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        java.lang.String companyAddress = null;
        float javaLangStringCompanyReviewInteger = 0f;
        java.lang.String companyLogo = null;
        CompanyListModel.Data.Company company = this.company;
        boolean companyLogoStringIsEmpty = false;
        boolean androidDatabindingViewDataBindingSafeUnboxLoadingInt = false;
        MutableLiveData<java.lang.Boolean> viewModelRecommendedLiveData = null;
        int loadingJavaLangObjectNullComCyrebexR_id_contentGroupAndroidViewViewGONEAndroidViewViewVISIBLE = 0;
        MutableLiveData<java.lang.String> viewModelTitleLiveData = null;
        java.lang.String companyCompanyReview = null;
        MutableLiveData<java.lang.String> viewModelReviewLiveData = null;
        java.lang.Boolean loading = this.loading;
        java.lang.String companyLogoCyrebexR_drawable_menu_inflightAndroidDatabindingViewDataBindingSafeUnboxLoading = null;
        AddReviewViewModel viewModel = this.viewModel;
        java.lang.String viewModelReviewLiveDataGetValue = null;
        java.lang.String viewModelTitleLiveDataGetValue = null;
        java.lang.Boolean viewModelRecommendedLiveDataGetValue = null;
        boolean androidDatabindingViewDataBindingSafeUnbox188 = false;
        java.lang.String companyName = null;

        // Runs when the company changed or on a full pass. A null company leaves address, logo,
        // name and review null, so the text views are cleared, the logo is passed as null and the
        // rating becomes 0.
        if ((dirtyFlags & 0x110L) != 0) {

                if (company != null) {
                    companyAddress = company.getAddress();
                    companyLogo = company.getLogo();
                    companyName = company.getCompanyName();
                    companyCompanyReview = company.getCompanyReview();
                }

                if (companyLogo != null) {
                    companyLogoStringIsEmpty = companyLogo.isEmpty();
                }
            if((dirtyFlags & 0x110L) != 0) {
                if(companyLogoStringIsEmpty) {
                        dirtyFlags |= 0x400L;
                }
                else {
                        dirtyFlags |= 0x200L;
                }
            }

                // read Float.parseFloat(company.companyReview); a missing or unreadable value gives 0
                if (companyCompanyReview != null) {
                    try {
                        javaLangStringCompanyReviewInteger = java.lang.Float.parseFloat(companyCompanyReview);
                    } catch (NumberFormatException e) {
                        javaLangStringCompanyReviewInteger = 0f;
                    }
                }
        }
        if ((dirtyFlags & 0x120L) != 0) {


                // safeUnbox returns false for null, so a missing loading flag causes no
                // NullPointerException.
                androidDatabindingViewDataBindingSafeUnboxLoadingInt = ViewDataBinding.safeUnbox(loading);
            if((dirtyFlags & 0x120L) != 0) {
                if(androidDatabindingViewDataBindingSafeUnboxLoadingInt) {
                        dirtyFlags |= 0x1000L;
                }
                else {
                        dirtyFlags |= 0x800L;
                }
            }


                // The group is visible only while loading is true: setLoading(true) gives VISIBLE,
                // and false or null gives GONE.
                loadingJavaLangObjectNullComCyrebexR_id_contentGroupAndroidViewViewGONEAndroidViewViewVISIBLE = (androidDatabindingViewDataBindingSafeUnboxLoadingInt) ? View.VISIBLE : View.GONE;
        }
        // 0x18b combines the three LiveData bits, the view model bit and the all bit; the inner
        // masks then choose which LiveData to read again.
        if ((dirtyFlags & 0x18bL) != 0) {
            if ((dirtyFlags & 0x181L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.getRecommended()
                        viewModelRecommendedLiveData = viewModel.getRecommended();
                    }
                // Registering even when the LiveData is null replaces whatever slot 0 watched
                // before, so the previous view model's LiveData stops triggering rebinds.
                updateLiveDataRegistration(0, viewModelRecommendedLiveData);


                    if (viewModelRecommendedLiveData != null) {
                        // read viewModel.getRecommended().getValue()
                        viewModelRecommendedLiveDataGetValue = viewModelRecommendedLiveData.getValue();
                    }


                    // A null view model, a null LiveData or a null value all unbox to false, which
                    // leaves the box unchecked.
                    androidDatabindingViewDataBindingSafeUnbox188 = ViewDataBinding.safeUnbox(viewModelRecommendedLiveDataGetValue);
            }
            if ((dirtyFlags & 0x182L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.getTitle()
                        viewModelTitleLiveData = viewModel.getTitle();
                    }
                // Slot 1 has to stay tied to the title, since onChangeFirstTextLiveData sets the
                // title bit 0x2.
                updateLiveDataRegistration(1, viewModelTitleLiveData);


                    if (viewModelTitleLiveData != null) {
                        // read viewModel.getTitle().getValue()
                        viewModelTitleLiveDataGetValue = viewModelTitleLiveData.getValue();
                    }
            }
            if ((dirtyFlags & 0x188L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.getReview()
                        viewModelReviewLiveData = viewModel.getReview();
                    }
                // Slot 3 has to stay tied to the review, matching the review bit 0x8 set by
                // onChangeSecondTextLiveData.
                updateLiveDataRegistration(3, viewModelReviewLiveData);


                    if (viewModelReviewLiveData != null) {
                        // read viewModel.getReview().getValue()
                        viewModelReviewLiveDataGetValue = viewModelReviewLiveData.getValue();
                    }
            }
        }
        if ((dirtyFlags & 0x110L) != 0) {
                // an empty logo is passed on as ""
                companyLogoCyrebexR_drawable_menu_inflightAndroidDatabindingViewDataBindingSafeUnboxLoading = companyLogoStringIsEmpty ? "" : companyLogo;
        }
        if ((dirtyFlags & 0x181L) != 0) {

            CompoundButtonBindingAdapter.setChecked(this.agreeCheckBox, androidDatabindingViewDataBindingSafeUnbox188);
        }
        if ((dirtyFlags & 0x100L) != 0) {

            // The listeners are attached only on a full pass (0x100); because they read the
            // current view model when they fire, a new view model does not require attaching them
            // again.
            CompoundButtonBindingAdapter.setListeners(this.agreeCheckBox, (android.widget.CompoundButton.OnCheckedChangeListener)null, checkedListener);
            TextViewBindingAdapter.setTextWatcher(this.nameInput, null, null, null, firstTextListener);
            TextViewBindingAdapter.setTextWatcher(this.emailInput, null, null, null, secondTextListener);
        }
        if ((dirtyFlags & 0x188L) != 0) {

            // nameInput shows the review and emailInput the title, the same pairing their inverse
            // listeners write back to.
            TextViewBindingAdapter.setText(this.nameInput, viewModelReviewLiveDataGetValue);
        }
        if ((dirtyFlags & 0x182L) != 0) {

            TextViewBindingAdapter.setText(this.emailInput, viewModelTitleLiveDataGetValue);
        }
        if ((dirtyFlags & 0x120L) != 0) {

            this.contentGroup.setVisibility(loadingJavaLangObjectNullComCyrebexR_id_contentGroupAndroidViewViewGONEAndroidViewViewVISIBLE);
        }
        if ((dirtyFlags & 0x110L) != 0) {

            // A null company or logo passes null here, and an empty logo passes "".
            ImageUtilsKt.loadImage(this.avatarImage, companyLogoCyrebexR_drawable_menu_inflightAndroidDatabindingViewDataBindingSafeUnboxLoading, null, null, false, false, false);
            // companyReview is parsed as a number, so "4" gives a rating of 4.0.
            RatingBarBindingAdapter.setRating(this.ratingBar, javaLangStringCompanyReviewInteger);
            TextViewBindingAdapter.setText(this.titleText, companyAddress);
            TextViewBindingAdapter.setText(this.descriptionText, companyName);
        }
        // Runs the toolbar include's pending work after this binding's own views are written.
        executeBindingsOn(toolbar);
    }
}

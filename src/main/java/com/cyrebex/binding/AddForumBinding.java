/*
 * Binds a forum-post composing screen. The root is a LinearLayout holding an included
 * back-toolbar, two text inputs bound both ways to an AddForumVM's LiveData, a forum header, the
 * user's name and photo, and a RecyclerView adapter. Each setter stores its value, ORs one bit
 * into mDirtyFlags under the object's lock, and requests a rebind. executeBindings later takes
 * those bits and pushes only the affected values to the views. Edits flow back through the two
 * InverseBindingListeners, and LiveData changes return through onFieldChange as bits 0x1 and 0x2.
 */
package com.cyrebex.binding;

import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.lifecycle.LifecycleOwner;

import com.cyrebex.data.model.response.LoginResModel;
import com.cyrebex.data.model.response.PostListModel;
import com.cyrebex.helper.util.ImageUtilsKt;
import com.cyrebex.main.adapter.AdapterConfig;
import com.cyrebex.main.adapter.RecyclerBinder;
import com.cyrebex.main.forum.model.AddForumVM;

/**
 * The view fields reached through this (firstNameInput, lastNameInput, group, profileImage), and
 * the forum and loggedIn values, are inherited from PostDetailBindingBase, whose constructor
 * receives the views.
 */
public class AddForumBinding extends PostDetailBindingBase  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Fourteen slots match the 14 passed to mapBindings. Slot 0, the root, includes the
        // row_toolbar_back layout, whose binding lands in slot 9.
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(14);
        sIncludes.setIncludes(0, 
            new String[] {"row_toolbar_back"},
            new int[] {9},
            new int[] {com.cyrebex.R.layout.row_toolbar_back});
        // Views found by id rather than by binding tag land in slots 10 to 13. Those slots are the
        // two guidelines, the attach-image button and the progress bar handed to the base
        // constructor.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(com.cyrebex.R.id.guideline_start, 10);
        sViewsWithIds.put(com.cyrebex.R.id.guideline_end, 11);
        sViewsWithIds.put(com.cyrebex.R.id.tv_attach_image, 12);
        sViewsWithIds.put(com.cyrebex.R.id.progress, 13);
    }
    // views
    @Nullable
    private final com.cyrebex.binding.ToolbarBackBinding mboundView01;
    @NonNull
    private final LinearLayout mboundView0;
    /**
     * These views are cast again from the same bindings slots the base constructor received (2, 8,
     * 3 and 5), so each field refers to the same view object.
     */
    private final android.widget.ImageView imageView2;
    private final androidx.recyclerview.widget.RecyclerView rcvPostList;
    private final com.google.android.material.textview.MaterialTextView tvTitle, tvSubtitle;
    /**
     * The AdapterConfig only feeds the RecyclerView adapter. The AddForumVM in mToolbarViewModel
     * is what backs the two text inputs.
     */
    private AdapterConfig mViewModel;
    private LoginResModel.Data mUser;
    private com.cyrebex.main.forum.model.AddForumVM mToolbarViewModel;

    // Inverse Binding Event Handlers

    private androidx.databinding.InverseBindingListener titleWatcher = new androidx.databinding.InverseBindingListener() {
        // Copies the current text of firstNameInput into the view model's description LiveData.
        // Nothing is written when either the view model or that LiveData is null.
        @Override
        public void onChange() {
            // Inverse of viewModel.description
            java.lang.String callbackArg_0 = TextViewBindingAdapter.getTextString(firstNameInput);
            // localize variables for thread safety
            boolean viewModelJavaLangObjectNull = false;
            com.cyrebex.main.forum.model.AddForumVM viewModel = mToolbarViewModel;
            androidx.lifecycle.MutableLiveData<java.lang.String> viewModelTitle = null;
            boolean viewModelTitleJavaLangObjectNull = false;



            viewModelJavaLangObjectNull = (viewModel) != (null);
            if (viewModelJavaLangObjectNull) {




                viewModelTitle = viewModel.getDescription();

                viewModelTitleJavaLangObjectNull = (viewModelTitle) != (null);
                if (viewModelTitleJavaLangObjectNull) {




                    // The new value makes the LiveData registered in slot 1 fire, which marks bit
                    // 0x2, so the next pass writes this same text back into firstNameInput.
                    viewModelTitle.setValue(((java.lang.String) (callbackArg_0)));
                }
            }
        }
    };
    /**
     * Mirrors titleWatcher: the text of lastNameInput goes into the view model's title LiveData,
     * which returns through slot 0 and bit 0x1.
     */
    private androidx.databinding.InverseBindingListener subtitleWatcher = new androidx.databinding.InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of viewModel.title
            java.lang.String callbackArg_0 = TextViewBindingAdapter.getTextString(lastNameInput);
            // localize variables for thread safety
            boolean viewModelSubtitleJavaLangObjectNull = false;
            androidx.lifecycle.MutableLiveData<java.lang.String> viewModelSubtitle = null;
            boolean viewModelJavaLangObjectNull = false;
            com.cyrebex.main.forum.model.AddForumVM viewModel = mToolbarViewModel;



            viewModelJavaLangObjectNull = (viewModel) != (null);
            if (viewModelJavaLangObjectNull) {




                viewModelSubtitle = viewModel.getTitle();

                viewModelSubtitleJavaLangObjectNull = (viewModelSubtitle) != (null);
                if (viewModelSubtitleJavaLangObjectNull) {




                    viewModelSubtitle.setValue(((java.lang.String) (callbackArg_0)));
                }
            }
        }
    };

    /**
     * mapBindings walks the inflated root and fills a 14-entry array, using sIncludes and
     * sViewsWithIds to place each view in its slot.
     */
    public AddForumBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 14, sIncludes, sViewsWithIds));
    }
    private AddForumBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 2 is the number of observable slots. It matches the two LiveData registrations, 0
        // and 1, handled in onFieldChange.
        super(bindingComponent, root, 2
            , (androidx.appcompat.widget.AppCompatEditText) bindings[7]
            , (androidx.appcompat.widget.AppCompatEditText) bindings[6]
            , (androidx.constraintlayout.widget.Group) bindings[1]
            , (androidx.constraintlayout.widget.Guideline) bindings[11]
            , (androidx.constraintlayout.widget.Guideline) bindings[10]
            , (android.widget.ImageView) bindings[2]
            , (com.cyrebex.helper.custom.CircularImageView) bindings[4]
            , (android.widget.ProgressBar) bindings[13]
            , (androidx.recyclerview.widget.RecyclerView) bindings[8]
            , (com.google.android.material.button.MaterialButton) bindings[12]
            , (com.google.android.material.textview.MaterialTextView) bindings[3]
            , (com.google.android.material.textview.MaterialTextView) bindings[5]
            );
        // Clears the tags that mapBindings used to locate these views, so the tags no longer hold
        // binding markers.
        this.firstNameInput.setTag(null);
        this.lastNameInput.setTag(null);
        this.group.setTag(null);
        this.imageView2 = (android.widget.ImageView) bindings[2];
        this.rcvPostList = (androidx.recyclerview.widget.RecyclerView) bindings[8];
        this.tvTitle = (com.google.android.material.textview.MaterialTextView) bindings[3];
        this.tvSubtitle = (com.google.android.material.textview.MaterialTextView) bindings[5];
        this.imageView2.setTag(null);
        this.profileImage.setTag(null);
        this.mboundView01 = (com.cyrebex.binding.ToolbarBackBinding) bindings[9];
        // Registering the included toolbar binding ties its lifecycle and rebinds to this one.
        setContainedBinding(this.mboundView01);
        this.mboundView0 = (LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.rcvPostList.setTag(null);
        this.tvTitle.setTag(null);
        this.tvSubtitle.setTag(null);
        // Stores this binding on the root view so it can be looked up from the view later.
        setRootTag(root);
        // The first full bind is scheduled here, so the views get their values without any setter
        // being called.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        // Setting only 0x100 is enough: every mask tested in executeBindings includes 0x100, so
        // all blocks run. That includes attaching the text watchers, which happens only under this
        // bit.
        synchronized(this) {
                mDirtyFlags = 0x100L;
        }
        mboundView01.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        // The check reads mDirtyFlags under the same lock the setters use.
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // A pending change in the included toolbar also counts as pending here.
        if (mboundView01.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Dispatches on the variable ids used with notifyPropertyChanged. For example, id 63
        // reaches setToolbarViewModel. Any id other than the six listed returns false, telling the
        // caller this binding has no such variable.
        boolean variableSet = true;
        if (11 == variableId) {
            setForum((PostListModel.Data.Forum) variable);
        }
        else if (15 == variableId) {
            setLoggedIn((Boolean) variable);
        }
        else if (47 == variableId) {
            setViewModel((AdapterConfig) variable);
        }
        else if (61 == variableId) {
            setUser((LoginResModel.Data) variable);
        }
        else if (2 == variableId) {
            setClickListener((android.view.View.OnClickListener) variable);
        }
        else if (63 == variableId) {
            setToolbarViewModel((AddForumVM) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setForum(@Nullable PostListModel.Data.Forum Forum) {
        this.forum = Forum;
        synchronized(this) {
            // Bit 0x4 feeds the 0x104 mask, which recomputes the "Posting to" title and reloads
            // the forum image.
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(11);
        super.requestRebind();
    }
    @Override
    public void setLoggedIn(@Nullable Boolean loggedIn) {
        this.loggedIn = loggedIn;
        synchronized(this) {
            // Bit 0x8 feeds the 0x108 mask, which recomputes the visibility of group.
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(15);
        super.requestRebind();
    }
    @Override
    public void setViewModel(@Nullable AdapterConfig viewModel) {
        this.mViewModel = viewModel;
        synchronized(this) {
            // Bit 0x10 only affects the 0x110 block, which rebinds the RecyclerView adapter.
            mDirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(47);
        super.requestRebind();
    }
    @Override
    public void setUser(@Nullable LoginResModel.Data user) {
        this.mUser = user;
        synchronized(this) {
            // Bit 0x20 feeds the 0x120 mask, which recomputes the full name and reloads the
            // profile photo.
            mDirtyFlags |= 0x20L;
        }
        notifyPropertyChanged(61);
        super.requestRebind();
    }
    public void setClickListener(@Nullable android.view.View.OnClickListener clickListener) {
    }
    public void setToolbarViewModel(@Nullable AddForumVM viewModel) {
        this.mToolbarViewModel = viewModel;
        synchronized(this) {
            // Bit 0x80 is part of both 0x181 and 0x182. A new view model therefore re-reads both
            // LiveData objects and moves both observer registrations to them.
            mDirtyFlags |= 0x80L;
        }
        notifyPropertyChanged(63);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
        // The owner is passed to the included toolbar as well, so its LiveData observation follows
        // the same lifecycle.
        super.setLifecycleOwner(lifecycleOwner);
        mboundView01.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot given to updateLiveDataRegistration: 0 holds the title LiveData
        // and 1 holds the description LiveData. Returning true makes the framework schedule a
        // rebind.
        switch (localFieldId) {
            case 0 :
                return onChangeToolbarViewModelTitle((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
            case 1 :
                return onChangeToolbarViewModelSubtitle((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeToolbarViewModelTitle(androidx.lifecycle.MutableLiveData<java.lang.String> ToolbarViewModelTitle, int fieldId) {
        // A fieldId of 0 signals a change of the whole observed object, which is how a LiveData
        // value update arrives. Any other id is ignored.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeToolbarViewModelSubtitle(androidx.lifecycle.MutableLiveData<java.lang.String> ToolbarViewModelSubtitle, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Taking the flags and zeroing them under the lock means a setter called during this pass
        // marks its bit for the next pass instead of losing it.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        PostListModel.Data.Forum forum = this.forum;
        String postingToForum = null;
        Boolean loggedIn = this.loggedIn;
        AdapterConfig viewModel = mViewModel;
        LoginResModel.Data user = mUser;
        java.lang.String viewModelDescriptionGetValue = null;
        java.lang.String viewModelTitleGetValue = null;
        com.cyrebex.main.forum.model.AddForumVM viewModel1 = mToolbarViewModel;
        androidx.lifecycle.MutableLiveData<java.lang.String> viewModelDescription = null;
        androidx.lifecycle.MutableLiveData<java.lang.String> viewModelTitle = null;
        int loggedInViewGONE = 0;
        java.lang.String forumGetName = null;
        java.lang.String forumGetImage = null;
        java.lang.String userFirstName = null;
        java.lang.String userProfilePhoto = null;
        java.lang.String userFirstNameSpace = null;
        java.lang.String userFullName = null;
        java.lang.String userLastName = null;

        // Runs when the forum changed or on full invalidation. A null forum leaves the name null,
        // and Java string concatenation then produces "Posting to null".
        if ((dirtyFlags & 0x104L) != 0) {



                if (forum != null) {
                    // read forum.name
                    forumGetName = forum.getName();
                    // read forum.image
                    forumGetImage = forum.getImage();
                }


                // read ("Posting to ") + (forum.name)
                postingToForum = ("Posting to ") + (forumGetName);
        }
        if ((dirtyFlags & 0x108L) != 0) {



                // read loggedIn
                boolean loggedInBoolean = androidx.databinding.ViewDataBinding.safeUnbox(loggedIn);
            if((dirtyFlags & 0x108L) != 0) {
                if(loggedInBoolean) {
                        dirtyFlags |= 0x400L;
                }
                else {
                        dirtyFlags |= 0x200L;
                }
            }


                // read loggedIn ? View.GONE : View.VISIBLE
                loggedInViewGONE = ((loggedInBoolean) ? (android.view.View.GONE) : (android.view.View.VISIBLE));
        }
        // With a null user, both name parts stay null, and the concatenation yields "null null" as
        // the displayed name.
        if ((dirtyFlags & 0x120L) != 0) {



                if (user != null) {
                    // read user.lastName
                    userLastName = user.getLastName();
                    // read user.profilePhoto
                    userProfilePhoto = user.getProfilePhoto();
                    // read user.firstName
                    userFirstName = user.getFirstName();
                }


                // read (user.firstName) + (" ")
                userFirstNameSpace = (userFirstName) + (" ");


                // read ((user.firstName) + (" ")) + (user.lastName)
                userFullName = (userFirstNameSpace) + (userLastName);
        }
        // 0x183 covers a change to either LiveData value, a new view model, or full invalidation.
        // The inner masks then narrow the work to the title (0x181) or the description (0x182).
        if ((dirtyFlags & 0x183L) != 0) {


                if ((dirtyFlags & 0x181L) != 0) {

                        if (viewModel1 != null) {
                            // read viewModel.title
                            viewModelTitle = viewModel1.getTitle();
                        }
                        // The registration is updated even when viewModelTitle is null. Slot 0
                        // then always follows the current LiveData, and a replaced view model's
                        // old LiveData no longer reaches onFieldChange.
                        updateLiveDataRegistration(0, viewModelTitle);


                        if (viewModelTitle != null) {
                            // read viewModel.title.getValue()
                            viewModelTitleGetValue = viewModelTitle.getValue();
                        }
                }
                if ((dirtyFlags & 0x182L) != 0) {

                        if (viewModel1 != null) {
                            // read viewModel.description
                            viewModelDescription = viewModel1.getDescription();
                        }
                        // Same as slot 0, but for the description LiveData in slot 1.
                        updateLiveDataRegistration(1, viewModelDescription);


                        if (viewModelDescription != null) {
                            // read viewModel.description.getValue()
                            viewModelDescriptionGetValue = viewModelDescription.getValue();
                        }
                }
        }
        if ((dirtyFlags & 0x182L) != 0) {

            // The description value goes to firstNameInput, the view that titleWatcher reads back
            // from.
            TextViewBindingAdapter.setText(this.firstNameInput, viewModelDescriptionGetValue);
        }
        if ((dirtyFlags & 0x100L) != 0) {

            // Watchers are attached only on a full invalidation, so each new text change reaches
            // the view model through the same two listeners.
            TextViewBindingAdapter.setTextWatcher(this.firstNameInput, (TextViewBindingAdapter.BeforeTextChanged)null, (TextViewBindingAdapter.OnTextChanged)null, (TextViewBindingAdapter.AfterTextChanged)null, titleWatcher);
            TextViewBindingAdapter.setTextWatcher(this.lastNameInput, (TextViewBindingAdapter.BeforeTextChanged)null, (TextViewBindingAdapter.OnTextChanged)null, (TextViewBindingAdapter.AfterTextChanged)null, subtitleWatcher);
        }
        if ((dirtyFlags & 0x181L) != 0) {

            // The title value goes to lastNameInput, the view that subtitleWatcher reads back
            // from.
            TextViewBindingAdapter.setText(this.lastNameInput, viewModelTitleGetValue);
        }
        if ((dirtyFlags & 0x108L) != 0) {

            this.group.setVisibility(loggedInViewGONE);
        }
        if ((dirtyFlags & 0x104L) != 0) {

            // Both header views share the 0x104 mask, so the image and the "Posting to" text
            // always refresh together.
            ImageUtilsKt.loadImage(this.imageView2, forumGetImage, null, null, false, false, false);
            TextViewBindingAdapter.setText(this.tvTitle, postingToForum);
        }
        if ((dirtyFlags & 0x120L) != 0) {

            ImageUtilsKt.loadCircularImage(this.profileImage, userProfilePhoto);
            TextViewBindingAdapter.setText(this.tvSubtitle, userFullName);
        }
        if ((dirtyFlags & 0x110L) != 0) {

            // The AdapterConfig may be null here, for example before setViewModel has been called.
            RecyclerBinder.bindAdapter(this.rcvPostList, viewModel);
        }
        // The included toolbar executes its own pending bindings after this binding's views are
        // set.
        executeBindingsOn(mboundView01);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): toolbar viewModel.title
        flag 1 (0x2L): toolbar viewModel.description
        flag 2 (0x4L): forum
        flag 3 (0x8L): loggedIn
        flag 4 (0x10L): viewModel
        flag 5 (0x20L): user
        flag 7 (0x80L): toolbar viewModel
        flag 8 (0x100L): invalidate all
        flag 9 (0x200L): !loggedIn
        flag 10 (0x400L): loggedIn
    flag mapping end*/
}

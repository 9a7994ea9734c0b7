/*
 * Abstract data-binding base that exposes eight of the views it is built with as public final
 * fields. It holds five bound variables in protected fields: the logged-in flag, an adapter
 * config, a forum, a toolbar view model and a user. The four abstract setters are left to
 * subclasses, and getForum and getLoggedIn return the protected fields as they stand.
 */
package com.cyrebex.binding;

import android.view.View;
import android.widget.ImageView;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.constraintlayout.widget.Group;
import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.cyrebex.data.model.response.LoginResModel;
import com.cyrebex.data.model.response.PostListModel;
import com.cyrebex.helper.custom.CircularImageView;
import com.cyrebex.main.adapter.AdapterConfig;
import com.cyrebex.main.forum.model.AddForumVM;
import com.google.android.material.button.MaterialButton;
import com.google.android.material.textview.MaterialTextView;

public abstract class PostDetailBindingBase extends ViewDataBinding {
    @NonNull
    public final AppCompatEditText firstNameInput;
    @NonNull
    public final AppCompatEditText lastNameInput;
    @NonNull
    public final Group group;
    @NonNull
    public final ImageView avatar;
    @NonNull
    public final CircularImageView profileImage;
    @NonNull
    public final RecyclerView postList;
    @NonNull
    public final MaterialTextView titleText;
    @NonNull
    public final MaterialTextView subtitleText;

    /**
     * Stores the passed views in public final fields so callers can reach them directly, without
     * lookups.
     */
    protected PostDetailBindingBase(Object _bindingComponent, View _root, int _localFieldCount, AppCompatEditText firstNameInput, AppCompatEditText lastNameInput, Group group, Guideline guidelineEnd, Guideline guidelineStart, ImageView avatar, CircularImageView profileImage, ProgressBar progressBar, RecyclerView postList, MaterialButton submitButton, MaterialTextView titleText, MaterialTextView subtitleText) {
        super(_bindingComponent, _root, _localFieldCount);

        this.firstNameInput = firstNameInput;
        this.lastNameInput = lastNameInput;
        this.group = group;
        this.avatar = avatar;
        this.profileImage = profileImage;
        this.postList = postList;
        this.titleText = titleText;
        this.subtitleText = subtitleText;
    }


    /**
     * Returns null until a subclass has stored a forum.
     */
    public PostListModel.Data.Forum getForum() {
        return forum;
    }

    /**
     * Protected so that subclass setters can write them. Every one starts null, and loggedIn is a
     * boxed Boolean, so null is a third state apart from true and false.
     */
    protected Boolean loggedIn;
    protected AdapterConfig viewModel;
    protected PostListModel.Data.Forum forum;
    protected AddForumVM toolbarViewModel;
    protected LoginResModel.Data user;

    public Boolean getLoggedIn() {
        return loggedIn;
    }

    /**
     * Abstract so that each subclass decides how storing the value marks its bindings dirty.
     */
    public abstract void setLoggedIn(Boolean loggedIn);

    public abstract void setViewModel(@androidx.annotation.Nullable AdapterConfig viewModel);
    public abstract void setForum(@androidx.annotation.Nullable PostListModel.Data.Forum forum);

    public abstract void setUser(@androidx.annotation.Nullable LoginResModel.Data user);
}

/*
 * Abstract binding for one forum list row: it exposes a left icon, a right icon and a title view,
 * and keeps a click listener and a forum record as protected state for a concrete subclass to bind
 * into those views.
 */
package com.cyrebex.binding;

import android.view.View;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.databinding.ViewDataBinding;

import com.cyrebex.data.model.response.PostListModel;
import com.google.android.material.textview.MaterialTextView;

public abstract class ForumItemBinding extends ViewDataBinding {

    public final AppCompatImageView leftIcon;
    public final AppCompatImageView rightIcon;
    public final MaterialTextView title;
    protected View.OnClickListener clickListener;
    protected PostListModel.Data.Forum forum;

    protected ForumItemBinding(Object _bindingComponent, View _root, int _localFieldCount, AppCompatImageView leftIcon2, AppCompatImageView rightIcon2, MaterialTextView title2) {
        super(_bindingComponent, _root, _localFieldCount);
        this.leftIcon = leftIcon2;
        this.rightIcon = rightIcon2;
        this.title = title2;
    }
}

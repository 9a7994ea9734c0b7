/*
 * Abstract data-binding base for a layout with a RecyclerView, exposing that list as the public
 * forumList field.
 */
package com.cyrebex.binding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.textview.MaterialTextView;

public abstract class ForumListBinding extends ViewDataBinding {
    @NonNull
    public final RecyclerView forumList;
    /**
     * Passes the binding component, the root view and the count of observed local fields on to
     * ViewDataBinding.
     */
    protected ForumListBinding(Object _bindingComponent, View _root, int _localFieldCount,Guideline guidelineEnd, Guideline guidelineStart, RecyclerView forumList, MaterialTextView footerText) {
        super(_bindingComponent, _root, _localFieldCount);

        this.forumList = forumList;
    }
}

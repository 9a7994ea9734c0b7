/*
 * Abstract binding for a drawer layout that keeps the avatar view and a title variable, and leaves
 * setTitle to the implementing class.
 */
package com.cyrebex.binding;

import android.view.View;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.cyrebex.helper.custom.CircularImageView;
import com.google.android.material.button.MaterialButton;
import com.google.android.material.textview.MaterialTextView;

public abstract class DrawerBinding extends ViewDataBinding {
    // variables
    protected String title;

    /**
     * Final and set once in the constructor; the implementation loads the title into it.
     */
    public final CircularImageView avatar;
    protected DrawerBinding(Object _bindingComponent, View _root, int _localFieldCount
         , MaterialButton btnLstCompany
         , AppCompatImageView ivClose
         , CircularImageView avatar
         , RecyclerView rvDrawerList
         , MaterialTextView tvBusinessOwner
         ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.avatar = avatar;
    }
    /**
     * Implemented to store the title and schedule a rebind of the avatar.
     */
    public abstract void setTitle(String Title);
}

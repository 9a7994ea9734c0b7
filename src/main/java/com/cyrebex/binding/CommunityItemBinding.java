/*
 * Declares the base binding for a community list row. It exposes the join button and the title
 * text view as public fields. It also holds a bindable community model and click listener as
 * protected fields, so only subclasses or classes in this package can assign them.
 */
package com.cyrebex.binding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.cyrebex.data.model.response.CommunityModel;
import com.google.android.material.button.MaterialButton;
import com.google.android.material.textview.MaterialTextView;

public abstract class CommunityItemBinding extends ViewDataBinding {

    @NonNull
    public final MaterialButton mJoinButton;
    @NonNull
    public final MaterialTextView mTitleText;

    @Bindable
    protected CommunityModel.Data mCommunity;
    @Bindable
    protected View.OnClickListener mClickListener;

    protected CommunityItemBinding(Object component, View view, int localFieldCount,
                                   MaterialButton joinButton,
                                   MaterialTextView titleText) {
        super(component, view, localFieldCount);
        this.mJoinButton = joinButton;
        this.mTitleText = titleText;
    }

}

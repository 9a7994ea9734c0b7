/*
 * Declares the base binding for an avatar-and-text layout. Subclasses pass in five views, but only
 * the avatar and icon images are kept as public fields. It also holds a bindable text value, which
 * subclasses store and apply through their own setText.
 */
package com.cyrebex.binding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.cyrebex.helper.custom.CircularImageView;
import com.google.android.material.textview.MaterialTextView;

public abstract class AvatarTextBinding extends ViewDataBinding {

    @NonNull
    public final CircularImageView mAvatarImage;
    @NonNull
    public final AppCompatImageView mIconImage;

    @Bindable
    protected String mText;

    /**
     * Only avatarImage and iconImage are kept; the banner, placeholder and name views passed in
     * are not stored here.
     */
    protected AvatarTextBinding(Object component, View view, int localFieldCount, AppCompatImageView bannerImage,
                                CircularImageView avatarImage,
                                AppCompatImageView iconImage, AppCompatImageView imagePlace,
                                MaterialTextView nameText) {
        super(component, view, localFieldCount);
        this.mAvatarImage = avatarImage;
        this.mIconImage = iconImage;
    }

    public abstract void setText(@Nullable String Text);

}

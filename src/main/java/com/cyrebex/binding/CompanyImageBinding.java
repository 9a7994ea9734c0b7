/*
 * Abstract data-binding base for a company image item that exposes two views, the image and its
 * root constraint layout, and holds the item's image model and click listener. A concrete subclass
 * fills these fields and binds them to the views.
 */
package com.cyrebex.binding;

import android.view.View;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import com.cyrebex.data.model.response.CompanyDetailModel;
import com.google.android.material.card.MaterialCardView;

public abstract class CompanyImageBinding extends ViewDataBinding {
    @NonNull
    public final ImageView imageView;
    @NonNull
    public final ConstraintLayout layoutRoot;
    @Nullable
    protected CompanyDetailModel.Data.CompanyImage companyImage;
    @Nullable
    protected View.OnClickListener clickListener;

    /**
     * The card view is passed in but not kept as a field. ivCompanyImages becomes imageView and
     * layoutCommentContainer becomes layoutRoot, so code outside the binding reaches these views
     * only through the renamed fields.
     */
    protected CompanyImageBinding(Object bindingComponent, View root, int localFieldCount
        , MaterialCardView cardImage
        , ImageView ivCompanyImages
        , ConstraintLayout layoutCommentContainer
    
    ) {super(bindingComponent, root, localFieldCount);
        this.imageView = ivCompanyImages;
        this.layoutRoot = layoutCommentContainer;
    }

}

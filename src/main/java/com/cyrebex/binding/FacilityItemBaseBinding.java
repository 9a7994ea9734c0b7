/*
 * Abstract binding for one facility list item: it exposes the image and name views and holds a
 * click listener and a facility record as protected state that a concrete subclass draws into
 * those views. The card view is passed in but not stored.
 */
package com.cyrebex.binding;

import android.view.View;
import android.widget.ImageView;

import androidx.databinding.ViewDataBinding;

import com.cyrebex.data.model.response.CommunityPageModel;
import com.google.android.material.card.MaterialCardView;
import com.google.android.material.textview.MaterialTextView;

public abstract class FacilityItemBaseBinding extends ViewDataBinding {

    public final ImageView image;
    public final MaterialTextView name;
    protected View.OnClickListener clickListener;
    protected CommunityPageModel.Data.Facility facility;

    protected FacilityItemBaseBinding(Object _bindingComponent, View _root, int _localFieldCount, MaterialCardView card, ImageView image2, MaterialTextView name2) {
        super(_bindingComponent, _root, _localFieldCount);
        this.image = image2;
        this.name = name2;
    }
}

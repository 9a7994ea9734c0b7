/*
 * Declares the base binding for a company service card, exposing the button, card, image, title,
 * price and description views. It also holds a bindable service model and click listener for a
 * subclass to apply.
 */
package com.cyrebex.binding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.cyrebex.data.model.response.CompanyDetailModel;
import com.google.android.material.button.MaterialButton;
import com.google.android.material.card.MaterialCardView;
import com.google.android.material.textview.MaterialTextView;

public abstract class CompanyServiceItemBinding extends ViewDataBinding {

    @NonNull
    public final MaterialButton mButton;
    @NonNull
    public final MaterialCardView mCard;
    @NonNull
    public final AppCompatImageView mImage;
    @NonNull
    public final MaterialTextView mTitleText;
    @NonNull
    public final MaterialTextView mPriceText;
    @NonNull
    public final MaterialTextView mDescriptionText;

    @Bindable
    protected CompanyDetailModel.Data.CompanyService mService;
    @Bindable
    protected View.OnClickListener mClickListener;

    /**
     * Seven views arrive after localFieldCount and six are kept: mDescriptionText receives the
     * view passed as description1Text, and the descriptionText argument is not stored.
     */
    protected CompanyServiceItemBinding(Object component, View view, int localFieldCount, MaterialButton button,
                                        MaterialCardView card, AppCompatImageView image,
                                        MaterialTextView titleText, MaterialTextView descriptionText,
                                        MaterialTextView priceText, MaterialTextView description1Text) {
        super(component, view, localFieldCount);
        this.mButton = button;
        this.mCard = card;
        this.mImage = image;
        this.mTitleText = titleText;
        this.mPriceText = priceText;
        this.mDescriptionText = description1Text;
    }

}

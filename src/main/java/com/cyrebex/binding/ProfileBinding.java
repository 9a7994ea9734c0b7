/*
 * Base binding for a profile form. It exposes a submit button, one input, an avatar, an included
 * toolbar binding and five text views. It also holds a view model, an enabled flag and five
 * profile strings that the abstract setters below are meant to fill. A subclass must implement
 * those setters; this class defines no body for them and no bind pass.
 */
package com.cyrebex.binding;

import android.view.View;
import android.widget.ProgressBar;

import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.ViewDataBinding;

import com.cyrebex.helper.custom.CircularImageView;
import com.cyrebex.main.forum.model.ReportViewModel;
import com.google.android.material.button.MaterialButton;
import com.google.android.material.card.MaterialCardView;
import com.google.android.material.textview.MaterialTextView;

public abstract class ProfileBinding extends ViewDataBinding {

	public final MaterialButton submitButton;

	public final AppCompatEditText inputField;
	public final CircularImageView avatarImage;

	public final ToolbarBackBinding headerBinding;

	public final MaterialTextView titleText;
	public final MaterialTextView subtitleText;
	public final MaterialTextView infoText;
	public final MaterialTextView footerText;
	public final MaterialTextView valueText;
	protected ReportViewModel mViewModel;
	protected Boolean mEnabled;
	protected String mFirstName;
	protected String mLastName;
	protected String mBio;
	protected String mLocation;
	protected String mWebsite;

	protected ProfileBinding(
			Object bindingComponent, View root, int localFieldCount,
			MaterialButton submitButton,
			AppCompatEditText inputField,
			Guideline topStart,
			Guideline topEnd,
			CircularImageView imageButton,
			MaterialCardView card,
			ProgressBar progressBar,
			ToolbarBackBinding header,
			MaterialTextView titleText,
			MaterialTextView subtitle,
			MaterialTextView infoText,
			MaterialTextView footerText,
			MaterialTextView statusRightText
	) {
		super(bindingComponent, root, localFieldCount);
		this.submitButton = submitButton;
		this.inputField = inputField;
		// The view passed as imageButton is exposed as avatarImage and statusRightText as
		// valueText. The guidelines, card and progress bar are not kept.
		this.avatarImage = imageButton;

		this.headerBinding = header;
		// Makes this binding the container of the toolbar binding, so rebinds the toolbar requests
		// go through this profile binding.
		setContainedBinding(header);
		this.titleText = titleText;
		this.subtitleText = subtitle;
		this.infoText = infoText;
		this.footerText = footerText;
		this.valueText = statusRightText;
	}

	/**
	 * Each of these six setters is abstract, so storing the value in the matching m-field and
	 * requesting a rebind are left to the subclass.
	 */
	public abstract void setFirstName(@Nullable String viewModel);

	public abstract void setLastName(@Nullable String viewModel);

	public abstract void setEnabled(@Nullable Boolean viewModel);

	public abstract void setBio(@Nullable String vm);

	public abstract void setLocation(@Nullable String vm);

	public abstract void setWebsite(@Nullable String vm);

}

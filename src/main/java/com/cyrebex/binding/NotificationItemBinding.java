/*
 * Abstract binding for one notification row that keeps an icon, a title and a time view; the
 * imgPopUp view passed first is not kept. Subclasses hold the notification data and a click
 * listener in protected fields.
 */
package com.cyrebex.binding;

import android.view.View;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.databinding.ViewDataBinding;

import com.cyrebex.data.model.response.NotificationListModel;
import com.google.android.material.textview.MaterialTextView;

public abstract class NotificationItemBinding extends ViewDataBinding {

    public final AppCompatImageView icon;
    public final MaterialTextView title;
    public final MaterialTextView time;

    protected NotificationItemBinding(Object _bindingComponent, View _root, int _localFieldCount, AppCompatImageView imgPopUp, AppCompatImageView lImageView, MaterialTextView lTvTitle, MaterialTextView lTvTime) {
        super(_bindingComponent, _root, _localFieldCount);
        this.icon = lImageView ;
        this.title = lTvTitle;
        this.time= lTvTime;
    }

    protected NotificationListModel.Data.Notification notification;

    protected View.OnClickListener clickListener;

}

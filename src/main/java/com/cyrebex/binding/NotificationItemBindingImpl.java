/*
 * Renders one notification row. The icon is chosen from the notification's type, the title shows
 * its content, and the time view shows its creation date through DateUtils. The whole row also
 * gets a click handler. setClickListener and setNotification store their value, set their own
 * dirty bit and request a rebind. executeBindings copies and clears the flags under the lock and
 * then updates only the views whose inputs changed. The caller's listener is wrapped in one
 * NotificationClickListener that is created on first use and reused.
 */
package com.cyrebex.binding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.cyrebex.R;
import com.cyrebex.data.model.response.NotificationListModel;
import com.cyrebex.helper.util.DateUtils;
import com.cyrebex.helper.util.ImageUtilsKt;
import com.google.android.material.textview.MaterialTextView;

public class NotificationItemBindingImpl extends NotificationItemBinding {

    private static final ViewDataBinding.IncludedLayouts INCLUDES = null;
    private static final SparseIntArray VIEW_INDEX_MAP = new SparseIntArray();

    static {
        // Only the forward icon is found by id; the root, icon, title and time views in slots 0 to
        // 3 are found through binding tags.
        VIEW_INDEX_MAP.put(R.id.iv_forward, 4);
    }
    private final ConstraintLayout rootLayout;
    /**
     * Bit 1 tracks the click listener, bit 2 the notification and bit 4 a full invalidate; the
     * constructor's invalidateAll replaces this all-ones start value with 4.
     */
    private long dirtyFlags = -1L;
    private NotificationClickListener notificationClickListener;

    public NotificationItemBindingImpl(DataBindingComponent component, View view) {
        this(component, view, ViewDataBinding.mapBindings(component, view, 5, INCLUDES, VIEW_INDEX_MAP));
    }

    private NotificationItemBindingImpl(DataBindingComponent component, View view, Object[] bindings) {
        // The forward icon from slot 4 goes first, then the icon, title and time from slots 1 to
        // 3, matching the parent's parameter order.
        super(component, view, 0, (AppCompatImageView) bindings[4], (AppCompatImageView) bindings[1], (MaterialTextView) bindings[2], (MaterialTextView) bindings[3]);
        this.icon.setTag(null);
        this.rootLayout = (ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.title.setTag(null);
        this.time.setTag(null);
        setRootTag(view);
        invalidateAll();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (this.dirtyFlags != 0) {
                return true;
            }
            return false;
        }
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            this.dirtyFlags = 4;
        }
        requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            default:
                return false;
        }
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        // Ids 2 and 6 route to the two setters; any other id returns false.
        if (2 == variableId) {
            setClickListener((View.OnClickListener) variable);
        } else if (6 == variableId) {
            setNotification((NotificationListModel.Data.Notification) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    public void setClickListener(View.OnClickListener clickListener) {
        this.clickListener = clickListener;
        synchronized (this) {
            this.dirtyFlags |= 1;
        }
        notifyPropertyChanged(2);
        super.requestRebind();
    }

    public void setNotification(NotificationListModel.Data.Notification notification) {
        this.notification = notification;
        synchronized (this) {
            this.dirtyFlags |= 2;
        }
        notifyPropertyChanged(6);
        super.requestRebind();
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags2;
        synchronized (this) {
            dirtyFlags2 = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        // Fields are read into locals once, so the whole pass uses the same values.
        View.OnClickListener clickListenerCopy = this.clickListener;
        NotificationListModel.Data.Notification notificationCopy = this.notification;
        String typeNotificationNetwork = null;
        NotificationClickListener rootClickListener;
        // Mask 5 is listener or invalidate. With a null listener the row's handler is set to null
        // rather than to a wrapper.
        if ((dirtyFlags2 & 5) != 0 && clickListenerCopy != null) {
            NotificationClickListener notificationClickListener2 = this.notificationClickListener;
            if (notificationClickListener2 == null) {
                notificationClickListener2 = new NotificationClickListener();
                this.notificationClickListener = notificationClickListener2;
            }
            rootClickListener = notificationClickListener2.setListener(clickListenerCopy);
        } else {
            rootClickListener = null;
        }
        String contentNotificationNetwork;
        String dateNotificationNetwork;
        // Mask 6 is notification or invalidate; a null notification leaves the type, content and
        // date null.
        if ((dirtyFlags2 & 6) != 0 && notificationCopy != null) {
            dateNotificationNetwork = notificationCopy.getCreatedAt();
            contentNotificationNetwork = notificationCopy.getContent();
            typeNotificationNetwork = notificationCopy.getType();
        } else {
            contentNotificationNetwork = null;
            dateNotificationNetwork = null;
        }
        // For example, setNotification alone makes the flags 2, so 2 & 6 redraws the icon, title
        // and time while 2 & 5 is 0 and the click handler is untouched.
        if ((dirtyFlags2 & 6) != 0) {
            ImageUtilsKt.setDynamicIcon(this.icon, typeNotificationNetwork);
            TextViewBindingAdapter.setText(this.title, contentNotificationNetwork);
            // Passes the raw createdAt string; any formatting happens inside
            // DateUtils.setDateText.
            DateUtils.setDateText(this.time, dateNotificationNetwork);
        }
        // After construction the flags are 4, so this runs and clears the handler until a listener
        // is set.
        if ((dirtyFlags2 & 5) != 0) {
            this.rootLayout.setOnClickListener(rootClickListener);
        }
    }

    public static class NotificationClickListener implements View.OnClickListener {
        private View.OnClickListener listener;

        /**
         * A null value yields null so the root gets no handler; otherwise the same wrapper is
         * returned for reuse.
         */
        public NotificationClickListener setListener(View.OnClickListener value) {
            this.listener = value;
            if (value == null) {
                return null;
            }
            return this;
        }

        @Override
        public void onClick(View arg0) {
            // Only reachable after setListener stored a non-null listener, because only a non-null
            // value returns this wrapper.
            this.listener.onClick(arg0);
        }
    }
}

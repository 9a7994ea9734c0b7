/*
 * Abstract binding for a comment row. The constructor stores the avatar, the replies list and four
 * text views passed in, and the protected nullable fields hold the variables the row binds:
 * position, comment data, an item click listener, a lifecycle owner and a view click listener.
 */
package com.cyrebex.binding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.cyrebex.data.model.response.CommentResModel;
import com.cyrebex.helper.custom.CircularImageView;
import com.google.android.material.textview.MaterialTextView;

public abstract class CommentItemBinding extends ViewDataBinding {

    // variables
    @Nullable
    protected Integer position;
    /**
     * Comment data shown by the row; it stays null until it is set.
     */
    @Nullable
    protected CommentResModel.Data comment;
    @Nullable
    protected com.cyrebex.main.adapter.OnItemClickListener user;
    @Nullable
    protected androidx.lifecycle.LifecycleOwner lifecycleOwner;
    @Nullable
    protected android.view.View.OnClickListener listener;

    // views
    @NonNull
    public final CircularImageView avatarImage;
    @NonNull
    public final androidx.recyclerview.widget.RecyclerView repliesList;
    @NonNull
    public final com.google.android.material.textview.MaterialTextView authorName;
    @NonNull
    public final com.google.android.material.textview.MaterialTextView timestamp;
    @NonNull
    public final com.google.android.material.textview.MaterialTextView body;
    @NonNull
    public final com.google.android.material.textview.MaterialTextView likesCount;

    /**
     * localFieldCount is handed unchanged to ViewDataBinding. The divider view is accepted, but no
     * field keeps it, so it is reachable only through the root view.
     */
    protected CommentItemBinding(Object bindingComponent, View root, int localFieldCount
            , CircularImageView avatarImage
            , androidx.recyclerview.widget.RecyclerView repliesList
            , MaterialTextView authorName
            , MaterialTextView timestamp
            , MaterialTextView body
            , MaterialTextView likesCount
            , View divider
    ) {
        super(bindingComponent, root, localFieldCount);
        this.avatarImage = avatarImage;
        this.repliesList = repliesList;
        this.authorName = authorName;
        this.timestamp = timestamp;
        this.body = body;
        this.likesCount = likesCount;
    }
}

/*
 * Abstract binding for a popular-topic card that shows an image and a name. The topic model and
 * click listener are protected for a subclass to bind, and the three views are exposed as final
 * fields.
 */
package com.cyrebex.binding;

import android.view.View;
import android.widget.ImageView;

import androidx.databinding.ViewDataBinding;

import com.cyrebex.data.model.response.HomeResModel;
import com.google.android.material.card.MaterialCardView;
import com.google.android.material.textview.MaterialTextView;

public abstract class PopularTopicBinding extends ViewDataBinding {

    /**
     * Topic shown by the card. It stays null until a subclass sets it.
     */
    protected HomeResModel.Data.PopularTopic data;

    protected View.OnClickListener clickListener;
    public final MaterialCardView topicCard;
    public final ImageView topicImage;
    public final MaterialTextView topicName;

    protected PopularTopicBinding(Object component, View root, int localFieldCount

            , MaterialCardView cardItem
            , ImageView image
            , MaterialTextView title
    ) {
        super(component, root, localFieldCount);
        // Stores cardItem, image and title as topicCard, topicImage and topicName for direct
        // access.
        this.topicCard = cardItem;
        this.topicImage = image;
        this.topicName = title;
    }
}

/*
 * Abstract binding base for one management-team row with a photo, name and role. Those three views
 * are exposed, and a nullable team-member model and click listener are kept for subclasses to
 * bind.
 */
package com.cyrebex.binding;

import android.view.View;

import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

public abstract class ManagementTeamRowBinding extends ViewDataBinding {

    protected ManagementTeamRowBinding(Object bindingComponent, View root, int localFieldCount
            , com.google.android.material.card.MaterialCardView card
            , android.widget.ImageView photo
            , com.google.android.material.textview.MaterialTextView positionText
            , com.google.android.material.textview.MaterialTextView nameText
            , com.google.android.material.textview.MaterialTextView roleText

    ) {
        // card and positionText are accepted but not stored, so only photo, nameText and roleText
        // can be reached as fields.
        super(bindingComponent, root, localFieldCount);
        this.photo = photo;
        this.nameText = nameText;
        this.roleText = roleText;
    }

    public final android.widget.ImageView photo;
    public final com.google.android.material.textview.MaterialTextView nameText;
    public final com.google.android.material.textview.MaterialTextView roleText;
    /**
     * Team-member data from the community page response; null until set.
     */
    @Nullable
    protected com.cyrebex.data.model.response.CommunityPageModel.Data.ManagementTeam managementTeam;

    /**
     * Nullable click handler for a subclass to attach to the row.
     */
    @Nullable
    protected android.view.View.OnClickListener Listener;
}

/*
 * Shows an invite screen with two actions: the invite button passes a share text to
 * MiscUtil.shareText, and the skip label closes the activity. The share text is the invite_text
 * string followed by a Play Store details link built from this app's package name, so it needs no
 * data from outside the app. Both views are found through findCachedView, which keeps each lookup
 * in viewCache.
 */
package com.cyrebex.main.home.view;

import android.os.Bundle;
import android.view.View;

import androidx.appcompat.app.AppCompatActivity;

import com.cyrebex.R;
import com.cyrebex.helper.util.MiscUtil;
import com.google.android.material.button.MaterialButton;
import com.google.android.material.textview.MaterialTextView;

import java.util.HashMap;

/*
 *
 * Share Invite link with friends via different options
 *
 */
public final class InviteFriendsActivity extends AppCompatActivity {
    /**
     * Looks up a view by id once and then reuses it. A lookup that returns null is stored as null,
     * so get returns null again and the lookup is repeated on the next call.
     */
    public View findCachedView(int id) {
        if (this.viewCache == null) {
            this.viewCache = new HashMap();
        }

        View view = (View) this.viewCache.get(id);
        if (view == null) {
            view = this.findViewById(id);
            this.viewCache.put(id, view);
        }

        return view;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        this.setContentView(R.layout.activity_invite_friends);
        ((MaterialButton)this.findCachedView(R.id.btn_invite)).setOnClickListener(
                new View.OnClickListener() {
                    @Override
                    public final void onClick(View it) {
                        MiscUtil.INSTANCE.shareText(InviteFriendsActivity.this, InviteFriendsActivity.this.getString( R.string.invite_text ) + " https://play.google.com/store/apps/details?id=" + InviteFriendsActivity.this.getPackageName());
                    }
                });
        ((MaterialTextView)this.findCachedView(R.id.tv_skip)).setOnClickListener(
                new View.OnClickListener() {
                    @Override
                    public final void onClick(View it) {
                        InviteFriendsActivity.this.finish();
                    }
                });
    }

    /**
     * Created on the first findCachedView call. Its keys are boxed view ids.
     */
    private HashMap viewCache;
}

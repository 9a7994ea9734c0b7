/*
 * Stand-in for Firebase Dynamic Links' FirebaseDynamicLinks, which needs Google Play services and
 * Google's servers to turn a short link into its deep link. This one reads the link the app was
 * opened with from the intent's data: a long dynamic link carries its deep link in the "link"
 * query parameter; any other URI is taken as the deep link itself; no data means no link.
 */
package com.google.firebase.dynamiclinks;

import android.content.Intent;
import android.net.Uri;

import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.Tasks;

public class FirebaseDynamicLinks {

    public Task<PendingDynamicLinkData> getDynamicLink(Intent intent) {
        Uri data = intent == null ? null : intent.getData();
        if (data == null) {
            return Tasks.forResult(null);
        }
        String link = data.getQueryParameter("link");
        return Tasks.forResult(new PendingDynamicLinkData(link != null ? Uri.parse(link) : data));
    }
}

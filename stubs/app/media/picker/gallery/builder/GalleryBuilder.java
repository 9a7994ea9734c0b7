/*
 * Stand-in for the image picker library the app was built with (media.picker.gallery.builder,
 * not served by any registry reachable here). It keeps the members the app calls: requestCode,
 * activity, limit and start. start() opens GalleryActivity, which lets the user choose up to
 * `limit` image files from the device's pictures folder and returns their paths to the calling
 * activity's onActivityResult as the String[] extra "images".
 */
package media.picker.gallery.builder;

import android.app.Activity;
import android.content.Intent;

public final class GalleryBuilder {
    private int requestCode;
    private Activity activity;
    private int limit = 1;

    public GalleryBuilder requestCode(int requestCode) {
        this.requestCode = requestCode;
        return this;
    }

    public GalleryBuilder activity(Activity activity) {
        this.activity = activity;
        return this;
    }

    public GalleryBuilder limit(int limit) {
        this.limit = limit;
        return this;
    }

    public void start() {
        Intent intent = new Intent(activity, GalleryActivity.class);
        intent.putExtra(GalleryActivity.EXTRA_LIMIT, limit);
        activity.startActivityForResult(intent, requestCode);
    }
}

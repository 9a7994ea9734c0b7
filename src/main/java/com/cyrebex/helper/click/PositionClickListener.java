/*
 * A click listener that reports a fixed item position, captured at construction, together with the
 * clicked view to an ItemClickCallback.
 */
package com.cyrebex.helper.click;

import android.view.View;

public final class PositionClickListener implements View.OnClickListener {

    final ItemClickCallback callback;
    final int position;

    public PositionClickListener(ItemClickCallback callback, int position) {
        this.callback = callback;
        this.position = position;
    }

    @Override
    public void onClick(View view) {
        callback.onItemClick(position, view);
    }

    public interface ItemClickCallback {
        void onItemClick(int position, View view);
    }
}

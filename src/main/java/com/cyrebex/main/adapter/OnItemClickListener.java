/*
 * Callback receiving a clicked view, its item and position.
 */
package com.cyrebex.main.adapter;

import android.view.View;

public interface OnItemClickListener {

    void onItemClick(View view, Object item, int position);

}

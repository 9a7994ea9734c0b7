/*
 * Puts each list entry's text on its row's button for the bottom-sheet list. The adapter calls
 * invoke, which casts the holder and string and passes them to bindText. A single shared INSTANCE
 * serves every row.
 */
package com.cyrebex.main.entrymodule.view;

import android.widget.Button;

import androidx.appcompat.widget.AppCompatButton;
import androidx.recyclerview.widget.RecyclerView;

import com.cyrebex.R;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Lambda;

// Puts a list entry's text on the row's button.
final class ButtonTextBinder extends Lambda implements Function2 {
    /**
     * Holds no state, so one instance can bind every row of every list.
     */
    public static final ButtonTextBinder INSTANCE = new ButtonTextBinder();

    ButtonTextBinder() {
        super(2);
    }

    public final void bindText(RecyclerView.ViewHolder holder, String str) {
        // The row layout must contain a view with this id that is an AppCompatButton, or the cast
        // fails.
        Button button = (AppCompatButton) holder.itemView.findViewById(R.id.row_bottom_sheet_btn);
        button.setText(str);
    }

    @Override
    public Object invoke(Object o, Object o1) {
        bindText((RecyclerView.ViewHolder) o, (String) o1);
        return Unit.INSTANCE;
    }
}

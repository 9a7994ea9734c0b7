/*
 * Shows a list of strings in a bottom sheet, one button per entry, and hands the tapped entry back
 * to a caller-supplied listener. The list and listener come in through the constructor.
 * onCreateView builds a RecyclerView whose ClickableListAdapter uses ButtonTextBinder to put each
 * string on its row's button and RowClickHandler to handle taps. A tap calls the listener first
 * and only then dismisses the sheet.
 */
package com.cyrebex.main.entrymodule.view;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.cyrebex.R;
import com.cyrebex.binding.DialogBottomSheetBinding;
import com.cyrebex.main.base.BaseBottomSheet;
import com.cyrebex.main.adapter.ClickableListAdapter;

import java.util.ArrayList;
import java.util.List;
import java.util.HashMap;

import kotlin.Unit;
import kotlin.collections.CollectionsKt;
import kotlin.jvm.functions.Function4;
import kotlin.jvm.internal.Lambda;

public final class BottomSheetListFragment extends BaseBottomSheet implements View.OnClickListener {
    /**
     * Receives the tapped row's text and position; the no-argument constructor leaves it null.
     */
    private final OnItemClickListener clickListener;
    private HashMap cachedViews;
    /**
     * The caller's list is stored as given, not copied, so later changes to it reach the adapter.
     */
    private final List<String> items;

    /**
     * Called with the entry's text and its index in the list.
     */
    public interface OnItemClickListener {
        void onItemClick(String str, int i);
    }

    /** Only for the framework's re-creation, after which the sheet closes (see BaseBottomSheet). */
    public BottomSheetListFragment() {
        this(new ArrayList<>(), null);
    }

    public BottomSheetListFragment(List<String> arrayList, OnItemClickListener onItemClickListener) {
        this.items = arrayList;
        this.clickListener = onItemClickListener;
    }

    @Override
    public void onClick(View view) {
        view.getId();
    }

    @Override
    public void clearViewCache() {
        // Clears the cache only if it was ever created; otherwise there is nothing to release.
        HashMap hashMap = this.cachedViews;
        if (hashMap != null) {
            hashMap.clear();
        }
    }

    @Override
    public View onCreateView(LayoutInflater layoutInflater, ViewGroup viewGroup, Bundle bundle) {
        // Inflates with no parent and without attaching, using the fragment's own context rather
        // than the inflater passed in, so the sheet's container adds the returned root itself.
        ViewDataBinding binding = DataBindingUtil.inflate(LayoutInflater.from(requireContext()), R.layout.dialog_bsd_list, null, false);
        DialogBottomSheetBinding listBinding = (DialogBottomSheetBinding) binding;
        RecyclerView recyclerView = listBinding.recyclerView;

        // Reports the tapped row to the listener and closes the sheet.
        final class RowClickHandler extends Lambda implements Function4 {
            /**
             * Arity 4 matches the four values invoke receives: view holder, clicked view, row text
             * and position.
             */
            RowClickHandler() {
                super(4);
            }

            public final void handleClick(RecyclerView.ViewHolder holder, View view, String s, int position) {
                BottomSheetListFragment.this.clickListener.onItemClick(s, position);
                BottomSheetListFragment.this.dismiss();
            }

            @Override
            public Object invoke(Object o, Object o1, Object o2, Object o3) {
                // The position arrives boxed, so it is read through Number and unboxed before the
                // typed handler runs.
                handleClick((RecyclerView.ViewHolder) o, (View) o1, (String) o2, ((Number) o3).intValue());
                return Unit.INSTANCE;
            }
        }
        // The adapter gets the row layout, the shared item list, the text binder, the button id as
        // the only clickable view id, and a new click handler.
        recyclerView.setAdapter(new ClickableListAdapter<>(R.layout.row_bsd_list, this.items, ButtonTextBinder.INSTANCE, CollectionsKt.listOf(Integer.valueOf(R.id.row_bottom_sheet_btn)), new RowClickHandler()));
        return listBinding.getRoot();
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Runs after the base class has torn down the view, so cached views are not kept past the
        // view's lifetime.
        clearViewCache();
    }
}

/*
 * A RecyclerView adapter that inflates one data-binding layout for each row. Each row gets its
 * item, any extra variables and a click handler bound into it. The adapter keeps the caller's List
 * by reference. addData changes that list and sends the matching change notification, so changes
 * made to the list directly reach the view only if the caller notifies it too. The click handler
 * reads the row position when the tap happens, not when the row was bound.
 */
package com.cyrebex.main.adapter;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.cyrebex.helper.util.LogExtensionsKt;

import java.util.List;
import java.util.Map;

import kotlin.Unit;
import kotlin.jvm.functions.Function3;
import kotlin.jvm.internal.DefaultConstructorMarker;

public class DataBindingAdapter<T> extends RecyclerView.Adapter<DataBindingAdapter<T>.BindingViewHolder> {
    private int layoutRes;
    private List<T> list;
    /**
     * -1 means no item variable is bound. The defaults constructor sets this when mask bit 4 is
     * set.
     */
    private int variableId;
    private Map<Integer, ? extends Object> extraBindings;
    private Function3<? super View, ? super T, ? super Integer, Unit> itemClickListener;

    public DataBindingAdapter(int layoutRes, List<T> list, int variableId, Map<Integer, ? extends Object> extraBindings,
            Function3<? super View, ? super T, ? super Integer, Unit> itemClickListener) {
        super();
        this.layoutRes = layoutRes;
        this.list = list;
        this.variableId = variableId;
        this.extraBindings = extraBindings;
        this.itemClickListener = itemClickListener;
    }

    public DataBindingAdapter(int layoutRes, List<T> list, int variableId,
            Function3<? super View, ? super T, ? super Integer, Unit> itemClickListener) {
        this(layoutRes, list, variableId, null, itemClickListener);
    }

    /**
     * Constructor for default arguments. Mask bit 4 sets variableId to -1, bit 8 sets
     * extraBindings to null, and bit 0x10 sets the listener to null. For example, mask 0x18 keeps
     * variableId and drops both the extra bindings and the listener.
     */
    public DataBindingAdapter(int layoutRes, List list, int variableId, Map extraBindings, Function3 itemClickListener,
            int mask, DefaultConstructorMarker marker) {
        this(layoutRes, list, (mask & 4) != 0 ? -1 : variableId, (mask & 8) != 0 ? null : extraBindings,
                (mask & 0x10) != 0 ? null : itemClickListener);
    }

    /**
     * Entry point for default arguments to addData. Mask bit 2 makes position -1 (append) and bit
     * 4 makes isReload false. A non-null last argument is rejected.
     */
    public static void addData$default(DataBindingAdapter adapter, List list, int position, boolean isReload, int mask,
            Object unused) {
        if (unused != null) {
            throw new UnsupportedOperationException("Super calls with default arguments not supported in this target, function: addData");
        }
        adapter.addData(list, (mask & 2) != 0 ? -1 : position, (mask & 4) != 0 ? false : isReload);
    }

    /**
     * With isReload, the whole list is replaced and every row redrawn. Otherwise -1 appends and
     * any other position inserts there; an index outside 0..size throws IndexOutOfBoundsException
     * from List.addAll. Example: a list of 5 plus 3 items at -1 notifies range (5, 3), while the
     * same 3 at position 2 notifies range (2, 3).
     */
    public final void addData(List<? extends T> list, int position, boolean isReload) {
        if (isReload) {
            // If the argument is this same list object, clear empties it first and addAll then
            // adds nothing.
            this.list.clear();
            this.list.addAll(list);
            notifyDataSetChanged();
        } else {
            int startPosition = this.list.size();
            if (position == -1) {
                this.list.addAll(list);
                notifyItemRangeInserted(startPosition, list.size());
            } else {
                this.list.addAll(position, list);
                notifyItemRangeInserted(position, list.size());
            }
        }
    }

    private Function3<? super View, ? super T, ? super Integer, Unit> getItemClickListener() {
        return itemClickListener;
    }

    private List<T> getList() {
        return list;
    }

    @Override
    public void onBindViewHolder(BindingViewHolder holder, int position) {
        LogExtensionsKt.logDebug(String.valueOf(position));

        // Looks the item up by the holder's current adapter position, not the position argument.
        if (variableId != -1) {
            holder.getBinding().setVariable(variableId, list.get(holder.getAdapterPosition()));
        }
        // The same extra values are set on every row.
        Map<Integer, ? extends Object> extraBindings = this.extraBindings;
        if (extraBindings != null) {
            for (Map.Entry<Integer, ? extends Object> entry : extraBindings.entrySet()) {
                holder.getBinding().setVariable(entry.getKey(), entry.getValue());
            }
        }
        // binding variable 2 receives the item click listener
        holder.getBinding().setVariable(2, new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // getAdapterPosition is -1 (NO_POSITION) once the row is removed or awaiting
                // layout. Such taps are dropped instead of indexing the list with -1.
                if (holder.getAdapterPosition() >= 0) {
                    Function3<? super View, ? super T, ? super Integer, Unit> listener = getItemClickListener();
                    if (listener != null) {
                        listener.invoke(v, getList().get(holder.getAdapterPosition()), holder.getAdapterPosition());
                    }
                }
            }
        });

        // Applies the variables now, so a recycled row never shows its previous item until the
        // next binding pass.
        holder.getBinding().executePendingBindings();
    }

    @Override
    public BindingViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // attachToParent is false because RecyclerView attaches item views itself. The parent
        // still supplies the layout params.
        ViewDataBinding binding = DataBindingUtil.inflate(LayoutInflater.from(parent.getContext()), layoutRes, parent, false);
        return new BindingViewHolder(binding);
    }

    @Override
    public int getItemCount() {
        return list.size();
    }

    /**
     * Keeps the binding so that binding a row only sets variables and never looks up child views.
     */
    public final class BindingViewHolder extends RecyclerView.ViewHolder {
        private final ViewDataBinding binding;

        public BindingViewHolder(ViewDataBinding binding) {
            super(binding.getRoot());
            this.binding = binding;
        }

        public final ViewDataBinding getBinding() {
            return binding;
        }
    }

}

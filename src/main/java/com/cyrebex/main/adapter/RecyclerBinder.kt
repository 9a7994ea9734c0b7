/*
 * Binds a RecyclerView to a LiveData list with a single call that sets its adapter, optional
 * dividers, empty-state views and, when a retry action is given, an end-of-scroll listener. bind
 * turns its loose arguments into an AdapterConfig, and bindAdapter applies that config. The
 * adapter gets a local list that is first filled from the LiveData's current value. On each later
 * emission the observer refills that same list, resets the scroll listener and calls
 * notifyDataSetChanged. That call fires EmptyStateObserver, which then toggles the primary and
 * secondary views.
 */
package com.cyrebex.main.adapter

import android.graphics.drawable.Drawable
import android.view.View
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.Observer
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.cyrebex.helper.util.recycler.EndlessScrollListener
import com.cyrebex.helper.util.recycler.ListDividerDecoration

object RecyclerBinder {

    // primary views are shown while the list is empty, secondary views while it has items
    private class EmptyStateObserver(
        private val recyclerView: RecyclerView,
        private val primaryViews: List<View>?,
        private val secondaryViews: List<View>?
    ) : RecyclerView.AdapterDataObserver() {
        /**
         * Visibility changes only when onChanged runs, which bindAdapter triggers through
         * notifyDataSetChanged on every emission. A null adapter counts as zero items, so the
         * primary views show.
         */
        override fun onChanged() {
            super.onChanged()
            val visibilityPrimary =
                if ((recyclerView.adapter?.itemCount ?: 0) == 0) View.VISIBLE else View.GONE
            primaryViews?.forEach {
                it.visibility = visibilityPrimary
            }

            val visibilitySecondary =
                if ((recyclerView.adapter?.itemCount ?: 0) == 0) View.GONE else View.VISIBLE
            secondaryViews?.forEach {
                it.visibility = visibilitySecondary
            }
        }
    }

    /**
     * Registers on the adapter that is set at the time of the call, so it must run after
     * rv.adapter is assigned. With no adapter, nothing is registered.
     */
    private fun updateEmptyViews(
        view: RecyclerView,
        primaryViews: List<View>?,
        secondaryViews: List<View>?
    ) {
        view.adapter?.registerAdapterDataObserver(
            EmptyStateObserver(
                view,
                primaryViews,
                secondaryViews
            )
        )
    }

    /**
     * primaryViews and secondaryViews may each be a single View, a List, or anything else.
     * Anything else, null included, is skipped, so the matching setter is never called.
     */
    @JvmStatic
    fun <T> bind(
        rv: RecyclerView,
        columnCount: Int,
        layoutRes: Int,
        rv_lifecycleOwner: LifecycleOwner,
        rv_list: MutableLiveData<ArrayList<T>>,
        primaryViews: Any?, // single View or List<View>
        secondaryViews: Any?, // single View or List<View>
        background: Drawable?,
        retryAction: (() -> Unit)?,
        itemClickListener: OnItemClickListener?
    ) {
        val config = AdapterConfig(columnCount, layoutRes, rv_lifecycleOwner, rv_list).apply {
            when (primaryViews) {
                is View -> setPrimaryView(primaryViews)
                is List<*> -> setPrimaryViews(primaryViews as List<View>)
                else -> {}
            }
            when (secondaryViews) {
                is View -> setSecondaryView(secondaryViews)
                is List<*> -> setSecondaryViews(secondaryViews as List<View>)
                else -> {}
            }
            background?.let { setBackground(it) }
            setRetryAction(retryAction)
            setItemClickListener(itemClickListener)
        }
        bindAdapter(rv, config)
    }


    /**
     * The layout manager must already be set on rv when a retry action is present, because
     * attachScrollListener unwraps it with !!.
     */
    @JvmStatic
    fun <T> bindAdapter(
        rv: RecyclerView, rvBindingData: AdapterConfig<T>
    ) {
        // The observer below clears and refills this one list rather than handing the adapter a
        // new list. Because of this, the adapter and the observer always refer to the same items.
        val items = ArrayList<T>()
        // A LiveData with no value yet starts the adapter with zero items.
        items.addAll(rvBindingData.itemsLiveData.value ?: emptyList())
        rv.adapter = DataBindingAdapter<T>(
            rvBindingData.layoutRes,
            items,
            rvBindingData.columnCount,
            rvBindingData.extraBindings,
            { view: View, item: T, position: Int ->
                rvBindingData.itemClickListener?.onItemClick(view, item as Any, position)
            })
        // setting divider drawable
        addDecoration(
            rv,
            rvBindingData.background as? Drawable,
            rvBindingData.background as? Int
        )
        // Normalises the config's views to a list. For example, a single View becomes
        // listOf(view), and a value that is not a list becomes null.
        val pview: List<View>? = when (rvBindingData.primaryViews) {
            is View -> listOf(rvBindingData.primaryViews as View)
            else -> rvBindingData.primaryViews as? List<View>
        }
        val sview: List<View>? = when (rvBindingData.secondaryViews) {
            is View -> listOf(rvBindingData.secondaryViews as View)
            else -> rvBindingData.secondaryViews as? List<View>
        }
        updateEmptyViews(rv, pview, sview)

        val scrollListener = attachScrollListener(rv, rvBindingData.retryAction)
        // observe & update items
        rvBindingData.itemsLiveData.observe(
            rvBindingData.lifecycleOwner,
            object : Observer<ArrayList<T>> {
                override fun onChanged(list: ArrayList<T>) {
                    items.clear()
                    items.addAll(list)
                    // Resets the endless listener's counters, so paging starts again for the new
                    // list.
                    scrollListener?.resetState()
                    rv.adapter?.apply {
                        notifyDataSetChanged()
                    }
                }
            })
    }

    private fun addDecoration(view: RecyclerView, drawable: Drawable?, integer: Int?) {
        // With neither a drawable nor a resource id, no decoration is added. When both are given,
        // the drawable wins.
        if (drawable != null || integer != null) {
            val layoutManager = view.layoutManager
            var orientation = RecyclerView.VERTICAL
            val isGrid: Boolean
            val spanCount: Int
            // GridLayoutManager extends LinearLayoutManager, so it is checked first
            when (layoutManager) {
                is GridLayoutManager -> {
                    orientation = layoutManager.orientation
                    // For example, a GridLayoutManager with 3 spans gives isGrid true and
                    // spanCount 3.
                    spanCount = layoutManager.spanCount
                    isGrid = true
                }

                is LinearLayoutManager -> {
                    orientation = layoutManager.orientation
                    isGrid = false
                    // For plain linear and unknown managers, spanCount is fixed at 2 while isGrid
                    // stays false.
                    spanCount = 2
                }

                else -> {
                    isGrid = false
                    spanCount = 2
                }
            }
            val decoration = ListDividerDecoration(
                view.context,
                orientation,
                isGrid,
                spanCount
            )
            if (drawable != null) {
                decoration.setDivider(drawable)
            } else if (integer != null) {
                decoration.setDividerResource(integer)
            }
            view.addItemDecoration(decoration)
        }
    }


    private class ScrollEndListener(
        private val retryAction: () -> Unit,
        layoutManager: RecyclerView.LayoutManager,
        linear: Boolean,
        reverse: Boolean
    ) :
        EndlessScrollListener(layoutManager, linear, reverse) {
        /**
         * The page and totalItemsCount values are ignored, and each load-more callback simply runs
         * retryAction.
         */
        override fun onLoadMore(page: Int, totalItemsCount: Int, view: RecyclerView?) {
            retryAction.invoke()
        }

    }

    private fun attachScrollListener(
        view: RecyclerView,
        retryAction: (() -> Unit)?
    ): ScrollEndListener? {

        retryAction?.let {
            val layoutManager = view.layoutManager!!

            // This is also true for a GridLayoutManager, since it extends LinearLayoutManager. In
            // that case reverse comes from the first branch.
            val linear = layoutManager is LinearLayoutManager
            val reverse = when {
                linear -> {
                    (layoutManager as LinearLayoutManager).reverseLayout
                }

                layoutManager is GridLayoutManager -> {
                    layoutManager.reverseLayout
                }

                else -> {
                    // Layout managers that are not linear are treated as not reversed.
                    false
                }
            }

            val listener = ScrollEndListener(
                retryAction,
                layoutManager,
                linear,
                reverse
            )
            view.addOnScrollListener(listener)
            return listener
        }
        // Without a retry action, no listener is attached, and the safe call in bindAdapter then
        // skips resetState.
        return null
    }

}

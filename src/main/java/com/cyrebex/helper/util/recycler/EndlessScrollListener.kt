package com.cyrebex.helper.util.recycler

import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import androidx.recyclerview.widget.StaggeredGridLayoutManager

/**
 * Calls onLoadMore when the last visible position comes within visibleThreshold of the end, or
 * when position 0 is visible in a reversed layout. loading then stays true until itemCount grows
 * past previousTotal.
 */
abstract class EndlessScrollListener(
    private val mLayoutManager: RecyclerView.LayoutManager,
    linear: Boolean,
    private val reverseLayout: Boolean
) : RecyclerView.OnScrollListener() {

    //Порог в элементах до конца списка, при котором начинается загрузка
    private var visibleThreshold: Int = 2
    //Текущая страница данных, которая у нас есть
    private var currentPage: Int = 0
    //Общее количество элементов в наборе данных после последней загрузки
    private var previousTotal: Int = 0
    //True, если мы все еще ждем загрузки предыдущего набора
    private var loading = true

    init {
        // Grid thresholds count rows, so with spanCount 3 the threshold becomes 6 items. Any
        // non-linear manager is cast to GridLayoutManager, so a StaggeredGridLayoutManager passed
        // with linear false throws ClassCastException.
        if (!linear)
            visibleThreshold *= (mLayoutManager as GridLayoutManager).spanCount
    }

    private val initialVisibleThreshold: Int = visibleThreshold

    override fun onScrolled(view: RecyclerView, dx: Int, dy: Int) {

        val totalItemCount = mLayoutManager.itemCount

        val lastVisibleItem: Int = when(mLayoutManager) {
            is StaggeredGridLayoutManager -> findMaxPosition(mLayoutManager.findLastVisibleItemPositions(null))
            is GridLayoutManager -> mLayoutManager.findLastVisibleItemPosition()
            is LinearLayoutManager -> if (reverseLayout) mLayoutManager.findFirstVisibleItemPosition() else mLayoutManager.findLastVisibleItemPosition()
            else -> 0
        }

        //Если количество элементов выросло, значит, предыдущий набор загружен
        if (loading && totalItemCount > previousTotal) {
            loading = false
            previousTotal = totalItemCount
        }

        // With 20 items and threshold 2, last visible 18 gives 20 > 20, which is false. Last
        // visible 19 gives 21 > 20 and triggers a load.
        val lastLoad =
            if (reverseLayout) lastVisibleItem == 0 else (lastVisibleItem + visibleThreshold) > totalItemCount

        //Если он еще не загружается и мы находимся в пределах порога,
        //мы должяны загрузить дополнительный набор данных
        if (!loading && lastLoad) {
            currentPage++
            onLoadMore(currentPage, totalItemCount, view)
            loading = true
        }
    }

    /**
     * Returns 0 for an empty array, otherwise the largest of the per-span last positions.
     */
    fun findMaxPosition(lastVisibleItemPositions: IntArray): Int {
        var maxSize = 0
        for (i in lastVisibleItemPositions.indices) {
            if (i == 0) {
                maxSize = lastVisibleItemPositions[i]
            }
            else if (lastVisibleItemPositions[i] > maxSize) {
                maxSize = lastVisibleItemPositions[i]
            }
        }
        return maxSize
    }

    abstract fun onLoadMore(page: Int, totalItemsCount: Int, view: RecyclerView?)

    /**
     * With previousTotal back at 0, the next non-empty itemCount clears loading. loading itself is
     * not touched here.
     */
    fun resetState() {
        visibleThreshold = initialVisibleThreshold
        currentPage = 0
        previousTotal = 0
    }
}

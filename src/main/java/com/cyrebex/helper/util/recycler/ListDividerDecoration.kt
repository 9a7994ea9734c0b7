/*
 * Reserves space for a divider drawable between RecyclerView items and paints it there, either as
 * a one-direction list or as a grid. getItemOffsets gives each item its gap, and onDraw paints the
 * drawable into those gaps for the attached children. A vertical list gets horizontal lines, and a
 * horizontal list gets vertical ones. Nothing is reserved or drawn until setDivider or
 * setDividerResource supplies a drawable. While dividerSize stays at -1, gap sizes come from the
 * drawable's intrinsic width and height.
 */
package com.cyrebex.helper.util.recycler

import android.content.Context
import android.graphics.Canvas
import android.graphics.Rect
import android.graphics.drawable.Drawable
import android.os.Build
import android.view.View
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.RecyclerView
import kotlin.math.roundToInt

/**
 * orientation must be HORIZONTAL (0) or VERTICAL (1); spanCount and the column math only matter
 * when gridMode is true.
 */
class ListDividerDecoration(
    private val context: Context,
    orientation: Int = VERTICAL,
    private var gridMode: Boolean = false,
    private var spanCount: Int = 2,
    private val includeLastDivider: Boolean = false
) : RecyclerView.ItemDecoration() {
    companion object {
        private const val HORIZONTAL = 0
        private const val VERTICAL = 1
    }

    private var divider: Drawable? = null
    private var orientation = VERTICAL
    /**
     * first and second shorten the divider at its start and end along its length: left and right
     * for horizontal lines, top and bottom for vertical lines.
     */
    private var insets: Pair<Int, Int> = Pair(0,0)
    /**
     * -1 means the drawable's intrinsic width or height is used as the gap size.
     */
    private var dividerSize = -1

    init {
        // Any value other than 0 or 1 throws IllegalArgumentException during construction.
        setOrientation(orientation)
    }

    private fun drawVertical(canvas: Canvas, parent: RecyclerView) {
        canvas.save()
        val top: Int
        val bottom: Int
        // On API 21 and above, drawing is clipped to the padded area and dividers span only
        // between the paddings; older versions use the full height.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            top = parent.paddingTop
            bottom = parent.height - parent.paddingBottom
            canvas.clipRect(
                parent.paddingLeft,
                top,
                parent.width - parent.paddingRight,
                bottom
            )
        } else {
            top = 0
            bottom = parent.height
        }
        // Without includeLastDivider the last attached child is skipped, which is the last child
        // on screen and not necessarily the adapter's last item.
        val childCount: Int = if(includeLastDivider) parent.childCount else parent.childCount - 1
        for (i in 0 until childCount) {
            val child = parent.getChildAt(i)
            if (child.visibility == View.VISIBLE) {
                // With dividerSize at -1, dividerSize / 2 truncates to 0, so this is the decorated
                // right edge plus the rounded translation. Here left holds the divider's right
                // edge and right holds its left edge, so the drawable fills the reserved right gap
                // and follows animated items.
                val left = parent.layoutManager!!.getDecoratedRight(child) +
                        child.translationX.roundToInt() - dividerSize / 2
                val right =
                    left - divider!!.intrinsicWidth
                divider!!.setBounds(right, top + insets.first,left, bottom - insets.second)
                divider!!.draw(canvas)
            }
        }
        // Restores the canvas, which undoes the clip for later decorations.
        canvas.restore()
    }

    private fun drawHorizontal(canvas: Canvas, parent: RecyclerView) {
        canvas.save()
        val left: Int
        val right: Int
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            left = parent.paddingLeft
            right = parent.width - parent.paddingRight
            canvas.clipRect(
                left,
                parent.paddingTop,
                right,
                parent.height - parent.paddingBottom
            )
        } else {
            left = 0
            right = parent.width
        }
        val childCount: Int = if(includeLastDivider) parent.childCount else parent.childCount - 1
        for (i in 0 until childCount) {
            val child = parent.getChildAt(i)
            if (child.visibility == View.VISIBLE) {
                // As in drawVertical, the edge follows translationY, and the drawable occupies the
                // intrinsicHeight pixels above the decorated bottom, which is the gap reserved
                // below each item.
                val bottom = parent.layoutManager!!.getDecoratedBottom(child) +
                        child.translationY.roundToInt() - dividerSize / 2
                val top = bottom - divider!!.intrinsicHeight
                divider!!.setBounds(left + insets.first, top, right - insets.second, bottom)
                divider!!.draw(canvas)
            }
        }
        canvas.restore()
    }

    private fun setOrientation(orientation: Int) {
        require(!(orientation != HORIZONTAL && orientation != VERTICAL)) { "Invalid orientation. It should be either HORIZONTAL or VERTICAL" }
        this.orientation = orientation
    }

    override fun getItemOffsets(
        outRect: Rect,
        view: View,
        parent: RecyclerView,
        state: RecyclerView.State
    ) {
        // Если разделитель не был установлен, в этом нет смысла.
        if (this.divider == null && this.dividerSize == -1) {
            outRect.setEmpty()
            return
        }

        // The column is the layout position modulo spanCount. For example, position 7 with 3 spans
        // is in column 1.
        val position: Int = (view.layoutParams as RecyclerView.LayoutParams).viewLayoutPosition
        val column: Int = position % this.spanCount
        val itemCount: Int = state.itemCount

        // Grid mode ignores orientation and includeLastDivider; column gaps use the intrinsic
        // width and row gaps use the intrinsic height.
        if (gridMode) {
            val size = if (this.dividerSize == -1) this.divider!!.intrinsicWidth else this.dividerSize
            // Left plus right per column totals size*(spanCount-1)/spanCount, so every gap
            // between columns equals size. Size 12 with 3 columns gives 0/8, 4/4 and 8/0.
            outRect.left = size * column / spanCount
            outRect.right = size - (column + 1) * size / this.spanCount
            // Only rows after the first get a top gap, so with 3 spans positions 0 to 2 get none.
            if (position >= spanCount) {
                outRect.top = if (this.dividerSize == -1) this.divider!!.intrinsicHeight else this.dividerSize
            }
        } else {

            // Пропускаем последнюю ячейку, если последний разделитель не нужен
            if (!includeLastDivider && position == itemCount - 1) {
                outRect.setEmpty()
                return
            }

            // Если dividerSize не установлен, будем использовать высоту / ширину элемента разделителя
            if (orientation == VERTICAL) {
                val height = if (this.dividerSize == -1) {
                    this.divider!!.intrinsicHeight
                } else {
                    this.dividerSize
                }
                // Rect.set takes left, top, right and bottom, so only a bottom gap is set under
                // each item.
                outRect[0, 0, 0] = height
            } else {
                val width = if (this.dividerSize == -1) {
                    this.divider!!.intrinsicWidth
                } else {
                    this.dividerSize
                }
                // Only a right gap is set after each item.
                outRect[0, 0, width] = 0
            }
        }
    }

    override fun onDraw(canvas: Canvas, parent: RecyclerView, state: RecyclerView.State) {
        // Проверяем здесь, если менеджер был установлен
        parent.layoutManager?.let { layoutManager ->
            // Если разделитель не был установлен, в этом нет смысла.
            this.divider?.let {
                // Grid mode also draws by orientation, so grids get lines in one direction only.
                if (orientation == VERTICAL) {
                    drawHorizontal(canvas, parent)
                } else {
                    drawVertical(canvas, parent)
                }
            }
        }
    }

    /**
     * If getDrawable returns null, the divider stays null and offsets and drawing stay off.
     * Passing null insets keeps the ones already set.
     */
    fun setDividerResource(id: Int, insets: Pair<Int, Int>? = null) : ListDividerDecoration {
        if(insets != null) this.insets = insets
        this.divider = ContextCompat.getDrawable(context, id)
        return this
    }

    fun setDivider(drawable: Drawable, insets: Pair<Int, Int>? = null) : ListDividerDecoration {
        if(insets != null) this.insets = insets
        this.divider = drawable
        return this
    }
}

/*
 * Pages through the image URLs passed in the intent, with no view model and no API results. Each
 * page loads its URL into the row's zoomable image view.
 */
package com.cyrebex.main.event.view

import android.widget.ImageView
import androidx.lifecycle.LiveData
import com.cyrebex.R
import com.cyrebex.binding.PagerBinding
import com.cyrebex.helper.util.ImageUtilsKt
import com.cyrebex.main.adapter.ClickableListAdapter
import com.cyrebex.main.base.ApiResult
import com.cyrebex.main.base.BaseActivity

/**
 * Full-screen, zoomable pages of the images in extra "images", opened at extra "position".
 */
class ImageViewActivity : BaseActivity<PagerBinding, Any>(R.layout.activity_image_view) {
    override fun getViewModel(): Any? = null
    override fun getResultData(): LiveData<ApiResult<Any>>? = null

    override fun initViews() {
        // A missing extra gives an empty pager instead of a null list.
        val images = intent.getStringArrayListExtra("images") ?: arrayListOf()
        binding.pager.adapter = ClickableListAdapter(R.layout.row_full_image, images, { holder, url ->
            ImageUtilsKt.loadImage(holder.itemView.findViewById<ImageView>(R.id.iv_zoom_photo), url, null, null, false, false, false)
        })
        // false jumps straight to the page without a scroll animation. A missing position opens
        // the first image.
        binding.pager.setCurrentItem(intent.getIntExtra("position", 0), false)
    }
}

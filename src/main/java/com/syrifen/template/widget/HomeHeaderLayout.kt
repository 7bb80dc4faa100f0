/*
 * Hosts a banner of rounded images and reports a colour taken from the current page's image.
 * setImages stores the URL list, shows it, then reports page 0; after that, each page change
 * reports the selected position. Each report loads that image again as a bitmap through Glide and
 * scales it to a single pixel, whose colour goes to the listener. The remaining methods only pass
 * their arguments on to the banner.
 */
package com.syrifen.template.widget

import android.content.Context
import android.graphics.Bitmap
import android.graphics.drawable.Drawable
import android.util.AttributeSet
import android.widget.FrameLayout
import androidx.lifecycle.LifecycleOwner
import com.bumptech.glide.Glide
import com.bumptech.glide.request.target.CustomTarget
import com.bumptech.glide.request.transition.Transition
import com.syrifen.template.adapter.HomeBannerImageAdapter
import com.youth.banner.Banner
import com.youth.banner.listener.OnBannerListener
import com.youth.banner.listener.OnPageChangeListener

/**
 * The home's header: a banner of news images. Once the image of the page shown is loaded, its
 * colour goes to the setOnStatusBarColorChanged listener.
 */
class HomeHeaderLayout(context: Context, attrs: AttributeSet?) : FrameLayout(context, attrs) {

    private val banner = Banner<String, HomeBannerImageAdapter>(context)
    /**
     * Kept so that a page position can be turned back into its URL; setImages replaces it rather
     * than merging.
     */
    private var urls = listOf<String>()
    private var onStatusBarColorChanged: ((Int) -> Unit)? = null

    init {
        addView(banner, LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT))
        banner.setAdapter(HomeBannerImageAdapter(isRound = true))
        banner.addOnPageChangeListener(object : OnPageChangeListener {
            override fun onPageScrolled(position: Int, positionOffset: Float, positionOffsetPixels: Int) {
            }

            override fun onPageSelected(position: Int) {
                reportColor(position)
            }

            override fun onPageScrollStateChanged(state: Int) {
            }
        })
    }

    fun setImages(urls: List<String>) {
        this.urls = urls
        banner.setDatas(urls)
        // Reports page 0 here so that the first page also produces a colour.
        reportColor(0)
    }

    fun addBannerLifecycleObserver(owner: LifecycleOwner) {
        banner.addBannerLifecycleObserver(owner)
    }

    fun setOnBannerListener(listener: OnBannerListener<String>) {
        banner.setOnBannerListener(listener)
    }

    fun setOnStatusBarColorChanged(listener: (color: Int) -> Unit) {
        onStatusBarColorChanged = listener
    }

    private fun reportColor(position: Int) {
        // A position outside the list, including any position before setImages, reports nothing.
        val url = urls.getOrNull(position) ?: return
        Glide.with(this).asBitmap().load(url).into(object : CustomTarget<Bitmap>() {
            override fun onResourceReady(resource: Bitmap, transition: Transition<in Bitmap>?) {
                onStatusBarColorChanged?.invoke(Bitmap.createScaledBitmap(resource, 1, 1, true).getPixel(0, 0))
            }

            override fun onLoadCleared(placeholder: Drawable?) {
            }
        })
    }
}

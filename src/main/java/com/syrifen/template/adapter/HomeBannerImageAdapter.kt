package com.syrifen.template.adapter

import com.bumptech.glide.Glide
import com.bumptech.glide.load.resource.bitmap.RoundedCorners
import com.youth.banner.adapter.BannerImageAdapter
import com.youth.banner.holder.BannerImageHolder

/**
 * Banner pages that show the image at each URL, with rounded corners when isRound.
 */
class HomeBannerImageAdapter(private val isRound: Boolean) : BannerImageAdapter<String>(mutableListOf()) {

    override fun onBindView(holder: BannerImageHolder, data: String, position: Int, size: Int) {
        val request = Glide.with(holder.imageView).load(data)
        (if (isRound) request.transform(RoundedCorners(16)) else request).into(holder.imageView)
    }
}

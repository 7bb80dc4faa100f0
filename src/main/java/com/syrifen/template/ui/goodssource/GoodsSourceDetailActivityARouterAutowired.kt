/*
 * Fills GoodsSourceDetailActivity.goodsSource from the "goodsSource" parcelable extra of its own
 * intent.
 */
package com.syrifen.template.ui.goodssource

import com.alibaba.android.arouter.facade.service.SerializationService
import com.alibaba.android.arouter.facade.template.ISyringe
import com.alibaba.android.arouter.launcher.ARouter
import com.template.common.data.net.GoodsSource

class `GoodsSourceDetailActivity$$ARouter$$Autowired` : ISyringe {

    private var serializationService: SerializationService? = null

    override fun inject(target: Any?) {
        serializationService = ARouter.getInstance().navigation(SerializationService::class.java)
        // Any target that is not a GoodsSourceDetailActivity makes this cast throw
        // ClassCastException.
        val substitute = target as GoodsSourceDetailActivity
        substitute.goodsSource = substitute.intent.getParcelableExtra<GoodsSource>("goodsSource")
    }

}

package com.syrifen.template.ui.news

import com.alibaba.android.arouter.facade.service.SerializationService
import com.alibaba.android.arouter.facade.template.ISyringe
import com.alibaba.android.arouter.launcher.ARouter
import com.template.common.data.net.FuturesNews

// ARouter looks this injector up by its class name
class `NewsDetailActivity$$ARouter$$Autowired` : ISyringe {

    private var serializationService: SerializationService? = null

    override fun inject(target: Any?) {
        serializationService = ARouter.getInstance().navigation(SerializationService::class.java)
        val substitute = target as NewsDetailActivity
        substitute.news = substitute.intent.getParcelableExtra<FuturesNews>("news")
    }
}

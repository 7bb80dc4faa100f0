package com.syrifen.template.ui.news

import com.alibaba.android.arouter.facade.template.ISyringe
import com.template.common.data.net.FuturesNews

// ARouter looks this injector up by its class name
class `NewsDetailActivity$$ARouter$$Autowired` : ISyringe {

    override fun inject(target: Any?) {
        val substitute = target as NewsDetailActivity
        substitute.news = substitute.intent.getParcelableExtra<FuturesNews>("news")
    }
}

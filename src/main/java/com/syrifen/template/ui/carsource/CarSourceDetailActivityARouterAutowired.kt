package com.syrifen.template.ui.carsource

import com.alibaba.android.arouter.facade.template.ISyringe
import com.template.common.data.net.CarSource

// ARouter looks this injector up by its class name
class `CarSourceDetailActivity$$ARouter$$Autowired` : ISyringe {

    override fun inject(target: Any?) {
        val substitute = target as CarSourceDetailActivity
        substitute.carSource = substitute.intent.getParcelableExtra<CarSource>("carSource")
    }
}

/*
 * When ARouter calls inject, fills SupplyChainDetailActivity's supplyChain field from the
 * launching Intent's "supplyChain" parcelable extra.
 */
package com.syrifen.template.ui.supplychain

import com.alibaba.android.arouter.facade.service.SerializationService
import com.alibaba.android.arouter.facade.template.ISyringe
import com.alibaba.android.arouter.launcher.ARouter

// ARouter finds this injector by the activity's class name plus "$$ARouter$$Autowired"
open class `SupplyChainDetailActivity$$ARouter$$Autowired`: ISyringe {
    private var serializationService: SerializationService? = null

    override fun inject(target: Any) {
        serializationService = ARouter.getInstance().navigation(SerializationService::class.java)
        // The cast throws if inject is handed any other class. The extra key must match the name
        // the caller used when it built the Intent.
        val substitute = target as SupplyChainDetailActivity
        substitute.supplyChain = substitute.intent.getParcelableExtra("supplyChain")
    }
}

/*
 * Injects WareHouseDetailActivity.wareHouse from the Parcelable extra keyed "wareHouse" on the
 * activity's launching intent.
 */
package com.syrifen.template.ui.warehouse

import com.alibaba.android.arouter.facade.service.SerializationService
import com.alibaba.android.arouter.facade.template.ISyringe
import com.alibaba.android.arouter.launcher.ARouter
import com.template.common.data.net.WareHouse

// ARouter looks this injector up by its class name
class `WareHouseDetailActivity$$ARouter$$Autowired` : ISyringe{

    private var serializationService: SerializationService? = null

    override fun inject(target: Any?) {
        serializationService = ARouter.getInstance().navigation(SerializationService::class.java)

        // The target must be a WareHouseDetailActivity; any other object throws ClassCastException
        // here.
        val activity: WareHouseDetailActivity = target as WareHouseDetailActivity

        // A missing extra leaves wareHouse null.
        activity.wareHouse = activity.intent.getParcelableExtra<WareHouse>("wareHouse")

    }
}

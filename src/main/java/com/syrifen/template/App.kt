/*
 * Prepares the process once at startup: it makes the app's screens, fragments and provider
 * reachable by ARouter path, then connects the LeanCloud SDK. The built-in "arouter" group goes
 * straight to LogisticsCenter before ARouter.init. The app's own groups are added afterwards
 * through addRoutes, which works on ARouter's instance. addRoutes turns each path-to-class pair
 * into a RouteMeta and picks the route type from the class, so callers only list pairs. Pages
 * later open these paths through ARouterUtil and ContainerActivity, and BaseActivity injects their
 * extras.
 */
package com.syrifen.template

import android.app.Activity
import android.app.Application
import cn.leancloud.AVOSCloud
import com.alibaba.android.arouter.core.LogisticsCenter
import com.alibaba.android.arouter.facade.enums.RouteType
import com.alibaba.android.arouter.facade.model.RouteMeta
import com.alibaba.android.arouter.facade.template.IProvider
import com.alibaba.android.arouter.launcher.ARouter
import com.alibaba.android.arouter.routes.`ARouter$$Group$$arouter`
import com.syrifen.template.arouter.InteractAppProvider
import com.syrifen.template.ui.carsource.CarSourceDetailActivity
import com.syrifen.template.ui.carsource.CarSourceFragment
import com.syrifen.template.ui.goodssource.GoodsSourceDetailActivity
import com.syrifen.template.ui.goodssource.GoodsSourceFragment
import com.syrifen.template.ui.news.NewsDetailActivity
import com.syrifen.template.ui.recycle.RecycleActivity
import com.syrifen.template.ui.supplychain.SupplyChainDetailActivity
import com.syrifen.template.ui.supplychain.SupplyChainFragment
import com.syrifen.template.ui.warehouse.WareHouseDetailActivity
import com.syrifen.template.ui.warehouse.WareHouseFragment
import com.template.common.base.ContainerActivity
import com.template.user.activity.UserInfoActivity
import com.template.user.utils.ARouterUtil

class App : Application() {

    override fun onCreate() {
        super.onCreate()
        // ARouter's own group (its interceptors and the autowired service) and this program's
        // routes are registered by hand, one group for each first path segment.
        LogisticsCenter.addRouteGroupDynamic("arouter", `ARouter$$Group$$arouter`())
        ARouter.init(this)
        // The "app" group mixes activities and fragments in one call, because addRoutes works out
        // each entry's type.
        addRoutes(
            "app",
            ARouterUtil.MAIN_ACTIVITY to MainActivity::class.java,
            ARouterUtil.ACTIVITY_NEWS_DETAIL to NewsDetailActivity::class.java,
            ARouterUtil.ACTIVITY_RECYCLE to RecycleActivity::class.java,
            ARouterUtil.ACTIVITY_CAR_SOURCE_DETAIL to CarSourceDetailActivity::class.java,
            ARouterUtil.ACTIVITY_GOODS_SOURCE_DETAIL to GoodsSourceDetailActivity::class.java,
            ARouterUtil.ACTIVITY_WARE_HOUSE_DETAIL to WareHouseDetailActivity::class.java,
            ARouterUtil.ACTIVITY_SUPPLY_CHAIN_DETAIL to SupplyChainDetailActivity::class.java,
            ARouterUtil.FRAGMENT_CAR_SOURCE to CarSourceFragment::class.java,
            ARouterUtil.FRAGMENT_GOODS_SOURCE to GoodsSourceFragment::class.java,
            ARouterUtil.FRAGMENT_WARE_HOUSE to WareHouseFragment::class.java,
            ARouterUtil.FRAGMENT_SUPPLY_CHAIN to SupplyChainFragment::class.java
        )
        addRoutes("common", ARouterUtil.ACTIVITY_CONTAINER to ContainerActivity::class.java)
        addRoutes("user", ARouterUtil.USER_INFO_ACTIVITY to UserInfoActivity::class.java)
        // InteractAppProvider is an IProvider through InteractApp, so this entry gets the PROVIDER
        // type.
        addRoutes("provider", ARouterUtil.PROVIDER_INTERACT_APP to InteractAppProvider::class.java)
        // The LeanCloud calls in UserManager and UserInfoActivity rely on this setup; the id, key
        // and server come from string resources.
        AVOSCloud.initialize(
            this,
            getString(R.string.leancloud_app_id),
            getString(R.string.leancloud_app_key),
            getString(R.string.leancloud_server_url)
        )
    }

    /**
     * Registers one route group whose loader writes every pair into the atlas, keyed by path; if a
     * path is repeated in one call, the last class wins.
     */
    private fun addRoutes(group: String, vararg routes: Pair<String, Class<*>>) {
        ARouter.getInstance().addRouteGroup { atlas ->
            for ((path, destination) in routes) {
                val type = when {
                    // Activity is tested before IProvider, and anything else counts as a fragment:
                    // ContainerActivity gives ACTIVITY, InteractAppProvider gives PROVIDER and
                    // CarSourceFragment gives FRAGMENT.
                    Activity::class.java.isAssignableFrom(destination) -> RouteType.ACTIVITY
                    IProvider::class.java.isAssignableFrom(destination) -> RouteType.PROVIDER
                    else -> RouteType.FRAGMENT
                }
                atlas[path] = RouteMeta.build(type, destination, path, group, null, -1, Int.MIN_VALUE)
            }
        }
    }
}

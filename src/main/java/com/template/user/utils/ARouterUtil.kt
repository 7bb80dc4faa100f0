/*
 * Holds the ARouter path strings for the provider, user, app and common groups, with one small
 * navigation helper per screen. Each helper gets the global ARouter instance, builds a Postcard
 * for one path, attaches any extras under fixed string keys and calls navigation() with no
 * Context, so ARouter starts the activity from its application context. The target screens read
 * these extras by the same names, so a key here and its reader must change together. ARouter must
 * be initialised before any helper runs, because getInstance() is used directly.
 */
package com.template.user.utils

import android.content.Context
import android.os.Bundle

import com.alibaba.android.arouter.launcher.ARouter
import com.template.common.data.json.Brand
import com.template.common.data.json.Knowledge
import com.template.common.data.net.CarSource
import com.template.common.data.net.FuturesNews
import com.template.common.data.net.GoodsSource
import com.template.common.data.net.Product
import com.template.common.data.net.SupplyChain
import com.template.common.data.net.WareHouse
import com.template.user.arouter.InteractApp

import java.util.ArrayList

/**
 * 路由工具类
 */
object ARouterUtil {

    //----------------------------------provider ---------------------------------

    const val PROVIDER_INTERACT_APP = "/provider/interact/app"

    //----------------------------------user ---------------------------------

    const val LOGIN_ACTIVITY = "/user/login"

    /**
     * ARouter takes the first path segment as the route group. Each path must therefore start with
     * a slash, and its first segment decides which group the route is looked up in.
     */
    const val REGISTER_ACTIVITY = "/user/register"

    const val USER_INFO_ACTIVITY = "/user/userInfo"

    const val ACTIVITY_ABOUT_US = "/user/aboutUs"

    const val ACTIVITY_FEEDBACK = "/user/feedback"


    //----------------------------------app ---------------------------------

    const val MAIN_ACTIVITY = "/app/MainActivity"

    const val ACTIVITY_LIKE_PRODUCT = "/app/LikeProductActivity"

    const val ACTIVITY_LIKE_NEWS = "/app/LikeNewsActivity"

    const val ACTIVITY_LIKE_KNOWLEDGE = "/app/LikeKnowledgeActivity"

    const val ACTIVITY_SEARCH = "/app/SearchActivity"

    const val ACTIVITY_PRODUCT = "/app/ProductActivity"

    const val ACTIVITY_PRODUCT_DETAIL = "/app/ProductDetailActivity"

    const val ACTIVITY_NEWS_DETAIL = "/app/NewsDetailActivity"

    const val ACTIVITY_KNOWLEDGE_DETAIL = "/app/KnowledgeDetailActivity"

    const val ACTIVITY_RECYCLE = "/app/RecycleActivity"

    const val ACTIVITY_RECYCLE_ORDER = "/app/RecycleOrderActivity"


    const val ACTIVITY_BRAND = "/app/BrandActivity"

    const val ACTIVITY_BALL_TYPE = "/app/BallTypeActivity"

    const val ACTIVITY_CAR_SOURCE_DETAIL = "/app/CarSourceDetailActivity"

    const val ACTIVITY_GOODS_SOURCE_DETAIL = "/app/GoodsSourceDetailActivity"

    const val ACTIVITY_WARE_HOUSE_DETAIL = "/app/WareHouseDetailActivity"

    const val ACTIVITY_SUPPLY_CHAIN_DETAIL = "/app/SupplyChainDetailActivity"


    const val MESSAGE_LIST_ACTIVITY = "/app/Message"




    //----------------------------------fragment ---------------------------------
    const val FRAGMENT_MESSAGE = "/app/MessageFragment"
    /**
     * This path and FRAGMENT_MESSAGE above are fragment routes. Calling navigation() on one
     * returns a fragment instance instead of starting a screen, so the caller must cast the result
     * and attach it.
     */
    const val FRAGMENT_MESSAGE_LIST = "/app/MessageListFragment"

    const val FRAGMENT_PRODUCT_CHILD = "/app/ProductChildFragment"

    const val FRAGMENT_NEWS_CHILD = "/app/NewsChildFragment"

    const val FRAGMENT_KNOWLEDGE = "/app/KnowledgeFragment"

    const val FRAGMENT_BRAND = "/app/BrandFragment"

    const val FRAGMENT_CAR_SOURCE = "/app/CarSourceFragment"

    const val FRAGMENT_GOODS_SOURCE = "/app/GoodsSourceFragment"

    const val FRAGMENT_WARE_HOUSE = "/app/WareHouseFragment"

    const val FRAGMENT_SUPPLY_CHAIN = "/app/SupplyChainFragment"

    /**
     * This route is in the common group, not the app group. Both container helpers below open it
     * and tell it what to show through the path and title extras.
     */
    const val ACTIVITY_CONTAINER = "/common/ContainerActivity"


    //----------------------------------main provider------------------------------------

    fun newInteract(): InteractApp
            = (ARouter.getInstance().build(PROVIDER_INTERACT_APP).navigation() as InteractApp)


    //----------------------------------user ------------------------------------

    fun toLoginActivity() {
        ARouter.getInstance().build(LOGIN_ACTIVITY).navigation()
    }

    fun toRegisterActivity() {
        ARouter.getInstance().build(REGISTER_ACTIVITY).navigation()
    }

    fun toUserInfoActivity(context: Context) {
        ARouter.getInstance().build(USER_INFO_ACTIVITY).navigation()
    }

    fun toAboutUsActivity() {
        ARouter.getInstance().build(ACTIVITY_ABOUT_US).navigation()
    }

    fun toFeedbackActivity() {
        ARouter.getInstance().build(ACTIVITY_FEEDBACK).navigation()
    }

    //----------------------------------app ------------------------------------

    fun toMainActivity() {
        ARouter.getInstance().build(MAIN_ACTIVITY).navigation()
    }

    /**
     * Uses the same route as the overload above but adds an Int under the key index. The
     * no-argument overload sends no index key at all.
     */
    fun toMainActivity(index: Int) {
        ARouter.getInstance().build(MAIN_ACTIVITY).withInt("index", index).navigation()
    }

    fun toSearchActivity() {
        ARouter.getInstance().build(ACTIVITY_SEARCH).navigation()
    }

    fun toProductDetailActivity(product: Product) {
        // The Product is written as a Parcelable, so the detail screen receives a parcelled copy
        // under the key product.
        ARouter.getInstance().build(ACTIVITY_PRODUCT_DETAIL).withParcelable("product", product).navigation()
    }

    fun toProductActivity(title: String, tabs: ArrayList<String>) {
        // Sends title as a String and tabs as an ArrayList of String. An empty list is passed on
        // unchanged.
        ARouter.getInstance().build(ACTIVITY_PRODUCT).withString("title", title).withStringArrayList("tabs", tabs).navigation()
    }

    /**
     * A null messageType leaves the key out entirely. For example, messageType = 3 gives a bundle
     * holding messageType=3, while null gives an empty bundle.
     */
    fun toContainerActivity(path:String,title:String,messageType:Int? = null) {

        val bundle = Bundle()
        messageType?.let {
            bundle.putInt("messageType",messageType)
        }

        // with(bundle) must come first because Postcard.with replaces the extras bundle. If it
        // were called after the withString calls, it would drop path and title.
        ARouter.getInstance().build(ACTIVITY_CONTAINER).with(bundle).withString("path",path).withString("title",title).navigation()
    }


    fun toContainerActivity2(path:String,type:String) {

        val bundle = Bundle()

        // The same string goes out as both title and type; for example, type = news sends
        // title=news and type=news. The empty bundle is still set first, for the same ordering
        // reason as above.
        ARouter.getInstance().build(ACTIVITY_CONTAINER).with(bundle).withString("path",path).withString("title",type).withString("type",type).navigation()
    }

    fun toNewsDetailActivity(news: FuturesNews) {
        ARouter.getInstance().build(ACTIVITY_NEWS_DETAIL).withParcelable("news", news).navigation()
    }

    fun toKnowledgeDetailActivity(knowledge: Knowledge) {
        ARouter.getInstance().build(ACTIVITY_KNOWLEDGE_DETAIL).withParcelable("knowledge", knowledge).navigation()
    }

    /**
     * The three Like helpers differ only in their target path. Each passes type on unchanged under
     * the key type.
     */
    fun toLikeProductActivity(type: String) {
        ARouter.getInstance().build(ACTIVITY_LIKE_PRODUCT).withString("type", type).navigation()
    }

    fun toLikeNewsActivity(type: String) {
        ARouter.getInstance().build(ACTIVITY_LIKE_NEWS).withString("type", type).navigation()
    }

    fun toLikeKnowledgeActivity(type: String) {
        ARouter.getInstance().build(ACTIVITY_LIKE_KNOWLEDGE).withString("type", type).navigation()
    }

    fun toBrandActivity(brand: Brand) {
        ARouter.getInstance().build(ACTIVITY_BRAND).withParcelable("brand", brand).navigation()
    }

    fun toRecycleActivity() {
        ARouter.getInstance().build(ACTIVITY_RECYCLE).navigation()
    }

    fun toRecycleOrderActivity() {
        ARouter.getInstance().build(ACTIVITY_RECYCLE_ORDER).navigation()
    }

    fun toBallTypeActivity() {
        ARouter.getInstance().build(ACTIVITY_BALL_TYPE).navigation()
    }

    /**
     * The four source detail helpers follow one pattern. The Parcelable object goes under a key
     * spelled like its parameter: carSource, goodsSource, wareHouse or supplyChain.
     */
    fun toCarSourceDetailActivity(carSource: CarSource) {
        ARouter.getInstance().build(ACTIVITY_CAR_SOURCE_DETAIL).withParcelable("carSource", carSource).navigation()
    }

    fun toGoodsSourceDetailActivity(goodsSource: GoodsSource) {
        ARouter.getInstance().build(ACTIVITY_GOODS_SOURCE_DETAIL).withParcelable("goodsSource", goodsSource).navigation()
    }

    fun toWareHouseDetailActivity(wareHouse: WareHouse) {
        ARouter.getInstance().build(ACTIVITY_WARE_HOUSE_DETAIL).withParcelable("wareHouse", wareHouse).navigation()
    }

    fun toSupplyChainDetailActivity(supplyChain: SupplyChain) {
        ARouter.getInstance().build(ACTIVITY_SUPPLY_CHAIN_DETAIL).withParcelable("supplyChain", supplyChain).navigation()
    }

}

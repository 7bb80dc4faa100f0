/*
 * Every loader builds its request on FuturesApiService, runs it through call, and unwraps the
 * envelope before the callback. call subscribes on the io scheduler and delivers on the main
 * thread, turning any error into null. The list loaders then skip the callback whenever data, list
 * or result.rows is null, while the detail loader passes the null on. The service is created on
 * first use, and its client points each request at host when host is set.
 */
package com.template.common.net

import com.template.common.data.net.CarSource
import com.template.common.data.net.FuturesNews
import com.template.common.data.net.GoodsSource
import com.template.common.data.net.SupplyChain
import com.template.common.data.net.WareHouse
import io.reactivex.Flowable
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers
import okhttp3.HttpUrl
import okhttp3.OkHttpClient
import retrofit2.Retrofit
import retrofit2.adapter.rxjava2.RxJava2CallAdapterFactory
import retrofit2.converter.gson.GsonConverterFactory

/**
 * Loads the logistics data off the main thread and hands it to the callback on the main thread.
 */
object RetrofitManager {

    private const val PAGE_SIZE = 20

    /**
     * When set, every request goes to this host instead of the one in FuturesApiService's URLs.
     */
    @JvmStatic
    var host: HttpUrl? = null

    /**
     * Built lazily, and the interceptor reads host on every request, so host may be set before or
     * after the first call.
     */
    private val service: FuturesApiService by lazy {
        val client = OkHttpClient.Builder().addInterceptor { chain ->
            val request = chain.request()
            val url = host?.let {
                // Only scheme, host and port come from host; the original path and query stay as
                // they are.
                request.url().newBuilder().scheme(it.scheme()).host(it.host()).port(it.port()).build()
            } ?: request.url()
            chain.proceed(request.newBuilder().url(url).build())
        }.build()
        Retrofit.Builder()
            .baseUrl("http://www.wl890.com/")
            .client(client)
            .addCallAdapterFactory(RxJava2CallAdapterFactory.create())
            .addConverterFactory(GsonConverterFactory.create())
            .build()
            .create(FuturesApiService::class.java)
    }

    /**
     * Page 3 gives page=3 and pageSize=20, both as strings.
     */
    private fun pageParams(page: Int) = hashMapOf("page" to page.toString(), "pageSize" to PAGE_SIZE.toString())

    /**
     * A failed request hands null to the callback instead of throwing.
     */
    private fun <T> call(flowable: Flowable<T>, callback: (T?) -> Unit) {
        flowable.subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe({ callback(it) }, { callback(null) })
    }

    fun loadCarSources(page: Int, callback: (List<CarSource>) -> Unit) =
        call(service.loadCarSources(pageParams(page))) { it?.data?.list?.let(callback) }

    fun loadFuturesNews(page: Int, callback: (List<FuturesNews>) -> Unit) =
        call(service.loadFuturesNews(pageParams(page))) { it?.data?.list?.let(callback) }

    fun loadGoodsSources(page: Int, callback: (List<GoodsSource>) -> Unit) =
        call(service.loadGoodsSources(pageParams(page))) { it?.data?.result?.rows?.let(callback) }

    fun loadGoodsSourceDetail(id: Int, callback: (GoodsSource?) -> Unit) =
        call(service.loadGoodsSourceDetail(hashMapOf("id" to id.toString()))) { callback(it?.data?.result) }

    fun loadWareHouses(page: Int, callback: (List<WareHouse>) -> Unit) =
        call(service.loadWareHouses(pageParams(page))) { it?.data?.result?.rows?.let(callback) }

    fun loadSupplyChains(page: Int, callback: (List<SupplyChain>) -> Unit) =
        call(service.loadSupplyChains(pageParams(page))) { it?.data?.result?.rows?.let(callback) }
}

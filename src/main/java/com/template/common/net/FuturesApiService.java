/*
 * Declares logistics endpoints for vehicle sources, news, goods sources and their detail,
 * warehouses and supply chain entries as a Retrofit service. Every method is a form-encoded POST
 * whose fields come from the given string map. Each returns a Flowable of FutureResp around its
 * payload. Vehicle and news lists sit in RespList. Goods, warehouse and supply chain lists sit in
 * RespEntity inside RespHelper, and a goods detail sits directly in RespHelper.
 */
package com.template.common.net;

import com.template.common.data.net.CarSource;
import com.template.common.data.net.FuturesNews;
import com.template.common.data.net.GoodsSource;
import com.template.common.data.net.SupplyChain;
import com.template.common.data.net.WareHouse;

import io.reactivex.Flowable;

import java.util.HashMap;
import java.util.List;

import retrofit2.http.FieldMap;
import retrofit2.http.FormUrlEncoded;
import retrofit2.http.POST;

public interface FuturesApiService {

    /**
     * 车源搜索接口
     */
    @FormUrlEncoded
    @POST("http://www.wl890.com/zgwuliu/findSearchRoute.action")
    Flowable<FutureResp<RespList<List<CarSource>>>> loadCarSources(@FieldMap HashMap<String, String> param);

    /**
     * 加载期货资讯列表数据
     */
    @FormUrlEncoded
    @POST("http://www.wl890.com/zgwuliu/html/news/moble/loadMoreNewsM.action")
    Flowable<FutureResp<RespList<List<FuturesNews>>>> loadFuturesNews(@FieldMap HashMap<String, String> params);

    /************************ 货源模块开始 ************************/

    /**
     * 互通服务模块 货源首页列表数据
     */
    @FormUrlEncoded
    @POST("http://www.wl890.com/zgwuliu/findSearchReceipt.action")
    Flowable<FutureResp<RespHelper<RespEntity<List<GoodsSource>>>>> loadGoodsSources(@FieldMap HashMap<String, String> params);

    /**
     * 互通服务模块 货源详情
     */
    @FormUrlEncoded
    @POST("http://www.wl890.com/zgwuliu/ReceiptDetail.action")
    Flowable<FutureResp<RespHelper<GoodsSource>>> loadGoodsSourceDetail(@FieldMap HashMap<String, String> params);

    /************************ 货源模块结束 ************************/


    /************************ 仓库模块开始 ************************/

    /**
     * 仓库搜索接口
     */
    @FormUrlEncoded
    @POST("http://www.wl890.com/html/warehouse/moble/findSearchWareHouse.action")
    Flowable<FutureResp<RespHelper<RespEntity<List<WareHouse>>>>> loadWareHouses(@FieldMap HashMap<String, String> params);

    /************************ 仓库模块结束 ************************/

    /************************ 供应链模块开始 ************************/

    /**
     * 供应链列表数据
     */
    @FormUrlEncoded
    @POST("http://www.wl890.com/zgwuliu/html/verify/moble/findSearchUser2.action")
    Flowable<FutureResp<RespHelper<RespEntity<List<SupplyChain>>>>> loadSupplyChains(@FieldMap HashMap<String, String> params);

    /************************ 供应链模块结束 ************************/
}

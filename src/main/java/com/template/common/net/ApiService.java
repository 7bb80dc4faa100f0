/*
 * Declares remote endpoints for app configuration, finance news and its detail and search, sports
 * news, and product descriptions, link conversion, lookup and search, as a Retrofit service. Each
 * method maps its arguments onto path, query or form fields and returns an RxJava Flowable. That
 * Flowable sends the request when subscribed and emits the parsed response. The calls share no
 * state and need no order.
 */
package com.template.common.net;

import com.template.common.data.net.Product;
import com.template.common.data.net.SportsNews;

import io.reactivex.Flowable;

import java.util.List;
import java.util.Map;

import retrofit2.http.FieldMap;
import retrofit2.http.FormUrlEncoded;
import retrofit2.http.GET;
import retrofit2.http.POST;
import retrofit2.http.Path;
import retrofit2.http.Query;

public interface ApiService {

    /**
     * 加载后台配置信息
     */
    @GET("https://mockapi.eolink.com/{path}")
    Flowable<AppConfig> loadAppConfig(@Path("path") String path);

    /**
     * 加载金融头条资讯，金、银、铜
     */
    @GET("https://app.finance.sina.com.cn/news/tianyi/index?column=news_gold&type=nmetal")
    Flowable<SinaResp<FeedWarp>> loadSinaNews(@Query("up") int up);

    /**
     * 加载金融资讯详情
     */
    @GET("https://app.finance.sina.com.cn/toutiao/content")
    Flowable<SinaDetailResp> loadSinaNewsDetail(@Query("url") String url);

    /**
     * 金融头条资讯搜索
     */
    @GET("https://app.finance.sina.com.cn/news/search/search")
    Flowable<SinaResp<List<News>>> searchSinaNews(@Query("q") String tag, @Query("page") int page, @Query("count") int count);

    /**
     * 加载体育资讯列表数据
     */
    @FormUrlEncoded
    @POST("http://203.0.113.43:8001/getappnewsbyclassidlist.rest")
    Flowable<SportsNewsResp<List<SportsNews>>> loadSportsNews(@FieldMap Map<String, Integer> params);

    /*************** 接口分割线 ***************/

    /**
     * 加载商品详情描述内容
     */
    @GET("https://h5api.m.taobao.com/h5/mtop.taobao.detail.getdesc/6.0/?jsv=2.4.11&appKey=YOUR_APP_KEY&t=1541515546003&sign=YOUR_SIGN&api=mtop.taobao.detail.getdesc&v=6.0&timeout=20000&_=1602223963490")
    Flowable<TaoBaoResp> loadDescContent(@Query("data") String params);

    /**
     * 转链接口
     */
    @GET("https://api.zhetaoke.com:10001/api/open_gaoyongzhuanlian.ashx?appkey=YOUR_APP_KEY&sid=YOUR_SID&pid=YOUR_PID&signurl=0")
    Flowable<TaoBaoGaoYongResp> convertGaoYongUrl(@Query("num_iid") String params);

    /**
     * 查询商品详情
     */
    @GET("https://api.zhetaoke.com:10002/api/api_detail.ashx")
    Flowable<BaseResp<Product>> loadProduct(@Query("appkey") String appkey, @Query("tao_id") String taoId);

    /**
     * 根据多个商品id批量查询商品详情
     */
    @GET("https://api.zhetaoke.com:10002/api/api_detail_piliang.ashx")
    Flowable<BaseResp<List<Product>>> loadProductList(@Query("appkey") String appkey, @Query("num_iids") String num_iids);

    /**
     * 分页查询券商品列表
     */
    @GET("https://api.zhetaoke.com:10001/api/api_all.ashx")
    Flowable<BaseResp<List<Product>>> loadQuanProductList(@Query("appkey") String appkey, @Query("page") int page, @Query("page_size") int pageSize,
                                                         @Query("sort") String sort, @Query("q") String q);

    /**
     * 全网搜索商品
     * <p>
     * 传入关键词或者分类条件得到商品列表
     */
    @GET("https://api.zhetaoke.com:10003/api/api_quanwang.ashx")
    Flowable<BaseResp<List<Product>>> loadProductList(@Query("appkey") String appkey, @Query("page") int page, @Query("page_size") int pageSize,
                                                      @Query("youquan") String isNeedRebate, @Query("haoping") String isRecommend,
                                                      @Query("cat") String category, @Query("sort") String sort, @Query("q") String q);
}

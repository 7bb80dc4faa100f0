/*
 * Builds a home screen with a news image banner at the top and two short lists of car sources and
 * goods sources; tapping any of them opens its detail screen. initView attaches layout managers,
 * adapters, item clicks and the banner lifecycle. loadData asks for page 1 of news, car sources
 * and goods sources, then fills the banner and both adapters from the callbacks. setListener
 * re-runs loadData on pull-to-refresh and routes the section headers to container screens. The
 * news callback and the banner click handler share imageNews, so a banner position is an index
 * into that list.
 */
package com.syrifen.template.ui.home

import android.view.View
import androidx.recyclerview.widget.LinearLayoutManager
import com.syrifen.template.R
import com.syrifen.template.adapter.CarSourceAdapter
import com.syrifen.template.adapter.GoodsSourceAdapter
import com.template.common.adapter.BaseRecyclerAdapter
import com.template.common.base.BaseFragment
import com.template.common.data.net.FuturesNews
import com.template.common.net.RetrofitManager
import com.template.user.utils.ARouterUtil
import kotlinx.android.synthetic.main.fragment_home.*

class HomeFragment : BaseFragment() {

    // Replaced on each news load; the banner click reads from this list, so its order must match
    // the image URLs passed to setImages.
    private var imageNews = mutableListOf<FuturesNews>()

    override fun getLayoutId(): Int {
        return R.layout.fragment_home
    }

    // requireContext throws if the fragment is not attached, so the first access must happen after
    // attach, as it does in initView.
    private val adapterCarSource: CarSourceAdapter by lazy {
        CarSourceAdapter(
            requireContext()
        )
    }
    private val adapterGoodsSource: GoodsSourceAdapter by lazy {
        GoodsSourceAdapter(
            requireContext()
        )
    }

    override fun initView(view: View) {
        hhlHeader.setOnStatusBarColorChanged {
            titleBar.setBackgroundColor(it)
        }
        hhlHeader.addBannerLifecycleObserver(this)

        rvGoodsSource.layoutManager = LinearLayoutManager(requireContext())
        rvGoodsSource.adapter = adapterGoodsSource
        adapterGoodsSource.setOnItemClickListener(object : BaseRecyclerAdapter.OnItemClickListener {
            override fun onItemClick(view: View, position: Int) {
                // The position indexes the adapter's current datas, which updateData replaces on
                // each load.
                ARouterUtil.toGoodsSourceDetailActivity(adapterGoodsSource.datas[position])
            }
        })
        rvCarSource.layoutManager = LinearLayoutManager(requireContext())
        rvCarSource.adapter = adapterCarSource
        adapterCarSource.setOnItemClickListener(object : BaseRecyclerAdapter.OnItemClickListener {
            override fun onItemClick(view: View, position: Int) {
                ARouterUtil.toCarSourceDetailActivity(adapterCarSource.datas[position])
            }
        })
    }

    override fun loadData() {
        super.loadData()
        RetrofitManager.loadFuturesNews(1) {
            // Prefer the featured news with photos; otherwise show three random news with photos
            imageNews = it.filter { item -> item.photo1 != null && (item.id == 19901 || item.id == 19564 || item.id == 14540) }.toMutableList()
            // When fewer than three of the listed ids have a photo, for example only two, the
            // fallback picks three random news items with photos instead. That can still give
            // fewer than three if few items have photos.
            if (imageNews.size < 3) {
                imageNews = it.filter { item -> item.photo1 != null }.shuffled().take(3).toMutableList()
            }
            // The non-null assertion holds because both filters above keep only items with photo1
            // set.
            hhlHeader.setImages(imageNews.map { item -> "http://www.photos.example/${item.photo1!!}" })
        }
        RetrofitManager.loadCarSources(1) {
            // Shows a random subset of at most four; a shorter list is shown whole.
            adapterCarSource.updateData(it.shuffled().take(4).toMutableList())
        }
        RetrofitManager.loadGoodsSources(1) {
            adapterGoodsSource.updateData(it.shuffled().take(4).toMutableList())
        }
    }

    override fun setListener() {
        mRefreshLayout.setOnRefreshListener {
            loadData()
            // finishRefresh runs as soon as loadData returns, not inside the load callbacks.
            it.finishRefresh()
        }
        hhlHeader.setOnBannerListener { _, p ->
            ARouterUtil.toNewsDetailActivity(this.imageNews[p])
        }
        tvCarSource.setOnClickListener {
            // The tapped header's own text is passed as the second argument to the route.
            ARouterUtil.toContainerActivity("/app/CarSourceFragment", tvCarSource.text.toString())
        }
        tvGoodsSource.setOnClickListener {
            ARouterUtil.toContainerActivity("/app/GoodsSourceFragment", tvGoodsSource.text.toString())
        }
        tvWareHouse.setOnClickListener {
            ARouterUtil.toContainerActivity("/app/WareHouseFragment", tvWareHouse.text.toString())
        }
        tvSupplyChain.setOnClickListener {
            ARouterUtil.toContainerActivity("/app/SupplyChainFragment", tvSupplyChain.text.toString())
        }
    }

}

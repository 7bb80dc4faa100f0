/*
 * Shows one news item from the "news" extra: the title as text and the HTML content in a WebView,
 * after HtmlUtil.deleteStr has processed it.
 */
package com.syrifen.template.ui.news

import com.syrifen.template.R
import com.syrifen.template.util.HtmlUtil
import com.template.common.base.BaseActivity
import com.template.common.data.net.FuturesNews
import kotlinx.android.synthetic.main.activity_news_detail.*

class NewsDetailActivity : BaseActivity() {

    // Filled in by NewsDetailActivity$$ARouter$$Autowired from the "news" extra
    @JvmField
    var news: FuturesNews? = null

    override fun getLayoutId() = R.layout.activity_news_detail

    override fun initView() {
        news?.let {
            tvTitle.text = it.title
            // Null content is replaced by an empty string, so the WebView loads an empty page.
            webView.loadDataWithBaseURL(null, HtmlUtil.deleteStr(it.content ?: ""), "text/html", "utf-8", null)
        }
    }

    override fun setListener() {
        super.setListener()
        titleBar.leftImageButton.setOnClickListener { finish() }
    }
}

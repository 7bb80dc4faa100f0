/*
 * Displays one warehouse record held in wareHouse: initView sizes and configures an image banner,
 * copies the record's fields into text views and gives the banner up to four image URLs, while
 * setListener adds back navigation and a dial button that reads the same field.
 */
package com.syrifen.template.ui.warehouse

import android.content.Intent
import android.net.Uri

import com.syrifen.template.R
import com.syrifen.template.adapter.HomeBannerImageAdapter
import com.template.common.base.BaseActivity
import com.template.common.data.net.WareHouse
import com.template.common.utils.ScreenUtil
import com.youth.banner.Banner
import com.youth.banner.indicator.CircleIndicator
import kotlinx.android.synthetic.main.activity_ware_house_detail.*

class WareHouseDetailActivity : BaseActivity() {

    // Filled in by WareHouseDetailActivity$$ARouter$$Autowired from the "wareHouse" intent extra
    @JvmField
    var wareHouse: WareHouse? = null

    @Suppress("UNCHECKED_CAST")
    override fun initView() {
        //宽高比2:1
        ScreenUtil.setViewHeight(bannerView, ScreenUtil.getScreenWidth(this) / 2)
        (bannerView as Banner<String, HomeBannerImageAdapter>).addBannerLifecycleObserver(this)
            .setIndicator(CircleIndicator(this))
            .setLoopTime(40000L)
            .setAdapter(HomeBannerImageAdapter(isRound = false))
        // With no wareHouse, the views keep their layout text and the banner gets no data.
        wareHouse?.let {
            titleBar.centerTextView.text = it.title
            tvCompanyName.text = it.companyName
            tvContacter.text = it.contacter
            tvAddress.text = "${it.province}${it.city}"
            tvAddressDetail.text = it.address
            tvStorageType.text = it.storageType
            tvStructs.text = it.structs
            tvRoomArea.text = "${it.roomArea}平方米"
            // Stripping the floor unit before appending it avoids a doubled suffix: both "3层" and
            // "3" display as "3层".
            tvLayerNum.text = "${it.layerNum.replace("层","")}层"
            // Same stripping for the height unit, so "5米" and "5" both show "5米".
            tvLayerHigh.text = "${it.layerHigh.replace("米","")}米"
            tvFirefight.text = it.firefight
            // Null optional fields fall back to a fixed placeholder text.
            tvFloor.text = it.floor ?: "信息不详"
            tvFireProof.text = it.fireProof ?: "信息不详"
            tvCkIt.text = it.ckIt ?: "信息不详"
            tvManagerSystem.text = it.managerSystem ?: "信息不详"
            tvService.text = it.service ?: "信息不详"
            tvCarry.text = it.carry ?: "信息不详"
            tvCarryTool.text = it.carryTool ?: "信息不详"
            // Images are added in order image1 to image4, skipping nulls, so the list holds zero
            // to four URLs, each a relative path prefixed with a fixed host.
            val images = ArrayList<String>()
            it.image1?.let {
                images.add("http://www.warehouse-portal.example/$it")
            }
            it.image2?.let {
                images.add("http://www.warehouse-portal.example/$it")
            }
            it.image3?.let {
                images.add("http://www.warehouse-portal.example/$it")
            }
            it.image4?.let {
                images.add("http://www.warehouse-portal.example/$it")
            }
            (bannerView as Banner<String, HomeBannerImageAdapter>).setDatas(images)
        }
    }

    override fun setListener() {
        super.setListener()
        titleBar.leftImageButton.setOnClickListener { finish() }
        btnCall.setOnClickListener {
            val intent = Intent(Intent.ACTION_DIAL)
            // A null wareHouse or phone yields a bare "tel:" URI; ACTION_DIAL only opens the
            // dialer and the user still places the call.
            val data = Uri.parse("tel:${wareHouse?.phone?:""}")
            intent.data = data
            startActivity(intent)
        }
    }

    override fun getLayoutId() = R.layout.activity_ware_house_detail
}

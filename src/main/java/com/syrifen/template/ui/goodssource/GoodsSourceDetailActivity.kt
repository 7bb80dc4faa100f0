/*
 * Shows the details of one goods source and lets the user dial its shipper or consignee. The
 * goodsSource field is filled by the matching Autowired injector from the intent extra. initView,
 * the two dial buttons and loadData all read that same object. loadData overwrites its two phone
 * numbers with values from a detail request, so each button dials whatever number the object holds
 * when tapped.
 */
package com.syrifen.template.ui.goodssource

import android.content.Intent
import android.net.Uri

import com.syrifen.template.R
import com.template.common.base.BaseActivity
import com.template.common.data.net.GoodsSource
import com.template.common.net.RetrofitManager
import kotlinx.android.synthetic.main.activity_goods_source_detail.*

class GoodsSourceDetailActivity : BaseActivity() {

    @JvmField
    var goodsSource: GoodsSource? = null

    override fun getLayoutId(): Int {
        return R.layout.activity_goods_source_detail
    }

    override fun initView() {
        goodsSource?.let {
            tvShipper.text = it.shipper
            tvConsignee.text = it.consignee
            tvGoodsName.text = it.itemName
            tvGoodsValue.text = it.itemValue.toString()
            tvGoodsWeight.text = it.itemWeight.toString()
            tvCarType.text = it.vtype
            tvCarLength.text = it.vlength
            tvCarBox.text = it.vbox
            tvStartAddress.text = it.deliveryPlace
            tvEndAddress.text = it.receivingLand
            tvStartTime.text = it.pickupTime
            tvEndTime.text = it.receiveTime
            // A distance of exactly 0.0 shows the same-city label instead of a number, while 12.5
            // shows "12.5".
            tvDistance.text = if (it.distance == 0.0)
                "同城"
            else
                it.distance.toString()
            tvShippingCost.text = it.shippingCost.toString()
        }
    }

    override fun setListener() {
        super.setListener()
        titleBar.leftImageButton.setOnClickListener {
            finish()
        }
        btnCall.setOnClickListener {
            val intent = Intent(Intent.ACTION_DIAL)
            // A missing phone gives a bare "tel:" URI, and ACTION_DIAL only opens the dialer
            // without placing a call.
            intent.data = Uri.parse("tel:${goodsSource?.shipperPhone ?: ""}")
            startActivity(intent)
        }
        btnCall2.setOnClickListener {
            val intent = Intent(Intent.ACTION_DIAL)
            intent.data = Uri.parse("tel:${goodsSource?.consigneePhone ?: ""}")
            startActivity(intent)
        }
    }

    override fun loadData() {
        super.loadData()
        // Nothing is requested when goodsSource is null; the request uses its id.
        goodsSource?.apply {
            RetrofitManager.loadGoodsSourceDetail(id) {
                // The callback mutates the shared goodsSource, and a null response clears both
                // numbers to empty strings.
                shipperPhone = it?.shipperPhone ?: ""
                consigneePhone = it?.consigneePhone ?: ""
            }
        }
    }

}

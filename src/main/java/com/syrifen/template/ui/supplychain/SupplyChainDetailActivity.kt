/*
 * Shows the details of one SupplyChain record: name, company, address, description and service,
 * two images, and a button that dials its phone number. The record arrives in the supplyChain
 * field, which the ARouter injector fills from the launching Intent. initView only reads that
 * field, so it fills nothing if the field is still null when it runs.
 */
package com.syrifen.template.ui.supplychain

import android.content.Intent
import android.net.Uri
import android.widget.Button
import android.widget.ImageView
import android.widget.TextView

import com.syrifen.template.R
import com.template.common.base.BaseActivity
import com.template.common.data.net.SupplyChain
import com.template.common.utils.image.GlideImageLoader
import com.wuhenzhizao.titlebar.widget.CommonTitleBar

class SupplyChainDetailActivity : BaseActivity() {

    @JvmField
    var supplyChain: SupplyChain? = null

    override fun getLayoutId(): Int = R.layout.activity_supply_chain_detail

    override fun initView() {
        supplyChain?.run {
            // Falls back to companyName when realName is null or empty, so a record without a
            // personal name shows its company's name in both views.
            findViewById<TextView>(R.id.tvName).text =
                realName.takeIf { realName.isNullOrEmpty().not() } ?: companyName
            findViewById<TextView>(R.id.tvCompanyName).text = companyName
            findViewById<TextView>(R.id.tvTime).text = "已认证"

            // Each image address is built by appending the record's field to a fixed host. The
            // avatar is drawn as a circle.
            GlideImageLoader.create(findViewById<ImageView>(R.id.ivAvatar))
                .loadCircleImage("http://www.images.example/$xphoto1")
            GlideImageLoader.create(findViewById<ImageView>(R.id.ivZhiZhao))
                .loadImage("http://www.images.example/$zhiZhao")

            findViewById<TextView>(R.id.tvAddress).text = address
            // Null text fields show the placeholder "信息不详" instead of an empty view.
            findViewById<TextView>(R.id.tvJianJie).text = jianJie ?: "信息不详"
            findViewById<TextView>(R.id.tvService).text = service ?: "信息不详"
        }
    }

    override fun setListener() {
        super.setListener()
        findViewById<CommonTitleBar>(R.id.titleBar)
            .leftImageButton
            .setOnClickListener {
                finish()
            }
        findViewById<Button>(R.id.btnCall).setOnClickListener {
            // ACTION_DIAL opens the dialer with the number filled in but does not place the call,
            // so it needs no call permission.
            val intent = Intent(Intent.ACTION_DIAL).apply {
                data = Uri.parse("tel:"+(supplyChain?.phone?: ""))
            }
            startActivity(intent)
        }
    }
}

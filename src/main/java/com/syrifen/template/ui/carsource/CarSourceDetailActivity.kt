/*
 * Shows one car source passed as the "carSource" extra and lets the user dial its phone. The field
 * is already filled when initView runs, because BaseActivity injects extras first; with no extra,
 * the labels are left untouched.
 */
package com.syrifen.template.ui.carsource

import android.content.Intent
import android.net.Uri

import com.syrifen.template.R
import com.template.common.base.BaseActivity
import com.template.common.data.net.CarSource
import kotlinx.android.synthetic.main.activity_car_source_detail.*

class CarSourceDetailActivity : BaseActivity() {

    // Filled in by CarSourceDetailActivity$$ARouter$$Autowired from the "carSource" extra
    @JvmField
    var carSource: CarSource? = null

    override fun getLayoutId() = R.layout.activity_car_source_detail

    override fun initView() {
        carSource?.let {
            tvStartPlace.text = it.startPlace
            tvEndPlace.text = it.endPlace
            tvCarType.text = it.vtype
            tvCarLength.text = it.vlength
            tvContacter.text = it.contacter
            tvPublishTime.text = it.publishTime
        }
    }

    override fun setListener() {
        super.setListener()
        titleBar.leftImageButton.setOnClickListener { finish() }
        btnCall.setOnClickListener {
            // ACTION_DIAL only fills in the dialer, so no call permission is needed; a missing
            // phone gives an empty number.
            startActivity(Intent(Intent.ACTION_DIAL, Uri.parse("tel:${carSource?.phone ?: ""}")))
        }
    }
}

package com.template.common.data.net

import android.os.Parcelable
import kotlinx.android.parcel.Parcelize

/**
 * 货源. The phone numbers come only with the detail, loaded by id.
 */
@Parcelize
data class GoodsSource(
    val id: Int,
    val shipper: String?,
    val consignee: String?,
    val itemName: String?,
    val itemValue: Double,
    val itemWeight: Double,
    val vtype: String?,
    val vlength: String?,
    val vbox: String?,
    val deliveryPlace: String?,
    val receivingLand: String?,
    val pickupTime: String?,
    val receiveTime: String?,
    val distance: Double,
    val shippingCost: Double,
    var shipperPhone: String?,
    var consigneePhone: String?
) : Parcelable

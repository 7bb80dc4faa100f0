package com.template.common.data.net

import android.os.Parcelable
import kotlinx.android.parcel.Parcelize

/**
 * 供应链企业. xphoto1 (avatar) and zhiZhao (licence) are names on the image host.
 */
@Parcelize
data class SupplyChain(
    val id: Int,
    val realName: String?,
    val companyName: String?,
    val phone: String?,
    val address: String?,
    val jianJie: String?,
    val service: String?,
    val xphoto1: String?,
    val zhiZhao: String?
) : Parcelable

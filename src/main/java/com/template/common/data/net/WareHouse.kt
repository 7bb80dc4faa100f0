package com.template.common.data.net

import android.os.Parcelable
import kotlinx.android.parcel.Parcelize

/**
 * 仓库. The nullable fields are optional; image1 to image4 are names on the warehouse host.
 */
@Parcelize
data class WareHouse(
    val id: Int,
    val title: String?,
    val companyName: String?,
    val contacter: String?,
    val phone: String?,
    val province: String?,
    val city: String?,
    val address: String?,
    val storageType: String?,
    val structs: String?,
    val roomArea: String?,
    val layerNum: String,
    val layerHigh: String,
    val firefight: String?,
    val floor: String?,
    val fireProof: String?,
    val ckIt: String?,
    val managerSystem: String?,
    val service: String?,
    val carry: String?,
    val carryTool: String?,
    val image1: String?,
    val image2: String?,
    val image3: String?,
    val image4: String?
) : Parcelable

package com.template.common.data.net

import android.os.Parcelable
import kotlinx.android.parcel.Parcelize

/**
 * 车源
 */
@Parcelize
data class CarSource(
    val id: Int,
    val startPlace: String?,
    val endPlace: String?,
    val vtype: String?,
    val vlength: String?,
    val contacter: String?,
    val phone: String?,
    val publishTime: String?
) : Parcelable

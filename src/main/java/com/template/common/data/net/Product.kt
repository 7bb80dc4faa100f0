/*
 * A Parcelable type with no fields, so its parcel carries nothing.
 */
package com.template.common.data.net

import android.os.Parcelable
import kotlinx.android.parcel.Parcelize

@Parcelize
class Product : Parcelable

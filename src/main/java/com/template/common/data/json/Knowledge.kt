/*
 * A Parcelable type with no fields, so its parcel carries nothing.
 */
package com.template.common.data.json

import android.os.Parcelable
import kotlinx.android.parcel.Parcelize

@Parcelize
class Knowledge : Parcelable

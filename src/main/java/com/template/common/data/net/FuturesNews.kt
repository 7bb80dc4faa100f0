package com.template.common.data.net

import android.os.Parcelable
import kotlinx.android.parcel.Parcelize

/**
 * 资讯. content is HTML; photo1 is a name on the photo host, or null.
 */
@Parcelize
data class FuturesNews(val id: Int, val title: String?, val content: String?, val photo1: String?) : Parcelable

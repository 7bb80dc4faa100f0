package com.template.common.utils

import androidx.lifecycle.MutableLiveData

/**
 * One MutableLiveData for each key, shared by whoever posts and observes it.
 */
class LiveDataBus private constructor() {

    private val bus = HashMap<String, MutableLiveData<*>>()

    @Suppress("UNCHECKED_CAST", "UNUSED_PARAMETER")
    fun <T> with(key: String, type: Class<T>): MutableLiveData<T> =
        bus.getOrPut(key) { MutableLiveData<T>() } as MutableLiveData<T>

    companion object {
        private val instance = LiveDataBus()

        @JvmStatic
        fun get() = instance
    }
}

/*
 * Gives each fragment one set-up order that runs each time its view is created, so the whole order
 * runs again if the view is recreated.
 */
package com.template.common.base

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment

/**
 * Inflates getLayoutId(), then runs initArguments, initView, setListener and loadData.
 */
abstract class BaseFragment : Fragment() {

    abstract fun getLayoutId(): Int

    abstract fun initView(view: View)

    open fun initArguments() {
    }

    open fun setListener() {
    }

    open fun loadData() {
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? =
        inflater.inflate(getLayoutId(), container, false)

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // initArguments comes first so that initView and loadData can use what it reads.
        initArguments()
        initView(view)
        setListener()
        loadData()
    }
}

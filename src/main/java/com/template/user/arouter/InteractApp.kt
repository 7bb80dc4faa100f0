package com.template.user.arouter

import com.alibaba.android.arouter.facade.template.IProvider

/**
 * What the user pages may ask of the app, provided at ARouterUtil.PROVIDER_INTERACT_APP.
 */
interface InteractApp : IProvider

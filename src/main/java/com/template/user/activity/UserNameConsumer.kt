package com.template.user.activity

import androidx.appcompat.widget.AppCompatTextView

import cn.leancloud.AVObject

import com.template.common.utils.LiveDataBus
import com.template.user.R
import com.template.user.manager.UserManager

import io.reactivex.functions.Consumer

class UserNameConsumer<T>(private val activity: UserInfoActivity, private val text: String) : Consumer<AVObject> {

    /**
     * Runs after the name is saved: refresh the cached user, tell user_info_changed listeners,
     * then show the submitted text and drop the loader.
     */
    override fun accept(avObject: AVObject) {

        UserManager.updateUser()

        val changedData = LiveDataBus.get().with("user_info_changed", Boolean::class.java)

        changedData.postValue(true)

        val tvUsername = activity.findViewById<AppCompatTextView>(R.id.tvUsername)

        tvUsername.setText(text)

        activity.hideDialogLoading()
    }
}

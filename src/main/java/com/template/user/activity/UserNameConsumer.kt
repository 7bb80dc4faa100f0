/*
 * Runs when an AVObject result arrives: refreshes the user through UserManager, posts true on the
 * user_info_changed bus channel, shows the new name and hides the loading dialog.
 */
package com.template.user.activity

import androidx.appcompat.widget.AppCompatTextView

import cn.leancloud.AVObject

import com.template.common.utils.LiveDataBus
import com.template.user.R
import com.template.user.manager.UserManager

import io.reactivex.functions.Consumer

class UserNameConsumer(private val activity: UserInfoActivity, private val text: String) : Consumer<AVObject> {

    override fun accept(avObject: AVObject) {

        UserManager.updateUser()

        LiveDataBus.get().with("user_info_changed", Boolean::class.java).postValue(true)

        // Shows the text given to the constructor, not a value read from the emitted object.
        activity.findViewById<AppCompatTextView>(R.id.tvUsername).text = text

        activity.hideDialogLoading()
    }
}

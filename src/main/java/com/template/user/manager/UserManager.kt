package com.template.user.manager

import cn.leancloud.AVUser

/**
 * Keeps the signed-in user, as LeanCloud's SDK holds it.
 */
object UserManager {

    val user: AVUser?
        get() = AVUser.getCurrentUser()

    /**
     * Fetches the signed-in user's fields from the server again.
     */
    fun updateUser() {
        user?.fetchInBackground()?.subscribe({}, {})
    }
}

package com.template.user.manager

import cn.leancloud.AVUser

/**
 * Keeps the signed-in user.
 */
object UserManager {

    var user: AVUser? = AVUser.getCurrentUser()
        private set

    /**
     * Takes the signed-in user again and fetches its fields from the server.
     */
    fun updateUser() {
        user = AVUser.getCurrentUser()
        user?.fetchInBackground()?.subscribe({}, {})
    }
}

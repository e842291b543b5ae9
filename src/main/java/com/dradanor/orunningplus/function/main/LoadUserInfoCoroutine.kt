/*
 * Reads the stored user in a blocking write, then writes a "createUser" log through
 * CreateUserLogWriter, passing null when no user row is found.
 */
package com.dradanor.orunningplus.function.main

import com.dradanor.db.model.UserInfoModel
import com.dradanor.orunningplus.function.worldClock.RealmWriteBlocks
import app.db.DatabaseHolder

internal class LoadUserInfoCoroutine {

    suspend fun execute() {
        val userInfo = DatabaseHolder.db.writeBlocking(RealmWriteBlocks.userInfoQuery) as UserInfoModel?
        DatabaseHolder.db.write(CreateUserLogWriter(userInfo))
    }
}

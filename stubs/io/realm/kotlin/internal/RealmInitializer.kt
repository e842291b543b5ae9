// Stand-in for realm-kotlin's Android initializer (io.realm.kotlin.internal.RealmInitializer): an androidx.startup
// Initializer that records the app's files directory, where realms are kept when no directory is given (a).
package io.realm.kotlin.internal

import android.content.Context
import androidx.startup.Initializer
import java.io.File

class RealmInitializer : Initializer<Context> {
    override fun create(context: Context): Context {
        a = context.filesDir
        return context
    }

    override fun dependencies(): List<Class<out Initializer<*>>> = emptyList()

    companion object {
        /** The files directory of the app once the initializer ran. */
        @JvmField
        var a: File? = null
    }
}

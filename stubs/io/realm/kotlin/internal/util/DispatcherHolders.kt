// Stand-in for realm-kotlin's internal coroutine-dispatcher factory (named for that use; the app's compiled
// code calls it a_2) and the holder of an unmanaged dispatcher it creates (obfuscated j_2): a
// dispatcher the caller owns, so closing the holder leaves it running.
package io.realm.kotlin.internal.util

import kotlinx.coroutines.CoroutineDispatcher

/** Creates the dispatcher holder a realm runs its work on. */
interface DispatcherHolderFactory {
    fun create(): j_2
}

/** Holds a dispatcher owned by the caller. */
class j_2(val dispatcher: CoroutineDispatcher) {
    fun close() {}
}

// Stand-in for realm-kotlin's internal coroutine-dispatcher factory and the holder of an unmanaged
// dispatcher it creates (named for that use; the app's compiled code calls them a_2 and j_2): a
// dispatcher the caller owns, so closing the holder leaves it running.
package io.realm.kotlin.internal.util

import kotlinx.coroutines.CoroutineDispatcher

/** Creates the dispatcher holder a realm runs its work on. */
interface DispatcherHolderFactory {
    fun create(): DispatcherHolder
}

/** Holds a dispatcher owned by the caller. */
class DispatcherHolder(val dispatcher: CoroutineDispatcher) {
    fun close() {}
}

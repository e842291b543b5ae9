// Stand-in for realm-kotlin's interop DataInitializationCallback: called once when a realm file is
// created, before it is first used.
package io.realm.kotlin.internal.interop

interface DataInitializationCallback {
    fun invoke()
}

/*
 * Walks the service's active media sessions in a coroutine and, for each controller, makes sure
 * the shared MusicMetadataCallback exists before switching to the main dispatcher to attach it.
 * Each withContext call suspends until that registration finishes, so controllers are handled one
 * at a time in iteration order.
 */
package com.dradanor.orunningplus.service

import kotlin.jvm.internal.Ref
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

        // Creates the shared callback once and registers it on every known controller on the main thread
        class ControllerRegistrationCoroutine(
            private val service: NotificationReceiverService,
            private val trackName: Ref.ObjectRef<String?>,
            private val artistName: Ref.ObjectRef<String?>,
            private val albumArtistName: Ref.ObjectRef<String?>,
            private val albumName: Ref.ObjectRef<String?>
        ) : suspend (CoroutineScope) -> Unit {
            override suspend fun invoke(scope: CoroutineScope) {
                // The !! throws if activeSessions is null; an empty collection leaves
                // sessionCallback untouched.
                val iterator = service.activeSessions!!.iterator()
                while (iterator.hasNext()) {
                    val controller = iterator.next()
                    if (service.sessionCallback == null) {
                        service.sessionCallback =
                            MusicMetadataCallback(trackName, artistName, albumArtistName, albumName, service)
                    }
                    withContext(Dispatchers.Main, RegisterControllerCallbackCoroutine(controller, service))
                }
            }
        }

/*
 * Runs on the main dispatcher when dispatched by ControllerRegistrationCoroutine.
 */
package com.dradanor.orunningplus.service

import android.media.session.MediaController
import kotlinx.coroutines.CoroutineScope

            // Registers the receiver's session callback on one media controller
            class RegisterControllerCallbackCoroutine(
                private val controller: MediaController,
                private val service: NotificationReceiverService
            ) : suspend (CoroutineScope) -> Unit {
                override suspend fun invoke(scope: CoroutineScope) {
                    // The !! throws if sessionCallback is null; ControllerRegistrationCoroutine
                    // assigns it before dispatching here.
                    controller.registerCallback(service.sessionCallback!!)
                }
            }

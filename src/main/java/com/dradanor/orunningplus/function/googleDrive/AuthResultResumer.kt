/*
 * Resumes the waiting coroutine with null when invoked, whatever argument the callback receives.
 */
package com.dradanor.orunningplus.function.googleDrive

import kotlin.coroutines.Continuation
import kotlin.coroutines.resume

/**
 * 授权结果回调
 */
class AuthResultResumer(private val continuation: Continuation<Any?>) : (Any?) -> Unit {
    override fun invoke(p1: Any?) {
        continuation.resume(null)
    }
}

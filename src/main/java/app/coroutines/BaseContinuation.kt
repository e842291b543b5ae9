@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE", "EXPOSED_SUPER_CLASS")

package app.coroutines

import kotlin.coroutines.Continuation
import kotlin.coroutines.jvm.internal.ContinuationImpl

/**
 * The continuation of a suspend function written out by hand: it keeps the label and the locals
 * between suspensions and re-enters the function from invokeSuspend when it is resumed.
 */
public abstract class BaseContinuation(completion: Continuation<Any?>?) : ContinuationImpl(completion)

package scopes

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.MainScope
import kotlinx.coroutines.cancel
import java.util.concurrent.CancellationException

/**
 * The coroutine scope of a screen: made with the screen (main dispatcher, supervisor job) and
 * cancelled when it is destroyed.
 */
object ModelHelper {

    @JvmStatic
    fun createScope(): CoroutineScope = MainScope()

    @JvmStatic
    fun createScope(context: kotlin.coroutines.CoroutineContext): CoroutineScope = kotlinx.coroutines.CoroutineScope(context)

    /** Cancels [scope] and its running work, with [cause] when one is given. */
    @JvmStatic
    fun cancel(scope: CoroutineScope, cause: CancellationException?) = scope.cancel(cause)

    @JvmStatic
    fun cancelScope(scope: CoroutineScope, cause: CancellationException?) = cancel(scope, cause)
}

package coroutines

import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.lifecycleScope
import io.reactivex.rxjava3.plugins.RxJavaPlugins
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch
import kotlinx.coroutines.runBlocking
import kotlinx.coroutines.withContext
import java.io.Closeable
import java.io.File
import kotlin.coroutines.CoroutineContext
import kotlin.coroutines.EmptyCoroutineContext

/**
 * Starts and runs the app's coroutines, and the small language helpers the compiled code reaches
 * through one place: lazy values, ordering of comparables, closing after use, reporting an error
 * that has nowhere else to go.
 */
@OptIn(kotlinx.coroutines.DelicateCoroutinesApi::class)
object CoroutineLauncher {

    /**
     * Launches block in scope. The scope may be a CoroutineScope or a LifecycleOwner (an activity
     * or fragment, whose lifecycle scope is used); anything else runs in the global scope. flags is
     * the bit set of the defaults: bit 0 set means no context is given (context is then ignored).
     */
    @JvmStatic
    fun launch(scope: Any?, context: CoroutineContext?, block: suspend CoroutineScope.() -> Unit, flags: Int): Job {
        val useContext = if (flags and 1 != 0 || context == null) EmptyCoroutineContext else context
        return scopeOf(scope).launch(useContext, block = block)
    }

    @JvmStatic
    fun launch(scope: Any?, block: suspend CoroutineScope.() -> Unit): Job = launch(scope, null, block, 1)

    @JvmStatic
    fun launch(scope: Any?, context: CoroutineContext?, block: suspend CoroutineScope.() -> Unit): Job =
        launch(scope, context, block, 0)

    /** The same as launch. */
    @JvmStatic
    fun start(scope: Any?, context: CoroutineContext?, block: suspend CoroutineScope.() -> Unit, flags: Int): Job =
        launch(scope, context, block, flags)

    /** Runs coroutine on dispatcher and returns its result, suspending the caller until then. */
    @JvmStatic
    suspend fun <T> runOn(coroutine: suspend CoroutineScope.() -> T, dispatcher: CoroutineContext): T =
        withContext(dispatcher, coroutine)

    /** Runs block to its end on the calling thread and returns its result. */
    @JvmStatic
    fun <T> execute(block: suspend CoroutineScope.() -> T): T = runBlocking(EmptyCoroutineContext, block)

    private fun scopeOf(scope: Any?): CoroutineScope = when (scope) {
        is CoroutineScope -> scope
        is LifecycleOwner -> scope.lifecycleScope
        else -> GlobalScope
    }

    @JvmStatic
    fun <T> lazy(initializer: () -> T): Lazy<T> = kotlin.lazy(initializer)

    @JvmStatic
    fun <T> lazy(mode: LazyThreadSafetyMode, initializer: () -> T): Lazy<T> = kotlin.lazy(mode, initializer)

    @JvmStatic
    fun <T> createLazy(mode: LazyThreadSafetyMode, initializer: () -> T): Lazy<T> = kotlin.lazy(mode, initializer)

    /** A synchronized lazy value. */
    @JvmStatic
    fun <T> create(initializer: () -> T): Lazy<T> = kotlin.lazy(initializer)

    /** Orders two values, null first. */
    @JvmStatic
    fun <T : Comparable<*>> compareValues(a: T?, b: T?): Int = kotlin.comparisons.compareValues(a, b)

    /**
     * Closes closeable after a use block. When the block failed (cause is not null), a failure to
     * close is added to cause as suppressed instead of replacing it.
     */
    @JvmStatic
    fun closeFinally(closeable: Closeable?, cause: Throwable?) {
        if (closeable == null) return
        if (cause == null) {
            closeable.close()
        } else {
            try {
                closeable.close()
            } catch (closeError: Throwable) {
                cause.addSuppressed(closeError)
            }
        }
    }

    /** Hands an error that no observer can take to the RxJava error handler. */
    @JvmStatic
    fun reportError(error: Throwable) = RxJavaPlugins.onError(error)

    @JvmStatic
    fun onError(error: Throwable) = RxJavaPlugins.onError(error)

    /** The name of this process as the kernel records it, or null when it cannot be read. */
    @JvmStatic
    fun currentProcessName(): String? = try {
        File("/proc/self/cmdline").readText().substringBefore('\u0000').trim().ifEmpty { null }
    } catch (e: Exception) {
        null
    }
}

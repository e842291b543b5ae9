/*
 * Implements one function interface whose behavior is picked by the integer type, casting target
 * to whatever that case needs. Type 0 sends the connector's time store with delayed retries, type
 * 2 tests a packet against DeviceFeatures, and types 3 and 4 turn each error into either a timer
 * that triggers a retry or a final error, for use with retryWhen. Types 5 to 12 spread an argument
 * array over a wrapped function, type 13 casts through a Class, and every other type sorts a list
 * with a comparator.
 */
package app.core

import d5.RetryConditions
import app.DeviceDeleteTransaction
import app.protocol.Packet
import logging.ConnectionLog
import il.FlowableRetryWithDelay
import il.RetryWithDelay
import io.reactivex.rxjava3.core.Flowable
import io.reactivex.rxjava3.core.Observable
import app.bluetooth.DeviceFeatures
import java.util.Collections
import java.util.Comparator
import java.util.concurrent.TimeUnit

/**
 * 按 type 分派的函数：连接重试、错误重试策略、数组参数适配、类型转换与排序
 */
class FunctionDispatcher(val target: Any?, val type: Int) : yn.Function<Any?, Any?> {

    // 把数组参数交给被包装的函数，数组长度必须与参数个数一致
    fun applyArray(args: Array<Any?>): Any? {
        // The size check runs first, so a wrong-length array fails with IllegalArgumentException
        // naming both sizes. For types 5 to 11 the expected size is type minus 3 (type 7 expects
        // 4), and any other type expects 9. Type 5 calls the wrapped BiFunction with args[0] and
        // args[1].
        when (type) {
            5 -> {
                if (args.size != 2) {
                    throw IllegalArgumentException("Array of size 2 expected but got " + args.size)
                }
                @Suppress("UNCHECKED_CAST")
                return (target as yn.BiFunction<Any?, Any?, Any?>).apply(args[0], args[1])
            }
            6 -> {
                if (args.size != 3) {
                    throw IllegalArgumentException("Array of size 3 expected but got " + args.size)
                }
                DeviceDeleteTransaction.verify(target)
                throw NullPointerException()
            }
            7 -> {
                if (args.size != 4) {
                    throw IllegalArgumentException("Array of size 4 expected but got " + args.size)
                }
                DeviceDeleteTransaction.verify(target)
                throw NullPointerException()
            }
            8 -> {
                if (args.size != 5) {
                    throw IllegalArgumentException("Array of size 5 expected but got " + args.size)
                }
                DeviceDeleteTransaction.verify(target)
                throw NullPointerException()
            }
            9 -> {
                if (args.size != 6) {
                    throw IllegalArgumentException("Array of size 6 expected but got " + args.size)
                }
                DeviceDeleteTransaction.verify(target)
                throw NullPointerException()
            }
            10 -> {
                if (args.size != 7) {
                    throw IllegalArgumentException("Array of size 7 expected but got " + args.size)
                }
                DeviceDeleteTransaction.verify(target)
                throw NullPointerException()
            }
            11 -> {
                if (args.size != 8) {
                    throw IllegalArgumentException("Array of size 8 expected but got " + args.size)
                }
                DeviceDeleteTransaction.verify(target)
                throw NullPointerException()
            }
            else -> {
                if (args.size != 9) {
                    throw IllegalArgumentException("Array of size 9 expected but got " + args.size)
                }
                DeviceDeleteTransaction.verify(target)
                throw NullPointerException()
            }
        }
    }

    override fun apply(o: Any?): Any? {
        when (type) {
            // Sends the TimeStore operation, resubscribing after a 1000 ms delay while
            // RetryConditions.connectRetry accepts the error; elements are dropped, so the result
            // only completes or fails.
            0 -> {
                val connector = target as FcConnector
                return connector.sendOperation(connector.timeStore)
                    .retryWhen(RetryWithDelay(1000L, RetryConditions.connectRetry))
                    .ignoreElements()
            }
            // Returns a Boolean, true only when the incoming packet equals the one held by
            // DeviceFeatures.
            2 -> {
                val packet = o as Packet
                return (target as DeviceFeatures).packet == packet
            }
            // retryCount is incremented before the comparison and stored on the target, so it is
            // shared by every use of the same instance. Counts 0, 1 and 2 become 1 to 3 and retry
            // after a fixed 3000 ms when the predicate is null or accepts the error; count 3
            // becomes 4 and the error is passed on.
            3 -> {
                val e = o as Throwable
                val retry = target as FlowableRetryWithDelay
                ConnectionLog.warn(retry.retryCount)
                // 最多重试 3 次
                val result: Flowable<*>
                if (++retry.retryCount <= 3) {
                    val predicate = retry.predicate
                    result = if (predicate == null || predicate.test(e)) {
                        Flowable.timer(3000L, TimeUnit.MILLISECONDS)
                    } else {
                        Flowable.error<Any>(e)
                    }
                } else {
                    result = Flowable.error<Any>(e)
                }
                return result
            }
            // Same counting as type 3, but the delay is taken from delayMillis and an Observable
            // is returned; with the type 0 setup that delay is 1000 ms.
            4 -> {
                val e = o as Throwable
                val retry = target as RetryWithDelay
                ConnectionLog.warn(retry.retryCount)
                // 最多重试 3 次
                val result: Observable<*>
                if (++retry.retryCount <= 3) {
                    val predicate = retry.predicate
                    result = if (predicate == null || predicate.test(e)) {
                        Observable.timer(retry.delayMillis, TimeUnit.MILLISECONDS)
                    } else {
                        Observable.error<Any>(e)
                    }
                } else {
                    result = Observable.error<Any>(e)
                }
                return result
            }
            // A non-array input throws ClassCastException before applyArray runs.
            5, 6, 7, 8, 9, 10, 11, 12 -> {
                @Suppress("UNCHECKED_CAST")
                return applyArray(o as Array<Any?>)
            }
            // Class.cast passes null through and throws ClassCastException for an object of
            // another type.
            13 -> return (target as Class<*>).cast(o)
            else -> {
                @Suppress("UNCHECKED_CAST")
                val list = o as MutableList<Any?>
                @Suppress("UNCHECKED_CAST")
                Collections.sort(list, target as Comparator<Any?>)
                return list
            }
        }
    }
}

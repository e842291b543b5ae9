/*
 * Packs many two-argument functions into one Function2 class whose integer kind chooses the
 * behaviour, and the companion holds one shared instance for each kind from 0 to 13. Most kinds
 * are steps for folding over a coroutine context's elements: joining them as text, merging
 * contexts, counting or picking thread-context elements, and recording thread-context updates into
 * a ThreadStateFrame. Other kinds compare files by age, compare descriptor visibilities, or look
 * up serializers for a class with type arguments. ThreadStateFrame is the mutable state that kind
 * 11 fills, one slot per thread-context element.
 */
package com.dradanor.orunningplus.function.ai

import io.ktor.client.request.HttpRequestBuilder
import java.io.File
import kotlin.coroutines.ContinuationInterceptor
import kotlin.coroutines.CoroutineContext
import kotlin.coroutines.EmptyCoroutineContext
import kotlin.reflect.KClass
import kotlin.reflect.KType
import kotlin.reflect.KTypeProjection
import kotlin.reflect.full.createType
import kotlin.reflect.jvm.internal.impl.descriptors.DescriptorVisibilities
import kotlin.reflect.jvm.internal.impl.descriptors.DescriptorVisibility
import kotlinx.coroutines.ThreadContextElement
import kotlinx.serialization.KSerializer
import kotlinx.serialization.builtins.nullable
import kotlinx.serialization.serializerOrNull

// Shared two-argument lambdas, selected by kind
class MultiLambda(val kind: Int) : Function2<Any?, Any?, Any?> {
    /**
     * Each branch casts its arguments to the types it needs, so a wrong argument type throws
     * ClassCastException. Kind 13 and any kind above 12 fall to the else branch.
     */
    override fun invoke(p1: Any?, p2: Any?): Any? = when (kind) {
        0 -> {
            val o1 = p1 as File
            val o2 = p2 as File

            when {
                // Reverse order by modification time: with times 200 and 100, o1 is newer, so the
                // result is -1 and o1 sorts first.
                o1.lastModified() > o2.lastModified() -> -1
                o1.lastModified() < o2.lastModified() -> 1
                else -> 0
            }
        }

        // Both arguments are left unchanged and Unit is returned, but p2 must still be an
        // HttpRequestBuilder or the cast throws.
        1 -> {
            val receiver = p1
            val request = p2 as HttpRequestBuilder
            Unit
        }

        2 -> {
            val acc = p1 as String
            val element = p2 as CoroutineContext.Element
            // The first element is written alone. Each later one is appended after a comma and a
            // space, so folding A then B gives "A, B".
            if (acc.isEmpty()) element.toString() else "$acc, $element"
        }

        3 -> {
            // Kinds 3 and 5 share this call, and mergeContext picks by kind: 3 keeps the
            // interceptor last, while 5 simply adds the element.
            mergeContext(p2 as CoroutineContext.Element, p1 as CoroutineContext)
        }

        4 -> {
            val cName1 = DescriptorVisibilities.compare(
                p1 as DescriptorVisibility,
                p2 as DescriptorVisibility
            )
            // A null result from compare is returned as 0, the same as equal.
            cName1 ?: 0
        }

        5 -> {
            mergeContext(p2 as CoroutineContext.Element, p1 as CoroutineContext)
        }

        6 -> {
            // Returns the accumulator unchanged. The element is only cast.
            val a = p1 as Boolean
            p2 as CoroutineContext.Element?
            a
        }

        7 -> {
            p1 == p2
        }

        8 -> {
            // Adds one per element, so a fold that starts at 0 over three elements returns 3.
            val a = (p1 as Number).toInt()
            p2 as CoroutineContext.Element?
            a + 1
        }

        9 -> {
            val a = p1

            val element = p2 as CoroutineContext.Element?

            if (element is ThreadContextElement<*>) {
                // Starting from 0, the first ThreadContextElement becomes the result itself. The
                // next one finds a non-Int accumulator, counts it as 1 and gives 2, and a third
                // gives 3. Elements of other types leave the accumulator as it is.
                val count = when (a) {
                    is Int -> a
                    else -> null
                } ?: 1
                if (count == 0) element else count + 1
            } else a
        }

        10 -> {
            // The first ThreadContextElement found is kept. Later elements never replace it.
            val chained = p1 as ThreadContextElement<*>?
            val element = p2 as CoroutineContext.Element?
            if (chained != null) chained else if (element is ThreadContextElement<*>) element else null
        }

        11 -> {
            val frame = p1 as ThreadStateFrame
            val element = p2 as CoroutineContext.Element?

            if (element is ThreadContextElement<*>) {
                // Each thread-context element is switched to this context. The value returned by
                // updateThreadContext is saved in b, and the element is saved in c at the same
                // index sz, so b and c stay paired.
                val originSerializer = frame.a
                @Suppress("UNCHECKED_CAST")
                val cName = (element as ThreadContextElement<Any?>).updateThreadContext(originSerializer)
                val sz = frame.d
                frame.b[sz] = cName
                frame.d = sz + 1
                frame.c[sz] = element
            }
            frame
        }

        12 -> {
            @Suppress("UNCHECKED_CAST")
            val kType = p1 as KClass<Any>
            @Suppress("UNCHECKED_CAST")
            val typeArgsRef = p2 as List<KType>
            createSerializer(kType, typeArgsRef)

        }

        else -> {
            @Suppress("UNCHECKED_CAST")
            val kType = p1 as KClass<Any>
            @Suppress("UNCHECKED_CAST")
            val typeArgsRef = p2 as List<KType>
            createSerializer(kType, typeArgsRef)
        }
    }

    /**
     * Any kind other than 3 returns acc plus element.
     */
    fun mergeContext(element: CoroutineContext.Element, acc: CoroutineContext): CoroutineContext {
        return if (kind != 3) {
            acc.plus(element)
        } else {
            // Removes element's key from acc, then recombines them with the interceptor kept apart
            var result: CoroutineContext = element
            // Example: acc holds a dispatcher and a name and element is a Job. The dispatcher is
            // the interceptor, so the result is name + Job + dispatcher.
            val left = acc.minusKey(element.key)
            if (left == EmptyCoroutineContext) {
                result = element
            } else {
                val interceptor = left[ContinuationInterceptor]
                if (interceptor == null) {
                    result = left + element
                } else {
                    val withoutInterceptor = left.minusKey(ContinuationInterceptor)
                    result = when (withoutInterceptor) {
                        // The interceptor always ends up last, with element and the remaining
                        // context before it.
                        EmptyCoroutineContext -> element + interceptor
                        else -> withoutInterceptor + element + interceptor
                    }
                }
            }
            return result
        }
    }

    fun createSerializer(kType: KClass<Any>, typeArgsRef: List<KType>): KSerializer<*>? {
        // The class with its type arguments as one type; null when no serializer covers it.
        val convertedTypeArgs = kType.createType(typeArgsRef.map { KTypeProjection.invariant(it) })

        return when (kind) {
            12 -> serializerOrNull(convertedTypeArgs)
            else -> {
                val cSer = serializerOrNull(convertedTypeArgs)
                @Suppress("UNCHECKED_CAST")
                if (cSer != null) (cSer as KSerializer<Any>).nullable else null
            }
        }
    }



    /**
     * The names are labels only. Behaviour is decided solely by the kind number passed in.
     */
    companion object {
        val fileAgeComparator = MultiLambda(0)
        val unitNoOpAction = MultiLambda(1)
        val stringJoiner = MultiLambda(2)
        val contextMerger = MultiLambda(3)
        val descriptorComparator = MultiLambda(4)
        val contextCombiner = MultiLambda(5)
        val booleanFirst = MultiLambda(6)
        val equalityCheck = MultiLambda(7)
        val intIncrement = MultiLambda(8)
        val elementCounter = MultiLambda(9)
        val coroutineElementSelector = MultiLambda(10)
        val frameCollector = MultiLambda(11)
        val serializerFactory = MultiLambda(12)
        val defaultSerializerFactory = MultiLambda(13)
    }
}

/**
 * The state that restores thread-context elements after a coroutine step: the context [a], the
 * elements' old values [b] and the elements [c], filled up to [d].
 */
class ThreadStateFrame(@JvmField val a: CoroutineContext, n: Int) {
    @JvmField val b = arrayOfNulls<Any?>(n)
    @JvmField val c = arrayOfNulls<ThreadContextElement<*>>(n)
    /**
     * Next free index in b and c. The size n must be at least the number of thread-context
     * elements collected, or kind 11 writes past the end of the arrays.
     */
    @JvmField var d = 0
}

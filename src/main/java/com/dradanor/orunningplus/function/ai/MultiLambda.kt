package com.dradanor.orunningplus.function.ai

import com.google.android.gms.internal.measurement.q0_2
import com.dradanor.orunningplus.utils.AppCallbackHub
import httpclient.RequestBuilder
import io.ktor.client.plugins.d1_2
import java.io.File
import kotlinx.coroutines.internal.e0_2
import kotlinx.coroutines.internal.h0_2
import kotlinx.coroutines.u1_2
import app.reflect.KClassRef
import registry2.Registry
import serializers.ModelHelper

// Shared two-argument lambdas, selected by kind
class MultiLambda(val kind: Int) : Function2<Any?, Any?, Any?> {
    override fun invoke(p1: Any?, p2: Any?): Any? = when (kind) {
        0 -> {
            val o1 = p1 as File
            val o2 = p2 as File

            when {
                // Newer files sort first: a larger lastModified gives -1. Equal times give 0, so
                // their relative order is left to the sort.
                o1.lastModified() > o2.lastModified() -> -1
                o1.lastModified() < o2.lastModified() -> 1
                else -> 0
            }
        }

        1 -> {
            val receiver = p1 as d1_2
            val request = p2 as RequestBuilder
            Unit
        }

        2 -> {
            val acc = p1 as String
            val element = p2 as kotlin.coroutines.h_2
            // An empty accumulator marks the first element, so there is no leading separator.
            // Starting from "" with elements a and b gives "a, b".
            if (acc.isEmpty()) element.toString() else "$acc, $element"
        }

        3 -> {
            mergeContext(p2 as kotlin.coroutines.h_2, p1 as kotlin.coroutines.j_2)
        }

        4 -> {
            val cName1 = kotlin.reflect.jvm.internal.impl.descriptors.s_2.b(
                p1 as kotlin.reflect.jvm.internal.impl.descriptors.q_2,
                p2 as kotlin.reflect.jvm.internal.impl.descriptors.q_2
            )
            // A null result from b is reported as 0.
            cName1 ?: 0
        }

        5 -> {
            mergeContext(p2 as kotlin.coroutines.h_2, p1 as kotlin.coroutines.j_2)
        }

        6 -> {
            val a = p1 as Boolean
            // The element is cast but not used, so the boolean passes through unchanged.
            p2 as kotlin.coroutines.h_2?
            a
        }

        7 -> {
            p1 == p2
        }

        8 -> {
            // Adds one per element, whatever the element is.
            val a = (p1 as Number).toInt()
            p2 as kotlin.coroutines.h_2?
            a + 1
        }

        9 -> {
            val a = p1

            val element = p2 as kotlin.coroutines.h_2?

            if (element is u1_2) {
                val count = when (a) {
                    is Int -> a
                    else -> null
                } ?: 1
                // A non-Int accumulator counts as 1, so it yields 2. An Int of 0 returns the
                // element itself instead of a number.
                if (count == 0) element else count + 1
            } else a
        }

        10 -> {
            // The first u1_2 found is kept. Later elements never replace it.
            val chained = p1 as u1_2?
            val element = p2 as kotlin.coroutines.h_2?
            if (chained != null) chained else if (element is u1_2) element else null
        }

        11 -> {
            val frame = p1 as h0_2
            val element = p2 as kotlin.coroutines.h_2?

            if (element is u1_2) {
                val originSerializer = frame.a
                val cName = (element as e0_2).C(originSerializer)
                val sz = frame.d
                // d is the next free index. b and c are written at the same index, so they stay
                // parallel, and both must have room for index d.
                frame.b[sz] = cName
                frame.d = sz + 1
                frame.c[sz] = element
            }
            frame
        }

        12 -> {
            val kType = p1 as KClassRef
            val typeArgsRef = p2 as List<Any?>
            createSerializer(kType, typeArgsRef)

        }

        else -> {
            val kType = p1 as KClassRef
            val typeArgsRef = p2 as List<Any?>
            createSerializer(kType, typeArgsRef)
        }
    }

    fun mergeContext(element: kotlin.coroutines.h_2, acc: kotlin.coroutines.j_2): kotlin.coroutines.j_2 {
        // Only kind 3 does the split merge. Kind 5 reaches here with the same arguments but merges
        // with plain plus.
        return if (kind != 3) {
            acc.plus(element)
        } else {
            // Removes element's key from acc, then recombines them with the interceptor kept apart
            var result: kotlin.coroutines.j_2 = element
            val left = acc.minusKey(element.key)
            // If acc held nothing but element's key, element alone is the result.
            if (left == kotlin.coroutines.k_2.a) {
                result = element
            } else {
                val interceptor = left[AppCallbackHub.converterInstance] as kotlin.coroutines.g_2?
                if (interceptor == null) {
                    result = kotlin.coroutines.e_2(element, left)
                } else {
                    val withoutInterceptor = left.minusKey(AppCallbackHub.converterInstance)
                    result = when (withoutInterceptor) {
                        // The interceptor always goes into the first slot of e_2, with element and
                        // the remaining context nested after it.
                        kotlin.coroutines.k_2.a -> kotlin.coroutines.e_2(interceptor, element)
                        else -> kotlin.coroutines.e_2(interceptor, kotlin.coroutines.e_2(element, withoutInterceptor))
                    }
                }
            }
            return result
        }
    }

    fun createSerializer(kType: KClassRef, typeArgsRef: List<Any?>): kotlinx.serialization.b? {
        // The !! throws if the type arguments cannot be resolved.
        val convertedTypeArgs = ModelHelper.resolveTypeSerializers(Registry.DEFAULT, typeArgsRef, true)!!

        return when (kind) {
            // Kind 12 returns the serializer as is. Other kinds pass a non-null result through
            // q0_2.s, and null stays null.
            12 -> ModelHelper.parametrizedSerializer(kType, convertedTypeArgs, kotlinx.serialization.i_2(typeArgsRef))
            else -> {
                val cSer = ModelHelper.parametrizedSerializer(kType, convertedTypeArgs, kotlinx.serialization.j_2(typeArgsRef))
                if (cSer != null) q0_2.s(cSer) else null
            }
        }
    }



    companion object {
        /**
         * Each kind number picks a branch in invoke. 13, like any unlisted kind, falls to the else
         * branch.
         */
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

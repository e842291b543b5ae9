/*
 * Base for suspend lambdas built on RestrictedContinuationImpl, exposing their arity through
 * FunctionBase.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE", "EXPOSED_SUPER_CLASS")

package app.coroutines

import kotlin.coroutines.Continuation
import kotlin.coroutines.jvm.internal.RestrictedContinuationImpl
import kotlin.jvm.internal.FunctionBase
import kotlin.jvm.internal.Reflection

public abstract class BaseCoroutineLambda(override val arity: Int, completion: Continuation<Any?>?) :
    RestrictedContinuationImpl(completion), FunctionBase<Any?> {
    /**
     * Without a completion it is the lambda object itself and prints as a lambda signature; bound
     * to a coroutine it uses the continuation's text.
     */
    override fun toString(): String =
        if (completion == null) Reflection.renderLambdaToString(this) else super.toString()
}

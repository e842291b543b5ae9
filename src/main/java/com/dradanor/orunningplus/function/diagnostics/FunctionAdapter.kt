package com.dradanor.orunningplus.function.diagnostics

import com.google.android.gms.tasks.OnSuccessListener
import rx.functions.Action1

/**
 * Hands an Rx (1.x) emission or a Play-services task result on to a Kotlin function of one
 * argument; [kind] only tells the call sites apart.
 */
class FunctionAdapter(val kind: Int, val function: Function1<*, *>) : Action1<Any?>, OnSuccessListener<Any?> {
    @Suppress("UNCHECKED_CAST")
    private fun invoke(value: Any?) {
        (function as (Any?) -> Any?).invoke(value)
    }

    override fun call(t: Any?) = invoke(t)

    override fun onSuccess(result: Any?) = invoke(result)
}

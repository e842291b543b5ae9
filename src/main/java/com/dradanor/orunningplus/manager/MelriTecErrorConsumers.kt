package com.dradanor.orunningplus.manager

import com.dradanor.orunningplus.utils.LogConfig
import io.reactivex.rxjava3.functions.Consumer

/** Error callback of the dial activity switch write (config 45); [isShow] is the value that was sent. */
class Consumer2(private val isShow: Boolean) : Consumer<Throwable> {
    override fun accept(t: Throwable) {
        LogConfig.d("editDialActivity isShow $isShow failed: $t")
    }
}

/** Error callback of the call-ended (idle) message to the watch. */
class Consumer3 : Consumer<Throwable> {
    override fun accept(t: Throwable) {
        LogConfig.d("phoneIDLE failed: $t")
    }
}

/** Error callback of the language write; [language] is the code that was sent. */
class ConnectionStarter(private val language: Byte) : Consumer<Throwable> {
    override fun accept(t: Throwable) {
        LogConfig.d("syncLanguage $language failed: $t")
    }
}

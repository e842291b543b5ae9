/*
 * Logs each error it receives with a fixed prefix; nothing else happens.
 */
package com.dradanor.orunningplus.function.themeColor

import logging.Logger2
import yn.Consumer2

object DisplaySetThemeActivityRequestThemeColorClosure: Consumer2<Throwable> {
   override fun accept(it: Throwable) {
       Logger2.log("数据处理出错 " + it)
  }

}

/*
 * Mutable holder of an author and a quote, both null until assigned.
 */
package com.dradanor.orunningplus.bean

class Quotes {
    var author: String? = null
    var quote: String? = null
}

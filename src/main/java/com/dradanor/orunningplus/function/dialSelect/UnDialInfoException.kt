/*
 * Exception subclass with no message or cause; only its type identifies it.
 */
package com.dradanor.orunningplus.function.dialSelect

class UnDialInfoException : Exception()

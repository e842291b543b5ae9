/*
 * Exception with no message or cause, so only its type tells it apart.
 */
package com.dradanor.orunningplus.melriTec

class UnSupportCustomException: Exception() {
}

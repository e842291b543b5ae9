/*
 * Two display modes, TIME and LANG, with no fields or behaviour of their own.
 */
package com.dradanor.orunningplus.function.todayQuote;

public enum TodayQuoteDisplayMode {
    TIME,
    LANG
}

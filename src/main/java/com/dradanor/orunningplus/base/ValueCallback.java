/*
 * Generic one-method callback that receives a single value of type T.
 */
package com.dradanor.orunningplus.base;

public interface ValueCallback<T> {
    void onValue (T o);
}

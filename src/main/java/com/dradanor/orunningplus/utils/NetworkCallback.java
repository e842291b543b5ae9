/*
 * Receives an HTTP call's error with its message and exception, its response code, and its
 * completion.
 */
package com.dradanor.orunningplus.utils;

public interface NetworkCallback {
    void onError(String errorMessage, Exception exception);

    void onResponseCode(int responseCode);

    void onComplete();
}

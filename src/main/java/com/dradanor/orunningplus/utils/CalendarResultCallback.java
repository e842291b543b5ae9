/*
 * Reports the outcome of the calendar add and delete operations.
 */
package com.dradanor.orunningplus.utils;

public interface CalendarResultCallback {
    void onSuccess();

    void onFailure();
}

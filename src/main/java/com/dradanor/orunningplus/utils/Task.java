/*
 * Single-method unit of work, run by DelegatingTimerTask when its timer fires.
 */
package com.dradanor.orunningplus.utils;

public interface Task {
    void run();
}

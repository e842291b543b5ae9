/*
 * Task lifecycle values; BaseTask starts each task at INIT.
 */
package com.obvelio.fundo;

public enum TaskState {
    INIT,
    SENT,
    END,
}

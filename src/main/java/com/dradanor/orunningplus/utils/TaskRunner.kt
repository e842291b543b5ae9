package com.dradanor.orunningplus.utils

import logging.Logger2
import java.util.concurrent.ExecutorService
import java.util.concurrent.Executors

/** Runs storing work off the caller's thread, one task after the other; name labels the task in the log. */
object TaskRunner {
    private val executor: ExecutorService = Executors.newSingleThreadExecutor { r -> Thread(r, "TaskRunner") }

    fun execute(task: Runnable, name: String) {
        executor.execute {
            try {
                task.run()
            } catch (e: Exception) {
                Logger2.error(e, "task $name failed")
            }
        }
    }
}

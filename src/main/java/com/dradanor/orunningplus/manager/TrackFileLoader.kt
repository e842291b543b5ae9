/*
 * Requests one track file per call, walking pendingRecords from the end through the shared
 * recordIndex on ConnectionManager. A valid entry clears commandQueue, sends two file commands one
 * second apart, and advances recordIndex. An invalid entry posts device_track_record_return
 * instead.
 */
package com.dradanor.orunningplus.manager

import app.dispatch.postEvent
import kotlinx.coroutines.delay
import logging.Logger2
import org.greenrobot.eventbus.EventBus

internal class TrackFileLoader(private val connectionManager: ConnectionManager) {
  suspend fun load() {
    connectionManager.counter = 0
    connectionManager.alarmList = arrayListOf()
    if (connectionManager.pendingRecords.isEmpty()) {
      return
    }
    // Nothing here resets recordIndex, so once it passes the end every call returns at once.
    if (connectionManager.pendingRecords.size <= connectionManager.recordIndex) {
      return
    }
    // Records are taken from the end of the list, one per call
    val contactsMap = connectionManager.pendingRecords[connectionManager.pendingRecords.size - 1 - connectionManager.recordIndex]

    // These casts throw if a key is missing or holds another type.
    val fileLength = contactsMap["fileLength"] as Int
    val name = contactsMap["name"] as String
    val notModify = contactsMap["notModify"] as Int
    // For a negative length or an empty name, recordIndex is not advanced, so the next call reads
    // the same entry again.
    if (fileLength < 0) {
      postEvent("device_track_record_return", EventBus.getDefault())
      return
    }
    if (name == "") {
      postEvent("device_track_record_return", EventBus.getDefault())
      return
    }
    connectionManager.commandQueue.clear()
    connectionManager.alarmList.add(name)
    val arrayOfByte = Logger2.getCommandPacker().buildFileCommand(0, name)
    connectionManager.scheduleSend(arrayOfByte)

    // delay suspends the coroutine rather than blocking the thread.
    delay(1000L)

    val secondBytes = Logger2.getCommandPacker().buildFileCommand(1, name)
    connectionManager.scheduleSend(secondBytes)
    Logger2.log("获取本地轨迹信息响应namecontactsBytes2 name${name} fileLength${fileLength} notModify${notModify}")
    // With three records, indices 0, 1 and 2 read positions 2, 1 and 0.
    connectionManager.recordIndex++
  }
}

package com.dradanor.orunningplus.utils

import com.evmero.protocol.listener.data.IAllHealthDataListener

/** Listener of the Evmero watch's all-health-data read (sleep, then the day's health records). */
class HealthDataListener : IAllHealthDataListener

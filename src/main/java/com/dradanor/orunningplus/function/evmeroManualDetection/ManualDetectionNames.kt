package com.dradanor.orunningplus.function.evmeroManualDetection

import com.dradanor.orunningplus.manager.UserDataRepository

/** The bound watch's address, the account the manual readings are saved under. */
internal val UserDataRepository.account: String get() = getMac()

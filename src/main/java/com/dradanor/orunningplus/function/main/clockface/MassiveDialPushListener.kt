package com.dradanor.orunningplus.function.main.clockface

/** The confirm dialog of a CRP store dial in the massive dial list, under the name the list listener uses. */
typealias MassiveDialPushListener = MassiveDialDownloadListener

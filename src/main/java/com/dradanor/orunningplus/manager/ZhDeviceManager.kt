package com.dradanor.orunningplus.manager

/**
 * The ZH watch's controller under the names the dial screens give it (ZhDeviceManager, and
 * CameraController where it pushes a custom watch face): the same class as ZHManager.
 */
typealias ZhDeviceManager = ZHManager

typealias CameraController = ZHManager

/*
 * Exposes an FcSDK on every Context, its value supplied by ManagerLazyDelegate.
 */
package com.dradanor.orunningplus.manager

import android.content.Context
import com.pritezo.melritec.sdk.v2.FcSDK

val Context.fcSDK: FcSDK by ManagerLazyDelegate()

/*
 * Runs one completion action, picked by the integer kind, on a target that is cast to the type
 * that kind expects. Kinds 0 to 7 each name one target type. Any other value treats the target as
 * a BluetoothDevice. A kind paired with a target of another type throws ClassCastException only
 * when run() is called, so whoever creates the action must pair them.
 */
package camera.listeners

import android.bluetooth.BluetoothDevice
import android.view.View
import com.dradanor.orunningplus.function.camera.CameraActivity
import com.dradanor.orunningplus.function.ecg.EcgReplayActivity
import com.dradanor.orunningplus.function.main.startSport.GpsSportActivity
import com.dradanor.orunningplus.manager.DeviceSyncManager
import com.dradanor.orunningplus.view.superbanner.view.BannerHelper
import app.fc.LoginAuthenticator
import io.reactivex.rxjava3.core.CompletableEmitter
import kotlin.jvm.internal.Ref
import logging.Logger2
import logging.ConnectionLog
import logging.LogHolder
import reactive.CompleteAction

class ActionRunnable(private val target: Any, private val kind: Int) : CompleteAction {
    override fun run() {
        when (kind) {
            0 -> {
                with(target as CameraActivity) {
                    mBind.ivCountdown.visibility = View.GONE
                    takePhoto()
                }
            }

            1 -> {
                with(target as EcgReplayActivity) {
                    Logger2.log("心电播放完毕")
                    // Rewinds playback so the next play starts from the beginning. The button is
                    // then set to its not-playing state.
                    playPosition = 0
                    updatePlayButton(false)
                }
            }

            2 -> {
                with(target as GpsSportActivity) {
                    Logger2.log("doOnComplete: 完成")
                    mBind.countDownBinding.rootLayout.visibility = View.GONE
                    mBind.includeSportDetail.rootLayout.visibility = View.VISIBLE
                    onCountDownComplete()
                }
            }


            3 -> {
                with(target as DeviceSyncManager) {
                    melriTecManager.release()
                }

            }

            4 -> {
                with(target as Ref.IntRef) {
                    // The IntRef is shared with its creator, so this logs whatever value it holds
                    // when the action runs, not when it was built.
                    Logger2.log("通知发送  ${element}")
                }

            }

            5 -> {
                // The target must be a no-argument lambda, which BannerHelper runs.
                BannerHelper.invokeAction(target as () -> Unit)
            }
            6 -> {
                with(target as LoginAuthenticator) {
                    userInfo = null
                    // bindAllowed is cleared under the object's own lock. userInfo is cleared
                    // outside that lock.
                    synchronized(this) {
                        if (bindAllowed) {
                            bindAllowed = false
                        }
                    }
                }
            }
            7 -> {
                with(target as CompletableEmitter) {
                    LogHolder.instance.setTag("Fc#OtaManager===")
                    ConnectionLog.debug()

                    // The emitter completes only after the log tag is set, so downstream
                    // completion handlers run with the tag already in place.
                    onComplete()
                }
            }
            else ->{
                with(target as BluetoothDevice) {
                    try {
                        // removeBond is looked up by name at run time. A missing method or a
                        // failed call is caught and only logs the device address, so this branch
                        // never throws. The Boolean result is ignored.
                        val m =
                            BluetoothDevice::class.java.getMethod("removeBond") //1通过类的反射机制来获得类里面的相关属性和方法
                        m.invoke(this) as Boolean //3执行移除方法
                    } catch (e: Exception) {
                        //4如果上面的没有成功，就会执行这个东西
                        ConnectionLog.warn(address)
                    }
                }
            }
        }
    }
}

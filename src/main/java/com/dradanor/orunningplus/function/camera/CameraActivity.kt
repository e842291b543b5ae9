/*
 * Runs a full-screen preview with the legacy android.hardware.Camera API on a SurfaceView, with
 * tap-to-focus, photo capture, an EventBus-driven countdown and a gallery picker. initInfo first
 * stores the screen's short and long sides in SharedCameraState, and configureParameters later
 * reads them to pick preview and picture sizes. The camera is opened in onResume and released in
 * onPause or surfaceDestroyed. In between, startPreview (from onResume or the surface callbacks)
 * configures sizes, sets the display orientation and starts the preview. takePhoto hands frames to
 * PhotoSaveCallback, saveBitmap writes the image through Logger2, and onStart and onStop report
 * the open state through notifyCameraOpen.
 */
package com.dradanor.orunningplus.function.camera

import android.content.Context
import android.content.Intent
import android.graphics.Bitmap
import android.graphics.Rect
import android.hardware.Camera
import android.media.AudioManager
import android.media.MediaPlayer
import android.net.Uri
import android.os.Build
import android.os.Looper
import android.provider.MediaStore
import android.util.Log
import android.view.Display
import android.view.MotionEvent
import android.view.Surface
import android.view.SurfaceHolder
import android.view.View
import android.widget.FrameLayout
import android.widget.ImageView

import androidx.appcompat.app.AlertDialog

import org.greenrobot.eventbus.Subscribe

import app.log.CameraCodes

import camera.listeners.ActionRunnable
import camera.listeners.CameraClickDispatcher
import camera.listeners.CameraExitListener
import camera.listeners.PhotoSaveCallback
import camera.listeners.SharedCameraState
import camera.listeners.TouchDispatcher

import com.bumptech.glide.d
import com.luck.picture.lib.config.PictureSelectionConfig
import com.dradanor.orunningplus.OSportApplication
import com.dradanor.orunningplus.R
import com.dradanor.orunningplus.base.BaseActivity
import com.dradanor.orunningplus.base.ResultConsumer
import com.dradanor.orunningplus.databinding.ActivityCameraBinding
import com.dradanor.orunningplus.manager.UserManager
import com.dradanor.orunningplus.realmUpdate.RealmUpdateManager
import com.dradanor.orunningplus.utils.AppCallbackHub
import com.dradanor.orunningplus.utils.ResourceUtils
import com.dradanor.orunningplus.utils.loge
import com.dradanor.orunningplus.utils.logi
import com.dradanor.orunningplus.view.CommonDialog

import event.EventMessage

import io.reactivex.rxjava3.core.Flowable

import java.io.IOException
import java.util.ArrayList
import java.util.Collections
import java.util.concurrent.TimeUnit

import org.greenrobot.eventbus.ThreadMode


import io.reactivex.rxjava3.disposables.Disposable


import app.sorting.RecordComparator

import logging.Logger2

class CameraActivity : BaseActivity<ActivityCameraBinding>(), SurfaceHolder.Callback {

    /**
     * Null until onResume opens the camera for cameraId, and set back to null by releaseCamera so
     * the next onResume reopens it.
     */
    @JvmField
    var camera : Camera ? = null
    @JvmField
    var cameraId : Int = 0
    @JvmField
    var surfaceHolder: SurfaceHolder ? = null
    @JvmField
    var pinchStartDistance : Float = 0.0f
    @JvmField
    var pinchScale : Float = 0.0f
    @JvmField
    var touchDownX : Int = 0
    @JvmField
    var touchDownY : Int = 0
    @JvmField
    var pinchLastDistance : Float = 0.0f
    /**
     * Last parameters read in focusAt and written back to the camera there.
     */
    var cameraParameters : Camera.Parameters ? = null
    var imageDialog: AlertDialog ? = null
    /**
     * Set only by the END_CAMERA event, so that onStop skips reporting the camera as closed.
     */
    var exiting: Boolean = false
    /**
     * Countdown stream from onCamera, kept so onStop can dispose it and stop the ticks once the
     * activity is no longer visible.
     */
    var captureSubscription: Disposable ?= null
    /**
     * Created on the first audible shot and then reused for later shots.
     */
    var clickPlayer: MediaPlayer ? = null
    /**
     * Cleared by takePhoto before takePicture, so repeated taps cannot start a second capture
     * while this stays false.
     */
    var canCapture : Boolean = true

    /**
     * Read from the "isPhoneOPen" intent extra in initInfo, and decides whether onStart reports
     * the camera as open.
     */
    var phoneOpen = false
    val pictureCallback: PhotoSaveCallback = PhotoSaveCallback(this)
    val shutterMode : Int = 1
    @JvmField
    val handler : CameraHandler = CameraHandler(this, Looper.getMainLooper(), 3)

    /**
     * Builds a non-cancelable reminder dialog about storage permission, with cancel and OK
     * buttons.
     */
    fun showPermissionDialog(){
        val pDialog = CommonDialog(this, false, false)
            .setTitle(ResourceUtils.getString(R.string.reminder))
            .setMessage(ResourceUtils.getString(R.string.permission_readstorage))
            .setNegtiveText(ResourceUtils.getString(R.string.button_cancel))
            .setPositiveText(ResourceUtils.getString(R.string.ok))
        setDiologColor(pDialog)

        // The dialog is wrapped in a Ref.ObjectRef, so CameraExitListener receives it together
        // with this activity.
        pDialog.setOnClickBottomListener_2(CameraExitListener(kotlin.jvm.internal.Ref.ObjectRef<Any?>().apply { element = pDialog }, this))
        pDialog.show()
    }

    fun openPictureSelector(){
        if (Build.VERSION.SDK_INT >= 33) {
            d.n = false
        } else {
            d.p = false
        }

        // Browse the photos taken: one picture at most, no camera button in the picker.
        val selectMode = com.luck.picture.lib.PictureSelector.create(this)
            .openGallery(com.luck.picture.lib.config.PictureMimeType.ofImage())
        // Images load through the app's ImageLoaderEngine, and a minimum of 0 lets the picker be
        // confirmed with nothing selected.
        selectMode.imageEngine(com.dradanor.orunningplus.utils.ImageLoaderEngine.getInstance())
        selectMode.maxSelectNum(1)
        selectMode.minSelectNum(0)
        selectMode.isCamera(false)
        selectMode.selectionMode(com.luck.picture.lib.config.PictureConfig.SINGLE)
        selectMode.isPreviewImage(true)
        selectMode.forResult(com.luck.picture.lib.config.PictureConfig.CHOOSE_REQUEST)
    }

    override fun getLayoutId(): Int {
        return R.layout.activity_camera
    }

    /**
     * Runs before initView, so SharedCameraState holds the screen sizes before any surface
     * callback can call configureParameters.
     */
    override fun initInfo() {
        val metrics = resources.displayMetrics
        SharedCameraState.zoomStartSpan = metrics.density
        SharedCameraState.zoomScale = metrics.scaledDensity
        // The shorter side always becomes previewWidth. A 2400x1080 landscape screen is stored as
        // width 1080 and height 2400, so later maths can treat the screen as portrait.
        if (metrics.widthPixels < metrics.heightPixels) {
            SharedCameraState.previewWidth = metrics.widthPixels
            SharedCameraState.previewHeight = metrics.heightPixels
        } else {
            SharedCameraState.previewWidth = metrics.heightPixels
            SharedCameraState.previewHeight = metrics.widthPixels
        }
        Log.e(
            "screen", "屏幕宽度是:" + SharedCameraState.previewWidth + " 高度是:" + SharedCameraState.previewHeight +
                    " dp:" + SharedCameraState.zoomStartSpan + " fontScale:" + SharedCameraState.zoomScale)
        initView()
        logi("initInfo ")
        // Read after initView, which only wires views and does not depend on it.
        phoneOpen = intent.getBooleanExtra("isPhoneOPen",false)
    }

    override fun initData() {

    }

    /**
     * Registers this activity on EventBus (undone in onDestroy) and attaches the surface callback.
     * Each control gets CameraClickDispatcher with its own code: surface 0, back 1, album 2,
     * shutter 3, flash 4 and switch 5.
     */
    override fun initView() {

        registerEventBus(this)
        // Only for this one package name is the album button hidden.
        if (packageName == "com.dradanor.gojiactive"){
            mBind.ivAlbum.visibility = View.GONE
        }
        surfaceHolder = mBind.surfaceView.holder
        surfaceHolder?.setType(SurfaceHolder.SURFACE_TYPE_PUSH_BUFFERS)
        surfaceHolder?.addCallback(this)

        // The surface gets a touch listener and a click listener, both with code 0.
        mBind.surfaceView.setOnTouchListener(TouchDispatcher(this, 0))
        mBind.surfaceView.setOnClickListener(CameraClickDispatcher(this, 0))
        mBind.ivBack.setOnClickListener(CameraClickDispatcher(this, 1))
        mBind.ivAlbum.setOnClickListener(CameraClickDispatcher(this, 2))
        mBind.ivSwitch.setOnClickListener(CameraClickDispatcher(this, 5))
        mBind.ivFlash.setOnClickListener(CameraClickDispatcher(this, 4))
        mBind.ivTakePhoto.setOnClickListener(CameraClickDispatcher(this, 3))
    }

    /**
     * Cancels any running auto-focus, adds a metering area around the touched point when the
     * camera supports one, and prefers continuous-picture focus. Needs camera to be open, since it
     * dereferences it with !!.
     */
    fun focusAt(focusX: Int, focusY: Int) {
        camera!!.cancelAutoFocus()
        cameraParameters = camera!!.parameters
        if (cameraParameters!!.maxNumMeteringAreas > 0) {
            val areas = ArrayList<Camera.Area>()
            // Map the touch point into the camera's -1000..1000 space (rotated for portrait)
            // and build a 200-wide metering box clamped to that range
            val scaleX = -focusX * 2000 / SharedCameraState.previewWidth + 1000
            val scaleY = focusY * 2000 / SharedCameraState.previewHeight - 1000
            // Only the side near an edge is clamped. At scaleY -950, left becomes -1000 while
            // right stays -850, so the box shrinks from 200 to 150.
            val left = if (scaleY < -900) -1000 else scaleY - 100
            val top = if (scaleX < -900) -1000 else scaleX - 100
            val right = if (scaleY > 900) 1000 else scaleY + 100
            val bottom = if (scaleX > 900) 1000 else scaleX + 100
            // 800 is the weight of the single area within the camera's 1..1000 range.
            areas.add(Camera.Area(Rect(left, top, right, bottom),800))
            cameraParameters!!.meteringAreas = areas
        }
        if (cameraParameters!!.supportedFocusModes.contains(Camera.Parameters.FOCUS_MODE_CONTINUOUS_PICTURE)) {
            cameraParameters!!.focusMode = Camera.Parameters.FOCUS_MODE_CONTINUOUS_PICTURE
        }
        // The metering and focus changes take effect only once the parameters object is written
        // back here.
        camera!!.parameters = cameraParameters
        CameraCodes(this, 5).start()
    }

    /**
     * Clears the preview callback before stopping and releasing. The null check makes the second
     * call harmless, since both onPause and surfaceDestroyed call this.
     */
    fun releaseCamera() {
        if (camera != null) {
            camera!!.setPreviewCallback(null)
            camera!!.stopPreview()
            camera!!.release()
            camera = null
        }
    }

    /**
     * The file name is the current time in milliseconds plus ".jpg". After Logger2 stores the
     * image, message 0 goes to handler on the main looper.
     */
    fun saveBitmap(context: Context?, mBitmap: Bitmap) {
        val fileName: String
        val currentTime = System.currentTimeMillis()
        fileName = "$currentTime.jpg"
        Logger2.saveImage(this, mBitmap, fileName)
        handler.sendEmptyMessage(0)
    }

    /**
     * Returns at once for a null camera. Otherwise it sets auto focus if supported, picks a
     * preview size and a picture size, applies them, and resizes the SurfaceView to the preview's
     * aspect ratio.
     */
    fun configureParameters(camera1: Camera?) {
        if (camera1 == null) {
            return
        }
        val parameters = camera1!!.getParameters()
        if (parameters.supportedFocusModes.contains(Camera.Parameters.FOCUS_MODE_AUTO)) {
            parameters.focusMode = Camera.Parameters.FOCUS_MODE_AUTO
        }
        // Sizes are read from a second parameters object; the one modified and written back is
        // `parameters`.
        val currentParameters = camera1!!.getParameters()
        var size = currentParameters.previewSize
        var list = currentParameters.supportedPreviewSizes
        if (list != null) {
            val sortedSizes = ArrayList(list)

            // Candidates are ordered by RecordComparator(5), so the fallback below is whichever
            // size that ordering puts first among the survivors.
            Collections.sort(sortedSizes, RecordComparator(5));

            for (s in sortedSizes) {
                s.width
            }

            // Example: a 1080x1920 screen gives a ratio of 0.5625.
            var righrRatio = SharedCameraState.previewWidth.toDouble() / SharedCameraState.previewHeight.toDouble()

            // Drop sizes that are too small or whose aspect ratio is far from the screen's;
            // a size matching the screen exactly is taken at once
            var matched = false
            val iterator = sortedSizes.iterator()
            while (iterator.hasNext()) {
                val s2: Camera.Size = iterator.next()
                val w2 = s2.width
                val h2 = s2.height
                // 153600 equals 480x320. With the 0.5625 screen ratio, 320x240 is dropped for
                // area, 640x480 (0.75, off by 0.1875) is dropped for ratio, 1280x720 stays, and
                // 1920x1080 matches exactly and ends the loop.
                if (w2 * h2 < 153600) {
                    iterator.remove()
                } else {
                    val bigCameraSize = w2 > h2
                    val shortSide = if (bigCameraSize) h2 else w2
                    val longSide = if (bigCameraSize) w2 else h2
                    val tempRatio = Math.abs(shortSide.toDouble() / longSide - righrRatio)
                    if (shortSide == SharedCameraState.previewWidth && longSide == SharedCameraState.previewHeight) {
                        size = s2
                        matched = true
                        break
                    }
                    if (tempRatio > 0.15) {
                        iterator.remove()
                    }
                }
            }
            // If nothing matched and every size was removed, or the camera lists no sizes, the
            // camera's current preview size is kept.
            if (!matched && !sortedSizes.isEmpty()) {
                size = sortedSizes[0]
            }
        }

        parameters.setPreviewSize(size.width, size.height)
        if (SharedCameraState.instance == null) {
            SharedCameraState.instance = SharedCameraState()
        }
        val pictureSize: List<Camera.Size> = parameters.getSupportedPictureSizes()
        // Sorts the camera's picture size list in place with the comparator held by the shared
        // instance.
        Collections.sort(pictureSize, SharedCameraState.instance!!.sizeComparator)
        // First picture size at least 1000 wide, otherwise the first one
        var index = 0
        val iter: Iterator<Camera.Size> = pictureSize.iterator()
        while (iter.hasNext()) {
            val s: Camera.Size = iter.next()
            if (s.width >= 1000) {
                break
            }
            index++
        }
        // Reaching the end means no width was 1000 or more, so the first size in sorted order is
        // used.
        if (index == pictureSize.size) {
            index = 0
        }
        val s: Camera.Size = pictureSize.get(index)
        parameters.setPictureSize(s.width, s.height)
        camera1.setParameters(parameters)
        // Camera sizes are landscape, so width/height gives the long-to-short ratio. A 1080-wide
        // screen gets 1080*1280/720 = 1920 for 1280x720, or 1080*1600/1200 = 1440 for 1600x1200.
        val bh = SharedCameraState.previewWidth * size.width / size.height
        val layoutParams = FrameLayout.LayoutParams(SharedCameraState.previewWidth, bh)
        mBind.surfaceView.layoutParams = layoutParams
    }

    /**
     * Every failure is caught and printed, including a null camera (configureParameters returns
     * early, then !! throws), so the preview simply does not start.
     */
    fun startPreview(camera1 : Camera ? , holder : SurfaceHolder){
        try {
            configureParameters(camera1)
            camera1!!.setPreviewDisplay(holder)
            if (SharedCameraState.instance == null) {
                SharedCameraState.instance = SharedCameraState()
            }
            val displayOrientation: Int
            val currentcameraid: Int = cameraId
            val mCamInfo : Camera.CameraInfo  = Camera.CameraInfo()
            Camera.getCameraInfo(currentcameraid, mCamInfo)
            val display : Display = windowManager.defaultDisplay
            val degrees  = when (display.rotation) {
                Surface.ROTATION_90 -> 90
                Surface.ROTATION_180 -> 180
                Surface.ROTATION_270 -> 270
                Surface.ROTATION_0 -> 0
                else -> 0
            }
            // Rotation maths for the camera API: a back camera mounted at 90 on an unrotated
            // display gives (90 - 0 + 360) % 360 = 90. A front camera at 270 gives (360 - 270) %
            // 360 = 90, which also undoes the front camera's mirroring.
            displayOrientation  = if (mCamInfo.facing == Camera.CameraInfo.CAMERA_FACING_FRONT) {
                (360 - (mCamInfo.orientation + degrees) % 360) % 360
            } else {
                (mCamInfo.orientation - degrees + 360) % 360
            }

            camera1.setDisplayOrientation(displayOrientation)
            camera1.startPreview()
        }catch (e : Exception){
            e.printStackTrace()
        }
    }

    /**
     * With camera null the capture call is skipped, but canCapture is still cleared and the sound
     * may still play.
     */
    fun takePhoto() {
        if (canCapture) {
            canCapture = false
            camera?.takePicture(null, null, pictureCallback)
            val audioManager: AudioManager =
                getSystemService(Context.AUDIO_SERVICE) as AudioManager
            // The click sound plays only when the notification stream volume is not zero.
            if (audioManager.getStreamVolume(AudioManager.STREAM_NOTIFICATION) != 0) {
                if (clickPlayer == null) {
                    try {
                        clickPlayer = MediaPlayer()
                        val assetFileDescriptor = assets.openFd("music/camera_click.ogg")
                        clickPlayer!!.setDataSource(
                            assetFileDescriptor.fileDescriptor,
                            assetFileDescriptor.startOffset,
                            assetFileDescriptor.length
                        )
                        clickPlayer!!.prepare()
                    } catch (e: IOException) {
                        e.printStackTrace()
                    }
                }
                if (clickPlayer != null) {
                    clickPlayer!!.start()
                }
            }
        }
    }

    override fun surfaceCreated(holder: SurfaceHolder) {
        startPreview(camera,holder)
    }

    /**
     * The preview is stopped before startPreview so the sizes and orientation can be applied again
     * for the new surface.
     */
    override fun surfaceChanged(holder: SurfaceHolder, format: Int, width: Int, height: Int) { // If your preview can change or rotate, take care of those events here.
// Make sure to stop the preview before resizing or reformatting it.
        if (camera != null) {
            camera!!.stopPreview()
            startPreview(camera, holder)
        }
        CameraCodes(this, 5).start()
    }

    /**
     * The camera is released here as well as in onPause, so it is never held without a surface.
     */
    override fun surfaceDestroyed(holder: SurfaceHolder) {
        releaseCamera()
    }

    override fun onClick(v: View) {

    }


    /**
     * Only RESULT_OK is handled, and only for request code 2. The bitmap comes from the returned
     * Uri or, failing that, from the "data" extra, and is shown in an image dialog.
     */
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        Log.e("CameraActivity", "onActivityResult:  resultCode  $resultCode")
        if (resultCode == RESULT_OK) {
            val cRequestCode: String = "requestCode$requestCode"
            System.out.println(cRequestCode)
            when (requestCode) {
                2 -> {
                    var bitmap: Bitmap? = null
                    if (data!!.data != null) {
                        try {
                            val uri: Uri = data.data!!
                            bitmap = MediaStore.Images.Media.getBitmap(this.contentResolver, uri)
                        } catch (e: IOException) {
                            e.printStackTrace()
                            Log.e("CameraActivity", "onActivityResult:   $e")
                        }
                    } else {
                        if (data.extras != null) {
                            bitmap = data.extras!!.getParcelable<Bitmap>("data")
                        }
                    }
                    if (bitmap != null) {
                        val builder = AlertDialog.Builder(this)
                        val imageView = ImageView(this)
                        imageView.setImageBitmap(bitmap)
                        builder.setView(imageView).create()
                        Log.d("CameraActivity", "showImg:   ")
                        imageDialog = builder.create()
                        if (!imageDialog!!.isShowing) {
                            imageDialog!!.show()
                        }
                    } else {
                        Log.d("CameraActivity", "onActivityResult:   bitmap null")
                    }
                }
                else -> {}
            }
        }
    }

    /**
     * Delivered on the main thread, so the countdown view and finish() can be used directly.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onCamera(eventMessage: EventMessage?) {
        if (eventMessage != null) {
            if (eventMessage!!.type == com.dradanor.orunningplus.utils.EventKeys.CAMERA){
                if ("TAKE_PHOTO".equals(eventMessage.data)) {
                    logi("拍照")
                    mBind.ivCountdown.visibility = View.VISIBLE
                    // intervalRange(1, 4, 0, 1s) emits 1, 2, 3, 4 at 0, 1, 2 and 3 seconds. Each
                    // value goes to CountdownTick, and completion runs ActionRunnable with code 0.
                    captureSubscription = Flowable.intervalRange(1L, 4L, 0L, 1L, TimeUnit.SECONDS)
                        .observeOn(io.reactivex.rxjava3.android.schedulers.AndroidSchedulers.mainThread())
                        .doOnNext(CountdownTick(this))
                        .doOnComplete(ActionRunnable(this, 0)).subscribe(ResultConsumer.ROUTE_4, ResultConsumer.ROUTE_5)
                } else if ("START_CAMERA".equals(eventMessage!!.data)) {

                } else if ("END_CAMERA".equals(eventMessage.data)) {
                    logi("关闭拍照界面")
                    // Marks the exit so onStop does not send notifyCameraOpen(false) for this
                    // finish.
                    exiting = true
                    finish()
                }
            }
        }
    }

    /**
     * Reports the camera as open only when the activity was launched with the phone-open extra
     * set.
     */
    override fun onStart() {
        super.onStart()
        if (phoneOpen){
            notifyCameraOpen(true)
        }
    }

    companion object{
        const val  DEFAULT_STATE : Int  = 0
        @JvmStatic
        fun spacing(event: MotionEvent?): Float {
            if (event == null) return 0f
            val x = event.getX(0) - event.getX(1)
            val y = (event.getY(0) - event.getY(1)).toDouble()
            return Math.sqrt(y * y + x * x).toFloat()
        }

        /**
         * Passes the flag to the current RealmUpdateManager manager when one exists; otherwise
         * nothing is sent.
         */
        fun notifyCameraOpen(isOpen: Boolean) {
            loge("camera setisopen  $isOpen")
            UserManager.lazyInstance.let {
                RealmUpdateManager.getInstance().currentManager?.isOpenCamera(isOpen)
            }
        }
    }

    /**
     * Disposes any running countdown, then reports the camera as closed unless END_CAMERA caused
     * the exit. Unlike onStart, this does not depend on phoneOpen.
     */
    override fun onStop() {
        super.onStop()
        if (captureSubscription != null) {
            captureSubscription!!.dispose()
            captureSubscription = null
        }
        loge("退出相机  $phoneOpen")
        if (!exiting){
            notifyCameraOpen(false)
        }
    }

    override fun onRestart() {
        super.onRestart()
    }

    /**
     * Reopens the camera released in onPause when camera is null. If opening throws, camera stays
     * null and no preview is started here.
     */
    override fun onResume() {
        super.onResume()
        if (camera == null){
            var currentCameraId : Int = cameraId
            try {
                camera = Camera.open(currentCameraId)
            }catch (e : Exception){
                camera = null
            }
            if (surfaceHolder != null && camera != null){
                startPreview(camera,surfaceHolder!!)
            }
        }
    }

    /**
     * Releasing here frees the camera whenever the activity leaves the foreground.
     */
    override fun onPause() {
        super.onPause()
        releaseCamera()
    }

    /**
     * Pairs with the registerEventBus call in initView.
     */
    override fun onDestroy() {
        super.onDestroy()
        unregisterEventBus(this)
    }
}

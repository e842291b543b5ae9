/*
 * Hosts a ZXing barcode scan screen: initView finds the scanner and custom viewfinder views,
 * themes the toolbar and status bar from getThemeColor, then builds a CaptureManager and starts
 * decoding. The activity's lifecycle callbacks, saved state and key presses are passed on to that
 * CaptureManager or to the scanner view, so capture must exist before any of them run. Torch state
 * lives in torchOn, which both the scanner's TorchListener callbacks and the viewfinder's icon tap
 * write.
 */
package com.dradanor.orunningplus.function.connect

import android.annotation.SuppressLint
import android.content.pm.PackageManager
import android.graphics.Color
import android.os.Bundle
import android.text.TextUtils
import android.view.KeyEvent
import android.view.View
import android.widget.ImageView
import android.widget.RelativeLayout
import android.view.WindowManager
import com.journeyapps.barcodescanner.DecoratedBarcodeView
import com.dradanor.orunningplus.R
import com.dradanor.orunningplus.LayoutIds
import com.dradanor.orunningplus.ViewIds
import com.dradanor.orunningplus.base.BaseActivity
import com.dradanor.orunningplus.databinding.ActivityQrScannerBinding
import com.dradanor.orunningplus.view.them.ToolbarTextView
import com.journeyapps.barcodescanner.CaptureManager
import com.journeyapps.barcodescanner.DecoratedBarcodeView.TorchListener

class CustomScannerActivity : BaseActivity<ActivityQrScannerBinding>(), TorchListener {
    private lateinit var capture: CaptureManager
    lateinit var barcodeScannerView: DecoratedBarcodeView
    /**
     * Read by the icon click handler in initView to decide whether the next tap turns the torch on
     * or off.
     */
    var torchOn = false
    private lateinit var viewfinderView: CustomViewfinderView
    /** The scanner view reports the torch state (TorchListener). */
    override fun onTorchOn() {
        torchOn = true
    }

    override fun onTorchOff() {
        torchOn = false
    }

    override fun onClick(v: View) {

    }

    override fun getLayoutId(): Int {
        return LayoutIds.activity_qr_scanner
    }

    @SuppressLint("Range")
    override fun initView() {
        barcodeScannerView = findViewById<DecoratedBarcodeView>(ViewIds.zxing_barcode_scanner)!!
        // Registering this activity means torch changes made through the scanner view are reported
        // back into torchOn.
        barcodeScannerView.setTorchListener(this)


        viewfinderView = findViewById<CustomViewfinderView>(ViewIds.zxing_viewfinder_view)!!
        val ivBack = findViewById<ImageView>(ViewIds.iv_scanner_back)!!
        ivBack.setOnClickListener {

            finish()
        }
        val toolbar = findViewById<RelativeLayout>(ViewIds.rl_scanner_toolbar)!!
        val tv_title = findViewById<ToolbarTextView>(ViewIds.toolbar_scanner_title)!!
        val colorModel = getThemeColor()
        if (colorModel != null) {

            if (colorModel.navTextColor != null) {
                // A null or empty navTextColor falls back to the white resource; a non-empty
                // string goes through Color.parseColor, which throws IllegalArgumentException on
                // text it cannot parse.
                tv_title.setTextColor(
                    if (!"".equals(
                            colorModel.navTextColor
                        ) && !TextUtils.isEmpty(colorModel.navTextColor)
                    )
                        Color.parseColor(
                            colorModel.navTextColor
                        ) else R.color.white
                )
            }

            if (colorModel.navImageColor != null) {
                ivBack.setColorFilter(
                    if (!"".equals(
                            colorModel.navImageColor
                        ) && !TextUtils.isEmpty(colorModel.navImageColor)
                    )
                        Color.parseColor(
                            colorModel.navImageColor
                        ) else R.color.white
                )
                // Set only inside the navImageColor check, so the toolbar keeps its layout
                // background whenever navImageColor is null; a null navBackColor is still caught
                // by TextUtils.isEmpty.
                toolbar.setBackgroundColor(
                    if (!"".equals(
                            colorModel.navBackColor
                        ) && !TextUtils.isEmpty(colorModel.navBackColor)
                    )
                        Color.parseColor(
                            colorModel.navBackColor
                        ) else R.color.white
                )
            }
            // A "white" theme only requests dark status-bar icons; any other theme paints the
            // status bar with navBackColor instead.
            if (colorModel.themeName == "white") {
                this.window.decorView.systemUiVisibility =
                    View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR
            } else {
                // Clearing translucent status and adding FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS lets
                // the statusBarColor assignment below take effect.
                this.window.clearFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS)
                this.window.addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS)
                if (colorModel.navBackColor != null) this.window.statusBarColor =
                    if (!"".equals(
                            colorModel.navBackColor
                        ) && !TextUtils.isEmpty(colorModel.navBackColor)
                    )
                        Color.parseColor(
                            colorModel.navBackColor
                        ) else R.color.white
            }
        }

        // Without flash hardware the whole viewfinder, which also draws the torch icon, is hidden.
        if (
            !packageManager.hasSystemFeature(
                PackageManager.FEATURE_CAMERA_FLASH
            )
        ) {
            viewfinderView.visibility = View.GONE
        }

        // Turns off the dialog for a missing camera permission, then starts decoding on the
        // scanner view.
        capture = CaptureManager(this, barcodeScannerView).apply {
            setShowMissingCameraPermissionDialog(false, "")
            decode()
        }
        changeMaskColor(null)
        viewfinderView.setLaserVisibility(true)
        // Invoked by CustomViewfinderView when a touch lands inside the icon's drawn bounds.
        viewfinderView.setOnIconClickListener(object : Function0<Unit> {
            override fun invoke() {
                if (!torchOn) {
                    barcodeScannerView.setTorchOn()
                } else {
                    barcodeScannerView.setTorchOff()
                }
                torchOn = !torchOn

            }

        })
    }

    override fun initData() {
    }

    override fun initInfo() {
    }

    fun changeMaskColor(view: View?) {
        // Alpha 100 of 255 gives a grey overlay of roughly 39% opacity around the framing area.
        val color = Color.argb(
            100,
            123,
            123,
            123
        )
        viewfinderView.setMaskColor(color)
    }

    override fun onResume() {
        super.onResume()

        // capture is lateinit and assigned in initView, so initView must already have run or this
        // throws UninitializedPropertyAccessException; the same holds for onPause, onDestroy and
        // onSaveInstanceState.
        capture.onResume()
    }

    override fun onPause() {
        super.onPause()

        capture.onPause()
    }

    override fun onDestroy() {
        super.onDestroy()
        capture.onDestroy()
    }

    /**
     * 如果保存的实例状态片段必须保存到的Bundle。
     * 这被引至[Activity.onCreate]
     */
    override fun onSaveInstanceState(outState: Bundle) {
        super.onSaveInstanceState(outState)
        // Lets CaptureManager store its own state in the same Bundle after the superclass has
        // written its part.
        capture.onSaveInstanceState(outState)
    }

    override fun onKeyDown(keyCode: Int, event: KeyEvent): Boolean {
        // The scanner view gets the key first; only keys it does not consume reach the default
        // activity handling.
        return barcodeScannerView
            .onKeyDown(keyCode, event) || super.onKeyDown(keyCode, event)
    }

    companion object {
        const val DEFAULT_ZERO = 0
    }
}

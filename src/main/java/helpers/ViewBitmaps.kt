package helpers

import android.graphics.Bitmap
import android.view.View
import app.util2.ToastHelper

/** The view as drawn now, as a bitmap of its size (ToastHelper.captureViewBitmap). */
fun View.captureBitmap(): Bitmap = ToastHelper.captureViewBitmap(this)

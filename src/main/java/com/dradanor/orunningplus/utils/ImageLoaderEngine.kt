/*
 * Loads every picture-selector image with Glide into the given view. The private constructor
 * leaves the one lazy instance in the companion as the only ImageLoaderEngine, and GlideEngine
 * delegates its ImageEngine calls to that instance.
 */
package com.dradanor.orunningplus.utils

import android.content.Context
import android.widget.ImageView
import com.bumptech.glide.Glide
import com.luck.picture.lib.engine.ImageEngine
import com.luck.picture.lib.listener.OnImageCompleteCallback
import com.luck.picture.lib.widget.longimage.SubsamplingScaleImageView

/**
 * The picture selector's image loader: every preview, folder cover and grid cell is loaded by Glide.
 */
class ImageLoaderEngine private constructor() : ImageEngine {

    override fun loadImage(context: Context, url: String, imageView: ImageView) {
        Glide.with(context).load(url).into(imageView)
    }

    override fun loadImage(
        context: Context,
        url: String,
        imageView: ImageView,
        longImageView: SubsamplingScaleImageView?,
        callback: OnImageCompleteCallback?
    ) {
        Glide.with(context).load(url).into(imageView)
    }

    override fun loadFolderImage(context: Context, url: String, imageView: ImageView) {
        // asBitmap decodes a still bitmap, so an animated folder cover shows one frame; centerCrop
        // fills the cover view.
        Glide.with(context).asBitmap().load(url).centerCrop().into(imageView)
    }

    override fun loadGridImage(context: Context, url: String, imageView: ImageView) {
        Glide.with(context).load(url).centerCrop().into(imageView)
    }

    companion object {
        /**
         * Renaming the private getter keeps its JVM name from clashing with the public
         * getInstance() below.
         */
        @get:JvmName("lazyInstance")
        private val instance by lazy { ImageLoaderEngine() }

        @JvmStatic
        fun getInstance(): ImageLoaderEngine = instance
    }
}

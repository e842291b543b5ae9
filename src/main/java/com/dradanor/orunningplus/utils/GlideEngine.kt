package com.dradanor.orunningplus.utils

import com.luck.picture.lib.engine.ImageEngine

/**
 * The picture selector's image loader as the dial screens create it (one shared instance in
 * [instance]); the loading is ImageLoaderEngine's (Glide).
 */
class GlideEngine : ImageEngine by ImageLoaderEngine.getInstance() {
    companion object {
        @JvmStatic
        var instance: GlideEngine? = null
    }
}

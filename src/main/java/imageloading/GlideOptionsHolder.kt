package imageloading

import com.bumptech.glide.load.engine.DiskCacheStrategy
import com.bumptech.glide.request.RequestOptions

/**
 * Glide settings shared by the dial and theme grids: previews loaded from a file path are cached
 * as they were decoded (DiskCacheStrategy.ALL), drawable resources are not written to the disk
 * cache (NONE), and the theme previews go through requestOption.
 */
object GlideOptionsHolder {
    @JvmField
    val pathCacheStrategy: DiskCacheStrategy = DiskCacheStrategy.ALL

    @JvmField
    val resourceCacheStrategy: DiskCacheStrategy = DiskCacheStrategy.NONE

    @JvmField
    val requestOption: RequestOptions = RequestOptions().diskCacheStrategy(DiskCacheStrategy.ALL)
}

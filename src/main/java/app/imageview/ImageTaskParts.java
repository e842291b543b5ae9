package app.imageview;

/*
 * Lines that the compiled app had copied from the picture selector's SubsamplingScaleImageView into
 * BitmapLoadTask and TilesInitTask: the calls of the view's debug logger (f here), which is private
 * in com.luck.picture.lib.widget.longimage.SubsamplingScaleImageView and only logs when the view's
 * debug flag is set. No app code can reach it. Kept as they were; out of the build.
 */

final class ImageTaskParts {
    // BitmapLoadTask.doInBackground, before the decoder is made:
    void bitmapLoadTask(com.luck.picture.lib.widget.longimage.SubsamplingScaleImageView view) {
                view.f("BitmapLoadTask.doInBackground", new Object[0]);
    }

    // TilesInitTask.doInBackground, before the decoder is made:
    void tilesInitTask(com.luck.picture.lib.widget.longimage.SubsamplingScaleImageView view) {
                view.f("TilesInitTask.doInBackground", new Object[0]);
    }
}

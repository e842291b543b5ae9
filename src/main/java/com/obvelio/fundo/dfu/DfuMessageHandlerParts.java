// Library internals that came out of the compiled app merged into DfuMessageHandler: mode 2 is
// android-gif-drawable's InvalidationHandler (GifDrawable, obfuscated as pl.droidsonroids.gif.c,
// with its animation listeners in h). No app caller constructs this mode. Moved here unchanged;
// this file stays out of the build.
package com.obvelio.fundo.dfu;

final class DfuMessageHandlerParts {
    // constructor of DfuMessageHandler, mode 2
    public DfuMessageHandler(pl.droidsonroids.gif.c animatedDrawableImpl) {
        super(Looper.getMainLooper());
        this.what = 2;
        this.target = new WeakReference(animatedDrawableImpl);
    }

    // branch of DfuMessageHandler.handleMessage, switch (what)
    public final void handleMessage(Message msg) {
        Reference t = target;
        switch (what) {
            default:
                pl.droidsonroids.gif.c drawable = (pl.droidsonroids.gif.c) t.get();
                if (drawable != null) {
                    if (msg.what == -1) {
                        drawable.invalidateSelf();
                    } else {
                        Iterator it = drawable.h.iterator();
                        if (it.hasNext()) {
                            StringBuilderHelper.checkCast(it.next());
                            throw null;
                        }
                    }
                }
                return;
        }
    }
}

package com.bumptech.glide;

/*
 * A member that the compiled app had merged into com.bumptech.glide.i_2 and that is not the app's:
 * a library's shared static instance (com.bumptech.glide.load.data.h_2, not in this build). Nothing
 * reads it. Kept as it was; out of the build.
 */

final class i_2Parts {
    public static final com.bumptech.glide.load.data.h_2 b = new com.bumptech.glide.load.data.h_2(0);
}

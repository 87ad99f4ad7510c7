package com.ixvoza.smartlife.images;

import com.bumptech.glide.annotation.GlideModule;
import com.bumptech.glide.module.AppGlideModule;

/**
 * The app's Glide module; Glide's annotation processor generates GlideApp and GlideRequests from
 * it, in this package. It is Java so that javac can process it before the Kotlin compile, which
 * uses the generated classes.
 */
@GlideModule
public final class SmartlifeGlideModule extends AppGlideModule {
}

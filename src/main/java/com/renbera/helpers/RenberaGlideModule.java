package com.renbera.helpers;

import com.bumptech.glide.annotation.GlideModule;
import com.bumptech.glide.module.AppGlideModule;

/** The app's Glide module; Glide's processor makes GlideApp from it. */
@GlideModule
public final class RenberaGlideModule extends AppGlideModule {
}

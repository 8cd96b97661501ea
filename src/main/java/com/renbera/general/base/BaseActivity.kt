/*
 * Gives injected screens a view model factory, a fragment injector and a media player, all filled
 * in by AndroidInjection before the superclass onCreate runs.
 */
package com.renbera.general.base

import android.os.Bundle
import androidx.appcompat.app.AppCompatActivity
import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelProvider
import com.renbera.modules.audio.InternalMediaPlayer
import dagger.android.AndroidInjection
import dagger.android.DispatchingAndroidInjector
import javax.inject.Inject

/**
 * Base of the injected screens: the app's graph sets the members below before onCreate goes on.
 */
abstract class BaseActivity : AppCompatActivity() {
    @Inject
    lateinit var viewModelFactory: ViewModelProvider.Factory

    @Inject
    lateinit var fragmentAndroidInjector: DispatchingAndroidInjector<Fragment>

    @Inject
    lateinit var mediaPlayer: InternalMediaPlayer

    override fun onCreate(savedInstanceState: Bundle?) {
        // Injecting first means the lateinit members are set before super.onCreate and any
        // subclass code after it; reading one before injection would throw.
        AndroidInjection.inject(this)
        super.onCreate(savedInstanceState)
    }
}

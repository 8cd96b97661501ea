package com.renbera.general

import android.content.Context
import android.content.Intent
import com.renbera.modules.factsfamily.announcements.AnnouncementsActivity

/**
 * One module of the current app, as the platform's configuration lists it: its tile and the screen
 * it opens.
 */
class MyModule {
    var moduleId: String? = null
    var moduleType: String? = null
    var moduleTitle: String? = null
    var moduleTile: String? = null
    var moduleTileWide: String? = null
    var isWideTile: Boolean = false
    var feedUrl: String? = null
    var refreshUrl: String? = null
    var headerImage: String? = null

    /** The intent that opens this module's screen with the extras it reads, or null if unknown. */
    fun getIntent(context: Context): Intent? {
        val intent: Intent = when (moduleType) {
            "announcements" -> AnnouncementsActivity.getActivityIntent(context, moduleTitle)
            else -> return null
        }
        return intent.putExtra(EXTRA_TITLE, moduleTitle)
    }

    companion object {
        const val EXTRA_TITLE = "com.aware3.module.title"
    }
}

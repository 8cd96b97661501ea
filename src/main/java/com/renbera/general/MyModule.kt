package com.renbera.general

import android.content.Context
import android.content.Intent
import com.renbera.modules.videofeed.VideoFeedActivity
import com.renbera.modules.calendarfeed.CalendarEventActivity
import com.renbera.modules.system.SystemSettings
import com.renbera.modules.groups.GroupsActivity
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
            "videofeed" -> Intent(context, VideoFeedActivity::class.java).putExtra(VideoFeedActivity.CONFIG_TITLE, moduleTitle).putExtra(VideoFeedActivity.CONFIG_FEED_URL, feedUrl).putExtra(VideoFeedActivity.CONFIG_REFRESH_FEED_URL, refreshUrl)
            "calendar" -> Intent(context, CalendarEventActivity::class.java).putExtra(CalendarEventActivity.CONFIG_FEED_URL, feedUrl).putExtra(CoreActivity.EXTRA_HEADER, headerImage)
            "settings" -> Intent(context, SystemSettings::class.java)
            "groups" -> Intent(context, GroupsActivity::class.java)
            "announcements" -> AnnouncementsActivity.getActivityIntent(context, moduleTitle)
            else -> return null
        }
        return intent.putExtra(EXTRA_TITLE, moduleTitle)
    }

    companion object {
        const val EXTRA_TITLE = "com.aware3.module.title"
    }
}

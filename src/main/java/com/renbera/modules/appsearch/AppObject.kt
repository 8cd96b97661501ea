package com.renbera.modules.appsearch

import com.renbera.configuration.HomeInfo
import com.renbera.general.MyModule

/**
 * An organisation's app on the platform. Search results carry its id, name and icon; its
 * configuration adds the token, the end user and the home screen.
 */
class AppObject {
    var id: String = ""
    var name: String? = null
    var icon: String? = null
    var authToken: String = ""
    var endUserId: String? = null
    var homeInfo: HomeInfo? = null
    var modules: ArrayList<MyModule> = ArrayList()

    override fun toString(): String = name ?: id
}

package com.renbera.configuration

/** The current app's home screen settings: its colours ("#RRGGBB") and tile layout. */
data class HomeInfo(
    var dark_accent_color: String? = null,
    var light_accent_color: String? = null,
    var menu_button_color: String? = null,
    var prefLayoutStyle: String? = null,
    var prefHideTiles: Boolean = false
)

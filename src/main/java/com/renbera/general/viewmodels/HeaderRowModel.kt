package com.renbera.general.viewmodels

/** A section header row: its title and icon. */
data class HeaderRowModel(val title: String? = null, val iconDrawable: Int? = null)

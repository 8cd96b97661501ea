/*
 * Holds header state as LiveData that screens observe. The flags start false, except
 * showNavigationButton. The text values start empty.
 */
package com.renbera.general.viewmodels

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import com.renbera.configuration.HomeInfo
import javax.inject.Inject

/** The state of a module screen's header, shared by the screen and its HeaderFragment. */
class FeatureViewModel @Inject constructor() : ViewModel() {
    /**
     * Stays null until setTitle or a direct set.
     */
    val title = MutableLiveData<String>()
    val homeInfo = MutableLiveData<HomeInfo>()
    val headerImageUri = MutableLiveData<String>()
    val showUnreadMessageIcon = MutableLiveData(false)
    val showNavigationButton = MutableLiveData(true)
    val showSearchBar = MutableLiveData(false)
    val searchBarIsFocused = MutableLiveData(false)
    val showCancelButton = MutableLiveData(false)
    val searchQueryHint = MutableLiveData<String>()
    val searchQueryText = MutableLiveData<String>()

    /**
     * Uses setValue, which LiveData allows only on the main thread.
     */
    fun setTitle(title: String) {
        this.title.value = title
    }
}

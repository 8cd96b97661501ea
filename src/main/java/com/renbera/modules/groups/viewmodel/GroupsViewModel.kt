/*
 * Keeps the groups screen state in LiveData, filled from the groups API service and from a
 * saved-groups map kept in shared preferences. Each network call passes an RxJava Observer whose
 * onNext writes its results into LiveData. Errors are only logged, so observers keep their
 * previous values. The saved map is loaded once at construction and then changed in place by the
 * save and remove handlers. Those handlers write it back as JSON and re-set it to notify
 * observers.
 */
package com.renbera.modules.groups.viewmodel

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel

import com.renbera.general.Aware3Application
import com.renbera.general.Log
import com.renbera.helpers.SharedPreferences.SharedPrefsHelper
import com.renbera.modules.groups.api.GroupsApiService
import com.renbera.modules.groups.api.model.Group
import com.renbera.modules.groups.api.model.GroupRequest
import com.github.jasminb.jsonapi.JSONAPIDocument
import com.google.gson.Gson
import com.google.gson.reflect.TypeToken

import io.reactivex.Observer
import io.reactivex.disposables.Disposable

import java.util.ArrayList
import java.util.HashMap

import javax.inject.Inject

import kotlin.comparisons.compareBy

class GroupsViewModel @Inject constructor(internal var groupsApiService: GroupsApiService,
                                          internal var sharedPrefs: SharedPrefsHelper) : ViewModel() {

    private val TAG = GroupsViewModel::class.java.simpleName

    var allGroups: MutableLiveData<List<Group>> = MutableLiveData()
    var joinedGroups: MutableLiveData<List<Group>> = MutableLiveData()
    var searchResultGroups: MutableLiveData<MutableList<Group>> = MutableLiveData()
    @JvmField var selectedGroup = MutableLiveData<Group>()
    var darkAccentColor = MutableLiveData<Int>()
    var selectedTab = MutableLiveData<Int>()
    var savedGroups: MutableLiveData<MutableMap<String, Group>> = MutableLiveData()
    /**
     * Returns a new empty map when no value is set, so edits made to that fallback are not kept.
     */
    val currentSavedGroups: Map<String, Group> get() = savedGroups.value ?: mutableMapOf()

    init {
        // Loaded here so the click handlers find a map already present in savedGroups.
        savedGroups.value = getSavedGroups()
    }

    fun fetchAllGroups() {
        groupsApiService.fetchGroups(object : Observer<JSONAPIDocument<List<Group>>> {
            override fun onComplete() {
                Log.d(TAG, "fetchGroups.onComplete()")
            }

            override fun onSubscribe(d: Disposable) { }

            // Results are assigned with setValue, which LiveData allows only on the main thread,
            // so the service must deliver onNext there.
            override fun onNext(response: JSONAPIDocument<List<Group>>) {
                val allResults = response.get()
                val allGroupsList = ArrayList<Group>()
                val joinedGroupsList = ArrayList<Group>()
                for (group in allResults) {
                    // Groups without a member list are left out of both lists
                    group.members?.let { members ->
                        for (member in members) {
                            // A group counts as joined when any member id equals the current
                            // user's endUserId, e.g. groups A, B, C with the user only in B give
                            // joined [B] and all [A, C].
                            if (member.id == Aware3Application.getAppContext().profile.endUserId) {
                                group.isJoined = true
                                joinedGroupsList.add(group)
                                break
                            }
                        }
                        if (!group.isJoined) {
                            allGroupsList.add(group)
                        }
                    }
                }
                // allGroups therefore holds only groups the user has not joined, never the joined
                // ones.
                allGroups.value = allGroupsList
                joinedGroups.value = joinedGroupsList
            }

            override fun onError(e: Throwable) {
                Log.e(TAG, e.localizedMessage)
            }
        })
    }

    fun searchGroups(query: String) {
        groupsApiService.searchGroups(query, object: Observer<JSONAPIDocument<List<Group>>> {
            override fun onComplete() {
                Log.d(TAG, "fetchGroups.onComplete()")
            }

            override fun onSubscribe(d: Disposable) { }

            override fun onNext(response: JSONAPIDocument<List<Group>>) {
                val allGroups = response.get().toMutableList()
                // Sorts by groupName and breaks ties by description; compareBy puts null values
                // before non-null ones.
                allGroups.sortWith(compareBy(Group::groupName, Group::description))
                searchResultGroups.value = allGroups
            }

            override fun onError(e: Throwable) {
                Log.e(TAG, e.localizedMessage)
            }

        })
    }

    fun joinGroup(group: Group) {
        // Sends the group id and the current user's endUserId. The response is only logged, and
        // allGroups and joinedGroups are left unchanged.
        groupsApiService.joinGroup(group.id!!, Aware3Application.getAppContext().profile?.endUserId!!, object: Observer<JSONAPIDocument<List<GroupRequest>>> {
            override fun onComplete() {
            }

            override fun onSubscribe(d: Disposable) {
            }

            override fun onNext(response: JSONAPIDocument<List<GroupRequest>>) {
                Log.d(TAG, "joinGroupRequest")
            }

            override fun onError(e: Throwable) {
                Log.e(TAG, e.localizedMessage)
            }
        })
    }


    /**
     * Works as a toggle: clicking a saved group removes it, clicking an unsaved one adds it under
     * its id. Either way the map is persisted.
     */
    fun onSaveGroupClicked(group: Group) {
        if (savedGroups.value?.containsKey(group.id)!!) {
            savedGroups.value?.remove(group.id)
        } else {
            savedGroups.value?.put(group.id!!, group)
        }
        writeSavedGroupsToSharedPrefs()
        // Re-set the value so observers are notified of the change
        savedGroups.value = savedGroups.value
    }

    /**
     * Only removes. For a group that is not saved, nothing is written and observers are not
     * notified.
     */
    fun onRemoveGroupClicked(group: Group) {
        if (savedGroups.value?.containsKey(group.id)!!) {
            savedGroups.value?.remove(group.id)
            writeSavedGroupsToSharedPrefs()
            savedGroups.value = savedGroups.value
        }
    }

    fun onMoreInfoClicked(group: Group) {
        selectedGroup.value = group
    }

    fun writeSavedGroupsToSharedPrefs() {
        // The whole map is stored as one JSON object keyed by group id. getSavedGroups must read
        // the same preference key.
        val mapSerialized = Gson().toJson(savedGroups.value)
        sharedPrefs.putString("savedGroupsPrefKey", mapSerialized)
    }

    fun getSavedGroups(): MutableMap<String, Group> {
        val gson = Gson()
        val serializedMap = sharedPrefs.getStringValue("savedGroupsPrefKey")
        return if (serializedMap != null) {
            // The TypeToken keeps the generic map type, so values come back as Group objects.
            gson.fromJson(serializedMap, object : TypeToken<MutableMap<String, Group>>() {}.type)
        } else {
            HashMap()
        }
    }

    fun onViewJoinedGroupClicked(group: Group) {
        selectedGroup.value = group
    }

    fun getSelectedGroup() = selectedGroup

}

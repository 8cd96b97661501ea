/*
 * Wraps the Retrofit groups endpoints so that callers get results on the Android main thread. Each
 * method reads the current auth token from appObject on every call, builds any parameters or
 * request body, and calls the matching GroupsApi method. The request runs on the io scheduler. The
 * caller's Observer receives the result on the main thread, so it may update views directly.
 */
package com.renbera.modules.groups.api

import android.content.SharedPreferences

import com.renbera.modules.appsearch.AppObject
import com.renbera.modules.groups.api.model.Group
import com.renbera.modules.groups.api.model.GroupRequest
import com.renbera.modules.groups.api.model.JoinGroupRequest
import com.renbera.modules.groups.api.retrofit.GroupsApi
import com.github.jasminb.jsonapi.JSONAPIDocument

import io.reactivex.Observer
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers

import java.util.HashMap

import javax.inject.Inject

class GroupsApiService @Inject constructor(sharedPreferences: SharedPreferences,
                                            private val appObject: AppObject,
                                            private val groupsApi: GroupsApi) {

    fun fetchGroups(observer: Observer<JSONAPIDocument<List<Group>>>) {

        val authToken = appObject.authToken

        // subscribe(Observer) returns nothing here, so cancelling is up to the observer through
        // the Disposable it gets in onSubscribe.
        groupsApi.getAllGroups(authToken)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(observer)
    }

    fun searchGroups(query: String, observer: Observer<JSONAPIDocument<List<Group>>>) {

        // The same text is sent under three filter keys. For example, "choir" becomes
        // filter[title]=choir, filter[name]=choir and filter[snippet]=choir as query parameters.
        val options = HashMap<String, String>()
        options["filter[title]"] = query
        options["filter[name]"] = query
        options["filter[snippet]"] = query

        val authToken = appObject.authToken

        groupsApi.searchGroups(options, authToken)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(observer)
    }

    fun joinGroup(groupId: String, userId: String, observer: Observer<JSONAPIDocument<List<GroupRequest>>>) {

        // The user id goes into a JoinGroupRequest, which is wrapped as the primary data of a
        // JSON:API document. This is the POST body for that group's requests path.
        val joinGroup = JoinGroupRequest().apply { endUserId = userId }
        val joinGroupDoc = JSONAPIDocument(joinGroup)

        val authToken = appObject.authToken

        groupsApi.createGroupRequest(authToken, groupId, joinGroupDoc)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(observer)
    }
}

/*
 * Retrofit interface for the groups endpoints. Each call returns an RxJava Observable of a
 * JSON:API document, and each passes the auth token in the same custom header.
 */
package com.renbera.modules.groups.api.retrofit

import com.renbera.modules.groups.api.model.Group
import com.renbera.modules.groups.api.model.GroupRequest
import com.renbera.modules.groups.api.model.JoinGroupRequest
import com.github.jasminb.jsonapi.JSONAPIDocument

import io.reactivex.Observable

import retrofit2.http.Body
import retrofit2.http.GET
import retrofit2.http.Header
import retrofit2.http.Headers
import retrofit2.http.POST
import retrofit2.http.Path
import retrofit2.http.QueryMap

interface GroupsApi {

    /**
     * This is the only call that sets explicit JSON:API Content-Type and Accept headers and
     * includes members and leader.
     */
    @GET("api/v1/groups?include=members,leader")
    @Headers("Content-Type: application/vnd.api+json", "Accept: application/vnd.api+json")
    fun getAllGroups(@Header("X-A3-Web-Product-Token") authToken: String): Observable<JSONAPIDocument<List<Group>>>

    /**
     * Each map entry becomes one query parameter, as built by searchGroups.
     */
    @GET("api/v1/groups")
    fun searchGroups(@QueryMap searchOptions: Map<String, String>,
                     @Header("X-A3-Web-Product-Token") authToken: String): Observable<JSONAPIDocument<List<Group>>>

    /**
     * groupId is substituted into the path. The reply is parsed as a list of GroupRequest
     * resources.
     */
    @POST("api/v1/groups/{groupId}/requests")
    fun createGroupRequest(@Header("X-A3-Web-Product-Token") authToken: String,
                           @Path("groupId") groupId: String,
                           @Body joinGroupDoc: JSONAPIDocument<JoinGroupRequest>): Observable<JSONAPIDocument<List<GroupRequest>>>
}

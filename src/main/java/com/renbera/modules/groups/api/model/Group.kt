/*
 * JSON:API resource model for type "groups". The converter fills id through @Id, attributes
 * through their JsonProperty keys, and leader and members through @Relationship. isJoined and
 * isSaved are @JsonIgnore local flags, so serialization never reads or writes them.
 */
package com.renbera.modules.groups.api.model

import com.fasterxml.jackson.annotation.JsonIgnore
import com.fasterxml.jackson.annotation.JsonProperty
import com.github.jasminb.jsonapi.annotations.Id
import com.github.jasminb.jsonapi.annotations.Relationship
import com.github.jasminb.jsonapi.annotations.Type

@Type("groups")
class Group {

    @JsonIgnore
    var isJoined: Boolean = false
    @JsonIgnore
    var isSaved: Boolean = false

    /**
     * Private setter, so only the converter assigns the id, when it reads a response.
     */
    @Id
    var id: String? = null
        private set

    /**
     * The wire key is "title", not "groupName". searchGroups filters on both.
     */
    @JsonProperty("title")
    var groupName: String? = null

    @JsonProperty("snippet")
    var snippet: String? = null

    @JsonProperty("description")
    var description: String? = null

    @JsonProperty("image")
    var image: Int? = null

    @JsonProperty("is_private")
    var isPrivate: Boolean? = null

    /**
     * Timestamps such as this one and the enrollment and archive fields stay as raw strings and
     * are not parsed here.
     */
    @JsonProperty("created_at")
    var createdAt: String? = null

    @JsonProperty("capacity")
    var capacity: Int? = null

    @JsonProperty("has_unlimited_capacity")
    var hasUnlimitedCapacity: Boolean? = null

    @JsonProperty("tag")
    var tag: Int? = null

    @JsonProperty("about")
    var about: String? = null

    @JsonProperty("additional_details")
    var additionalDetails: String? = null

    @JsonProperty("leader_phone")
    var leaderPhone: String? = null

    @JsonProperty("leader_contact_settings")
    var leaderContactSetting: String? = null

    @JsonProperty("enrollment_open_at")
    var enrollmentOpenAt: String? = null

    @JsonProperty("enrollment_close_at")
    var enrollmentCloseAt: String? = null

    @JsonProperty("modified_at")
    var modifiedAt: String? = null

    @JsonProperty("chat_enabled")
    var chatEnabled: Boolean? = null

    @JsonProperty("disabled_at")
    var disabledAt: String? = null

    @JsonProperty("archived_at")
    var archivedAt: String? = null

    @JsonProperty("app_id")
    var appId: String? = null

    @JsonProperty("calendar")
    var calendar: String? = null

    /**
     * Nullable. getAllGroups asks the server to include leader and members, but searchGroups sends
     * no include parameter.
     */
    @Relationship("leader")
    var leader: GroupMember? = null

    @Relationship("members")
    var members: List<GroupMember>? = null

}

package com.renbera.modules.groups.api.model

import com.fasterxml.jackson.annotation.JsonProperty
import com.github.jasminb.jsonapi.annotations.Id
import com.github.jasminb.jsonapi.annotations.Type

/** A group's leader or member, matched against the end user by id. */
@Type("group_members")
class GroupMember {

    @Id
    var id: String? = null

    @JsonProperty("first_name")
    var firstName: String? = null

    @JsonProperty("last_name")
    var lastName: String? = null

}

package com.renbera.modules.groups.api.model

import com.fasterxml.jackson.annotation.JsonProperty
import com.github.jasminb.jsonapi.annotations.Id
import com.github.jasminb.jsonapi.annotations.Type

/** The body of a join request: the end user asking to join. */
@Type("group_requests")
class JoinGroupRequest {

    @Id
    var id: String? = null

    @JsonProperty("end_user_id")
    var endUserId: String? = null

}

/*
 * JSON:API "group_requests" resource returned by createGroupRequest, linking a Group to the
 * requesting GroupMember.
 */
package com.renbera.modules.groups.api.model

import com.github.jasminb.jsonapi.annotations.Id
import com.github.jasminb.jsonapi.annotations.Relationship
import com.github.jasminb.jsonapi.annotations.Type

@Type("group_requests")
class GroupRequest {

    @Id
    var id: String? = null
        private set

    @Relationship("group")
    var group: Group? = null

    @Relationship("user")
    var user: GroupMember? = null

}

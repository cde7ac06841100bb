/*
 * Pairs a list of phone numbers with one body text; unlike the other models, it has no
 * serialization annotations.
 */
package com.dratetec.cardinal.components.relatedDrivers.model

data class SendInviteRequest(

    val phoneNumbers: List<String>,

    val body: String

)

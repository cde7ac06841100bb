package com.dratetec.cardinal.components.router.model.frames

import android.os.Parcelable

import com.dratetec.cardinal.constants.ElementId
import com.dratetec.cardinal.utils.EndPoint
import com.dratetec.cardinal.utils.TransitionType

import kotlinx.android.parcel.Parcelize

/**
 * This data class is what gets passed for use in our systems.
 *
 * endPoint - Where the route takes the user
 * initiator - is the element that triggers the event
 * transitionType - determines how the transition should be triggered
 */
@Parcelize
data class Route(
    val endPoint: EndPoint,
    val initiator: ElementId,
    val transitionType: TransitionType
): Parcelable

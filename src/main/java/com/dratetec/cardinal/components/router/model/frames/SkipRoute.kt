/*
 * Immutable value pairing a Skip initiator with a frame endpoint and an external transition type.
 */
package com.dratetec.cardinal.components.router.model.frames

import com.dratetec.cardinal.utils.EndPoint
import com.dratetec.cardinal.utils.Skip
import com.dratetec.cardinal.utils.TransitionType

data class SkipRoute(
    val endPoint: EndPoint.Frame,
    val initiator: Skip,
    val transitionType: TransitionType.External
)

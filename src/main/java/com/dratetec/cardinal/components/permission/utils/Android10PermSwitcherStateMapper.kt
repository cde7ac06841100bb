/*
 * Swaps a switcher's state id for an Android 10 variant when the device runs API 29 or newer,
 * using a fixed table keyed by switcher id and state id. The replacement is used only if that
 * switcher declares the variant among its states. Otherwise the given id is returned unchanged.
 */
package com.dratetec.cardinal.components.permission.utils

import com.dratetec.cardinal.components.router.model.frames.Resource
import com.dratetec.cardinal.constants.ElementId
import com.dratetec.cardinal.constants.ElementIds
import com.dratetec.cardinal.utils.BuildUtils
import com.dratetec.cardinal.utils.SwitcherUtils.Permissions.PermissionImageState
import com.dratetec.cardinal.utils.SwitcherUtils.Permissions.PermissionProgressState
import com.dratetec.cardinal.utils.SwitcherUtils.Permissions.PermissionsDescriptionState

class Android10PermSwitcherStateMapper(
    private val buildUtils: BuildUtils
) {
    // Keys are "<switcherId>-<stateId>", values are the Android 10 replacement states
    private val preToAndroid10: Map<String, ElementId> = with(ElementIds.Permission) {
        mapOf(
            permissionDescription.elementId + "-" + PermissionsDescriptionState.androidDenied
                    to
                    PermissionsDescriptionState.androidDenied_Android10,

            permissionDescription.elementId + "-" + PermissionsDescriptionState.normal
                    to
                    PermissionsDescriptionState.normal_Android10,

            permissionImage.elementId + "-" + PermissionImageState.default
                    to
                    PermissionImageState.default_Android10,

            permissionImage.elementId + "-" + PermissionImageState.denied
                    to
                    PermissionImageState.denied_Android10,

            permissionProgressBar.elementId + "-" + PermissionProgressState.default
                    to
                    PermissionProgressState.default_Android10,
        )
    }

    fun getAndroid10StateIdOrThis(
        switcher: Resource.Switcher,
        stateId: ElementId
    ): ElementId {
        // Below API 29 there is no lookup, so callers get back exactly the id they passed in.
        if (!buildUtils.isApi29OrNewer()) {
            return stateId
        }

        // The key must match the table's format, the switcher id, a hyphen, then the state id. For
        // example, a permissionImage switcher asked for denied looks up its id plus "-" plus
        // denied.
        val switcherState: ElementId? = preToAndroid10[switcher.id.toString() + "-" + stateId]

        // If the switcher lacks the variant, say denied_Android10 is not among its state ids, the
        // original denied id is kept so the result is always a state the switcher has.
        return if (switcherState != null && switcherState in switcher.states.map { it.id }) {
            switcherState
        } else {
            stateId
        }
    }
}

package com.dratetec.cardinal.components.router.model.frames

/**
 * Both are mutable so the picker can record the user's latest selection.
 */
interface RegionPickable {
    /**
     *  Variable to keep track of which country the user selected and is displayed in the region picker.
     */
    var country: String

    /**
     * Variable to keep track of which dialing code the user selected and is displayed in the region picker.
     */
    var dialingCode: String
}

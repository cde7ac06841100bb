/*
 * Switch view contract on Viewable and Thumbable, with nullable colors for each state.
 */
package com.dratetec.cardinal.components.router.model.frames

interface SwitchViewable : Viewable, Thumbable {
    val isEnabled: Boolean
    val disabledColor: String?
    val enabledColor: String?
}

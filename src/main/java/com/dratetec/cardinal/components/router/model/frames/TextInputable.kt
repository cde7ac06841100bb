/*
 * Extends KeyboardFocusable with a required input type and hint; maximum length, hint and
 * underline colors and line width may be null, but the boolean flags cannot.
 */
package com.dratetec.cardinal.components.router.model.frames

import com.dratetec.cardinal.utils.InputType

interface TextInputable : KeyboardFocusable {
    val inputType: InputType
    val hint: Resource.Text
    val maxLength: Int?
    val textColorHint: String?
    val underlineColor: String?
    val textIsSelectable: Boolean
    val lineWidth: Int?
    val clickable: Boolean
    val hapticFeedbackEnabled: Boolean
    val cursorVisible: Boolean
    val focusable: Boolean
}

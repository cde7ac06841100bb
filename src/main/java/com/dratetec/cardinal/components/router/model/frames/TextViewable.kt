/*
 * Text view contract in which value is the only mutable member and all others are read-only.
 */
package com.dratetec.cardinal.components.router.model.frames

interface TextViewable : Viewable {
    val lineSpacing: Float
    var value: String
    val uppercase: Boolean
    val underline: Boolean
    val underlineColor: String?
}

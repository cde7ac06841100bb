/*
 * Maps the string cell type of a menu list item to a fixed row kind; lookup is exact and
 * case-sensitive.
 */
package com.valdavik.mobile.android.components.menu.model

enum class CellType(val value: String) {
    HEADER("headerMenuCell"),
    MENU("menuCell"),
    VERSION("versionMenuCell");

    companion object {
        @JvmStatic
        fun fromString(value: String): CellType {
            values().forEach {
                if (it.value == value) return it
            }
            // Reached when no constant's value equals the input, so an unknown view type fails
            // here without a message.
            throw IllegalArgumentException()
        }
    }
}

/*
 * Exposes a list of Resource values as its only member.
 */
package com.dratetec.cardinal.components.router.model.frames

interface TextFormattable {
    val values: List<Resource>
}

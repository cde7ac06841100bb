/*
 * Exposes a unit type together with its quantity labels for formatting.
 */
package com.dratetec.cardinal.components.router.model.frames

import com.dratetec.cardinal.utils.UnitType

interface UnitFormatable {
    val type: UnitType
    val labels: QuantityLabels
}

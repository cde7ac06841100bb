/*
 * Writes new values into the first formatted text resource registered for an element, then tells
 * that element to refresh.
 */
package com.dratetec.client.shared.mixin

import com.dratetec.cardinal.base.delegates.ViewDelegate
import com.dratetec.cardinal.components.router.model.frames.Resource
import com.dratetec.cardinal.constants.ElementId

import org.threeten.bp.LocalDate
import org.threeten.bp.ZoneId

interface ViewDelegateMixin {

    val viewDelegate: ViewDelegate

    /**
     * Only the first entry is updated, and only if it is a `Resource.Text`. `notifyChange` runs
     * even when nothing was written.
     */
    fun updateFormattedTextValue(elementId: ElementId, value: String) {
        viewDelegate.formattedTexts[elementId]
            .values.firstOrNull()?.let { (it as? Resource.Text)?.apply { this.value = value } }
        elementId.notifyChange()
    }

    fun updateFormattedTextValue(elementId: ElementId, value: LocalDate) {
        viewDelegate.formattedTexts[elementId]
            .values.firstOrNull()?.let { (it as? Resource.Date)?.apply { this.value = value.atStartOfDay(ZoneId.of("Z")).toEpochSecond().toString() } }
        elementId.notifyChange()
    }
}

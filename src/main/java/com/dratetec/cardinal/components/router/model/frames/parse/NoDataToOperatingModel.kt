package com.dratetec.cardinal.components.router.model.frames.parse

/**
 * For models whose conversion needs no data from the enclosing model.
 */
interface NoDataToOperatingModel<M> {
    fun toOperatingModel(): M
}

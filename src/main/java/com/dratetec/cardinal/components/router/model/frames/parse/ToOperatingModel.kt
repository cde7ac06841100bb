/*
 * Converts a parse model into its operating model, using an optional conversion context.
 */
package com.dratetec.cardinal.components.router.model.frames.parse

interface ToOperatingModel<M> {
    fun toOperatingModel(toOperatingModelData: ToOperatingModelData = ToOperatingModelData()): M
}

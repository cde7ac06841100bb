/*
 * Converts a parse model into its operating model, using an asset base URL.
 */
package com.dratetec.cardinal.components.router.model.frames.parse

interface ToAssetOperatingModel<M> {
    fun toOperatingModel(assetBaseUrl: String): M
}

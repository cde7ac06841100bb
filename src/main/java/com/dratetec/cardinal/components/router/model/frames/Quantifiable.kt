package com.dratetec.cardinal.components.router.model.frames

/**
 * Frames can show labels for their singular and plural form.
 */
interface Quantifiable {
    /**
     * Singular form of the label.
     */
    val englishSingular: String
    /**
     * Plural form of the label.
     */
    val englishPlural: String
}

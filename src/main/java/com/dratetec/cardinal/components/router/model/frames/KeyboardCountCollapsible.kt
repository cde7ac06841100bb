package com.dratetec.cardinal.components.router.model.frames

/**
 * Defines properties that an element needs to have if wanting to use collapsible keyboard functionality that depends on number of
 * keyboard rows occupied.
 */
interface KeyboardCountCollapsible {
    /**
     * Expected count that the keyboard will take up once all collapsible options are taken into consideration
     */
    val keyboardCharacterCount: Int?
}

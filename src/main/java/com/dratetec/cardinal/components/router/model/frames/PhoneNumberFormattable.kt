package com.dratetec.cardinal.components.router.model.frames

/**
 * Defines properties that an element needs to have if wanting to use phone number formatting functionality.
 */
interface PhoneNumberFormattable {
    /**
     * Describes the phone number format in order to display it properly to the user.
     */
    val phoneNumberFormatter: Resource.PhoneNumberFormatter?
}

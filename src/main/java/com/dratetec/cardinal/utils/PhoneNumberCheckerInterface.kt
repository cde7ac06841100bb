/*
 * Lets callers depend on the phone check rather than on android.util.Patterns.
 */
package com.dratetec.cardinal.utils

interface PhoneNumberCheckerInterface {
    fun isPhoneNumber(type: String) : Boolean
}

/*
 * Checks the whole string against Android's Patterns.PHONE, so a number inside longer text fails.
 */
package com.dratetec.cardinal.utils

import android.util.Patterns

class PhoneNumberChecker : PhoneNumberCheckerInterface {
    override fun isPhoneNumber(type: String): Boolean {
        return Patterns.PHONE.matcher(type).matches()
    }
}

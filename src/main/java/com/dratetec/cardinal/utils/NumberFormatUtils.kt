/*
 * Turns numbers into display strings with singular or plural unit labels, converting meter
 * distances to miles or kilometers first, and reduces phone text to +1 plus ten digits. The
 * distance formatter and isSingularDistanceValue use the same conversion and sub-mile test, so
 * they agree on which branch a value takes.
 */
package com.dratetec.cardinal.utils

import com.dratetec.cardinal.components.authentication.model.PhoneNumber
import com.dratetec.cardinal.components.router.model.frames.NumberViewable
import com.dratetec.cardinal.components.router.model.frames.QuantityLabels
import java.math.BigDecimal
import java.math.RoundingMode
import kotlin.math.abs
import kotlin.math.ceil
import kotlin.math.floor
import kotlin.math.roundToInt
import kotlin.math.roundToLong

object NumberFormatUtils {

    private const val METERS_TO_MILES_RATIO = 0.00062137
    private const val METERS_TO_KILOMETER_RATIO = 0.001

    /**
     * Unit type None passes meters through unchanged; 1609 m in miles is about 0.9998.
     */
    private fun convertMetersBasedOnUnitType(numberInMeters: Double, resource: NumberViewable) : Double {
        return when (resource.unit.type) {
            is UnitType.Mile -> numberInMeters * METERS_TO_MILES_RATIO
            is UnitType.Kilometer -> numberInMeters * METERS_TO_KILOMETER_RATIO
            is UnitType.None -> numberInMeters
        }
    }

    @JvmStatic
    fun getFormattedNumberString(resource: NumberViewable): String {
        // With a strategy, 1.6 gives "2" (Nearest), "1" (Floor) or "2" (Ceiling); without one the
        // Double prints as is, such as "2.5". A null value with a strategy gives the text "null",
        // which parses to no number and so takes the plural label.
        val valueString = resource.round?.let { round ->
            when (round) {
                RoundingStrategy.Nearest -> resource.value?.roundToInt()
                RoundingStrategy.Floor -> resource.value?.let { floor(it).toInt() }
                RoundingStrategy.Ceiling -> resource.value?.let { ceil(it).toInt() }
            }.toString()
        } ?: resource.value.toString()
        // The label follows the displayed value, so only a shown ±1 takes the singular label.
        val number = getUnitLabel(valueString.toDoubleOrNull(), resource.unit.labels)

        // A null value returns the label alone.
        return resource.value?.let { "$valueString $number" } ?: number
    }

    /**
     * Only miles below 0.95 get one decimal, always with the plural label: 800 m is 0.497 miles,
     * shown as "0.5". Other values become whole numbers labelled by getUnitLabel. No label is
     * added when the plural label is empty.
     */
    @JvmStatic
    fun getFormattedNumberStringForValueWithUnit(numberInMeters: Double, resource: NumberViewable) : String {
        val numberInUnitType = convertMetersBasedOnUnitType(numberInMeters, resource)
        val isLessThanOneMile = isLessThanOneMile(numberInUnitType, resource)

        return if (isLessThanOneMile) {
            val number = roundLessThanOneMile(numberInUnitType)
            if (resource.unit.labels.englishPlural.isEmpty()) "%.1f".format(number)
            else "%.1f".format(number) + " " + resource.unit.labels.englishPlural
        } else {
            // rint rounds halves to even, so 2.5 becomes 2 and 3.5 becomes 4.
            val number = Math.rint(numberInUnitType)
            val unitType = getUnitLabel(number, resource.unit.labels)
            if (resource.unit.labels.englishPlural.isEmpty()) number.roundToLong().toString()
            else number.roundToLong().toString() + " " + unitType
        }
    }

    /**
     * Singular only for exactly ±1.0; zero, fractions and null take the plural.
     */
    private fun getUnitLabel(number: Double?, labels: QuantityLabels): String {
        return number?.let {
            if (abs(it) == 1.0) labels.englishSingular
            else labels.englishPlural
        } ?: labels.englishPlural

    }

    /**
     * Kilometers never qualify, so 300 m shows as "0" km, and miles from 0.95 up go to whole
     * numbers.
     */
    private fun isLessThanOneMile(unitExchangedValue: Double, resource: NumberViewable): Boolean {
        val typeIsMiles = resource.unit.type == UnitType.Mile
        val isLessThanOneMile = unitExchangedValue < 0.95
        return (typeIsMiles && isLessThanOneMile)
    }

    /**
     * False for sub-mile values, which get the plural label; otherwise true only when whole-number
     * rounding gives ±1.
     */
    @JvmStatic
    fun isSingularDistanceValue(numberInMeters: Double, resource: NumberViewable) : Boolean {
        val numberInUnitType = convertMetersBasedOnUnitType(numberInMeters, resource)
        val isLessThanOneMile = isLessThanOneMile(numberInUnitType, resource)

        return if (isLessThanOneMile) false
        else abs(Math.rint(numberInUnitType)) == 1.0
    }

    /**
     * "1 (555) 123-4567" becomes "5551234567" after the steps and returns "+15551234567"; any
     * result other than ten digits gives an empty PhoneNumber.
     */
    @JvmStatic
    fun parsePhoneNumber(phoneNumber: String): PhoneNumber {
        val phoneNoDialCode = stripDialCode(phoneNumber)
        val dirtyPhoneNumber = phoneNoDialCode.replace("[^0-9]".toRegex(), "")
        val stripPhone = stripLeadZeroOrOne(dirtyPhoneNumber)
        return if (stripPhone.length != 10) PhoneNumber("")
        else PhoneNumber("+1$stripPhone")
    }

    // Keeps sub-mile values from showing as 0.0 or 1.0 once formatted with one decimal.
    private fun roundLessThanOneMile(unitExchangedValue: Double): Double {
        // Passing the Double through toString gives BigDecimal its short decimal form. For
        // example, 0.031 rounds up to 0.04 and then to 0.1, while 0.93 becomes 0.9.
        val roundedUpTwoPlaces = BigDecimal(unitExchangedValue.toString()).setScale(2, RoundingMode.UP).toDouble()
        return if (roundedUpTwoPlaces < 0.1) {
            BigDecimal(roundedUpTwoPlaces.toString()).setScale(1, RoundingMode.UP).toDouble()
        } else if (roundedUpTwoPlaces > 0.9) {
            BigDecimal(roundedUpTwoPlaces.toString()).setScale(1, RoundingMode.DOWN).toDouble()
        } else {
            roundedUpTwoPlaces
        }
    }

    private fun stripDialCode(phoneNumber: String) : String {
        // The pattern also removes repeated 1s after the plus, so "+11555" leaves "555".
        return when {
            phoneNumber.startsWith("+1") -> {
                "\\+1+".toRegex().replaceFirst(phoneNumber, "")
            }
            else -> phoneNumber
        }
    }

    private fun stripLeadZeroOrOne(phoneNumber: String) : String {
        // Only the run of whichever digit comes first is removed.
        return when {
            phoneNumber.startsWith("1") -> {
                "1+".toRegex().replaceFirst(phoneNumber, "")
            }
            phoneNumber.startsWith("0") -> {
                "0+".toRegex().replaceFirst(phoneNumber, "")
            }
            else -> phoneNumber
        }
    }

}

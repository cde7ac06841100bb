/*
 * A single enum holds each entry's display name and two-letter code. valueOfName trims the input,
 * compares it with each name ignoring case, skips UNKNOWN, and falls back to UNKNOWN. The lookup
 * is a linear scan over the 53 entries.
 */
package com.dratetec.cardinal.utils

/**
 * Maps US state names to their postal abbreviations.
 */
object AddressUtils {

    /**
     * valueOfName compares input against stateName, so editing a name changes which strings
     * resolve. The declaration order is the search order.
     */
    enum class State(val stateName: String, val stateAbbreviation: String) {
        ALABAMA("Alabama", "AL"), ALASKA("Alaska", "AK"), ARIZONA("Arizona", "AZ"), ARKANSAS("Arkansas", "AR"),
        CALIFORNIA("California", "CA"), COLORADO("Colorado", "CO"), CONNECTICUT("Connecticut", "CT"),
        /**
         * The District of Columbia, and Puerto Rico further down, are listed like states, so their
         * names resolve too.
         */
        DELAWARE("Delaware", "DE"), DISTRICT_OF_COLUMBIA("District of Columbia", "DC"), FLORIDA("Florida", "FL"),
        GEORGIA("Georgia", "GA"), HAWAII("Hawaii", "HI"), IDAHO("Idaho", "ID"), ILLINOIS("Illinois", "IL"),
        INDIANA("Indiana", "IN"), IOWA("Iowa", "IA"), KANSAS("Kansas", "KS"), KENTUCKY("Kentucky", "KY"),
        LOUISIANA("Louisiana", "LA"), MAINE("Maine", "ME"), MARYLAND("Maryland", "MD"),
        MASSACHUSETTS("Massachusetts", "MA"), MICHIGAN("Michigan", "MI"), MINNESOTA("Minnesota", "MN"),
        MISSISSIPPI("Mississippi", "MS"), MISSOURI("Missouri", "MO"), MONTANA("Montana", "MT"),
        NEBRASKA("Nebraska", "NE"), NEVADA("Nevada", "NV"), NEW_HAMPSHIRE("New Hampshire", "NH"),
        NEW_JERSEY("New Jersey", "NJ"), NEW_MEXICO("New Mexico", "NM"), NEW_YORK("New York", "NY"),
        NORTH_CAROLINA("North Carolina", "NC"), NORTH_DAKOTA("North Dakota", "ND"), OHIO("Ohio", "OH"),
        OKLAHOMA("Oklahoma", "OK"), OREGON("Oregon", "OR"), PENNSYLVANIA("Pennsylvania", "PA"),
        PUERTO_RICO("Puerto Rico", "PR"), RHODE_ISLAND("Rhode Island", "RI"), SOUTH_CAROLINA("South Carolina", "SC"),
        SOUTH_DAKOTA("South Dakota", "SD"), TENNESSEE("Tennessee", "TN"), TEXAS("Texas", "TX"), UTAH("Utah", "UT"),
        VERMONT("Vermont", "VT"), VIRGINIA("Virginia", "VA"), WASHINGTON("Washington", "WA"),
        WEST_VIRGINIA("West Virginia", "WV"), WISCONSIN("Wisconsin", "WI"), WYOMING("Wyoming", "WY"),
        /**
         * UNKNOWN is the fallback result. It is never matched by name, though the input "Unknown"
         * still yields it through the fallback.
         */
        UNKNOWN("Unknown", "")
    }

    /**
     * The state whose full name matches [name], ignoring case and surrounding spaces; UNKNOWN
     * for null or an unrecognised name.
     */
    fun valueOfName(name: String?): State =
        State.values().firstOrNull { it != State.UNKNOWN && it.stateName.equals(name?.trim(), ignoreCase = true) }
            ?: State.UNKNOWN
}

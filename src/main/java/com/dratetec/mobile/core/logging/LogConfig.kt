package com.dratetec.mobile.core.logging

/**Provides the custom version entries used by logging*/
interface LogConfig {
    /**
     * Maps each version entry name to its version string.
     */
    val customVersions: Map<String, String>
}

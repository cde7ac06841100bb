/*
 * Supplies ConfigManager's YAML from the local config stream named by fileName, fetched through
 * fromCallable only when subscribed and again on every subscription.
 */
package com.dratetec.cardinal.core.data

import com.dratetec.cardinal.utils.ContextUtils
import io.reactivex.Observable
import java.io.InputStream

class LocalYamlConfigManager(
        private val contextUtils: ContextUtils,
        private val fileName: String) : ConfigManager() {

    override
    val yaml: Observable<InputStream>
        get() = Observable.fromCallable { contextUtils.getLocalConfigStream(fileName) }


}

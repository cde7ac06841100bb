/*
 * Parses YAML into a FrameListParseModel: subclasses supply the raw stream through yaml, and
 * frameList maps each emitted stream through a new Jackson YAML mapper.
 */
package com.dratetec.cardinal.core.data

import com.fasterxml.jackson.databind.ObjectMapper
import com.fasterxml.jackson.dataformat.yaml.YAMLFactory
import com.fasterxml.jackson.module.kotlin.KotlinModule
import com.dratetec.cardinal.components.router.model.frames.parse.FrameListParseModel
import io.reactivex.Observable
import java.io.InputStream

abstract class ConfigManager {

    protected abstract val yaml: Observable<InputStream>

    val frameList: Observable<FrameListParseModel>
        get() = yaml.map { inputStream ->
            val om = ObjectMapper(YAMLFactory())
            // Lets Jackson build Kotlin classes through their constructors.
            om.registerModule(KotlinModule())
            om.readValue(inputStream, FrameListParseModel::class.java)
        }


}

/*
 * Builds Retrofit converters that turn request values into JSON bodies and JSON response bodies
 * back into values, with both sides sharing the one Gson instance the factory holds.
 */
package com.dratetec.mobile.core.retrofit_gson_converter

import com.google.gson.Gson
import java.lang.reflect.Type
import okhttp3.RequestBody
import okhttp3.ResponseBody
import retrofit2.Converter
import retrofit2.Retrofit

/**
 * Retrofit converter factory that serializes request bodies and deserializes response bodies
 * with the given [Gson] instance.
 */
class GsonConverterFactory private constructor(private val gson: Gson) : Converter.Factory() {

    /**
     * Returns a converter for every type and never looks at the annotations.
     */
    override fun requestBodyConverter(
        type: Type,
        parameterAnnotations: Array<Annotation>?,
        methodAnnotations: Array<Annotation>?,
        retrofit: Retrofit?,
    ): Converter<*, RequestBody> {
        return GsonRequestBodyConverter<Any>(gson, type)
    }

    override fun responseBodyConverter(
        type: Type,
        annotations: Array<Annotation>?,
        retrofit: Retrofit?,
    ): Converter<ResponseBody, *> {
        return GsonResponseBodyConverter<Any>(gson, type)
    }

    companion object {
        @JvmOverloads
        fun create(gson: Gson = Gson()) = GsonConverterFactory(gson)
    }
}

/*
 * Serializes a value into a JSON request body. Gson is given the declared Type, not the runtime
 * class, so generic type information shapes the output.
 */
package com.dratetec.mobile.core.retrofit_gson_converter

import com.google.gson.Gson
import java.lang.reflect.Type
import okhttp3.MediaType
import okhttp3.MediaType.Companion.toMediaType
import okhttp3.RequestBody
import okhttp3.RequestBody.Companion.toRequestBody
import retrofit2.Converter

/**
 * Retrofit converter that writes a value as a JSON request body using [Gson].
 */
class GsonRequestBodyConverter<T>(
    private val gson: Gson,
    private val type: Type,
) : Converter<T, RequestBody> {

    override fun convert(obj: T): RequestBody {
        return gson.toJson(obj, type).toRequestBody(MEDIA_TYPE)
    }

    companion object {
        /**
         * Built once and shared by every body this converter makes.
         */
        private val MEDIA_TYPE: MediaType =
            "application/json; charset=UTF-8".toMediaType()
    }
}

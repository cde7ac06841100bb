package com.dratetec.mobile.core.retrofit_gson_converter

import com.google.gson.Gson
import java.lang.reflect.Type
import okhttp3.ResponseBody
import retrofit2.Converter

/**
 * Retrofit converter that reads a JSON response body into a value using [Gson].
 */
class GsonResponseBodyConverter<T>(
    private val gson: Gson,
    private val type: Type,
) : Converter<ResponseBody, T> {

    override fun convert(responseBody: ResponseBody): T {
        // string() buffers the whole body in memory and closes it, so it cannot be read again.
        return gson.fromJson(responseBody.string(), type)
    }
}

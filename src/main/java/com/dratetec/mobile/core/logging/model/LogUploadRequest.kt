/*
 * Streams a batch of LogModel records as an OkHttp request body, with one Gson-serialized JSON
 * object per line in UTF-8, labelled text/plain.
 */
package com.dratetec.mobile.core.logging.model

import com.google.gson.Gson

import java.nio.charset.Charset

import okhttp3.MediaType
import okhttp3.MediaType.Companion.toMediaType
import okhttp3.RequestBody

import okio.BufferedSink

class LogUploadRequest(private val models: List<LogModel>)
    : RequestBody(){
    override fun contentType(): MediaType? {
        return "text/plain; charset=utf-8".toMediaType();
    }

    override fun writeTo(sink: BufferedSink) {
        val gson = Gson()
        // One JSON object per line
        models.map {
            // Keys come from the SerializedName annotations, such as log_level and @timestamp. An
            // empty list writes an empty body.
            val serializedLogs = gson.toJsonTree(it, LogModel::class.java).toString()
            sink.write(serializedLogs.toByteArray(Charset.forName("utf-8")))
            sink.write("\n".toByteArray(Charset.forName("utf-8")))
        }
    }

}

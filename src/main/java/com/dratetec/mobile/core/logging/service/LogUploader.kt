/*
 * Contract for sending one batch of log rows and emitting the server's response body.
 */
package com.dratetec.mobile.core.logging.service

import com.dratetec.mobile.core.logging.model.LogModel
import io.reactivex.Single
import okhttp3.ResponseBody

interface LogUploader {

    fun upload(logs: List<LogModel>): Single<ResponseBody>

}

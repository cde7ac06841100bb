/*
 * Defines a log record that is both a Room row in table logModel and the JSON object sent on
 * upload. Room rebuilds rows through the primary constructor, while callers create new records
 * through the secondary one, which stamps the time and wraps the optional throwable.
 */
package com.dratetec.mobile.core.logging.model

import androidx.room.ColumnInfo
import androidx.room.Embedded
import androidx.room.Entity
import androidx.room.Ignore
import androidx.room.PrimaryKey

import com.google.gson.annotations.SerializedName
import com.google.gson.internal.bind.util.ISO8601Utils
import com.dratetec.mobile.core.logging.LogLevel

import java.util.Date

/**
 * Each SerializedName matches its column name, so stored rows and uploaded JSON share keys. The
 * embedded objects' fields are stored as columns of this same table.
 */
@Entity(tableName = "logModel")
data class LogModel (
        @SerializedName("timestamp") @ColumnInfo(name = "timestamp") val timestamp: Long,
        @SerializedName("@timestamp") @ColumnInfo(name = "@timestamp") val iso8601Timestamp: String,
        @SerializedName("log_level") @ColumnInfo(name = "log_level") val logLevel: String,
        @SerializedName("log_source") @ColumnInfo(name = "log_source") val logSource: String,
        @SerializedName("message") @ColumnInfo(name = "message") val message: String,
        @Embedded @SerializedName("context") val logContext: LogContextInfo,
        @Embedded @SerializedName("error") val error: ErrorInfo?,
        @PrimaryKey(autoGenerate = true) var id: Long = 0L
){
    /**
     * Ignore keeps Room on the primary constructor. The two timestamps come from separate clock
     * reads, error stays null when no throwable is given, and id stays 0 so Room assigns one on
     * insert.
     */
    @Ignore
    constructor(
            className: String,
            message: String,
            logLevel: LogLevel,
            callSiteInfo: HashMap<String, String> = hashMapOf<String, String>(),
            throwable: Throwable? = null,
            customVersions: HashMap<String, String> = hashMapOf<String, String>()
    ) : this(
            System.currentTimeMillis(),
            ISO8601Utils.format(Date(), true),
            logLevel.name,
            className,
            message,
            LogContextInfo(callSiteInfo, customVersions),
            if(throwable != null) ErrorInfo(throwable) else null
            )

}

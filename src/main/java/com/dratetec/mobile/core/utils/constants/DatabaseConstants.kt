/*
 * Names the sensor-data database and its version, and holds SQL fragments that callers join with a
 * table name to build queries.
 */
package com.dratetec.mobile.core.utils.constants

/*
* Database constants for sensor data and logs
* */

object DatabaseConstants {
    /**
     * Reuses the log table name from Constants.LogModel.
     */
    const val LOG_TABLE = Constants.LogModel.LOG_MODEL_TABLE
    const val RECORDING_DATABASE_NAME = "truemotionSensorData.db"
    const val DATABASE_VERSION = 1
    const val MAX_RANGE_SIZE = 10000L

    /**
     * The leading spaces let fragments be chained: SELECT_ALL_FROM + "logModel" +
     * WHERE_ID_BETWEEN_START_END + ORDER_BY_ID_ASC gives "SELECT * FROM logModel WHERE id BETWEEN
     * :start AND :end ORDER BY id ASC".
     */
    object Queries {
        const val WHERE_ID_BETWEEN_START_END = " WHERE id BETWEEN :start AND :end"
        const val ORDER_BY_ID_ASC = " ORDER BY id ASC"
        const val SELECT_ALL_FROM = "SELECT * FROM "
        const val SELECT_COUNT_ID_FROM = "SELECT COUNT(id) FROM "
        const val DELETE_FROM = "DELETE FROM "
        const val SELECT_MIN_ID_FROM = "SELECT MIN(id) FROM "
        const val SELECT_MAX_ID_FROM = "SELECT MAX(id) FROM "
    }
}

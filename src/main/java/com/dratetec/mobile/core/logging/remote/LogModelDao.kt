/*
 * Room queries over the logModel table. Inserts replace rows whose id already exists, and the
 * remaining queries cover id bounds and count, reads by time or id range as RxJava Maybe, and the
 * matching deletes.
 */
package com.dratetec.mobile.core.logging.remote

import androidx.room.Dao
import androidx.room.Insert
import androidx.room.OnConflictStrategy
import androidx.room.Query
import com.dratetec.mobile.core.logging.model.LogModel
import io.reactivex.Maybe

@Dao
interface LogModelDao {

    /**
     * Same query as getSmallestId; LogDatabase calls it only to force the database open.
     */
    @Query("SELECT MIN(id) FROM logModel")
    fun openDatabase(): Long

    @Insert(onConflict = OnConflictStrategy.REPLACE)
    fun insert(vararg logModel: LogModel)

    @Query("SELECT MIN(id) FROM logModel")
    fun getSmallestId(): Long?

    @Query("SELECT MAX(id) FROM logModel")
    fun getLargestId(): Long?

    @Query("SELECT COUNT(id) FROM logModel")
    fun getCount(): Int

    @Query("SELECT * FROM logModel WHERE timestamp >= :time")
    fun pullAfterTime(time: Long): Maybe<List<LogModel>>

    /**
     * BETWEEN includes both ends, so start 5 and end 8 return rows 5, 6, 7 and 8 in id order.
     */
    @Query("SELECT * FROM logModel WHERE id BETWEEN :start AND :end ORDER BY id ASC")
    fun getRange(start: Long, end: Long): Maybe<List<LogModel>>

    @Query("DELETE FROM logModel WHERE timestamp < :time")
    fun deleteBeforeTime(time: Long)

    /**
     * Bounds are inclusive, matching getRange.
     */
    @Query("DELETE FROM logModel WHERE id BETWEEN :start AND :end")
    fun deleteRange(start: Long, end: Long)

}

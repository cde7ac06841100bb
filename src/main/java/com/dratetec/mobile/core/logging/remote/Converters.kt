/*
 * Lets Room store a string-to-string HashMap column as JSON text and read it back, using Gson both
 * ways.
 */
package com.dratetec.mobile.core.logging.remote

import androidx.room.TypeConverter
import com.google.gson.Gson
import com.google.gson.reflect.TypeToken

class Converters {

    @TypeConverter
    fun fromHashMap(map: HashMap<String, String>): String = Gson().toJson(map)

    @TypeConverter
    fun fromString(value: String): HashMap<String, String> {

        // TypeToken keeps the generic key and value types, so Gson rebuilds a HashMap of strings.
        val listType = object : TypeToken<HashMap<String, String>>() {}.type

        return Gson().fromJson(value, listType)

    }

}

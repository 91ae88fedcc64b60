/*
 * Lets Room store hash maps as JSON text in one column; as a provided converter, an instance must
 * be passed to the database builder.
 */
package com.galnedex.db.converters

import androidx.room.ProvidedTypeConverter
import androidx.room.TypeConverter
import com.google.gson.Gson
import com.google.gson.reflect.TypeToken
import java.util.HashMap

@ProvidedTypeConverter
class StringMapConverter {

    @TypeConverter
    fun toJson3(map: HashMap<*, *>?): String {
        return if (map == null) {
            ""
        } else {
            Gson().toJson(map)
        }
    }

    @TypeConverter
    fun fromJson3(value: String): HashMap<String, String> {
        val gson = Gson()
        // TypeToken keeps the String-to-String generic types, which erasure would otherwise drop.
        val mapType = object : TypeToken<HashMap<String, String>>() {}.type
        return gson.fromJson(value, mapType)
    }
}

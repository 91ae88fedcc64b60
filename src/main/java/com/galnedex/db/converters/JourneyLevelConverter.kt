package com.galnedex.db.converters

import androidx.room.TypeConverter
import com.galnedex.db.journey_level.JourneyLevel
import com.google.gson.Gson

class JourneyLevelConverter {
    // Convert JourneyLevel object to JSON string
    @TypeConverter
    fun toJson2(userLevel: JourneyLevel): String {
        return Gson().toJson(userLevel)
    }


    // Convert JSON string to JourneyLevel object, or null if it cannot be parsed
    @TypeConverter
    fun fromJson2(json: String): JourneyLevel? {
        return try {
            // Gson returns null for empty input; rethrowing sends that to the catch, so empty and
            // malformed JSON both yield null.
            Gson().fromJson(json, JourneyLevel::class.java)
                ?: throw IllegalArgumentException("JSON parsing resulted in null object")
        } catch (e: Exception) {
            e.printStackTrace()
            null
        }
    }
}

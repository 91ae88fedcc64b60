/*
 * Lets Room store a ValteTiaSettings object as a JSON string column, rebuilding it with Gson's
 * reflection on read.
 */
package com.galnedex.db.converters

import androidx.room.TypeConverter
import com.google.gson.Gson
import app.valtetia.ValteTiaSettings

class ValteTiaSettingsConverter {
    @TypeConverter
    fun toJson5(valteTiaSettings: ValteTiaSettings): String {
        return Gson().toJson(valteTiaSettings)
    }

    @TypeConverter
    fun fromJson5(json: String): ValteTiaSettings {
        return Gson().fromJson(json, ValteTiaSettings::class.java)
    }
}

package com.galnedex.db.converters

import androidx.room.TypeConverter
import com.galnedex.db.common.Task
import com.google.gson.GsonBuilder
import com.google.gson.reflect.TypeToken
import java.util.ArrayList

class TaskListConverter {

    // Convert a JSON string to a list of tasks
    @TypeConverter
    fun fromJson4(data: String): List<Task> {
        // The TypeToken keeps Task as the element type past erasure, so Gson builds Task objects,
        // not maps.
        val listType = object : TypeToken<ArrayList<Task>>() {}.type
        return GsonBuilder().create().fromJson(data, listType)
    }

    // Convert a list of tasks to a JSON string
    @TypeConverter
    fun toJson4(task: List<Task>): String {
        return GsonBuilder().create().toJson(task)
    }
}

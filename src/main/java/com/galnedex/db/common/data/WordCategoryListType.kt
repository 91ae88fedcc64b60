/*
 * Captures List<WordCategory> as a runtime type for parsing category JSON arrays.
 */
package com.galnedex.db.common.data

import com.galnedex.db.category.model.WordCategory
import com.google.gson.reflect.TypeToken

class WordCategoryListType : TypeToken<List<WordCategory>>()

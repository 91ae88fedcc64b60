/*
 * Captures List<LanguageDataRequest> as a runtime type so Gson can parse JSON arrays.
 */
package com.galnedex.db.common.data

import com.google.gson.reflect.TypeToken

class LanguageDataRequestListType : TypeToken<List<LanguageDataRequest>>()

/*
 * Captures the generic type List<Quiz> so that Gson can parse a JSON array into quiz objects.
 */
package uk.co.peldaria.audiobook.ebooks.utils

import com.google.gson.reflect.TypeToken
import uk.co.peldaria.audiobook.ebooks.model.Quiz

class QuizListType : TypeToken<List<Quiz>>()

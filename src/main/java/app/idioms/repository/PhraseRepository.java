/*
 * Declares the phrase data queries. Most methods return LiveData lists filtered by CEFR level,
 * review box, known status, word type or text, and countPhrases returns a LiveData count. Methods
 * that take a Continuation follow the Kotlin coroutine calling convention: they return Object,
 * which is either the result or a suspension marker, with the result later delivered to the
 * continuation. DefaultImpls supplies the default status for getUnknownPhrasesByLevel, and the
 * interface also inherits the BaseDao<Object> contract.
 */
package app.idioms.repository;

import androidx.lifecycle.LiveData;

import app.learning.model.CefrLevel;
import app.learning.model.KnownStatus;
import app.learning.model.ReviewBox;
import app.learning.model.WordType;

import com.galnedex.db.phrases.Phrase;

import data.sync.BaseDao;

import java.util.List;

import kotlin.coroutines.Continuation;

public interface PhraseRepository extends BaseDao<Object> {

    LiveData<List<Phrase>> searchPhrases(CefrLevel level, ReviewBox level2, String level3, KnownStatus level4, WordType type);

    LiveData<List<Phrase>> getPhrases(CefrLevel level, ReviewBox reviewBox, String level2, KnownStatus level3);

    LiveData<Integer> countPhrases(KnownStatus level);

    /**
     * Resolves to a Boolean through the continuation rather than returning LiveData.
     */
    Object fetchRemoteDetail(String level, String level2, Continuation<? super Boolean> continuation);

    LiveData<List<Phrase>> getPhrasesByLevelAndBox(CefrLevel level, ReviewBox level2);

    Object getUnknownPhrasesByLevel(CefrLevel level, KnownStatus level2,
                                                          Continuation<? super List<Phrase>> continuation);

    LiveData<List<Phrase>> filterPhrases(List<? extends ReviewBox> level, KnownStatus level2, String level3);

    LiveData<List<Phrase>> getPhrasesByWord(CefrLevel level);

    LiveData<List<Phrase>> getPhrasesByLevelAndWord(KnownStatus level, CefrLevel level2);

    LiveData<List<Phrase>> getTranslation(String level, String level2);

    LiveData<List<Phrase>> getPhrasesByQuery(CefrLevel level, ReviewBox level2,
                                              KnownStatus level3);

    LiveData<List<Phrase>> getPhrasesByBoxTypes(List<? extends ReviewBox> level, String level2);

    LiveData<List<Phrase>> getPhrasesPaged(CefrLevel level, ReviewBox level2,
                                                              KnownStatus level3, WordType category);

    LiveData<List<Phrase>> getPhraseCategories();

    Object getRandomPhrase(int count,
             Continuation<? super List<Phrase>> continuation);

    Object loadLevels(Continuation<? super List<Phrase>> continuation);

    LiveData<List<Phrase>> getPhraseByText(String phrase);


    abstract class DefaultImpls {

        /**
         * Static helper for callers that omit arguments, where i is a bit mask of omitted
         * parameters. Example: i = 2 replaces level2 with KnownStatus.UNKNOWN before delegating,
         * while i = 0 passes level2 as given. A non-null obj, which marks a super call, is
         * rejected with UnsupportedOperationException.
         */
        public static Object getUnknownPhrasesByLevel(PhraseRepository e,
                                                                     CefrLevel level, KnownStatus level2, Continuation<? super List<Phrase>> continuation, int i, Object obj) {
            if (obj != null) {
                throw new UnsupportedOperationException("Super calls with default arguments not supported in this target, function: getUnknownPhrasesByLevel");
            }
            // Bit 1 of the mask means the status argument was omitted
            if ((i & 2) != 0) {
                level2 = KnownStatus.UNKNOWN;
            }
            return e.getUnknownPhrasesByLevel(level, level2, continuation);
        }
    }
}

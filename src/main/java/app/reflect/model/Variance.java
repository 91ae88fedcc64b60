/*
 * Lists three variance kinds and keeps values() once in a private EntryList.
 */
package app.reflect.model;

import enums.EntryList;
import enums.EntryLists;

public enum Variance {
   INVARIANT,
   IN,
   OUT;

   private static final EntryList entries = EntryLists.of(values());
}

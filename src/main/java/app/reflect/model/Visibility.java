/*
 * Lists four visibility levels and keeps values() once in a private EntryList.
 */
package app.reflect.model;

import enums.EntryList;
import enums.EntryLists;

public enum Visibility {
   PUBLIC,
   PROTECTED,
   INTERNAL,
   PRIVATE;

   private static final EntryList entries = EntryLists.of(values());
}

/*
 * Contract for sorting item lists and giving each timestamped item a long sort key. Interface
 * fields are implicitly static final, so HOLDER and defaultSorter are shared constants.
 */
package app.list;

import java.util.List;

import ordering.DefaultItemOrdering;

public interface ItemOrdering {
    ItemOrderingHolder HOLDER = ItemOrderingHolder.INSTANCE;
    ItemOrdering defaultSorter = new DefaultItemOrdering();
    
    List sort(List items);
    
    // Singleton holder exposed through HOLDER
    final class ItemOrderingHolder {
        static final ItemOrderingHolder INSTANCE = new ItemOrderingHolder();

        private ItemOrderingHolder() {
        }
    }
    
    long getSortKey(Timestamped t);
}

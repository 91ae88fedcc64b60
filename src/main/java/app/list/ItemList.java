/*
 * Indexed collection of list items supporting insertion into a given list, lookup and size.
 */
package app.list;

import java.util.List;

public interface ItemList {
    void insert(List box, int pos, ListItem element);
    List getItems();
    DraggableItem get(int pos);
    int size();
}

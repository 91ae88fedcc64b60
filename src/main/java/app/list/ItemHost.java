/*
 * An item that is told its position and owner and can fetch an item by position.
 */
package app.list;

public interface ItemHost {
    void setPosition(int position);
    int getPosition();
    void setOwner(ItemOwner caller);
    DraggableItem getItem(int pos);
}

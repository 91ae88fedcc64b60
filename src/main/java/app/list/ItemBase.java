/*
 * Partial ItemHost that stores owner and position, with position -1 until set; getPosition and
 * getItem are left to subclasses.
 */
package app.list;

public abstract class ItemBase 
implements ItemHost {
    private ItemOwner owner;
    private int position = -1;

    @Override
    public void setPosition(int position) {
        this.position = position;
    }
    
    @Override
    public void setOwner(ItemOwner owner) {
        this.owner = owner;
    }
    
    public ItemOwner getOwner() { return owner; }
    
    public int getPosition2() { return position; }
}

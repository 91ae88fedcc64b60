/*
 * Contract for a timestamped list item that reports drag start, move and end per holder, allows
 * swipes, and supplies its type, factory and payload binding.
 */
package app.list;

import androidx.recyclerview.widget.RecyclerView;

import java.util.List;

public interface DraggableItem extends Timestamped {
    void onDragStarted(RecyclerView.ViewHolder holder);
    void onDragEnded(RecyclerView.ViewHolder holder);
    ViewHolderFactory getFactory();
    void onDragMoved(RecyclerView.ViewHolder holder);
    boolean canSwipe(RecyclerView.ViewHolder holder);
    int getType();
    void onBindWithPayloads(RecyclerView.ViewHolder holder, List payloads);
    boolean isEnabled();
}

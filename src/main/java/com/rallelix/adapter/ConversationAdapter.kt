/*
 * Shows a growing list of conversations in a RecyclerView where only the newest entry is ever
 * edited in place. Callers append items with add, then rewrite that last item's src or target text
 * through updateText or updateTextWithoutCase. Each change is followed by a notify call for just
 * the affected row. Rows are bound through the data-binding layout, which receives the
 * Conversation object itself.
 */
package com.rallelix.adapter

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import app.ui.databinding.ConversationItemBinding
import com.rallelix.model.Conversation

class ConversationAdapter: RecyclerView.Adapter<ConversationAdapter.ViewHolder>() {

    /**
     * add and both update methods pair each change with a notify call; editing this list directly
     * skips that refresh.
     */
    val conversationList = ArrayList<Conversation>()

    fun add(c: Conversation) {
        conversationList.add(c)
        // After the add the new item sits at size - 1, so a third item is announced at position 2.
        notifyItemInserted(conversationList.size - 1)
    }

    override fun getItemCount(): Int {
        return conversationList.size
    }

    fun updateText(isSrc: Boolean, text: String) {
        // With no rows there is no last item to edit, so the call does nothing.
        if (conversationList.isEmpty()) return
        val lastItem = conversationList[conversationList.size - 1]

        // Only the chosen side is overwritten; the other text stays as it was.
        if (isSrc) {
            lastItem.src = text
        } else {
            lastItem.target = text
        }

        notifyItemChanged(conversationList.size - 1)
    }

    /**
     * Replaces both texts of the last item with a single row refresh.
     */
    fun updateTextWithoutCase(src: String, target: String) {
        if (conversationList.isEmpty()) return
        val lastItem = conversationList[conversationList.size - 1]

        lastItem.src = src
        lastItem.target = target
        notifyItemChanged(conversationList.size - 1)
    }

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        holder.bind(conversationList[position])
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        return ViewHolder(ConversationItemBinding.inflate(
            LayoutInflater.from(parent.context), parent, false))
    }

    class ViewHolder(private val binding: ConversationItemBinding) : RecyclerView.ViewHolder(binding.root) {
        fun bind(conversation: Conversation) {
            binding.setConversation(conversation)
            binding.executePendingBindings()
        }
    }
}

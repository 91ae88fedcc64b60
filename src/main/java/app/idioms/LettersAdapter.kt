/*
 * Shows an "ALL" chip followed by one chip per lowercase letter a to z, 27 chips in all, and
 * highlights the tapped one. A tap stores the position, rebinds every chip so only that one is
 * selected, then passes the letter string to the optional listener.
 */
package app.idioms

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import app.idioms.binding.LetterItemBinding

/** Adapter for alphabet letter filter chips. */
class LettersAdapter() : RecyclerView.Adapter<LettersAdapter.LetterViewHolder>() {


    private var listener : OnLetterClickListener? = null

    interface OnLetterClickListener {
        fun onLetterClick(letter: String)
    }

    class LetterViewHolder(val binding: LetterItemBinding) : RecyclerView.ViewHolder(binding.root) {
        fun bind(letter: String) {
            binding.letter = letter
            binding.executePendingBindings()
        }
    }

    fun setListener(lettersClickListener :OnLetterClickListener ){
        listener = lettersClickListener
    }

    /**
     * Starts at 0, so the "ALL" chip is highlighted before any tap.
     */
    private var selectedPosition = 0
    private val letters = createLetters()

    /**
     * Built once at construction: position 0 is "ALL" and positions 1 to 26 map to 'a' to 'z', so
     * position 3 is "c".
     */
    private fun createLetters(): ArrayList<String> {
        val listLetters = arrayListOf<String>()
        listLetters.add("ALL")
        for (letter in 'a'..'z') {
            listLetters.add(letter.toString())

        }
        return  listLetters
    }
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): LetterViewHolder {
        val binding = LetterItemBinding.inflate(LayoutInflater.from(parent.context), parent, false)
        return LetterViewHolder(binding)
    }

    override fun onBindViewHolder(holder: LetterViewHolder, position: Int) {
        val holderPosition =  holder.bindingAdapterPosition
        val letter =letters[holderPosition]
        holder.bind(letter)

        holder.itemView.setOnClickListener {
            selectedPosition = holder.bindingAdapterPosition
            notifyDataSetChanged()
            listener?.onLetterClick(letter)
        }

            // Set on every bind so recycled chips drop an old highlight.
            holder.binding.letterView.isSelected = selectedPosition == holder.bindingAdapterPosition

    }

    override fun getItemCount(): Int = letters.size
}

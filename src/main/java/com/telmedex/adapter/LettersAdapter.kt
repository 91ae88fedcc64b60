/*
 * Shows a fixed strip of 27 labels, "ALL" followed by the lowercase letters a to z, and keeps one
 * of them selected. A tap saves its position, redraws every row with notifyDataSetChanged so only
 * that row is marked, and then passes the letter to the LetterClickListener. Position 0, "ALL", is
 * selected at the start.
 */
package com.telmedex.adapter

import android.content.Context
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.telmedex.databinding.EiItemLettersBinding
import java.util.ArrayList

class LettersAdapter(private val context: Context): RecyclerView.Adapter<LettersAdapter.ViewHolder>(){


    private var lettersClickListener: LetterClickListener? = null
    /**
     * Index into letters of the marked row; 0 means "ALL".
     */
    private var selectedItem = 0;
    // Create new views (invoked by the layout manager)
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        return ViewHolder(EiItemLettersBinding.inflate(LayoutInflater.from(parent.context),parent,false))
    }

    // Return the size of your dataset (invoked by the layout manager)
    override fun getItemCount(): Int = letters.size

    /**
     * Filled once at construction and never changed afterwards, so getItemCount always returns 27.
     */
    private val letters: ArrayList<String> = loadLetters()

    fun setClickListener(lettersClickListener: LetterClickListener) {
        this.lettersClickListener = lettersClickListener
    }

    companion object {
        const val ALL="ALL"
    }

    private fun loadLetters():ArrayList<String>{
        val letList = arrayListOf<String>(ALL)
        // 97 to 122 are the character codes of 'a' to 'z', so i = 97 adds "a" and i = 122 adds
        // "z", which makes 26 letters after "ALL".
        for (i in 97..122) {
            letList.add(i.toChar().toString())
        }
        return letList
    }
    override fun onBindViewHolder(holder: LettersAdapter.ViewHolder, position: Int) {

        val letter = letters[position]
        holder.bind(letter)



        holder.itemView.setOnClickListener{
            // The position was captured at bind time; the full redraw clears the mark from the
            // previously selected row.
            selectedItem = position
            notifyDataSetChanged()
            lettersClickListener?.onLetterClicked(letter)
        }
        // Set on every bind because holders are reused; otherwise a recycled row would keep its
        // old selected state.
        holder.binding.rootLay.isSelected = selectedItem==position
    }

    class ViewHolder(val binding: EiItemLettersBinding): RecyclerView.ViewHolder(binding.root) {

        fun bind(letter: String) {
            binding.singleLetter = letter
            binding.executePendingBindings()
        }
    }

    interface LetterClickListener {
        fun onLetterClicked(letter: String)
    }
}

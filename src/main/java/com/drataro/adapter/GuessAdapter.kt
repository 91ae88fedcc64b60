/*
 * Shows one cell per character of curWord and reveals a character, in uppercase, once its
 * lowercase form is in selectedAlphabets; other cells stay blank. Callers push the whole
 * guessed-letter list through setSelectedAlphabets, which logs it at debug level and redraws every
 * cell.
 */
package com.drataro.adapter

import android.view.LayoutInflater
import android.view.ViewGroup

import androidx.recyclerview.widget.RecyclerView

import com.drataro.databinding.HangmanItemGuessBinding

import logging.LogLevel
import logging.Logger
import logging.classTag

class GuessAdapter(private val curWord: String) :
    RecyclerView.Adapter<GuessAdapter.MyViewHolder>() {

    companion object {
        private const val TAG = "GuessAdapterLog"
    }

    private var selectedAlphabets: List<String> = listOf()

    /**
     * Every character gets a cell, including spaces or punctuation in curWord.
     */
    override fun getItemCount(): Int = curWord.length

    fun setSelectedAlphabets(selectedAlphabets: List<String>) {
        val level = LogLevel.DEBUG
        val logger = Logger.current()
        if (logger.isLoggable(level)) {
            logger.log(level, classTag(this), "selectedAlphabets:$selectedAlphabets")
        }
        this.selectedAlphabets = selectedAlphabets
        notifyDataSetChanged()
    }

    inner class MyViewHolder(val binding: HangmanItemGuessBinding) :
        RecyclerView.ViewHolder(binding.root)

    override fun onBindViewHolder(holder: MyViewHolder, position: Int) {
        val curC: Char = curWord[position]

        holder.binding.textGuess.text = when {
            // Entries must be lowercase to match: for curWord "Cat", "c" reveals "C", but "C"
            // reveals nothing.
            selectedAlphabets.contains(curC.toString().lowercase()) ->
                curC.toString().uppercase()
            else -> ""
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): MyViewHolder {
        val inflater = LayoutInflater.from(parent.context)
        val itemBinding = HangmanItemGuessBinding.inflate(inflater, parent, false)
        return MyViewHolder(itemBinding)
    }
}

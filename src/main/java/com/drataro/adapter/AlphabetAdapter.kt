/*
 * Shows a grid of letters from AlphabetSource and colors each cell by whether it has been picked
 * and whether curWord contains that letter. Taps on unpicked letters go to onAlphabetClicked. The
 * adapter learns about picks only through setAlphabetList, so the caller must pass the updated
 * picked list back after each tap. Until then, the tapped cell stays white and further taps keep
 * firing the callback.
 */
package com.drataro.adapter

import model.Alphabet

import android.animation.ArgbEvaluator
import android.animation.ObjectAnimator
import android.content.Context
import android.graphics.Color
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Toast

import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.RecyclerView

import com.drataro.R
import com.drataro.databinding.HangmanItemAlphabetBinding

import data.AlphabetSource

class AlphabetAdapter(
    private val context: Context,
    private val curWord: String,
    val onAlphabetClicked: (Alphabet, position: Int) -> Unit
) : RecyclerView.Adapter<AlphabetAdapter.MyViewHolder>() {

    private var alphabetList = AlphabetSource.alphabets()

    /**
     * Starts empty, so every cell binds white until setAlphabetList is first called.
     */
    private var clickedAlphabetList: List<Alphabet> = listOf()

    private val wrongLetterColor: Int by lazy { ContextCompat.getColor(context, R.color.wrong_letter_color) }

    private val rightLetterColor: Int by lazy { ContextCompat.getColor(context, R.color.right_letter_color) }

    override fun getItemCount(): Int = alphabetList.size

    /**
     * Passing the tapped position redraws only that cell; null rebinds every cell, for when more
     * than one entry may have changed.
     */
    fun setAlphabetList(list: List<Alphabet>, pos: Int?) {
        this.clickedAlphabetList = list

        if (pos != null) {
            notifyItemChanged(pos)
        } else {
            notifyDataSetChanged()
        }
    }

    inner class MyViewHolder(val binding: HangmanItemAlphabetBinding) : RecyclerView.ViewHolder(binding.root)

    override fun onBindViewHolder(holder: MyViewHolder, position: Int) {
        val alphabet = alphabetList[position]
        holder.binding.textAlphabet.text = alphabet.letter
        alphabet.backgroundRes?.let {
            holder.binding.textAlphabet.setBackgroundResource(it)
        }

        /**
         * The right/wrong test is a case-insensitive substring check: with curWord "Apple", the
         * letter "a" gets the right-letter color.
         */
        if (clickedAlphabetList.contains(alphabet)) {
            val isRightWord = curWord.lowercase().contains(alphabet.letter.lowercase())
            if (isRightWord) {
                startColorAnimation(holder.binding.imageBg, rightLetterColor)
            } else {
                startColorAnimation(holder.binding.imageBg, wrongLetterColor)
            }
        } else {
            // Unpicked cells also animate, back to white, so a recycled holder drops the color
            // left by the letter it showed before.
            startColorAnimation(holder.binding.imageBg, Color.WHITE)
        }

        /**
         * alphabetList never changes after construction, so the position captured here still
         * matches this letter when the tap arrives.
         */
        holder.binding.root.setOnClickListener {
            //Dont allow alphabet listener to be triggered again once already clicked.
            if (clickedAlphabetList.contains(alphabet).not()) {
                onAlphabetClicked.invoke(alphabet, position)
            } else {
                Toast.makeText(holder.binding.root.context, "Already clicked", Toast.LENGTH_SHORT).show()
            }
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): MyViewHolder {
        val inflater = LayoutInflater.from(parent.context)
        val itemBinding = HangmanItemAlphabetBinding.inflate(inflater, parent, false)
        return MyViewHolder(itemBinding)
    }

    private fun startColorAnimation(view: View, colorEnd: Int) {
        val colorStart = view.solidColor
        val imageViewColorAnimator =
            ObjectAnimator.ofInt(view, "backgroundColor", colorStart, colorEnd)
        imageViewColorAnimator.duration = 400
        // ArgbEvaluator blends each color channel, so the 400 ms fade passes through in-between
        // colors instead of raw integer steps.
        imageViewColorAnimator.setEvaluator(ArgbEvaluator())
        imageViewColorAnimator.start()
    }
}

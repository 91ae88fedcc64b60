/*
 * Supplies one page per LsItemModel to a ViewPager. Each page is inflated through data binding,
 * added to the container and returned as its own key, so isViewFromObject compares by identity and
 * destroyItem removes that same root. The meaning's visibility and the translate icon are read
 * from PrefStore. The translate button flips that stored setting, so one toggle is shared by all
 * pages.
 */
package com.alvolor.lock_screen.adapter

import android.app.Activity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.viewpager.widget.PagerAdapter
import com.galnedex.util.SpeechManager
import com.alvolor.R
import com.alvolor.databinding.TrItemLsBinding
import model.LsItemModel
import prefs.PrefStore

class LSPageAdapter(private val activity: Activity) : PagerAdapter() {

    var wordList = ArrayList<LsItemModel>()

    val pref  =PrefStore.from(activity)


    private fun updateShowTranslateBtn(binding: TrItemLsBinding) {

        // Active icon while the meaning is shown
        val y = pref.meaningVisibility()
        binding.showTranslate.setImageResource(
            if (y == View.VISIBLE) R.drawable.tr_ic_translate_active_result
            else R.drawable.tr_ic_translate_passive_result
        )
    }

    override fun destroyItem(container: ViewGroup, position: Int, obj: Any) {
        // The cast holds only while the item layout's root is a ConstraintLayout; any other root
        // type throws here.
        container.removeView(obj as ConstraintLayout)
    }

    override fun getCount(): Int = wordList.size

    override fun instantiateItem(container: ViewGroup, position: Int): Any {
        val binding = TrItemLsBinding.inflate(LayoutInflater.from(container.context))
        val word = wordList[position]
        
        binding.meaning.isSelected = true
        binding.sentence.isSelected = true
        
        binding.model = word
        binding.executePendingBindings() // Force immediate binding

        container.addView(binding.root)

        binding.meaning.visibility = pref.meaningVisibility()
        updateShowTranslateBtn(binding)

        binding.btnSpeak.setOnClickListener {
            SpeechManager.speak(activity, word.text, "en")
        }
        binding.showTranslate.setOnClickListener {
            // Only this page is refreshed after the toggle; pages already built keep their old
            // visibility until they are instantiated again.
            pref.toggleMeaning()
            binding.meaning.visibility = pref.meaningVisibility()

            updateShowTranslateBtn(binding)
        }
        return binding.root
    }


    override fun isViewFromObject(view: View, obj: Any): Boolean = view == obj

    fun setData(wordList: ArrayList<LsItemModel>) {
        // Keeps the given list itself rather than a copy, so getCount and instantiateItem read
        // whatever it holds afterwards.
        this.wordList = wordList
        notifyDataSetChanged()
    }
}

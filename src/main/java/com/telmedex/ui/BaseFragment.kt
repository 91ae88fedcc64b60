/*
 * Gives idiom screens shared plumbing. Each subclass's back button calls onNavigationClick, and
 * every call into the hosting EnglishIdiomsActivity goes through a guard that returns null once
 * the fragment or activity is no longer alive. While that guard returns null, navigation,
 * finishing and posted runnables are dropped without error. The list helpers attach adapters to
 * RecyclerViews the caller supplies and return them for the caller to fill.
 */
package com.telmedex.ui

import android.graphics.drawable.Drawable
import android.os.Bundle
import android.view.View
import android.widget.ImageView
import androidx.core.content.ContextCompat
import androidx.fragment.app.Fragment
import androidx.recyclerview.widget.DividerItemDecoration
import androidx.recyclerview.widget.RecyclerView
import com.galnedex.db.idioms.Idioms
import com.telmedex.EnglishIdiomsActivity
import utils.ActivityUtils
import resources.R
import app.idioms.IdiomAdapter
import app.idioms.LettersAdapter

abstract class BaseFragment : Fragment() {

    abstract fun onNavigationClick()

    /**
     * idiom defaults to null for destinations that need no idiom.
     */
    protected fun navigateTo(destinationId: Int, idiom: Idioms? = null) {
        requireIdiomsActivity()?.showIdiom(destinationId, idiom)
    }

    protected fun closeActivity() {
        requireIdiomsActivity()?.finish()
    }

    protected fun postToActivity(runnable: Runnable) {
        requireIdiomsActivity()?.postRunnable(runnable)
    }

    // Returns the host activity only while both the fragment and the activity are alive.
    private fun requireIdiomsActivity(): EnglishIdiomsActivity? {
        if (!ActivityUtils.isFragmentAlive(this) || !ActivityUtils.isActivityAlive(activity)) return null
        return activity as EnglishIdiomsActivity
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Every subclass layout must contain a view with id btnBack.
        val back = view.findViewById<ImageView>(R.id.btnBack)
        back.setOnClickListener { v -> onNavigationClick() }
    }

    protected fun setupIdiomList(
        rvIdioms: RecyclerView,
        onItemAddToBoxListener: (Idioms) -> Unit
    ): IdiomAdapter {
        val adapter = IdiomAdapter(onItemAddToBoxListener)
        // Keeps the default divider drawable unless the activity is attached and
        // R.drawable.divider resolves.
        val divider = DividerItemDecoration(context, DividerItemDecoration.VERTICAL)
        activity?.let {
            val icon: Drawable? = ContextCompat.getDrawable(it, R.drawable.divider)
            icon?.let { d -> divider.setDrawable(d) }
        }
        rvIdioms.addItemDecoration(divider)
        rvIdioms.adapter = adapter
        return adapter
    }

    protected fun setupLetterList(rvLetters: RecyclerView): LettersAdapter {
        val adapter = LettersAdapter()
        rvLetters.adapter = adapter
        return adapter
    }
}

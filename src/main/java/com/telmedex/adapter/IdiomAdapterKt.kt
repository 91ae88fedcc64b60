/*
 * Supplies the one DiffUtil callback IdiomAdapter uses: rows match when their ids are equal, and a
 * matched row counts as unchanged when both hashCode values are equal.
 */
@file:JvmName("IdiomAdapterKt")

package com.telmedex.adapter

import androidx.recyclerview.widget.DiffUtil
import com.telmedex.model.Idioms

fun getDiffCallback(): DiffUtil.ItemCallback<Idioms> = diffCallback

private val diffCallback = object : DiffUtil.ItemCallback<Idioms>() {
    override fun areItemsTheSame(
        idiomOld: Idioms,
        idiomNew: Idioms
    ): Boolean = idiomOld.id == idiomNew.id

    override fun areContentsTheSame(
        idiomOld: Idioms,
        idiomNew: Idioms
    ): Boolean = idiomOld.hashCode() == idiomNew.hashCode()
}

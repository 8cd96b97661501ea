/*
 * RecyclerView holder built on a data binding's root; subclasses fill its views in bind.
 */
package com.renbera.general.base

import androidx.databinding.ViewDataBinding
import androidx.recyclerview.widget.RecyclerView

abstract class BaseViewHolder<T>(binding: ViewDataBinding) : RecyclerView.ViewHolder(binding.root) {
    abstract fun bind(item: T)
}

/*
 * Drives the outer settings list: each row shows a SettingsCategory header and holds a nested
 * RecyclerView of that category's settings. onBindViewHolder binds the header, then gives the
 * child list a new LinearLayoutManager and a new SettingsAdapter built from the category's items.
 * The two callbacks pass through unchanged, so taps and notification toggles in any category reach
 * whoever built this adapter.
 */
package com.selritro.singletv.ui.settings

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.selritro.singletv.R
import com.selritro.singletv.data.responses.Setting
import com.selritro.singletv.data.responses.SettingsCategory
import com.selritro.singletv.databinding.IndividualSettingCategoryBinding

class SettingsCategoryAdapter(
    private val items: List<SettingsCategory>,
    private val onClick: (item: Setting, position: Int) -> Unit,
    private val onNotificationSwitched: (status: Boolean) -> Unit
) :
    RecyclerView.Adapter<SettingsCategoryAdapter.CategoryViewHolder>() {

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): CategoryViewHolder {
        val binding: IndividualSettingCategoryBinding =
            DataBindingUtil.inflate(
                LayoutInflater.from(parent.context),
                R.layout.individual_setting_category, parent, false
            )
        return CategoryViewHolder(binding)
    }

    override fun onBindViewHolder(holder: CategoryViewHolder, position: Int) {
        holder.bind(items[position])
        // binding is public on the holder so the adapter can reach the child list after binding
        // the header.
        val rvSettings = holder.binding.childRecyclerView
        rvSettings.layoutManager = LinearLayoutManager(rvSettings.context)
        rvSettings.setHasFixedSize(true)
        // A fresh child adapter is built on every bind, so a recycled holder shows the new
        // category's settings, not those of the category it showed before.
        rvSettings.adapter =
            SettingsAdapter(
                items[position].items,
                onClick,
                onNotificationSwitched
            )
    }

    /**
     * One row per category; the fragment's two categories give two rows.
     */
    override fun getItemCount() = items.size

    inner class CategoryViewHolder(val binding: IndividualSettingCategoryBinding) :
        RecyclerView.ViewHolder(binding.root) {
        fun bind(item: SettingsCategory) {
            binding.item = item
        }
    }
}

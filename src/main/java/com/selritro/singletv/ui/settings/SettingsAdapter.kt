/*
 * Renders the rows of one settings category from a list that may be null, each row inflated from a
 * data-binding layout. bind hands the Setting to the binding, then sets behaviour by type:
 * notification rows send their switch state through onNotificationSwitched, and every other row
 * hides the switch and reports taps with the item and its position. Both callbacks come from the
 * constructor, so the adapter holds no state beyond the list.
 */
package com.selritro.singletv.ui.settings

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.RecyclerView
import com.selritro.singletv.R
import com.selritro.singletv.data.responses.Setting

class SettingsAdapter(
    private val items: List<Setting>?,
    private val onClick: (item: Setting, position: Int) -> Unit,
    private val onNotificationSwitched: (status: Boolean) -> Unit
) :
    RecyclerView.Adapter<SettingsAdapter.SettingViewHolder>() {

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): SettingViewHolder {
        return SettingViewHolder(
            DataBindingUtil.inflate(
                LayoutInflater.from(parent.context),
                R.layout.individual_setting_menu,
                parent,
                false
            )
        )
    }

    override fun onBindViewHolder(holder: SettingViewHolder, position: Int) {
        // getItemCount reports 0 for a null list, so this only runs when items is non-null and
        // position is within its size.
        holder.bind(items?.get(position)!!)
    }

    override fun getItemCount(): Int {
        return items?.size ?: 0
    }

    inner class SettingViewHolder(private val binding: com.selritro.singletv.databinding.IndividualSettingMenuBinding) :
        RecyclerView.ViewHolder(binding.root) {

        fun bind(item: Setting) {
            binding.item = item
            // Bindings are flushed before the switch listener is attached, so any checked state
            // the layout applies here does not reach onNotificationSwitched.
            binding.executePendingBindings()
            if (item.type == SettingsType.NOTIFICATION) {
                binding.settingSwitch.setOnCheckedChangeListener { _, status ->
                    onNotificationSwitched(status)
                }
            } else {
                binding.settingSwitch.visibility = View.GONE
                // The position is read when bind runs, so a row bound at position 2 passes 2 to
                // onClick on every later tap until it is bound again.
                val position = adapterPosition
                binding.root.setOnClickListener { onClick(item, position) }
            }

        }
    }
}

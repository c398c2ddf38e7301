/*
 * Data-binding adapters behind the imageUri and switchEnabled layout attributes: one sets an image
 * from a drawable resource id, the other sets a switch's checked state.
 */
package com.selritro.singletv.utils

import android.widget.ImageView
import androidx.appcompat.widget.SwitchCompat
import androidx.databinding.BindingAdapter

object BindingUtil {
    @JvmStatic
    @BindingAdapter("imageUri")
    fun setImageUri(view: ImageView, resId: Int) {
        view.setImageResource(resId)
    }

    @JvmStatic
    @BindingAdapter("switchEnabled")
    fun setSwitchEnabled(view: SwitchCompat, enabled: Boolean) {
        view.isChecked = enabled
    }
}

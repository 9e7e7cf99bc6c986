/*
 * Data-binding adapters and plain helpers that map booleans, dates, image ids and the
 * floating-menu on/off state onto view properties. The file-level JVM name makes the generated
 * binding code see them as static methods of a BindingAdapters class. Several adapters share the
 * "selectedState" attribute and are told apart by view type and value type. The functions after
 * the annotated ones forward to them under other names.
 */
@file:JvmName("BindingAdapters")

package com.dratedex.myziply.fab

import android.view.View
import android.widget.ImageView
import android.widget.TextView
import androidx.databinding.BindingAdapter
import com.google.android.material.button.MaterialButton
import com.dratedex.myziply.ui.fab.FloatingActionMenuActivity
import org.threeten.bp.LocalDate
import org.threeten.bp.format.DateTimeFormatter

@BindingAdapter("android:visibility")
fun setVisibilityFromBoolean(view: View, boolean: Boolean?) {
    // GONE rather than INVISIBLE, so a hidden view takes no layout space; null counts as false.
    view.visibility = (if (boolean == true) View.VISIBLE else View.GONE)
}

@BindingAdapter("selectedState")
fun setTextViewSelected(view: TextView, isSelected: Boolean) {
    view.isSelected = isSelected
}

@BindingAdapter("android:text")
fun setFormattedDate(view: TextView, date: LocalDate?) {
    val fullLength = "MMM dd, yyyy"
    // Short month name, two-digit day and four-digit year, with month names in the default locale;
    // a null date clears the text.
    view.text = date?.format(DateTimeFormatter.ofPattern(fullLength))
}

@BindingAdapter("selectedState")
fun setImageViewSelected(view: ImageView, isSelected: Boolean) {
    view.isSelected = isSelected
}

@BindingAdapter("imageResourceInt")
fun setImageResourceId(view: ImageView, imageId: Int) {
    view.setImageResource(imageId)
}

@BindingAdapter("isLeftAligned")
fun TextView.setTextLeftAligned(isLeftAligned: Boolean) {
    // VIEW_START follows layout direction, so the text sits left in left-to-right layouts and
    // right in right-to-left ones.
    textAlignment = if (isLeftAligned) View.TEXT_ALIGNMENT_VIEW_START else View.TEXT_ALIGNMENT_CENTER
}

@BindingAdapter("selectedState")
fun setButtonSelectedState(view: MaterialButton, fabOnOff: FloatingActionMenuActivity.FabOnOff) {
    when (fabOnOff) {
        FloatingActionMenuActivity.FabOnOff.ON -> {
            view.isSelected = true
        }
        FloatingActionMenuActivity.FabOnOff.OFF -> {
            view.isSelected = false
        }
    }
}

// The names the bindings call for a visibility from a boolean.
fun setVisible(view: View, visible: Boolean?) = setVisibilityFromBoolean(view, visible)

fun setFabIsVisible(view: View, visible: Boolean?) = setVisibilityFromBoolean(view, visible)

fun setVisibility(view: View, visible: Boolean?) = setVisibilityFromBoolean(view, visible)

fun bindVisibility(view: View, visible: Boolean?) = setVisibilityFromBoolean(view, visible)

fun bindFlag(view: View, flag: Boolean?) = setVisibilityFromBoolean(view, flag)

fun bindBoolean(view: View, value: Boolean?) = setVisibilityFromBoolean(view, value)

fun bindDate(view: TextView, date: LocalDate?) = setFormattedDate(view, date)

fun setImageRes(view: ImageView, imageId: Int) = setImageResourceId(view, imageId)

fun applyFabState(view: MaterialButton, fabOnOff: FloatingActionMenuActivity.FabOnOff?) {
    // A null state leaves the button's selection unchanged.
    fabOnOff?.let { setButtonSelectedState(view, it) }
}

fun bindNumber(view: TextView, number: Int) {
    // Plain decimal digits with no grouping: 1234 shows as "1234".
    view.text = number.toString()
}

// Selected, expanded and enabled show as the selected state: the icons stay clickable either way.
fun bindSelected(view: TextView, isSelected: Boolean) = setTextViewSelected(view, isSelected)

fun bindExpanded(view: TextView, isExpanded: Boolean) = setTextViewSelected(view, isExpanded)

fun setEnabledState(view: ImageView, isEnabled: Boolean) = setImageViewSelected(view, isEnabled)

fun setIconEnabled(view: ImageView, isEnabled: Boolean) = setImageViewSelected(view, isEnabled)

fun setTextEnabled(view: TextView, isEnabled: Boolean) = setTextViewSelected(view, isEnabled)

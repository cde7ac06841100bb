/*
 * Data binding adapters and read-only helpers that map booleans, strings, collections and other
 * values to view visibility, and set image and text color.
 */
package com.dratetec.client.shared.binding

import android.view.View
import android.widget.ImageView
import android.widget.TextView

import androidx.databinding.BindingAdapter

/**
 * Each helper is true only for its exact state, so `visible` is false for both INVISIBLE and GONE.
 */
val View.visible get() = visibility == View.VISIBLE
val View.invisible get() = visibility == View.INVISIBLE
val View.gone get() = visibility == View.GONE


/**
 * Data binding picks among these `android:visibility` overloads by the bound expression's static
 * type. Null hides the view here.
 */
@BindingAdapter("android:visibility")
fun View.bindVisibility(value: Boolean?) {
    visibility = if (value != null && value) View.VISIBLE else View.GONE
}

/**
 * Any non-null value shows the view, even `false` typed as `Any`.
 */
@BindingAdapter("android:visibility")
fun View.bindVisibility(visible: Any?) {
    visibility = visible?.let { View.VISIBLE } ?: View.GONE
}

/**
 * Both "" and null give GONE.
 */
@BindingAdapter("android:visibility")
fun View.bindVisibility(value: String?) {
    visibility = if (value?.isNotEmpty() == true) View.VISIBLE else View.GONE
}

@BindingAdapter("android:visibility")
fun <T> View.bindVisibility(value: Collection<T>?) {
    visibility = if (value?.isNotEmpty() == true) View.VISIBLE else View.GONE
}

/**
 * `gone` and `invisible` invert the flag, while `visible` maps false to GONE rather than
 * INVISIBLE.
 */
@BindingAdapter("gone")
fun View.setGone(value: Boolean) {
    visibility = if (value) View.GONE else View.VISIBLE
}

@BindingAdapter("invisible")
fun View.setInvisible(value: Boolean) {
    visibility = if (value) View.INVISIBLE else View.VISIBLE
}

@BindingAdapter("visible")
fun View.setVisible(value: Boolean) {
    visibility = if (value) View.VISIBLE else View.GONE
}

@BindingAdapter("android:src")
fun setImageResource(imageView: ImageView, resource: Int) {
    imageView.setImageResource(resource)
}

/**
 * The Int goes straight to `setTextColor(int)`, so it is used as a color value.
 */
@BindingAdapter("android:textColor")
fun setTextColor(textView: TextView, resource: Int) {
    textView.setTextColor(resource)
}

// Replacement for the ViewBinding delegate library's FragmentViewBinding, written for this app:
// a property delegate that inflates the fragment's layout through its binding class.
package com.hi.dhl.binding.viewbind

import android.view.LayoutInflater
import androidx.fragment.app.Fragment
import androidx.viewbinding.ViewBinding
import kotlin.properties.ReadOnlyProperty
import kotlin.reflect.KProperty

/**
 * `val binding by FragmentViewBinding(FragmentTab1VoltageBinding::class.java, this)`. On first
 * access it inflates the layout once through the binding class's static `inflate(LayoutInflater)`
 * with the fragment's layoutInflater (so read it from onCreateView on); the binding, and so the
 * same view, is kept for the fragment's whole life.
 */
class FragmentViewBinding<T : ViewBinding>(
    private val bindingClass: Class<T>,
    private val fragment: Fragment
) : ReadOnlyProperty<Any?, T> {

    private var binding: T? = null

    override fun getValue(thisRef: Any?, property: KProperty<*>): T {
        binding?.let { return it }
        val inflate = bindingClass.getMethod("inflate", LayoutInflater::class.java)
        return bindingClass.cast(inflate.invoke(null, fragment.layoutInflater))!!.also { binding = it }
    }
}

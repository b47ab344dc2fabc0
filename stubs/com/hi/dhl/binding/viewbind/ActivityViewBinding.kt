// Replacement for the ViewBinding delegate library's ActivityViewBinding, written for this app:
// a property delegate that binds the view the activity already set with setContentView.
package com.hi.dhl.binding.viewbind

import android.app.Activity
import android.view.View
import android.view.ViewGroup
import androidx.viewbinding.ViewBinding
import kotlin.properties.ReadOnlyProperty
import kotlin.reflect.KProperty

/**
 * `val binding by ActivityViewBinding(ActivityMainBinding::class.java, this)`. On first access it
 * calls the binding class's static `bind(View)` on the root of the activity's content view (so
 * setContentView must have run by then); the binding is kept for later accesses.
 */
class ActivityViewBinding<T : ViewBinding>(
    private val bindingClass: Class<T>,
    private val activity: Activity
) : ReadOnlyProperty<Any?, T> {

    private var binding: T? = null

    override fun getValue(thisRef: Any?, property: KProperty<*>): T {
        binding?.let { return it }
        val root = activity.findViewById<ViewGroup>(android.R.id.content)!!.getChildAt(0)
        val bind = bindingClass.getMethod("bind", View::class.java)
        return bindingClass.cast(bind.invoke(null, root))!!.also { binding = it }
    }
}

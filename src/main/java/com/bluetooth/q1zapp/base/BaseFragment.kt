package com.bluetooth.q1zapp.base

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import androidx.viewbinding.ViewBinding

/**
 * Parent of the tab fragments: the view is the binding's root, loadData runs once the view
 * exists, and onFragmentResume runs on every resume.
 */
abstract class BaseFragment : Fragment() {

    abstract fun getBinding(): ViewBinding

    abstract fun loadData()

    open fun onFragmentResume() {
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        return getBinding().root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        loadData()
    }

    override fun onResume() {
        super.onResume()
        onFragmentResume()
    }
}

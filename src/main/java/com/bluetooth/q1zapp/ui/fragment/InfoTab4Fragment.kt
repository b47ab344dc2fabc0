/*
 * Shows an underlined white web-address label and opens a web page in a viewer app when the label
 * is tapped.
 */
package com.bluetooth.q1zapp.ui.fragment

import android.content.Intent
import android.net.Uri
import android.text.Html
import com.bluetooth.q1zapp.base.BaseFragment
import com.bluetooth.q1zapp.databinding.FragmentTab4InfoBinding
import com.hi.dhl.binding.viewbind.FragmentViewBinding

class InfoTab4Fragment : BaseFragment() {

    private val mBinding: FragmentTab4InfoBinding by FragmentViewBinding(FragmentTab4InfoBinding::class.java, this)

    override fun loadData() {
        // Html.fromHtml turns the markup into styled text. The tap itself is handled by the click
        // listener set below.
        mBinding.tvWeb.text = Html.fromHtml(
            "<u><font color=\"#FFFFFF\"></color>" +
                    "<a href=\"https://www.battery-vendor.example\r\n" +
                    "\">Web:www.battery-vendor.example\r\n" +
                    "</a>" + "</font>" +
                    "</u>" + "</a> "
        )

        // ACTION_VIEW lets the system choose an app that handles the URI. If no app matches,
        // startActivity throws ActivityNotFoundException.
        mBinding.tvWeb.setOnClickListener {
            val uri: Uri = Uri.parse("https://www.cell-shop.example/")
            val intent = Intent(Intent.ACTION_VIEW, uri)
            startActivity(intent)
        }

    }

    override fun getBinding(): FragmentTab4InfoBinding {
        return mBinding
    }

}

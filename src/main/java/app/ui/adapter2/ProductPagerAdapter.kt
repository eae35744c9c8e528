/*
 * Supplies three ProductListFragment pages that differ only in their first constructor value and
 * share homeTab.
 */
package app.ui.adapter2

import android.os.Bundle
import androidx.fragment.app.Fragment
import androidx.viewpager2.adapter.FragmentStateAdapter
import com.ralvanix.obleto.model.bean.HomeTabInfo
import app.util.Logger
import com.ralvanix.obleto.view.fragment.ProductListFragment

class ProductPagerAdapter(fragment: Fragment, val homeTab: HomeTabInfo) : FragmentStateAdapter(fragment) {
    override fun createFragment(position: Int): ProductListFragment {
        Logger.debug("createFragment[$position]")
        val f = when (position) {
            0 -> ProductListFragment(5, false, homeTab)
            1 -> ProductListFragment(2, false, homeTab)
            else -> ProductListFragment(4, false, homeTab)
        }
        // The type and the tab are also put in the arguments Bundle, which the system keeps when
        // it recreates the fragment; homeTab must be Parcelable for putParcelable.
        val args = Bundle()
        args.putInt("type", f.tabType)
        args.putParcelable("info", homeTab)
        f.arguments = args
        return f
    }

    override fun getItemCount() = 3
}

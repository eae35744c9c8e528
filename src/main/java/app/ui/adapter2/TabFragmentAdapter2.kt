/*
 * Supplies the pager with the Fragment instances stored in the map, keyed by page position.
 */
package app.ui.adapter2

import androidx.fragment.app.Fragment
import androidx.viewpager2.adapter.FragmentStateAdapter

/**
 * 按位置提供Fragment的FragmentStateAdapter
 */
class TabFragmentAdapter2(
    fragment: Fragment,
    private val tabFragmentsCreators: Map<Int, Fragment>
) : FragmentStateAdapter(fragment) {

    override fun getItemCount(): Int {
        return tabFragmentsCreators.size
    }

    override fun createFragment(position: Int): Fragment {
        // The page count is the map's size, so the keys must cover 0 up to size minus one; any
        // missing key throws IndexOutOfBoundsException.
        return tabFragmentsCreators[position] ?: throw IndexOutOfBoundsException()
    }
}

/*
 * Serves pages from a map of position to fragment, logging each request and returning the stored
 * instance itself.
 */
package app.ui.adapter2

import androidx.fragment.app.Fragment
import androidx.viewpager2.adapter.FragmentStateAdapter
import app.util.Logger

class TabFragmentStateAdapter(fragment: Fragment, tabFragmentsCreators: Map<Int, Fragment>)
    : FragmentStateAdapter(fragment) {

    private val fragments: Map<Int, Fragment> = tabFragmentsCreators

    override fun createFragment(position: Int): Fragment {
        Logger.log("createFragment[$position]")
        // A position with no key throws, and the count is the map size, so keys need to run from
        // zero upward.
        return fragments[position] ?: throw IndexOutOfBoundsException()
    }

    override fun getItemCount(): Int {
        return fragments.size
    }

}

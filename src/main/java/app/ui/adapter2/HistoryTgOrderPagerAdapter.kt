package app.ui.adapter2

import androidx.fragment.app.Fragment
import androidx.viewpager2.adapter.FragmentStateAdapter
import com.ralvanix.obleto.view.fragment.HistoryTgOrderListFragment

class HistoryTgOrderPagerAdapter(fragment: Fragment) : FragmentStateAdapter(fragment) {

    override fun getItemCount(): Int = fragments.size

    /**
     * Four pages are indexed here and each request builds a new fragment, so the page count is 4.
     */
    private val fragments = mapOf(
            0 to HistoryTgOrderListFragment(0),
            1 to HistoryTgOrderListFragment(1),
            2 to HistoryTgOrderListFragment(2),
            3 to HistoryTgOrderListFragment(3)
    )

    override fun createFragment(position: Int): Fragment {
        // Any position outside 0 to 3 throws.
        return fragments[position]?.let { HistoryTgOrderListFragment(position) } ?: throw IndexOutOfBoundsException()
    }
}

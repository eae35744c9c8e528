package app.ui.adapter2

import androidx.fragment.app.Fragment
import androidx.viewpager2.adapter.FragmentStateAdapter
import com.ralvanix.obleto.view.fragment.OrderListFragment

class OrderPagerAdapter(
        fragment: Fragment
) : FragmentStateAdapter(fragment) {
    /**
     * Five tabs, each with its own argument. Positions 0 to 4 pass 0, 12, 3, 4 and 15.
     */
    private val fragments = mapOf(
            0 to 0,
            1 to 12,
            2 to 3,
            3 to 4,
            4 to 15
    )

    override fun createFragment(position: Int): Fragment {
        // A new page each time: the pager destroys the pages it scrolls away from. Any position
        // outside 0 to 4 throws.
        return OrderListFragment(fragments[position] ?: throw IndexOutOfBoundsException())
    }

    override fun getItemCount(): Int {
        return fragments.size
    }
}

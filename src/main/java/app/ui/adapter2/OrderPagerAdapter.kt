package app.ui.adapter2

import androidx.fragment.app.Fragment
import androidx.viewpager2.adapter.FragmentStateAdapter
import com.ralvanix.obleto.view.fragment.OrderListFragment

class OrderPagerAdapter(
        fragment: Fragment
) : FragmentStateAdapter(fragment) {
    /**
     * Five tabs, each built once with its own argument. Positions 0 to 4 pass 0, 12, 3, 4 and 15.
     */
    private val fragments = mapOf(
            0 to OrderListFragment(0),
            1 to OrderListFragment(12),
            2 to OrderListFragment(3),
            3 to OrderListFragment(4),
            4 to OrderListFragment(15)
    )

    override fun createFragment(position: Int): Fragment {
        // Any position outside 0 to 4 throws.
        return fragments[position] ?: throw IndexOutOfBoundsException()
    }

    override fun getItemCount(): Int {
        return fragments.size
    }
}

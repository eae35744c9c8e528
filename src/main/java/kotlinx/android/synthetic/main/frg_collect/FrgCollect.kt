// Stand-in for what the removed kotlin-android-extensions plugin generated for layout frg_collect
// (only the views the code reads). This version of the layout names the pager tab_pager and the
// tab row tabs (see its binding, TabPagerBinding8).
package kotlinx.android.synthetic.main.frg_collect

import androidx.fragment.app.Fragment
import androidx.viewpager.widget.ViewPager
import com.google.android.material.tabs.TabLayout
import com.ralvanix.obleto.R

val Fragment.vpContent: ViewPager get() = requireView().findViewById(R.id.tab_pager)
val Fragment.tlTable: TabLayout get() = requireView().findViewById(R.id.tabs)

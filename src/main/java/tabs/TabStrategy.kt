package tabs

import com.google.android.material.tabs.TabLayout
import com.google.android.material.tabs.TabLayoutMediator

/** Names the Facebook page's tabs; FbFragment sets their icons. */
object TabStrategy : TabLayoutMediator.TabConfigurationStrategy {
    override fun onConfigureTab(tab: TabLayout.Tab, position: Int) {
        // Positions past 2 throw, so the pager must have at most three pages.
        tab.text = listOf("Facebook", "Watch", "Link")[position]
    }
}

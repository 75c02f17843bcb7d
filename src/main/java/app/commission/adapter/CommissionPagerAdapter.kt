/*
 * Supplies the three commission pages to a FragmentPagerAdapter-based pager. getItem builds the
 * fragment for each position and getPageTitle gives its title, while createTabView inflates
 * item_tab labelled with that same title for use as a custom tab view. getCount fixes the page
 * count at three, matching the three titled positions.
 */
package app.commission.adapter

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import androidx.appcompat.widget.AppCompatTextView
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import androidx.fragment.app.FragmentPagerAdapter
import app.feature.commission.tab.CommissionTabFragment
import app.feature.commission.tab.CommissionTabFragment2
import app.feature.commission.tab.CommissionTabFragment3
import com.eldevex.damacagentsapp.android.R

internal class CommissionPagerAdapter(private val context: Context, fm: FragmentManager, behavior: Int) : FragmentPagerAdapter(fm, behavior) {

    override fun getPageTitle(position: Int): CharSequence = when (position) {
        0 -> context.getString(R.string.tab_commission)
        1 -> context.getString(R.string.tab_top_agents)
        2 -> context.getString(R.string.tab_top_projects)
        else -> ""
    }

    /**
     * Position 2 and any higher index fall through to the third fragment, although titles past
     * position 2 are empty.
     */
    override fun getItem(position: Int): Fragment = when (position) {
        0 -> CommissionTabFragment.newInstance()
        1 -> CommissionTabFragment2.create()
        else -> CommissionTabFragment3.create()
    }

    /**
     * The view is inflated without a parent, so the caller must attach it.
     */
    fun createTabView(position: Int): View =
        LayoutInflater.from(context).inflate(R.layout.item_tab, null).apply {
            (findViewById<View>(R.id.tv_title) as AppCompatTextView).text = getPageTitle(position)
        }


    override fun getCount(): Int {
        return 3;
    }

}

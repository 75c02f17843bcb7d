/*
 * Supplies the units and projects pages to a pager. getItem creates a new fragment for each
 * position, getPageTitle gives the matching title, and createTabView inflates item_tab labelled
 * with that title. getCount limits the pager to two pages.
 */
package app.commission.adapter

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import androidx.appcompat.widget.AppCompatTextView
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import androidx.fragment.app.FragmentPagerAdapter
import app.feature.commission.tab.CollectionProjectsFragment
import app.feature.commission.tab.CollectionUnitsFragment
import com.eldevex.damacagentsapp.android.R

internal class UnitProjectPagerAdapter(private val context: Context, fm: FragmentManager, behavior: Int) : FragmentPagerAdapter(fm, behavior) {

    override fun getPageTitle(position: Int): CharSequence = when (position) {
        0 -> context.getString(R.string.tab_units)
        1 -> context.getString(R.string.tab_projects)
        else -> ""
    }

    /**
     * Any position other than 0 gets the projects fragment.
     */
    override fun getItem(position: Int): Fragment =
        if (position == 0) CollectionUnitsFragment.newInstance()
        else CollectionProjectsFragment.newInstance()


    override fun getCount(): Int {
        return 2;
    }

    /**
     * The tab view is inflated without a parent, so the caller attaches it to its tab.
     */
    fun createTabView(position: Int): View =
        LayoutInflater.from(context).inflate(R.layout.item_tab, null).apply {
            (findViewById<View>(R.id.tv_title) as AppCompatTextView).text = getPageTitle(position)
        }


}

/*
 * Shows a collection list inside a fragment, with a toolbar filter popup that reloads the list for
 * a chosen period and a progress dialog driven by the view model's load state. onCreate reads
 * label and value arrays from resources, builds the popup, adds the fragment, observes viewState
 * and starts a first load. Tapping a popup row calls onItemSelected, which reloads through the
 * view model and dismisses the popup. The popup is rebuilt on each filter icon click so its
 * adapter receives the current selection.
 */
package com.eldevex.damacagentsapp.android.feature.commission

import android.content.Context
import android.content.Intent
import android.graphics.drawable.BitmapDrawable
import android.os.Bundle
import app.util.getScreenWidth
import android.view.LayoutInflater
import android.view.View
import android.view.WindowManager
import android.widget.PopupWindow
import androidx.core.content.ContextCompat
import androidx.core.graphics.BlendModeColorFilterCompat
import androidx.core.graphics.BlendModeCompat
import androidx.lifecycle.ViewModelProviders
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.eldevex.damacagentsapp.android.R
import app.base.SessionEventActivity
import app.ui.listener.LoadState
import app.notification.AppUtils
import app.notification.ProgressDialogFragment
import app.analytics.events.FilterNavigator
import app.commission.adapter.MenuAdapter
import app.commission.viewmodel.CollectionViewModel
import app.feature.commission.tab.CollectionFragment
import javax.inject.Inject
import kotlinx.android.synthetic.main.activity_collection.*

class CollectionActivity : SessionEventActivity(), MenuAdapter.MenuItemListener {

    lateinit var popupWindow: PopupWindow

    lateinit var commissionMenuListAdapter: MenuAdapter

    // Labels and values are parallel arrays read by the same index, so both must hold at least
    // four entries because index 3 is read directly.
    lateinit var filterLabels: ArrayList<String>
    lateinit var filterValues: ArrayList<String>

    // Index of the highlighted filter row, passed to MenuAdapter; -1 means no row is selected
    // after the current one is tapped again.
    var selectedFilterPosition = 3


    @Inject lateinit var analyticsTracker: FilterNavigator


    private var loadingDialogFragment: ProgressDialogFragment? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_collection)
        setSupportActionBar(toolbar)

        analyticsTracker.showEmptyState()

        val actionBar = supportActionBar
        if (actionBar != null) {
            actionBar.setDisplayHomeAsUpEnabled(true)
            actionBar.setDisplayShowHomeEnabled(true)
        }

        filterLabels = ArrayList(resources.getStringArray(R.array.collection_filter_label).asList())
        filterValues = ArrayList(resources.getStringArray(R.array.collection_filter_values).asList())

        // Rebuilding before showing makes the highlighted row match the latest
        // selectedFilterPosition, and the popup drops down anchored below the icon.
        image_filter.setOnClickListener {
            showFilterPopup(selectedFilterPosition)
            popupWindow.showAsDropDown(it)

        }
        // Builds the lateinit popupWindow up front so it exists before any click.
        showFilterPopup(selectedFilterPosition)

        toolbar.navigationIcon?.setColorFilter(BlendModeColorFilterCompat.createBlendModeColorFilterCompat(ContextCompat.getColor(this, R.color.black), BlendModeCompat.SRC_ATOP))


        val fragment = CollectionFragment.newInstance()
        supportFragmentManager.beginTransaction()
            .add(R.id.container, fragment, "CollectionFragment")
            .commit()

        //observe the loading state
        viewModel.viewState.observe(this) {
                // LOADING opens the dialog, while LOADED and ERROR both close it; other states are
                // ignored.
                when (it) {
                    LoadState.LOADING -> {
                        showLoadingState()
                    }
                    LoadState.LOADED -> {
                        hideLoading()
                    }
                    LoadState.ERROR -> {
                        hideLoading()
                    }
                    else -> {

                    }
                }

        }
        // The first load uses a fixed period string and does not depend on selectedFilterPosition.
        viewModel.loadCollections("UNIT", "LAST_1_YEAR")
    }

    override fun onSupportNavigateUp(): Boolean {
        onBackPressed()
        return true
    }

    // A new row selects it and loads its value, while the selected row again clears the selection
    // and falls back to filterValues[3]. Example: with selection 3, tapping 1 loads
    // filterValues[1]; tapping 1 again sets -1 and loads filterValues[3].
    override fun onItemSelected(position: Int) {
        if (selectedFilterPosition != position) {
            selectedFilterPosition = position
            viewModel.loadCollections("UNIT", filterValues[selectedFilterPosition])

        } else {
            selectedFilterPosition = -1
            viewModel.loadCollections("UNIT", filterValues[3])

        }
        popupWindow.dismiss()
    }

    /**
     * Create the collection list filter popup
     */
    fun showFilterPopup(selectedFilterPosition: Int) {
        val layoutInflater = getSystemService(Context.LAYOUT_INFLATER_SERVICE) as LayoutInflater
        val popupView = layoutInflater.inflate(R.layout.custom_menu_commission, null)
        // The popup takes half the screen width, for example 540 px on a 1080 px wide screen.
        val width = getScreenWidth(this) / 2
        popupWindow = PopupWindow(popupView, (width), WindowManager.LayoutParams.WRAP_CONTENT)

        val recyclerView = popupView.findViewById<View>(R.id.recycler_view) as RecyclerView
        recyclerView.layoutManager = LinearLayoutManager(this, LinearLayoutManager.VERTICAL, false)

        commissionMenuListAdapter = MenuAdapter(this, filterLabels, selectedFilterPosition, this)
        recyclerView.adapter = commissionMenuListAdapter

        // A background together with isOutsideTouchable lets a touch outside the popup dismiss it.
        popupWindow.setBackgroundDrawable(BitmapDrawable())
        popupWindow.isOutsideTouchable = true
    }

    /**
     * Display loading dialog
     */
    fun showLoading() {
        // The reference is kept so hideLoading can dismiss this dialog.
        loadingDialogFragment = ProgressDialogFragment(getString(R.string.loading))
        loadingDialogFragment?.let {
            AppUtils.showProgressDialog(
                supportFragmentManager,
                it
            )
        }
    }

    private fun showLoadingState() {
        showLoading()
    }

    /**
     * hide loading dialog
     */
    private fun hideLoading() {
        loadingDialogFragment?.let {
            AppUtils.dismissProgressDialog(it)
        }
        // Clearing the reference makes a second hideLoading call do nothing.
        loadingDialogFragment = null
    }

    // Resolved lazily on first access in onCreate; ViewModelProviders returns the same view model
    // for this activity across configuration changes.
    private val viewModel by lazy {
        val viewModelFactory = viewModelFactory
        ViewModelProviders.of(this, viewModelFactory)[CollectionViewModel::class.java]
    }

    companion object Launcher {
        /**
         * Start [CollectionActivity] activity
         *
         * @param context context to start the activity from
         */
        fun start(context: Context) {
            // Starts the screen with a plain intent carrying no extras.
            context.startActivity(Intent(context, CollectionActivity::class.java))
        }
    }
}

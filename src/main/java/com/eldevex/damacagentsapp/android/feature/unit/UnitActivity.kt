/*
 * Shows one unit's details in a pager of tabbed fragments under a collapsing header, with share,
 * menu, favorite and booking actions. onCreate reads the unit id from the intent and hands it to
 * the unit, gallery and project-info view models. It wires the header buttons to listener classes
 * from app.unit.list and subscribes observers to the view models' LiveData, and those observers
 * call back into public methods here such as addFragmentTab, handleState and setFavorite. The
 * pager's fragment list is mutable state shared by the adapter and addFragmentTab, and each tab's
 * title depends on its fragment's class.
 */
package com.eldevex.damacagentsapp.android.feature.unit

import android.content.Context
import android.content.Intent
import android.content.res.ColorStateList
import android.os.Bundle
import android.view.View
import android.widget.FrameLayout
import android.widget.ImageButton
import android.widget.ImageView
import android.widget.ProgressBar
import androidx.appcompat.widget.AppCompatButton
import androidx.appcompat.widget.Toolbar
import androidx.coordinatorlayout.widget.CoordinatorLayout
import androidx.core.content.ContextCompat
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentPagerAdapter
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProviders
import androidx.viewpager.widget.ViewPager
import com.eldevex.damacagentsapp.android.R
import app.ViewIds
import app.base.SessionEventActivity
import app.ui.listener.LoadState
import com.eldevex.damacagentsapp.android.common.ui.ScrollableAppBarLayoutBehavior
import com.eldevex.damacagentsapp.android.data.unit.model.UnitDetailsDto
import app.notification.EncryptionHelper
import app.notification.IntentFactory
import app.analytics.events.FilterNavigator
import com.eldevex.damacagentsapp.android.feature.booking.BookingActivity
import app.download.FileDownloadViewModel
import app.gallery.GalleryFragment
import app.gallery.GalleryViewModel
import app.unit.location.UnitLocationFragment
import com.eldevex.damacagentsapp.android.feature.login.LoginActivity
import com.eldevex.damacagentsapp.android.feature.popupcard.PopupCardActivity
import app.feature.projectinfo.ui.ProjectInfoFragment
import com.eldevex.damacagentsapp.android.feature.projectinfo.ProjectInfoSummaryActivity
import app.feature.projectinfo.ui.ProjectInfoViewModel
import app.ixvetia.IxveTiaViewModel
import app.promotions.UnitDetailsFragment
import app.promotions.UnitViewModel
import com.google.android.material.appbar.AppBarLayout
import com.google.android.material.snackbar.Snackbar
import com.google.android.material.tabs.TabLayout
import java.io.File
import javax.inject.Inject
import kotlin.math.abs
import app.unit.list.BackClickListener
import app.unit.list.ClickListenerAdapter
import app.unit.list.EmptyAction
import app.unit.list.FavoritesButtonAdapter
import app.unit.list.FavoritesButtonFunction
import app.unit.list.FavoritesConsumer
import app.unit.list.FileOpenConsumer
import app.unit.list.IxveTiaConsumer
import app.unit.list.MenuButtonAdapter
import app.unit.list.MenuButtonFunction
import app.unit.list.PriceCurrencyConsumer
import app.unit.list.RefreshAction
import app.unit.list.ShareButtonHandler
import app.unit.list.ShareButtonReference
import app.unit.list.ShareVisibilityConsumer
import app.unit.list.UnitDetailViewModel
import app.unit.list.UnitDetailsConsumer
import app.unit.list.UnitEventConsumer
import app.unit.list.UnitPageChangeListener
import app.unit.list.UnitSaveConsumer
import app.util.showConfirmDialog
import unnamed.UnitEventObserver

/**
 * Also listens to its own app bar's offset so that the large and small headers cross-fade as the
 * bar collapses.
 */
class UnitActivity : SessionEventActivity(), AppBarLayout.OnOffsetChangedListener {

    @Inject
    lateinit var fileCache: IntentFactory<File>

    /**
     * Receives the search-criteria call when Book is pressed, and is handed out to other classes
     * through getFilterNavigator.
     */
    @Inject
    lateinit var analyticsTracker: FilterNavigator

    /**
     * Public fields with no assignment in this class. openLogin forwards spaType, totalPrice,
     * unitName, projectName and unitImageUrl as they stand, so each is null unless other code has
     * set it.
     */
    @JvmField var unitId: String? = null
    @JvmField var spaType: String? = null
    @JvmField var totalPrice: String? = null
    @JvmField var unitName: String? = null
    @JvmField var projectName: String? = null
    @JvmField var unitImageUrl: String? = null

    /**
     * Pages come straight from the fragments list, so the pager must be given this adapter again
     * after the list changes, which addFragmentTab does.
     */
    private val pagerAdapter = object : FragmentPagerAdapter(supportFragmentManager) {
        var fragments: ArrayList<Fragment> = ArrayList()

        override fun getItem(position: Int): Fragment {
            return fragments[position]
        }

        override fun getCount() = fragments.size

        // The title is chosen by the fragment's exact class. A subclass or any other fragment gets
        // a null title and so an empty tab label.
        override fun getPageTitle(position: Int): CharSequence? {
            val kls = fragments[position]::class.java
            return when {
                kls == UnitDetailsFragment::class.java -> getString(R.string.tab_unit_details)
                kls == GalleryFragment::class.java -> getString(R.string.tab_photos)
                kls == ProjectInfoFragment::class.java -> getString(R.string.tab_project_info)
                kls == UnitLocationFragment::class.java -> getString(R.string.tab_location)
                else -> null
            }
        }

    }

    /**
     * Each view model is created on first use and scoped to this activity through
     * viewModelFactory, so observers registered here and listeners that reach it through the
     * companion share one instance.
     */
    val unitViewModel: UnitDetailViewModel by lazy {
        ViewModelProviders.of(this, viewModelFactory).get(UnitDetailViewModel::class.java)
    }

    private val viewModel: UnitViewModel by lazy {
        ViewModelProviders.of(this, viewModelFactory).get(UnitViewModel::class.java)
    }

    val downloadViewModel: FileDownloadViewModel by lazy {
        ViewModelProviders.of(this, viewModelFactory).get(FileDownloadViewModel::class.java)
    }

    private val ixveTiaViewModel: IxveTiaViewModel by lazy {
        ViewModelProviders.of(this, viewModelFactory).get(IxveTiaViewModel::class.java)
    }

    private val galleryViewModel by lazy {
        ViewModelProviders.of(this, viewModelFactory).get(GalleryViewModel::class.java)
    }

    private val projectInfoViewModel by lazy {
        ViewModelProviders.of(this, viewModelFactory).get(ProjectInfoViewModel::class.java)
    }

    /**
     * setContentView must run first, because every findViewById below depends on the inflated
     * layout.
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_unit)

        // This extra is written by createIntent and UnitIntentFactory under EXTRA_UNIT_ID. It is
        // passed to the view models before any observer is registered, so their first loads use
        // this unit.
        val unitId = intent.getStringExtra(EXTRA_UNIT_ID)
        unitViewModel.query = unitId
        galleryViewModel.unitId = unitId
        projectInfoViewModel.id = unitId

        findViewById<AppBarLayout>(ViewIds.appBar).addOnOffsetChangedListener(this)
        val appBarLayoutParams = findViewById<AppBarLayout>(ViewIds.appBar).layoutParams as CoordinatorLayout.LayoutParams
        // Replaces the app bar's behavior with one whose scrolling updateHeaderAlpha can switch on
        // and off later.
        appBarLayoutParams.behavior = ScrollableAppBarLayoutBehavior(null, null)
        findViewById<AppBarLayout>(ViewIds.appBar).layoutParams = appBarLayoutParams
        findViewById<ImageView>(ViewIds.backButtonSmall).setOnClickListener(BackClickListener(this))

        // Small and large header share buttons should visible/invisible at the same time
        if(EncryptionHelper.instance.hasKey()) {
            findViewById<ImageButton>(ViewIds.headerSmallShareIbtn).visibility = View.VISIBLE
            findViewById<ImageButton>(ViewIds.headerLargeShareIbtn).visibility = View.VISIBLE
        } else {
            findViewById<ImageButton>(ViewIds.headerSmallShareIbtn).visibility = View.GONE
            findViewById<ImageButton>(ViewIds.headerLargeShareIbtn).visibility = View.GONE
        }

        // The small and large copies of each header button get different handler classes, each
        // wrapped in ClickListenerAdapter.
        findViewById<ImageButton>(ViewIds.headerSmallShareIbtn).setOnClickListener(ClickListenerAdapter(ShareButtonReference(this)))
        findViewById<ImageButton>(ViewIds.headerLargeShareIbtn).setOnClickListener(ClickListenerAdapter(ShareButtonHandler(this)))

        findViewById<ImageView>(ViewIds.menuIconSmall).setOnClickListener(ClickListenerAdapter(MenuButtonFunction(this)))
        findViewById<ImageView>(ViewIds.menuIconLarge).setOnClickListener(ClickListenerAdapter(MenuButtonAdapter(this)))

        // Small and large header favorite buttons should visible/invisible at the same time
        if(EncryptionHelper.instance.hasKey()) {
            findViewById<ImageButton>(ViewIds.headerSmallFavoriteIbtn).visibility = View.VISIBLE
            findViewById<ImageButton>(ViewIds.headerLargeFavoriteIbtn).visibility = View.VISIBLE
        } else {
            findViewById<ImageButton>(ViewIds.headerSmallFavoriteIbtn).visibility = View.GONE
            findViewById<ImageButton>(ViewIds.headerLargeFavoriteIbtn).visibility = View.GONE
        }

        findViewById<ImageButton>(ViewIds.headerSmallFavoriteIbtn).setOnClickListener(ClickListenerAdapter(FavoritesButtonFunction(this)))
        findViewById<ImageButton>(ViewIds.headerLargeFavoriteIbtn).setOnClickListener(ClickListenerAdapter(FavoritesButtonAdapter(this)))

        // Starts with an empty fragment list. Tabs appear only as addFragmentTab is called by the
        // observers registered below.
        findViewById<ViewPager>(ViewIds.unitViewPager).adapter = pagerAdapter
        findViewById<TabLayout>(ViewIds.unitTabLayout).setupWithViewPager(findViewById<ViewPager>(ViewIds.unitViewPager))
        findViewById<ViewPager>(ViewIds.unitViewPager).addOnPageChangeListener(UnitPageChangeListener(this))

        unitViewModel.unitDetails.observe(this, UnitDetailsConsumer(this))
        viewModel.loadPromotions(unitViewModel.query)
        unitViewModel.projectUrl.observe(this, ShareVisibilityConsumer(this))
        // Both viewState streams go to UnitEventObserver, told apart only by the first argument.
        downloadViewModel.viewState.observe(this, UnitEventObserver(0, this))
        ixveTiaViewModel.viewState.observe(this, UnitEventObserver(1, this))
        ixveTiaViewModel.ixveTia.observe(this, IxveTiaConsumer(this))
        downloadViewModel.downloadedFile.observe(this, FileOpenConsumer(this))
        unitViewModel.currency.observe(this, PriceCurrencyConsumer(this))
        // The progress bar stays visible until handleState receives LOADED or an error state.
        showLoading(true)
        galleryViewModel.photos.observe(this, FavoritesConsumer(this))

        findViewById<AppCompatButton>(ViewIds.unitBookButton).setOnClickListener {
            // A new observer is registered on every click. LiveData delivers the latest
            // unitDetails value once the observer is active, so nothing is tracked or booked until
            // unitDetails has a value.
            // The observer removes itself on that first delivery, so a later change of the
            // details (favorite toggled) neither tracks nor books again.
            lateinit var bookOnce: Observer<UnitDetailsDto>
            bookOnce = Observer { dto ->
                unitViewModel.unitDetails.removeObserver(bookOnce)
                // Null keys from EncryptionHelper are sent as empty strings, and the price is sent
                // as its string form.
                analyticsTracker.applySearchCriteria(
                    dto.unitName,
                    unitViewModel.query,
                    EncryptionHelper.instance.secondaryKey ?: "",
                    EncryptionHelper.instance.primaryValue ?: "",
                    dto.propertyName,
                    dto.totalPrice.toString()
                )
                // Booking opens only when hasKey() is true. Otherwise a confirm dialog appears
                // whose yes runs RefreshAction and whose no does nothing.
                if(EncryptionHelper.instance.hasKey()) {
                    BookingActivity.launcher.start(
                        this@UnitActivity,
                        unitViewModel.query,
                        dto.spaType,
                        dto.totalPrice.toString(),
                        dto.unitName,
                        dto.propertyName,
                        dto.unitImageUrl,
                        viewModel.promotions
                    )
                } else {
                    showConfirmDialog(this@UnitActivity,
                        getString(R.string.alert_label),
                        getString(R.string.login_msg_from_booking),
                        resources.getString(R.string.yes) to RefreshAction(this),
                        resources.getString(R.string.no) to EmptyAction.instance)
                }
            }
            unitViewModel.unitDetails.observe(this@UnitActivity, bookOnce)
        }
    }

    /**
     * The tint is taken from the negation of isFavorite as read from the current value right after
     * toggleFavorite. If details have not loaded yet, nothing besides the toggle happens.
     */
    fun refreshFavorite() {
        unitViewModel.toggleFavorite()
        unitViewModel.unitDetails.value?.let { unit ->
            updateFavoriteTint(!unit.isFavorite)
            unitViewModel.unitDetails.observe(this, UnitSaveConsumer(this))
        }
    }

    /**
     * Reads the unit id again from the launching intent rather than from the view model.
     */
    fun openPopupCard(){
        PopupCardActivity.launcher.launch(
            this,
            intent.getStringExtra(EXTRA_UNIT_ID),
            true
        )
    }

    /**
     * Does nothing until projectUrl has a value, and ShareVisibilityConsumer observes that same
     * stream.
     */
    fun openProjectInfoSummary() {
        unitViewModel.projectUrl.value?.let {url ->
            ProjectInfoSummaryActivity.start(this, url)
            unitViewModel.unitDetails.observe(this, UnitEventConsumer(this))
        }
    }

    fun openLogin() {
        // The extras carry the selected unit and booking inputs, so LoginActivity can pick up the
        // booking after sign-in. Promotions come from the promotions view model as loaded in
        // onCreate.
        val intent = Intent(this, LoginActivity::class.java).apply {
            putExtra(LoginActivity.getDirectedFromHomeExtraKey(), true)
            putExtra("EXTRA_SELECTED_UNIT_ID", unitViewModel.query)
            putExtra("EXTRA_SPA_TYPE", spaType)
            putExtra("EXTRA_TOTAL_PRICE", totalPrice)
            putExtra("EXTRA_UNIT_NAME", unitName)
            putExtra("EXTRA_PROJECT_NAME", projectName)
            putExtra("EXTRA_UNIT_IMAGE", unitImageUrl)
            putExtra("EXTRA_PROMOTIONS", viewModel.promotions)
        }
        startActivity(intent)
    }

    /**
     * portion runs from 0 when fully expanded to 1 when fully collapsed. For example, a
     * totalScrollRange of 300 and an offset of -150 give 0.5, so both headers are half opaque, and
     * an offset of -300 gives a large-header alpha of 0 and a small-header alpha of 1.
     */
    override fun onOffsetChanged(appBarLayout: AppBarLayout, verticalOffset: Int) {
        val portion =
            abs(verticalOffset).toFloat() / appBarLayout.totalScrollRange.toFloat()
        findViewById<FrameLayout>(ViewIds.frameHeaderLarge).alpha = 1 - portion // fade out large header
        findViewById<Toolbar>(ViewIds.toolbarSmallHeader).alpha = portion // fade in small header
    }

    /**
     * A favorite shows a white icon on a black background. Otherwise the icon is accent-colored
     * and the background tint is cleared to null, which restores the button's own background.
     */
    private fun updateFavoriteTint(isFavorite: Boolean) {
        val tintColor = when (isFavorite) {
            true -> R.color.white
            false -> R.color.accent_color
        }

        val backgroundTint = when (isFavorite) {
            true -> R.color.black
            else -> null
        }

        val colorStateSmallImage = ColorStateList.valueOf(ContextCompat.getColor(this, tintColor))
        val colorStateLargeImage = ColorStateList.valueOf(ContextCompat.getColor(this, tintColor))
        val colorStateBackground = backgroundTint?.let { ColorStateList.valueOf(ContextCompat.getColor(this, it)) }

        // Small and large header favorite buttons should act in together
        findViewById<ImageButton>(ViewIds.headerSmallFavoriteIbtn).setImageTintList(colorStateSmallImage)
        findViewById<ImageButton>(ViewIds.headerLargeFavoriteIbtn).setImageTintList(colorStateLargeImage)

        findViewById<ImageButton>(ViewIds.headerSmallFavoriteIbtn).backgroundTintList = colorStateBackground
        findViewById<ImageButton>(ViewIds.headerLargeFavoriteIbtn).backgroundTintList = colorStateBackground
    }

    /**
     * Each fragment class is added at most once. For example, a second GalleryFragment is ignored
     * while the first stays. The adapter is reassigned and the tabs set up again so the pager and
     * tab titles show the new list.
     */
    fun addFragmentTab(fragment: Fragment) {
        val fragments = pagerAdapter.fragments
        val existing = fragments.find { it::class.java == fragment::class.java }
        if (existing == null) {
            fragments.add(fragment)
        }
        pagerAdapter.fragments = fragments
        findViewById<ViewPager>(ViewIds.unitViewPager).adapter = pagerAdapter
        findViewById<TabLayout>(ViewIds.unitTabLayout).setupWithViewPager(findViewById<ViewPager>(ViewIds.unitViewPager))
    }

    /**
     * Any state other than LOADING or LOADED hides the progress bar and shows a long
     * download-failed snackbar anchored to the pager.
     */
    fun handleState(state: LoadState) {
        when (state) {
            LoadState.LOADING -> showLoading(true)
            LoadState.LOADED -> {
                showLoading(false)
            }
            else -> {
                showLoading(false)
                Snackbar.make(
                    findViewById<ViewPager>(ViewIds.unitViewPager),
                    getString(R.string.error_download_failed),
                    Snackbar.LENGTH_LONG
                ).show()
            }
        }
    }

    fun showLoading(show: Boolean) {
        findViewById<ProgressBar>(ViewIds.unitProgressBar).visibility = if (show) View.VISIBLE else View.GONE
    }

    // The names the listeners and observers in app.unit.list call these by.

    fun setFavorite(isFavorite: Boolean) = updateFavoriteTint(isFavorite)

    fun getFilterNavigator(): FilterNavigator = analyticsTracker

    fun findViewCached(id: Int): View? = findViewById(id)

    /** The pager's adapter; UnitPageChangeListener reads the tab titles from it. */
    fun getPagerAdapter(): FragmentPagerAdapter = pagerAdapter

    /**
     * findViewById as this activity's code reads it: the view, not null-checked (android-all marks
     * the framework method @Nullable; a missing view still comes back as null, as before).
     */
    @Suppress("UNCHECKED_CAST")
    override fun <T : View> findViewById(id: Int): T = super.findViewById<T>(id) as T

    /** The view under id (the form the listeners and observers in app.unit.list use). */
    fun `_$_findCachedViewById`(id: Int): View? = findViewById(id)

    /**
     * Snaps both headers to fully shown or hidden and animates the app bar to match. Scrolling of
     * the header is enabled only while expanded, and the cast-and-let steps are skipped if the
     * behavior is not a ScrollableAppBarLayoutBehavior.
     */
    fun updateHeaderAlpha(expanded: Boolean) {
        findViewById<FrameLayout>(ViewIds.frameHeaderLarge).alpha = if(expanded) 1f else 0f
        findViewById<Toolbar>(ViewIds.toolbarSmallHeader).alpha = if(!expanded) 1f else 0f
        findViewById<AppBarLayout>(ViewIds.appBar).setExpanded(expanded, true)

        (findViewById<AppBarLayout>(ViewIds.appBar).layoutParams as? CoordinatorLayout.LayoutParams)
            ?.let {
                (it.behavior as? ScrollableAppBarLayoutBehavior)?.scrollEnabled = expanded
            }
    }

    /**
     * EXTRA_UNIT_ID is the single key that createIntent, UnitIntentFactory and onCreate all share.
     */
    companion object {
        private const val EXTRA_UNIT_ID = "unit_id"
        val intentFactory = UnitIntentFactory()

        /** The unit screen's intent for unitId (the unit list and search results open it this way). */
        fun createIntent(context: Context, unitId: String?): Intent =
            Intent(context, UnitActivity::class.java).apply {
                // A null unitId is stored as is, and onCreate then passes null to the view models.
                putExtra(EXTRA_UNIT_ID, unitId)
            }

        // Static entry points for the listeners and observers in app.unit.list and unnamed.

        @JvmStatic
        fun onFavoriteClick(activity: UnitActivity, view: View) = activity.refreshFavorite()

        @JvmStatic
        fun onPopupCardClick(activity: UnitActivity, view: View) = activity.openPopupCard()

        @JvmStatic
        fun `access$onShareButtonClicked`(activity: UnitActivity, view: View) = activity.openProjectInfoSummary()

        @JvmStatic
        fun onLoginClick(activity: UnitActivity) = activity.openLogin()

        @JvmStatic
        fun dispatchState(activity: UnitActivity, state: LoadState) = activity.handleState(state)

        @JvmStatic
        fun addFragmentTab(activity: UnitActivity, fragment: Fragment) = activity.addFragmentTab(fragment)

        @JvmStatic
        fun updateHeaderAlpha(activity: UnitActivity, expanded: Boolean) = activity.updateHeaderAlpha(expanded)

        @JvmStatic
        fun getUnitViewModelOf(activity: UnitActivity): UnitDetailViewModel = activity.unitViewModel

        @JvmStatic
        fun getProjectInfoViewModelOf(activity: UnitActivity): ProjectInfoViewModel = activity.projectInfoViewModel


        /**
         * Same intent as createIntent, except that this version requires a non-null unitId.
         */
        public class UnitIntentFactory {

            fun createIntent(context: Context, unitId: String): Intent =
                Intent(context, UnitActivity::class.java).apply {
                    putExtra(EXTRA_UNIT_ID, unitId)
                }
        }

    }

}

/** The shared confirm dialog (app.util.showConfirmDialog) called with the context first. */
private fun showConfirmDialog(
    context: Context,
    title: String,
    message: String,
    positive: Pair<String, Function0<*>>,
    negative: Pair<String, Function0<*>>
) = context.showConfirmDialog(
    title,
    message,
    positive.first to { positive.second.invoke(); Unit },
    negative.first to { negative.second.invoke(); Unit }
)

/*
 * Shows a unit's payment plans as tabs: start packs the unit id and total price into the intent,
 * onCreate checks them and hands them to PaymentPlanViewModel, and PaymentPlanTabsObserver watches
 * paymentPlans and reaches showPaymentPlans through the companion helpers. showPaymentPlans sorts
 * named plans first, names the rest by position, binds the view pager and tab layout to the same
 * ordered list, and reports page changes back to the view model.
 */
package com.eldevex.damacagentsapp.android.feature.paymentplan

import android.content.Context
import android.content.Intent
import android.os.Bundle
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProviders
import android.view.View
import app.base.SessionEventActivity
import app.paymentplan.details.PaymentPlanTabsObserver
import app.paymentplan.details.PaymentPlanViewModel
import com.eldevex.damacagentsapp.android.R
import com.eldevex.damacagentsapp.android.data.unit.PaymentPlan
import kotlinx.android.synthetic.main.activity_payment_plan.*

class PaymentPlanActivity : SessionEventActivity() {

    // Puts plans that have a name before plans without one.
    class PaymentPlanNameComparator<T> : Comparator<T> {
        override fun compare(a: T, b: T): Int {
            // The reversed arguments make true sort first: for a named a and an unnamed b,
            // compareValues(false, true) is negative, so a comes first; two named or two unnamed
            // plans compare equal.
            return compareValues((b as PaymentPlan).name.isNotEmpty(), (a as PaymentPlan).name.isNotEmpty())
        }
    }

    private val viewModel: PaymentPlanViewModel by lazy {
        ViewModelProviders.of(this, viewModelFactory).get(PaymentPlanViewModel::class.java)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_payment_plan)

        val unitId = intent.getStringExtra(PARAM_UNIT_ID)
        // -1.0 is the missing-price marker checked below.
        val totalPrice = intent.getDoubleExtra(PARAM_TOTAL_PRICE, -1.0)
        // Throws IllegalStateException when either extra is missing, so the activity has to be
        // opened through start.
        check(unitId != null && totalPrice != -1.0) {
            "Wrong argument passed. Please launch activity by .start(Context, String) method."
        }

        viewModel.setUnitWithPrice(unitId, totalPrice)

        paymentPlanBackIbtn.setOnClickListener {
            finish()
        }

        viewModel.paymentPlans.observe(this, PaymentPlanTabsObserver<Any>(this))
    }

    private fun showPaymentPlans(paymentPlans: List<PaymentPlan>) {
        // sortedWith is stable, so plans keep their incoming order within the named and unnamed
        // groups.
        val sortedPlans = paymentPlans.sortedWith(PaymentPlanNameComparator())
        for ((i, plan) in sortedPlans.withIndex()) {
            if (plan.name.isNullOrEmpty()) {
                // The number is the position after sorting: with two named plans, an unnamed third
                // one becomes "Plan 3". This changes the PaymentPlan object itself.
                plan.name = "Plan ${(i+1)}"
            }
        }

        // The titles follow sortedPlans, so tab i labels page i.
        val titles = sortedPlans.map { it.name }.toTypedArray()

        paymentPlanViewPager.setPlans(supportFragmentManager, sortedPlans)
        paymentPlanViewPager.setOnPageChanged { viewModel.setPosition(it) }

        paymentPlanTabLayout.setViewPager(paymentPlanViewPager, titles)
    }

    /** The view under id; PaymentPlanTabsObserver reads the tab layout this way. */
    fun findCachedView(id: Int): View? = findViewById(id)

    companion object {
        private const val PARAM_UNIT_ID = "unit_id"

        /** This companion, as the static field PaymentPlanClickListener reads. */
        @JvmField
        val companion: Companion = this

        /** For PaymentPlanTabsObserver: shows the plans as tabs. */
        @JvmStatic
        fun showPaymentPlansFor(activity: PaymentPlanActivity, paymentPlans: List<PaymentPlan>) =
            activity.showPaymentPlans(paymentPlans)

        /** For PaymentPlanTabsObserver: the activity's view model. */
        @JvmStatic
        fun viewModelOf(activity: PaymentPlanActivity): PaymentPlanViewModel = activity.viewModel
        private const val PARAM_TOTAL_PRICE = "total_price"

        // Sets both extras that onCreate checks for.
        fun start(context: Context, unitId: String, totalPrice: Double) = context.startActivity(Intent(
            context,
            PaymentPlanActivity::class.java
        ).apply {
            putExtra(PARAM_UNIT_ID, unitId)
            putExtra(PARAM_TOTAL_PRICE, totalPrice)
        })
    }
}

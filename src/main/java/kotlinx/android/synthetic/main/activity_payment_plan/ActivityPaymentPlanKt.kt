/*
 * Activity extension properties for the payment plan screen. Each read searches the content view
 * again, and !! throws NullPointerException when the id is absent or setContentView has not run
 * yet.
 */
package kotlinx.android.synthetic.main.activity_payment_plan

import android.app.Activity
import android.widget.ImageButton
import com.eldevex.damacagentsapp.android.R
import com.eldevex.damacagentsapp.android.common.ui.PaymentPlanViewPager
import com.flyco.tablayout.SlidingTabLayout

// Stand-ins for the view accessors kotlin-android-extensions generated for activity_payment_plan.

val Activity.paymentPlanBackIbtn: ImageButton
    get() = findViewById<ImageButton>(R.id.paymentPlanBackIbtn)!!

/**
 * Typed as the app's PaymentPlanViewPager, so a view of another class under this id fails the cast
 * on read.
 */
val Activity.paymentPlanViewPager: PaymentPlanViewPager
    get() = findViewById<PaymentPlanViewPager>(R.id.paymentPlanViewPager)!!

val Activity.paymentPlanTabLayout: SlidingTabLayout
    get() = findViewById<SlidingTabLayout>(R.id.paymentPlanTabLayout)!!

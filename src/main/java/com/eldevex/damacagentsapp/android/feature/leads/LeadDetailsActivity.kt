/*
 * Shows one lead's details on a read-only screen. The companion's launch method puts the LeadData
 * parcelable inside a nested bundle in the intent. onCreate takes it back out, tints the toolbar's
 * up arrow, and fills each text view with its field, or "N/A" when the field is empty. It then
 * calls showUnits on the injected analyticsTracker. Pressing the up arrow acts like pressing back.
 */
package com.eldevex.damacagentsapp.android.feature.leads

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.os.Parcelable
import androidx.core.content.ContextCompat
import androidx.core.graphics.BlendModeColorFilterCompat
import androidx.core.graphics.BlendModeCompat
import com.eldevex.damacagentsapp.android.R
import com.eldevex.damacagentsapp.android.data.leads.LeadData
import app.base.SessionEventActivity
import app.notification.AppUtils
import app.analytics.events.FilterNavigator
import kotlinx.android.synthetic.main.activity_lead_details.*
import javax.inject.Inject

class LeadDetailsActivity : SessionEventActivity() {

    /**
     * Read at the end of onCreate, so it must be injected by then; reading an unset lateinit
     * property throws.
     */
    @Inject
    lateinit var analyticsTracker: FilterNavigator

    /**
     * Set only from the intent's nested bundle. The screen must be started through launch, or the
     * first read in onCreate throws.
     */
    lateinit var leadData: LeadData


    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_lead_details)

        setSupportActionBar(toolbar)
        supportActionBar?.setDisplayShowHomeEnabled(true)
        supportActionBar?.setDisplayHomeAsUpEnabled(true)
        // SRC_ATOP paints the arrow's visible pixels black, and the compat helper builds the
        // matching filter for the running API level.
        toolbar.navigationIcon?.setColorFilter(
            BlendModeColorFilterCompat.createBlendModeColorFilterCompat(
                ContextCompat.getColor(this, R.color.black),
                BlendModeCompat.SRC_ATOP
            ))

        intent?.getBundleExtra(ARG_BUNDLE)?.let {
            // The parcelable is read as a plain Parcelable and then cast, so a value of another
            // type under this key throws ClassCastException.
            leadData = it.getParcelable<Parcelable>(EXTRA_LEAD_DATA) as LeadData
        }

        // Only firstName decides the fallback; firstName "A" with lastName "B" shows "A B".
        text_name.setText(
            if (leadData.firstName.isNullOrEmpty()) "N/A" else "${leadData.firstName} ${leadData.lastName}"
        )
        text_created_date.setText(
            if (leadData.createdDate.isNullOrEmpty()) "N/A" else leadData.createdDate?.let {
                AppUtils.convertDateFormat(
                    it,
                    "yyyy-MM-dd HH:mm:ss",
                    "dd-MMM-yyyy"
                )
            }
        )
        // Each remaining field follows one rule: null or empty shows "N/A", and anything else is
        // shown unchanged.
        text_lead_number.setText(if (leadData.name.isNullOrEmpty()) "N/A" else leadData.name)
        text_mobile.setText(if (leadData.mobilePhone.isNullOrEmpty()) "N/A" else leadData.mobilePhone)
        text_email_address.setText(if (leadData.email.isNullOrEmpty()) "N/A" else leadData.email)
        text_passport_number.setText(if (leadData.passportNumber.isNullOrEmpty()) "N/A" else leadData.passportNumber)
        text_passport_expiry_date.setText(if (leadData.passportExpiryDate.isNullOrEmpty()) "N/A" else leadData.passportExpiryDate?.let {
                AppUtils.convertDateFormat(
                    it,
                    "yyyy-MM-dd HH:mm:ss",
                    "dd-MMM-yyyy"
                )
            }
        )
        text_place_of_issue.setText(if (leadData.passportPlaceOfIssue.isNullOrEmpty()) "N/A" else leadData.passportPlaceOfIssue)
        text_preferred_language.setText(if (leadData.preferredLanguage.isNullOrEmpty()) "N/A" else leadData.preferredLanguage)
        text_budget.setText(if (leadData.budget.isNullOrEmpty()) "N/A" else leadData.budget)
        text_timeframe.setText(if (leadData.timeframe.isNullOrEmpty()) "N/A" else leadData.timeframe)
        text_property_preference.setText(if (leadData.propertyPreference.isNullOrEmpty()) "N/A" else leadData.propertyPreference)
        text_financing.setText(if (leadData.financing.isNullOrEmpty()) "N/A" else leadData.financing)
        text_campaign_name.setText(if (leadData.campaignName.isNullOrEmpty()) "N/A" else leadData.campaignName)
        text_activity_type.setText(if (leadData.activityType.isNullOrEmpty()) "N/A" else leadData.activityType)
        text_activity_outcome.setText(if (leadData.activityOutcome.isNullOrEmpty()) "N/A" else leadData.activityOutcome)
        // The description view is filled from activitySubject.
        text_description.setText(if (leadData.activitySubject.isNullOrEmpty()) "N/A" else leadData.activitySubject)

        // Called once, after every view has been filled.
        analyticsTracker.showUnits()

    }

    override fun onSupportNavigateUp(): Boolean {
        // Returning true reports the up action as handled after the back action runs.
        onBackPressed()
        return true
    }

    companion object {
        private const val ARG_BUNDLE = "ARG_BUNDLE"
        private const val EXTRA_LEAD_DATA = "EXTRA_LEAD_DATA"

        /**
         * The two keys must match the lookups in onCreate: the outer bundle goes under ARG_BUNDLE
         * and the lead under EXTRA_LEAD_DATA inside it.
         */
        fun launch(context: Context, leadData: LeadData) {
            Intent(
                context,
                LeadDetailsActivity::class.java
            ).apply {
                putExtra(
                    ARG_BUNDLE,
                    Bundle().apply {
                        putParcelable(EXTRA_LEAD_DATA, leadData)
                    }
                )
            }.also(context::startActivity)
        }
    }

}

/*
 * Shows the agent's profile. onCreate logs an open event built from stored values, wires the back,
 * overflow and favourites buttons, and subscribes to the view model's state. It then asks the view
 * model to load the profile, but only when the network is available. The state observer drives a
 * progress dialog: on LOADED it fills the agent fields, the agency fields and the documents list,
 * and on ERROR it shows the view model's error message. The overflow menu offers logout, which
 * clears the stored values and restarts at LoginActivity, and ChangePasswordActivity.
 * progressDialog and documentDialog hold dialogs the activity dismisses itself, and viewCache
 * keeps views that have been looked up.
 */
package com.eldevex.damacagentsapp.android.feature.profile;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import app.util.DialogExt;
import android.view.MenuInflater;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;
import android.widget.LinearLayout;
import android.widget.PopupMenu;
import android.widget.TextView;

import androidx.cardview.widget.CardView;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import androidx.fragment.app.FragmentManager;
import androidx.lifecycle.ViewModelProviders;
import androidx.lifecycle.Observer;

import com.android.tools.r8.GeneratedOutlineSupport;
import app.ViewIds;
import app.base.BaseActivity;
import app.profile.*;
import app.ui.listener.LoadState;
import app.notification.ProgressDialogManager;
import app.notification.EncryptionHelper;
import app.notification.NetworkChecker;
import app.notification.ProgressDialogFragment;
import app.analytics.events.FilterNavigator;
import com.eldevex.damacagentsapp.android.data.profile.AgencyModel;
import com.eldevex.damacagentsapp.android.data.profile.AgentModel;
import com.eldevex.damacagentsapp.android.data.profile.DocumentModel;
import com.eldevex.damacagentsapp.android.feature.changepassword.ChangePasswordActivity;
import com.eldevex.damacagentsapp.android.feature.login.LoginActivity;

import kotlin.LazyKt;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.PropertyReference1Impl;
import kotlin.jvm.internal.Reflection;
import kotlin.reflect.KProperty;

import java.util.HashMap;
import java.util.List;

import javax.inject.Inject;

public final class ProfileActivity extends BaseActivity implements PopupMenu.OnMenuItemClickListener {
    /**
     * Holds a reflective property descriptor for the lazy viewModel field.
     */
    public static final KProperty[] delegatedProperties = {Reflection.property1(new PropertyReference1Impl(Reflection.getOrCreateKotlinClass(ProfileActivity.class), "viewModel",
            "getViewModel()Lcom/eldevex/damacagentsapp/android/feature/profile/ProfileViewModel;"))};
    @Inject
    public FilterNavigator analyticsTracker;
    /**
     * Within this class, each LOADING state sets it and LOADED or ERROR clear it after dismissal.
     * It is therefore non-null here only while a load's dialog is showing.
     */
    public ProgressDialogFragment progressDialog;
    /**
     * This class only clears it, in onPause; getDocumentDialog exposes it statically.
     */
    public DocumentDialogFragment documentDialog;
    public HashMap viewCache;
    public final kotlin.Lazy viewModel;

    /**
     * Only the Lazy wrapper is built here. The ProfileViewModel is first requested when onCreate
     * calls getViewModel.
     */
    public ProfileActivity() {
        final class ViewModelInitializer extends Lambda implements kotlin.jvm.functions.Function0 {
            @Override
            public Object invoke() {
                BaseActivity activity = ProfileActivity.this;
                // The result is scoped to this activity's ViewModelStore, so the same
                // ProfileViewModel is returned after a configuration change.
                return (ProfileViewModel) ViewModelProviders.of(activity, activity.getViewModelFactory()).get(ProfileViewModel.class);
            }

            public ViewModelInitializer() {
                super(0);
            }
        }
        viewModel = LazyKt.lazy(new ViewModelInitializer());
    }

    public static final DocumentDialogFragment getDocumentDialog(ProfileActivity activity) {
        return activity.documentDialog;
    }

    public static final ProfileViewModel getViewModel(ProfileActivity activity) {
        return activity.getViewModel();
    }

    @Override
    public void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        setContentView(com.eldevex.damacagentsapp.android.R.layout.activity_profile);
        // analyticsTracker is dereferenced directly, so injection must have filled it by this
        // point. Stored values that are missing reach the tracker as empty strings rather than
        // null.
        FilterNavigator tracker = this.analyticsTracker;
        String secondaryValue = EncryptionHelper.INSTANCE.getSecondaryValue();
        String secondaryValueOrEmpty = secondaryValue == null ? "" : secondaryValue;
        String primaryValue = EncryptionHelper.INSTANCE.getPrimaryValue();
        String primaryValueOrEmpty = primaryValue == null ? "" : primaryValue;
        String secondaryKey = EncryptionHelper.INSTANCE.getSecondaryKey();
        tracker.trackProfileOpened(secondaryValueOrEmpty, primaryValueOrEmpty, secondaryKey != null ? secondaryKey : "");
        TextView textView = (TextView) findCachedViewById(ViewIds.tv_version);
        // The version text is formatted from the literal given in this call; it is not read from
        // the package.
        textView.setText(getString(com.eldevex.damacagentsapp.android.R.string.application_version_pattern, "2.9"));
        ((ImageButton) findCachedViewById(ViewIds.backImageButton)).setOnClickListener(new ClickHandler(0, this));
        ((ImageButton) findCachedViewById(ViewIds.overflowMenu)).setOnClickListener(new ClickHandler(1, this));
        ((CardView) findCachedViewById(ViewIds.favorite_units_button_card)).setOnClickListener(new ClickHandler(2, this));
        // A null state is handled as LOADING, so the dialog branch runs.
        getViewModel().getViewState().observe(this, new Observer() {
            @Override
            public void onChanged(Object value) {
                LoadState received = (LoadState) value;
                LoadState state = received == null ? LoadState.LOADING : received;
                switch (state) {
                    case LOADING:
                        {
                            ProfileActivity activity = ProfileActivity.this;
                            String string = activity.getString(com.eldevex.damacagentsapp.android.R.string.loading);
                            // Each LOADING builds a new dialog and stores it, so the later LOADED
                            // or ERROR branch dismisses the most recent one.
                            activity.progressDialog = new ProgressDialogFragment(string);
                            ProfileActivity activity1 = ProfileActivity.this;
                            ProgressDialogFragment dialog = activity1.progressDialog;
                            if (dialog != null) {
                                ProgressDialogManager dialogUtils = ProgressDialogManager.INSTANCE;
                                FragmentManager supportFragmentManager = activity1.getSupportFragmentManager();
                                dialogUtils.show(supportFragmentManager, dialog);
                            }
                            break;
                        }
                    case LOADED:
                        {
                            ProgressDialogFragment dialog = ProfileActivity.this.progressDialog;
                            if (dialog != null) {
                                ProgressDialogManager.INSTANCE.dismiss(dialog);
                            }
                            ProfileActivity activity = ProfileActivity.this;
                            // The reference is cleared after dismissal, so a second LOADED or
                            // ERROR finds null and does not dismiss the same dialog again.
                            activity.progressDialog = null;
                            TextView mobileView = (TextView) activity.findCachedViewById(ViewIds.tv_mobile_no);
                            AgentModel agentForMobile = GeneratedOutlineSupport.b(mobileView, "tv_mobile_no", activity);
                            CharSequence mobileNumber = agentForMobile != null ? agentForMobile.getMobileNumber() : null;
                            // Example: a mobile number that is null or "" hides tv_mobile_no,
                            // while any non-empty value shows it. The email line below follows the
                            // same rule.
                            boolean mobileEmpty = mobileNumber == null || mobileNumber.length() == 0;
                            mobileView.setVisibility(mobileEmpty ? View.GONE : View.VISIBLE);
                            TextView emailView = (TextView) activity.findCachedViewById(ViewIds.tv_email_id);
                            AgentModel agentForEmail = GeneratedOutlineSupport.b(emailView, "tv_email_id", activity);
                            CharSequence agentEmail = agentForEmail != null ? agentForEmail.getAgentEmail() : null;
                            boolean emailEmpty = agentEmail == null || agentEmail.length() == 0;
                            emailView.setVisibility(emailEmpty ? View.GONE : View.VISIBLE);
                            TextView view2 = (TextView) activity.findCachedViewById(ViewIds.tv_profile_name);
                            AgentModel model2 = GeneratedOutlineSupport.b(view2, "tv_profile_name", activity);
                            // When the model or its field is null, setText(null) runs, which
                            // TextView shows as empty text.
                            view2.setText(model2 != null ? model2.getAgentName() : null);
                            TextView view3 = (TextView) activity.findCachedViewById(ViewIds.tv_person_title);
                            AgentModel model3 = GeneratedOutlineSupport.b(view3, "tv_person_title", activity);
                            view3.setText(model3 != null ? model3.getDesignation() : null);
                            // tv_email_id and tv_mobile_no are fetched a second time here; each
                            // second lookup is a viewCache hit.
                            TextView view4 = (TextView) activity.findCachedViewById(ViewIds.tv_email_id);
                            AgentModel model4 = GeneratedOutlineSupport.b(view4, "tv_email_id", activity);
                            view4.setText(model4 != null ? model4.getAgentEmail() : null);
                            TextView view5 = (TextView) activity.findCachedViewById(ViewIds.tv_mobile_no);
                            AgentModel model5 = GeneratedOutlineSupport.b(view5, "tv_mobile_no", activity);
                            view5.setText(model5 != null ? model5.getMobileNumber() : null);
                            TextView view6 = (TextView) activity.findCachedViewById(ViewIds.tv_agencyName);
                            AgencyModel model6 = GeneratedOutlineSupport.a(view6, "tv_agencyName", activity);
                            view6.setText(model6 != null ? model6.getAgencyName() : null);
                            TextView view7 = (TextView) activity.findCachedViewById(ViewIds.tv_licence_number);
                            AgencyModel model7 = GeneratedOutlineSupport.a(view7, "tv_licence_number", activity);
                            view7.setText(model7 != null ? model7.getAgencyLicenseNumber() : null);
                            TextView view8 = (TextView) activity.findCachedViewById(ViewIds.tv_agency_address);
                            AgencyModel model8 = GeneratedOutlineSupport.a(view8, "tv_agency_address", activity);
                            view8.setText(model8 != null ? model8.getAddress() : null);
                            TextView view9 = (TextView) activity.findCachedViewById(ViewIds.tv_mobile_no_2);
                            AgencyModel model9 = GeneratedOutlineSupport.a(view9, "tv_mobile_no_2", activity);
                            view9.setText(model9 != null ? model9.getMobileNumber() : null);
                            TextView view10 = (TextView) activity.findCachedViewById(ViewIds.tv_email_id_2);
                            AgencyModel model10 = GeneratedOutlineSupport.a(view10, "tv_email_id_2", activity);
                            view10.setText(model10 != null ? model10.getAgencyEmail() : null);
                            TextView view11 = (TextView) activity.findCachedViewById(ViewIds.relationship_manager_name);
                            AgencyModel model11 = GeneratedOutlineSupport.a(view11, "relationship_manager_name", activity);
                            view11.setText(model11 != null ? model11.getRelationManagerName() : null);
                            TextView view12 = (TextView) activity.findCachedViewById(ViewIds.relationship_manager_email);
                            AgencyModel model12 = GeneratedOutlineSupport.a(view12, "relationship_manager_email", activity);
                            view12.setText(model12 != null ? model12.getRelationManagerEmail() : null);
                            // A null list leaves the documents block, its divider and its count as
                            // the layout set them. A non-null list, even an empty one, fills and
                            // shows them.
                            List<DocumentModel> list = activity.getViewModel().getDocuments();
                            if (list != null) {
                                RecyclerView view13 = (RecyclerView) activity.findCachedViewById(ViewIds.rv_documents);
                                // Orientation 1 is vertical, and the list is not reversed.
                                view13.setLayoutManager(new LinearLayoutManager(activity, 1, false));
                                RecyclerView view14 = (RecyclerView) activity.findCachedViewById(ViewIds.rv_documents);
                                // Clicks on document rows go to a ProfileActivityShareAction bound
                                // to this activity.
                                ProfileActivityShareAction clickListener = new ProfileActivityShareAction(activity);
                                view14.setAdapter(new DocumentsAdapter(activity, list, clickListener));
                                TextView view15 = (TextView) activity.findCachedViewById(ViewIds.tv_documents_number);
                                // The count is the list size written as text. For example, "0"
                                // appears for an empty list, and the section is still shown.
                                view15.setText(String.valueOf(list.size()));
                                View view16 = activity.findCachedViewById(ViewIds.divider_documents_top);
                                view16.setVisibility(View.VISIBLE);
                                LinearLayout layout = (LinearLayout) activity.findCachedViewById(ViewIds.ll_documents);
                                layout.setVisibility(View.VISIBLE);
                                ViewGroup group = (RecyclerView) activity.findCachedViewById(ViewIds.rv_documents);
                                group.setVisibility(View.VISIBLE);
                            }
                            break;
                        }
                    case ERROR:
                        {
                            ProgressDialogFragment dialog = ProfileActivity.this.progressDialog;
                            if (dialog != null) {
                                ProgressDialogManager.INSTANCE.dismiss(dialog);
                            }
                            ProfileActivity activity = ProfileActivity.this;
                            activity.progressDialog = null;
                            // The message dialog appears only when the view model has a message;
                            // an error without one just closes the progress dialog. The second
                            // read is checked again for null before display.
                            if (ProfileActivity.getViewModel(activity).getErrorMessage() != null) {
                                ProfileActivity activity1 = ProfileActivity.this;
                                String message = ProfileActivity.getViewModel(activity1).getErrorMessage();
                                DialogExt.showMessageDialog(activity1, message == null ? "" : message, NoOpAction.INSTANCE);
                            }
                            break;
                        }
                    default:
                        break;
                }
            }
        });
        NetworkChecker networkChecker = NetworkChecker.INSTANCE;
        Context applicationContext = getApplicationContext();
        // Without a network the load is not started here; only the no-network message is shown,
        // with NoOpCallback as its callback.
        if (networkChecker.isNetworkAvailable(applicationContext)) {
            getViewModel().loadAgentProfile();
        } else {
            String string = getString(com.eldevex.damacagentsapp.android.R.string.no_network);
            DialogExt.showMessageDialog(this, string, NoOpCallback.INSTANCE);
        }
    }

    @Override
    public boolean onMenuItemClick(MenuItem menuItem) {
        // Logout clears the stored values first. CLEAR_TASK together with NEW_TASK then replaces
        // the whole task with LoginActivity, and finish removes this screen, so back cannot return
        // to the profile.
        if (menuItem != null && menuItem.getItemId() == com.eldevex.damacagentsapp.android.R.id.logout_item) {
            EncryptionHelper.INSTANCE.clearStoredValues();
            Intent intent = new Intent(this, LoginActivity.class);
            intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TASK);
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
            startActivity(intent);
            finish();
        } else if (menuItem != null
                && menuItem.getItemId() == com.eldevex.damacagentsapp.android.R.id.change_password_item) {
            startActivity(new Intent(this, ChangePasswordActivity.class));
        }
        // true is returned for every item, including null or unrecognised ones, which marks the
        // click as handled.
        return true;
    }

    @Override
    public void onPause() {
        // Any document dialog is dismissed and dropped on each pause, so it never stays open
        // across a pause.
        super.onPause();
        androidx.fragment.app.DialogFragment dialog = this.documentDialog;
        if (dialog != null) {
            dialog.dismiss();
        }
        this.documentDialog = null;
    }

    public static final void showOverflowMenu(ProfileActivity activity, View view) {
        activity.showOverflowMenu(view);
    }

    public final void showOverflowMenu(View view) {
        // The popup is anchored to the tapped view, and setting this activity as its listener
        // routes the choice to onMenuItemClick.
        PopupMenu popupMenu = new PopupMenu(this, view);
        popupMenu.setOnMenuItemClickListener(this);
        MenuInflater menuInflater = popupMenu.getMenuInflater();
        menuInflater.inflate(com.eldevex.damacagentsapp.android.R.menu.profile_overflow_menu, popupMenu.getMenu());
        popupMenu.show();
    }

    public final ProfileViewModel getViewModel() {
        kotlin.Lazy viewModelLazy = this.viewModel;
        return (ProfileViewModel) viewModelLazy.getValue();
    }

    /**
     * Each id is searched only once and its View is kept. A stored null gives null from get, so
     * that id is searched again on the next call.
     */
    public View findCachedViewById(int id) {
        if (this.viewCache == null) {
            this.viewCache = new HashMap<>();
        }
        View view = (View) this.viewCache.get(id);
        if (view == null) {
            view = findViewById(id);
            this.viewCache.put(id, view);
        }
        return view;
    }
}

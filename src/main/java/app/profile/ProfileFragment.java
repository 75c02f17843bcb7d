/*
 * Shows an agent's profile: agent details, agency details, relationship manager, an app version
 * line and a list of documents. onViewCreated wires the two navigation cards and starts observing
 * the view model's load state. When a network is available, it then asks the view model to load
 * the profile. ViewStateObserver reacts to each state. LOADING shows a progress dialog, ERROR
 * dismisses it and shows the view model's error message, and LOADED dismisses it, copies agent and
 * agency fields into the views and fills the documents list. These branches share the
 * loadingDialog field, and views are reached through a cache cleared in onDestroyView.
 */
package app.profile;

import android.content.Context;
import android.os.Bundle;
import app.util.DialogExt;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.cardview.widget.CardView;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import app.ViewIds;
import app.base.BaseFragment;
import app.notification.AppUtils;
import app.notification.NetworkChecker;
import app.notification.ProgressDialogFragment;
import app.analytics.events.FilterNavigator;
import app.ui.listener.LoadState;

import androidx.fragment.app.DialogFragment;
import androidx.fragment.app.FragmentManager;
import androidx.lifecycle.ViewModelProviders;
import androidx.lifecycle.Observer;

import helper.ProfileModels;

import com.eldevex.damacagentsapp.android.R;
import com.eldevex.damacagentsapp.android.data.profile.AgencyModel;
import com.eldevex.damacagentsapp.android.data.profile.AgentModel;
import com.eldevex.damacagentsapp.android.data.profile.DocumentModel;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Reflection;

import java.util.HashMap;
import java.util.List;

import javax.inject.Inject;

public final class ProfileFragment extends BaseFragment {

    /**
     * Kotlin property metadata for the lazily delegated viewModel; getViewModel reads entry 0
     * alongside the lazy value.
     */
    public static final kotlin.reflect.KProperty[] $$delegatedProperties = {Reflection.property1(new kotlin.jvm.internal.PropertyReference1Impl(Reflection.getOrCreateKotlinClass(ProfileFragment.class), "viewModel", "getViewModel()Lcom/eldevex/damacagentsapp/android/feature/profile/ProfileViewModel;"))};
    public final int layoutId = R.layout.fragment_profile;
    /**
     * Set in the LOADING branch, and dismissed and reset to null in the ERROR and LOADED branches.
     */
    public ProgressDialogFragment loadingDialog;
    /**
     * Builds the view model on first access through ProfileViewModelProvider and returns that same
     * instance on later calls.
     */
    public final kotlin.Lazy viewModelLazy = kotlin.LazyKt.lazy(new ProfileViewModelProvider());
    /**
     * Maps view id to found view; created lazily by findViewCached and emptied in onDestroyView.
     */
    public HashMap viewCache;
    /**
     * Shown after the "Version " prefix in the LOADED branch.
     */
    public String versionName = "2.9";
    /**
     * Document dialog that onPause dismisses; in this class it is only read and cleared.
     */
    public DocumentDialogFragment documentDialog;

    @Inject
    public FilterNavigator filterNavigator;

    /**
     * Static accessor for the current document dialog, which is null after onPause.
     */
    public static final DocumentDialogFragment getDocumentDialog(ProfileFragment fragment) {
        return fragment.documentDialog;
    }

    public final ProfileViewModel getViewModel() {
        kotlin.Lazy lazy = this.viewModelLazy;
        kotlin.reflect.KProperty property = $$delegatedProperties[0];
        return (ProfileViewModel) lazy.getValue();
    }

    @Override
    public int getLayoutId() {
        return this.layoutId;
    }

    /**
     * Pausing closes any open document dialog and drops the reference, so a later pause finds
     * nothing to dismiss.
     */
    @Override
    public void onPause() {
        super.onPause();
        DialogFragment dialogFragment = this.documentDialog;
        if (dialogFragment != null) {
            dialogFragment.dismiss();
        }
        this.documentDialog = null;
    }

    @Override
    public void onViewCreated(View view, Bundle bundle) {
        if (view != null) {
            super.onViewCreated(view, bundle);
            ((CardView) findViewCached(ViewIds.favorite_units_button_card)).setOnClickListener(new ProfileNavigationListener(0, this));
            ((CardView) findViewCached(ViewIds.card_view_change_password)).setOnClickListener(new ProfileNavigationListener(1, this));
            // Observing with the view lifecycle owner stops delivery when this view is destroyed;
            // a recreated view registers a new observer here.
            getViewModel().getViewState().observe(getViewLifecycleOwner(), new ViewStateObserver(this));
            NetworkChecker networkChecker = NetworkChecker.INSTANCE;
            Context requireContext = requireContext();
            Intrinsics.checkExpressionValueIsNotNull(requireContext, "requireContext()");
            // The profile is requested only when a network is reported. Otherwise only the
            // no_network message is shown, with a do-nothing callback, and nothing is loaded.
            if (networkChecker.isNetworkAvailable(requireContext)) {
                getViewModel().loadAgentProfile();
            } else {
                Context requireContext2 = requireContext();
                Intrinsics.checkExpressionValueIsNotNull(requireContext2, "requireContext()");
                String string = getString(R.string.no_network);
                Intrinsics.checkExpressionValueIsNotNull(string, "getString(R.string.no_network)");
                DialogExt.showMessageDialog(requireContext2, string, NoOpCallback.INSTANCE);
            }
            return;
        }
        Intrinsics.checkParameterIsNotNull(null, "view");
        throw null;
    }

    /**
     * Turns each LoadState from the view model into screen changes; it holds the fragment so the
     * branches can reach its views, its loadingDialog field and its view model.
     */
    private static final class ViewStateObserver implements Observer {
        final ProfileFragment fragment;

        public ViewStateObserver(ProfileFragment profileFragment) {
            this.fragment = profileFragment;
        }

        @Override
        public final void onChanged(Object state) {
            LoadState loadState = (LoadState) state;
            String str;
            String str2;
            String str3;
            String str4;
            String str5;
            String str6 = null;
            String str7 = null;
            // A null state is treated as LOADING, so a progress dialog is shown.
            if (loadState == null) {
                loadState = LoadState.LOADING;
            }
            switch (loadState) {
                // The error message is shown only when the view model has one. The empty-string
                // fallback below only covers the message turning null between the two reads.
                case ERROR:
                    ProgressDialogFragment progressDialogFragment = this.fragment.loadingDialog;
                    if (progressDialogFragment != null) {
                        AppUtils.INSTANCE.dismissProgressDialog(progressDialogFragment);
                    }
                    this.fragment.loadingDialog = null;
                    if (ProfileFragment.getViewModelOf(this.fragment).getErrorMessage() != null) {
                        ProfileFragment profileFragment = this.fragment;
                        Context requireContext = profileFragment.requireContext();
                        Intrinsics.checkExpressionValueIsNotNull(requireContext, "requireContext()");
                        String errorMessage = ProfileFragment.getViewModelOf(profileFragment).getErrorMessage();
                        if (errorMessage == null) {
                            errorMessage = "";
                        }
                        DialogExt.showMessageDialog(requireContext, errorMessage, NoOpAction2.INSTANCE);
                        return;
                    }
                    return;
                // Each LOADING state creates a new ProgressDialogFragment with the loading text
                // and stores it in the field, so ERROR or LOADED can dismiss it. It then shows the
                // dialog through the fragment manager.
                case LOADING:
                    ProfileFragment profileFragment2 = this.fragment;
                    String string = profileFragment2.getString(R.string.loading);
                    Intrinsics.checkExpressionValueIsNotNull(string, "getString(R.string.loading)");
                    profileFragment2.loadingDialog = new ProgressDialogFragment(string);
                    ProfileFragment profileFragment3 = this.fragment;
                    ProgressDialogFragment progressDialogFragment2 = profileFragment3.loadingDialog;
                    if (progressDialogFragment2 != null) {
                        AppUtils appUtils = AppUtils.INSTANCE;
                        FragmentManager requireFragmentManager = profileFragment3.requireFragmentManager();
                        Intrinsics.checkExpressionValueIsNotNull(requireFragmentManager, "requireFragmentManager()");
                        appUtils.showProgressDialog(requireFragmentManager, progressDialogFragment2);
                        return;
                    }
                    return;
                case LOADED:
                    // LOADED first removes the progress dialog, then fills every profile view from
                    // the models ProfileModels returns for each view.
                    ProgressDialogFragment progressDialogFragment3 = this.fragment.loadingDialog;
                    if (progressDialogFragment3 != null) {
                        AppUtils.INSTANCE.dismissProgressDialog(progressDialogFragment3);
                    }
                    this.fragment.loadingDialog = null;
                    ProfileFragment profileFragment4 = this.fragment;
                    TextView textView = (TextView) profileFragment4.findViewCached(ViewIds.tv_mobile_no);
                    // When no agent model is returned, the mobile number is taken as null.
                    AgentModel findAgentModel = ProfileModels.findAgentModel(textView, "tv_mobile_no", profileFragment4);
                    if (findAgentModel != null) {
                        str = findAgentModel.getMobileNumber();
                    } else {
                        str = null;
                    }
                    boolean z = true;
                    // The mobile view is GONE when the number is null or empty and VISIBLE
                    // otherwise. For example, "" gives GONE and any non-empty string gives
                    // VISIBLE.
                    if (!(str == null || str.length() == 0)) {
                        z = false;
                    }
                    textView.setVisibility(z ? View.GONE : View.VISIBLE);
                    ProfileFragment profileFragment5 = this.fragment;
                    TextView textView2 = (TextView) profileFragment5.findViewCached(ViewIds.tv_email_id);
                    AgentModel findAgentModel2 = ProfileModels.findAgentModel(textView2, "tv_email_id", profileFragment5);
                    boolean z2 = false;
                    if (findAgentModel2 != null) {
                        str2 = findAgentModel2.getAgentEmail();
                    } else {
                        str2 = null;
                    }
                    // Same rule as for the mobile view, with the flag inverted: z2 is true only
                    // for a non-empty email, and false hides the view.
                    if (!(str2 == null || str2.length() == 0)) {
                        z2 = true;
                    }
                    textView2.setVisibility(!z2 ? View.GONE : View.VISIBLE);
                    ProfileFragment profileFragment6 = this.fragment;
                    TextView textView3 = (TextView) profileFragment6.findViewCached(ViewIds.tv_profile_name);
                    AgentModel findAgentModel3 = ProfileModels.findAgentModel(textView3, "tv_profile_name", profileFragment6);
                    if (findAgentModel3 != null) {
                        str3 = findAgentModel3.getAgentName();
                    } else {
                        str3 = null;
                    }
                    // TextView shows null text as empty, so a missing model leaves the field blank
                    // instead of failing.
                    textView3.setText(str3);
                    ProfileFragment profileFragment7 = this.fragment;
                    TextView textView4 = (TextView) profileFragment7.findViewCached(ViewIds.tv_person_title);
                    AgentModel findAgentModel4 = ProfileModels.findAgentModel(textView4, "tv_person_title", profileFragment7);
                    if (findAgentModel4 != null) {
                        str4 = findAgentModel4.getDesignation();
                    } else {
                        str4 = null;
                    }
                    textView4.setText(str4);
                    ProfileFragment profileFragment8 = this.fragment;
                    // The email and mobile views were found above for their visibility and are
                    // fetched again here from the cache to set their text.
                    TextView textView5 = (TextView) profileFragment8.findViewCached(ViewIds.tv_email_id);
                    AgentModel findAgentModel5 = ProfileModels.findAgentModel(textView5, "tv_email_id", profileFragment8);
                    if (findAgentModel5 != null) {
                        str5 = findAgentModel5.getAgentEmail();
                    } else {
                        str5 = null;
                    }
                    textView5.setText(str5);
                    ProfileFragment profileFragment9 = this.fragment;
                    TextView textView6 = (TextView) profileFragment9.findViewCached(ViewIds.tv_mobile_no);
                    AgentModel findAgentModel6 = ProfileModels.findAgentModel(textView6, "tv_mobile_no", profileFragment9);
                    if (findAgentModel6 != null) {
                        str7 = findAgentModel6.getMobileNumber();
                    }
                    textView6.setText(str7);
                    ProfileFragment profileFragment10 = this.fragment;
                    TextView textView7 = (TextView) profileFragment10.findViewCached(ViewIds.tv_agencyName);
                    // Agency fields follow the same pattern: each TextView gets its value from the
                    // agency model, or null when there is none.
                    AgencyModel findAgencyModel = ProfileModels.findAgencyModel(textView7, "tv_agencyName", profileFragment10);
                    str6 = findAgencyModel != null ? findAgencyModel.getAgencyName() : null;
                    textView7.setText(str6);
                    ProfileFragment profileFragment11 = this.fragment;
                    TextView textView8 = (TextView) profileFragment11.findViewCached(ViewIds.tv_licence_number);
                    AgencyModel findAgencyModel2 = ProfileModels.findAgencyModel(textView8, "tv_licence_number", profileFragment11);
                    str6 = findAgencyModel2 != null ? findAgencyModel2.getAgencyLicenseNumber() : null;
                    textView8.setText(str6);
                    ProfileFragment profileFragment12 = this.fragment;
                    TextView textView9 = (TextView) profileFragment12.findViewCached(ViewIds.tv_agency_address);
                    AgencyModel findAgencyModel3 = ProfileModels.findAgencyModel(textView9, "tv_agency_address", profileFragment12);
                    str6 = findAgencyModel3 != null ? findAgencyModel3.getAddress() : null;
                    textView9.setText(str6);
                    ProfileFragment profileFragment13 = this.fragment;
                    TextView textView10 = (TextView) profileFragment13.findViewCached(ViewIds.tv_mobile_no_2);
                    AgencyModel findAgencyModel4 = ProfileModels.findAgencyModel(textView10, "tv_mobile_no_2", profileFragment13);
                    str6 = findAgencyModel4 != null ? findAgencyModel4.getMobileNumber() : null;
                    textView10.setText(str6);
                    ProfileFragment profileFragment14 = this.fragment;
                    TextView textView11 = (TextView) profileFragment14.findViewCached(ViewIds.tv_email_id_2);
                    AgencyModel findAgencyModel5 = ProfileModels.findAgencyModel(textView11, "tv_email_id_2", profileFragment14);
                    str6 = findAgencyModel5 != null ? findAgencyModel5.getAgencyEmail() : null;
                    textView11.setText(str6);
                    TextView textView12 = (TextView) this.fragment.findViewCached(ViewIds.tv_version);
                    Intrinsics.checkExpressionValueIsNotNull(textView12, "tv_version");
                    // Built from the versionName field after a "Version " prefix, independent of
                    // the loaded models.
                    textView12.setText("Version " + this.fragment.versionName);
                    ProfileFragment profileFragment15 = this.fragment;
                    TextView textView13 = (TextView) profileFragment15.findViewCached(ViewIds.relationship_manager_name);
                    AgencyModel findAgencyModel6 = ProfileModels.findAgencyModel(textView13, "relationship_manager_name", profileFragment15);
                    str6 = findAgencyModel6 != null ? findAgencyModel6.getRelationManagerName() : null;
                    textView13.setText(str6);
                    ProfileFragment profileFragment16 = this.fragment;
                    TextView textView14 = (TextView) profileFragment16.findViewCached(ViewIds.relationship_manager_email);
                    AgencyModel findAgencyModel7 = ProfileModels.findAgencyModel(textView14, "relationship_manager_email", profileFragment16);
                    str6 = findAgencyModel7 != null ? findAgencyModel7.getRelationManagerEmail() : null;
                    textView14.setText(str6);
                    List<DocumentModel> documents = this.fragment.getViewModel().getDocuments();
                    // The documents section is set up only when the view model returns a list;
                    // with null, its views are left as they are.
                    if (documents != null) {
                        RecyclerView recyclerView = (RecyclerView) this.fragment.findViewCached(ViewIds.rv_documents);
                        Intrinsics.checkExpressionValueIsNotNull(recyclerView, "rv_documents");
                        this.fragment.requireContext();
                        // Orientation 1 is LinearLayoutManager.VERTICAL and false turns off
                        // reverse layout, so rows stack top to bottom in list order.
                        recyclerView.setLayoutManager(new LinearLayoutManager(this.fragment.requireContext(), 1, false));
                        RecyclerView recyclerView2 = (RecyclerView) this.fragment.findViewCached(ViewIds.rv_documents);
                        Intrinsics.checkExpressionValueIsNotNull(recyclerView2, "rv_documents");
                        Context requireContext2 = this.fragment.requireContext();
                        Intrinsics.checkExpressionValueIsNotNull(requireContext2, "requireContext()");
                        // Each LOADED state builds a new adapter; ShareLinkAction receives the
                        // source link of whichever document is tapped.
                        recyclerView2.setAdapter(new DocumentsAdapter(requireContext2, documents, new ShareLinkAction(this.fragment)));
                        TextView textView15 = (TextView) this.fragment.findViewCached(ViewIds.tv_documents_number);
                        Intrinsics.checkExpressionValueIsNotNull(textView15, "tv_documents_number");
                        // Count shown as text: a list of 3 documents shows "3", and an empty list
                        // shows "0" while still making the section visible.
                        textView15.setText(String.valueOf(documents.size()));
                        View findViewCached = this.fragment.findViewCached(ViewIds.divider_documents_top);
                        Intrinsics.checkExpressionValueIsNotNull(findViewCached, "divider_documents_top");
                        findViewCached.setVisibility(View.VISIBLE);
                        LinearLayout linearLayout = (LinearLayout) this.fragment.findViewCached(ViewIds.ll_documents);
                        Intrinsics.checkExpressionValueIsNotNull(linearLayout, "ll_documents");
                        linearLayout.setVisibility(View.VISIBLE);
                        RecyclerView recyclerView3 = (RecyclerView) this.fragment.findViewCached(ViewIds.rv_documents);
                        Intrinsics.checkExpressionValueIsNotNull(recyclerView3, "rv_documents");
                        recyclerView3.setVisibility(View.VISIBLE);
                        return;
                    }
                    return;
                default:
                    return;
            }
        }
    }

    /**
     * Static accessor through which ViewStateObserver reaches the lazily created view model.
     */
    public static final ProfileViewModel getViewModelOf(ProfileFragment profileFragment) {
        return profileFragment.getViewModel();
    }

    @Override
    public void clearViewCache() {
        HashMap hashMap = this.viewCache;
        if (hashMap != null) {
            hashMap.clear();
        }
    }

    /**
     * Same caching rules as the document dialog: a cached view is reused, a fragment without a
     * view gives null with nothing cached, and a null lookup is searched again next time.
     */
    public View findViewCached(int i) {
        if (this.viewCache == null) {
            this.viewCache = new HashMap();
        }
        View view = (View) this.viewCache.get(Integer.valueOf(i));
        if (view == null) {
            View view2 = getView();
            if (view2 == null) {
                return null;
            }
            view = view2.findViewById(i);
            this.viewCache.put(Integer.valueOf(i), view);
        }
        return view;
    }

    /**
     * Clearing after super.onDestroyView keeps the cache from returning views of the destroyed
     * hierarchy to a new one.
     */
    @Override
    public void onDestroyView() {
        super.onDestroyView();
        clearViewCache();
    }

    /**
     * Supplies viewModelLazy: it asks a ViewModelProvider scoped to this fragment, using the base
     * class's factory, for ProfileViewModel. The provider returns its stored instance to later
     * requests for the same fragment.
     */
    private final class ProfileViewModelProvider extends kotlin.jvm.internal.Lambda implements kotlin.jvm.functions.Function0 {
        public ProfileViewModelProvider() {
            super(0);
        }

        @Override
        public Object invoke() {
            ProfileFragment profileFragment = ProfileFragment.this;
            ProfileViewModel profileViewModel = (ProfileViewModel) ViewModelProviders.of(profileFragment, profileFragment.getViewModelFactory()).get(ProfileViewModel.class);
            return profileViewModel;
        }
    }
}

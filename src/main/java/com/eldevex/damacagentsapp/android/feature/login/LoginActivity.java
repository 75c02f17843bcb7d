/*
 * Runs the sign-in screen. onCreate reads the directed-from-home flag and the booking extras from
 * the launching intent, draws any cached promotional images, and wires click, editor and check-box
 * listeners plus two StateObserver instances. The three view models are built lazily through the
 * activity's view-model factory, and the observers reach them through static accessors. A login
 * attempt checks the network and passes the trimmed username and the typed password to
 * LoginViewModel; the observer on its view state then drives the progress dialog, preference
 * writes, analytics and navigation. Views are looked up once and kept in viewCache through
 * findCachedView.
 */
package com.eldevex.damacagentsapp.android.feature.login;

import android.content.Context;
import android.content.Intent;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import app.util.DialogExt;
import app.util.ViewExt;
import android.text.Editable;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatCheckBox;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.core.content.ContextCompat;
import androidx.lifecycle.ViewModelProviders;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import app.base.BaseActivity;
import app.notification.EncryptionHelper;
import app.notification.NetworkChecker;
import app.notification.PreferenceHelper;
import app.notification.ProgressDialogFragment;
import app.analytics.events.FilterNavigator;
import app.login.promotions.LoginEditorActionListener;
import app.login.promotions.LoginViewModel;
import app.login.promotions.PromotionsAdapter;
import app.login.promotions.PromotionsObserver;
import app.login.promotions.PromotionsViewModel;
import app.messaging.viewmodel.MessagingViewModel;

import com.eldevex.damacagentsapp.android.R;
import com.eldevex.damacagentsapp.android.data.login.Data;
import com.eldevex.damacagentsapp.android.data.login.Entity;
import com.eldevex.damacagentsapp.android.data.login.NodeQuery;
import com.eldevex.damacagentsapp.android.data.login.PromotionalImagesDto;
import com.eldevex.damacagentsapp.android.data.unit.model.UnitPromotionsDto;
import com.eldevex.damacagentsapp.android.feature.main.MainActivity;
import com.google.android.material.textfield.TextInputEditText;
import com.google.gson.Gson;

import kotlin.text.StringsKt;

import java.util.HashMap;
import java.util.List;

import javax.inject.Inject;

import kotlin.Lazy;
import kotlin.LazyKt;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

import unnamed.LoginClickListener;

/**
 * Login page of the application.
 */
public final class LoginActivity extends BaseActivity {

    /**
     * A lazy delegate which initializes the LoginViewModel and returns it.
     * */
    public final Lazy viewModel = LazyKt.lazy(new LoginViewModelProvider());

    /**
     * A lazy delegate which initializes the PromotionsViewModel and returns it.
     * */
    public final Lazy promotionViewModel = LazyKt.lazy(new PromotionViewModelProvider());

    /**
     * A lazy delegate which initializes the MessagingViewModel and returns it.
     * */
    public final Lazy messagingViewModel = LazyKt.lazy(new MessagingViewModelProvider());

    /**
     * StateObserver creates this when login loading starts and sets it back to null when it
     * dismisses the dialog after registration or a login error.
     */
    public ProgressDialogFragment progressDialog;

    /**
     * Gives outside callers the directed-from-home extra key through getExtraKey.
     */
    public static final LoginActivity.Companion companion = new LoginActivity.Companion();

    /**
     * Stays null until setupPromotions finds at least one promotion entity.
     */
    public PromotionsAdapter adapter;

    /**
     * Whether the page was opened with the directed-from-home extra;
     * after login the booking page is opened instead of the main page.
     * */
    public boolean directedFromHome;

    /**
     * Raw map from a boxed view id to its View, created on the first findCachedView call.
     */
    public HashMap viewCache;

    /**
     * Same text that onCreate reads as a literal and that getDirectedFromHomeExtraKey returns, so
     * all three must change together.
     */
    public static final String DIRECTED_FROM_HOME_EXTRA = "EXTRA_IS_DIRECTED_FROM_HOME";

    /**
     * Filled by injection; StateObserver reads it through getAnalyticsTracker for the login
     * success and failure events.
     */
    @Inject
    public FilterNavigator analyticsTracker;

    /**
     * Used to store values before navigating to booking activity directly.
     * */
    public String selectedUnitId;
    /**
     * Like selectedUnitId, each of these is null when the intent has no extras, and an empty
     * string when it has extras but lacks that key.
     */
    public String spaType;
    public String totalPrice;
    public String unitName;
    public String unitImage;
    public String projectName;

    /**
     * Promotions passed on to the booking page.
     * */
    public UnitPromotionsDto promotions;

    /**
     * Static accessor StateObserver uses to reach the messaging view model; the first call creates
     * it.
     */
    public static final MessagingViewModel getMessagingViewModel(LoginActivity activity) {
        return (MessagingViewModel) activity.messagingViewModel.getValue();
    }

    /**
     * Returns null until setupPromotions has built an adapter.
     */
    public static final PromotionsAdapter getAdapter(LoginActivity activity) {
        return activity.adapter;
    }

    /**
     * Static entry StateObserver uses to open the main page after a successful login.
     */
    public static final void openMainScreen(LoginActivity activity) {
        activity.startMainActivity();
    }

    public final FilterNavigator getAnalyticsTracker() {
        return this.analyticsTracker;
    }

    /**
     * Called by the login observer only when the remember-me preference reads back true. The
     * password text is trimmed before encryption, and storeKey runs before encrypt on every save.
     */
    public final void savePassword() {

        // Encrypt password and save in preferences
        EncryptionHelper.INSTANCE.storeKey(this);
        String encryptedString = EncryptionHelper.INSTANCE.encrypt(StringsKt.trim(String.valueOf(((TextInputEditText)this.findCachedView(R.id.edit_text_password)).getText())).toString());
        PreferenceHelper.INSTANCE.setPassword(encryptedString);
    }

    /**
     * The main page starts in a fresh task, so Back cannot return to
     * login.
     */
    public final void startMainActivity() {
        Intent intent = new Intent((Context)this, MainActivity.class);
        // This entry always sets the offer flag to true.
        intent.putExtra("EXTRA_SHOW_OFFER", true);
        intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK);
        this.startActivity(intent);
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        this.setContentView(R.layout.activity_login);
        Intent intent = this.getIntent();
        Bundle extras = intent.getExtras();
        // Without extras, or without this key, the page acts as a plain login and later opens the
        // main page.
        if (extras != null && extras.getBoolean("EXTRA_IS_DIRECTED_FROM_HOME", false)) {
            this.directedFromHome = true;
        }

        // booking details
        String unitId = null;
        // Each booking extra is read the same way: it stays null when there are no extras, and
        // otherwise takes the stored string or an empty default.
        Intent unitIdIntent = this.getIntent();
        if (unitIdIntent != null) {
            Bundle unitIdExtras = unitIdIntent.getExtras();
            if (unitIdExtras != null) {
                unitId = unitIdExtras.getString("EXTRA_SELECTED_UNIT_ID", "");
            }
        }
        selectedUnitId = unitId;
        String _spaType = null;
        Intent spaTypeIntent = this.getIntent();
        if (spaTypeIntent != null) {
            Bundle spaTypeExtras = spaTypeIntent.getExtras();
            if (spaTypeExtras != null) {
                _spaType = spaTypeExtras.getString("EXTRA_SPA_TYPE", "");
            }
        }
        spaType = _spaType;
        String _totalPrice = null;
        Intent totalPriceIntent = this.getIntent();
        if (totalPriceIntent != null) {
            Bundle totalPriceExtras = totalPriceIntent.getExtras();
            if (totalPriceExtras != null) {
                _totalPrice = totalPriceExtras.getString("EXTRA_TOTAL_PRICE", "");
            }
        }
        totalPrice = _totalPrice;
        String _unitName = null;
        Intent unitNameIntent = this.getIntent();
        if (unitNameIntent != null) {
            Bundle unitNameExtras = unitNameIntent.getExtras();
            if (unitNameExtras != null) {
                _unitName = unitNameExtras.getString("EXTRA_UNIT_NAME", "");
            }
        }
        unitName = _unitName;
        String _unitImage = null;
        Intent unitImageIntent = this.getIntent();
        if (unitImageIntent != null) {
            Bundle unitImageExtras = unitImageIntent.getExtras();
            if (unitImageExtras != null) {
                _unitImage = unitImageExtras.getString("EXTRA_UNIT_IMAGE", "");
            }
        }
        unitImage = _unitImage;
        String _projectName = null;
        Intent projectNameIntent = this.getIntent();
        if (projectNameIntent != null) {
            Bundle projectNameExtras = projectNameIntent.getExtras();
            if (projectNameExtras != null) {
                _projectName = projectNameExtras.getString("EXTRA_PROJECT_NAME", "");
            }
        }
        projectName = _projectName;
        UnitPromotionsDto _promotions = null;
        Intent promotionsIntent = this.getIntent();
        if (promotionsIntent != null) {
            Bundle promotionsExtras = promotionsIntent.getExtras();
            if (promotionsExtras != null) {
                // Null when the parcelable is absent; it is passed unchanged to the booking page.
                _promotions = promotionsExtras.getParcelable("EXTRA_PROMOTIONS");
            }
        }
        promotions = _promotions;

        Drawable usernameIcon = ContextCompat.getDrawable((Context)this, R.drawable.icon_username);
        TextInputEditText usernameField = (TextInputEditText)this.findViewById(R.id.edit_text_username);
        // The clear button is set up only if the icon drawable resolves.
        if(usernameIcon != null) {
            ViewExt.setupClearButton(usernameField, null, null, usernameIcon);
        }
        // Promotions are drawn from the cached JSON only when it is non-empty; otherwise nothing
        // is drawn at this point.
        boolean noPromotionalJson = true;
        CharSequence promotionalJson = PreferenceHelper.INSTANCE.getPromotionalJson();
        if(promotionalJson != null && promotionalJson.length() != 0) {
            noPromotionalJson = false;
        }

        if(!noPromotionalJson) {
            int width = ViewExt.getScreenWidth(this);
            // The strip is one third of the screen height. For example, a 1080×1920 screen gives
            // the adapter a width of 1080 and a height of 640.
            int height = ViewExt.getScreenHeight(this) / 3;
            String json = PreferenceHelper.INSTANCE.getPromotionalJson();
            // Gson maps the cached JSON onto PromotionalImagesDto, and setupPromotions handles a
            // null result or missing nested parts.
            this.setupPromotions(width, height, (new Gson()).fromJson(json, PromotionalImagesDto.class));
        }
        ((PromotionsViewModel) this.promotionViewModel.getValue()).getPromotions().observe(this, new PromotionsObserver(this));
        ((AppCompatTextView)this.findCachedView(R.id.text_skip)).setOnClickListener(new LoginClickListener(0, this));
        ((AppCompatButton)this.findCachedView(R.id.button_login)).setOnClickListener(new LoginClickListener(1, this));
        ((AppCompatTextView)this.findCachedView(R.id.text_forgot_password)).setOnClickListener(new LoginClickListener(2, this));
        ((TextInputEditText)this.findCachedView(R.id.edit_text_password)).setOnEditorActionListener(new LoginEditorActionListener(this));
        ((LinearLayout)this.findCachedView(R.id.rootView)).setOnClickListener(new LoginClickListener(3, this));
        // Index 0 makes this StateObserver handle login states; the registration-state observer
        // registered next uses index 1.
        this.getViewModel().getViewState().observe(this, new StateObserver(0, this));
        ((MessagingViewModel)this.messagingViewModel.getValue()).getRegisterState().observe(this, new StateObserver(1, this));
        ((AppCompatCheckBox)this.findCachedView(R.id.check_box_remember_me)).setOnCheckedChangeListener(RememberMeListener.INSTANCE);
    }

    /**
     * Hides the error, then checks in order: both fields empty shows the combined message, then an
     * empty username, then an empty password. Each failure shows its message and returns false.
     * For example, username "a" with an empty password gets password_error.
     */
    public static final boolean validateInputs(LoginActivity activity) {
        TextView errorText = (TextView)activity.findCachedView(R.id.text_error_msg);
        // The message keeps its space.
        errorText.setVisibility(View.INVISIBLE);
        CharSequence username = ((TextInputEditText)activity.findCachedView(R.id.edit_text_username)).getText();
        if(username == null || username.length() == 0) {
            CharSequence password = ((TextInputEditText)activity.findCachedView(R.id.edit_text_password)).getText();
            if(password == null || password.length() == 0) {
                errorText = (TextView)activity.findCachedView(R.id.text_error_msg);
                errorText.setText(activity.getString(R.string.username_password_error));
                errorText = (TextView)activity.findCachedView(R.id.text_error_msg);
                errorText.setVisibility(View.VISIBLE);
                return false;
            }
        }

        // Reached only when at least one field has text, so just one of the two single-field
        // messages can apply.
        username = ((TextInputEditText)activity.findCachedView(R.id.edit_text_username)).getText();
        if(username == null || username.length() == 0) {
            errorText = (TextView)activity.findCachedView(R.id.text_error_msg);
            errorText.setText(activity.getString(R.string.username_error));
            errorText = (TextView)activity.findCachedView(R.id.text_error_msg);
            errorText.setVisibility(View.VISIBLE);
            return false;
        } else {
            CharSequence password = ((TextInputEditText)activity.findCachedView(R.id.edit_text_password)).getText();
            if(password == null || password.length() == 0) {
                errorText = (TextView)activity.findCachedView(R.id.text_error_msg);
                errorText.setText(activity.getString(R.string.password_error));
                errorText = (TextView)activity.findCachedView(R.id.text_error_msg);
                errorText.setVisibility(View.VISIBLE);
                return false;
            } else {
                return true;
            }
        }
    }

    /**
     * Builds a horizontal carousel when the chain data, then nodeQuery, then entities is complete
     * and holds at least one entity. A null link anywhere, or an empty list, hides the bottom
     * layout instead.
     */
    public final void setupPromotions(int width, int height, PromotionalImagesDto promotions) {
        Integer entityCount = null;
        Data data;
        NodeQuery nodeQuery;
        List<Entity> entities;
        if(promotions != null && (data = promotions.getData()) != null && (nodeQuery = data.getNodeQuery()) != null) {
            entities = nodeQuery.getEntities();
        } else {
            entities = null;
        }
        if(entities != null) {
            // The chain is walked again only to count entities; a count of zero falls through to
            // hiding the layout.
            if(promotions != null && (data = promotions.getData()) != null && (nodeQuery = data.getNodeQuery()) != null && (entities = nodeQuery.getEntities()) != null) {
                entityCount = entities.size();
            }

            int count = entityCount != null ? entityCount : 0;
            if(count > 0) {
                // The adapter gets the entity list and the size computed in onCreate.
                this.adapter = new PromotionsAdapter(this, width, height, promotions.getData().getNodeQuery().getEntities());
                RecyclerView recyclerView = (RecyclerView)this.findCachedView(R.id.recycler_view);
                // Orientation 0 is horizontal, and items are not laid out in reverse.
                recyclerView.setLayoutManager(new LinearLayoutManager(this, 0, false));
                recyclerView.setAdapter(this.adapter);

                // Returning here keeps the bottom layout visible.
                return;
            }
        }

        LinearLayout bottomLayout = (LinearLayout)this.findCachedView(R.id.bottom_layout);
        // INVISIBLE keeps the layout's space on screen.
        bottomLayout.setVisibility(View.INVISIBLE);
    }

    /**
     * With no network, a message dialog with the no-op EmptyAction is shown and no login request
     * is made.
     */
    public final void attemptLogin() {
        Context context = getApplicationContext();

        if(NetworkChecker.INSTANCE.isNetworkAvailable(context)) {
            LoginViewModel loginViewModel = this.getViewModel();
            Editable _username = ((TextInputEditText) this.findCachedView(R.id.edit_text_username)).getText();
            // Only the username is trimmed. The password is sent to login as typed, while
            // savePassword trims it before storing.
            String username = String.valueOf(_username != null ? StringsKt.trim(_username) : null);
            String password = String.valueOf(((TextInputEditText)this.findCachedView(R.id.edit_text_password)).getText());
            loginViewModel.login(username, password);
        } else {
            String message = this.getString(R.string.no_network);
            DialogExt.showMessageDialog(this, message, EmptyAction.INSTANCE);
        }
    }

    /**
     * Parses the same cached JSON as onCreate; Gson returns null when no JSON is stored.
     */
    public final PromotionalImagesDto loadPromotionalImages() {
        String json = PreferenceHelper.INSTANCE.getPromotionalJson();
        PromotionalImagesDto promotions = (new Gson()).fromJson(json, PromotionalImagesDto.class);
        return promotions;
    }

    /**
     * Must stay equal to DIRECTED_FROM_HOME_EXTRA.
     */
    public static final String getDirectedFromHomeExtraKey() {
        return "EXTRA_IS_DIRECTED_FROM_HOME";
    }

    /**
     * Looks each id up once and reuses the View. A lookup that found nothing stores null, so the
     * next call tries it again.
     */
    public View findCachedView(int id) {
        if(this.viewCache == null) {
            this.viewCache = new HashMap();
        }

        View view = (View)this.viewCache.get(id);
        if(view == null) {
            view = this.findViewById(id);
            this.viewCache.put(id, view);
        }

        return view;
    }

    /**
     * The first call builds the view model through the lazy delegate; later calls return the same
     * instance.
     */
    public final LoginViewModel getViewModel() {
        return (LoginViewModel)this.viewModel.getValue();
    }

    /**
     * The three providers differ only in the class they request. Each asks ViewModelProviders with
     * this activity and its factory, so the view model is scoped to the activity and survives
     * configuration changes.
     */
    private final class LoginViewModelProvider extends Lambda<LoginViewModel> implements Function0<LoginViewModel> {
        @Override
        public LoginViewModel invoke() {
            LoginActivity activity = LoginActivity.this;
            LoginViewModel viewModel = ViewModelProviders.of(activity, activity.getViewModelFactory()).get(LoginViewModel.class);
            return (LoginViewModel) viewModel;
        }

        private LoginViewModelProvider() {
            super(0);
        }
    }

    private final class PromotionViewModelProvider extends Lambda<PromotionsViewModel> implements Function0<PromotionsViewModel> {
        @Override
        public PromotionsViewModel invoke() {
            LoginActivity activity = LoginActivity.this;
            PromotionsViewModel viewModel = ViewModelProviders.of(activity, activity.getViewModelFactory()).get(PromotionsViewModel.class);
            return (PromotionsViewModel) viewModel;
        }

        private PromotionViewModelProvider() {
            super(0);
        }
    }

    private final class MessagingViewModelProvider extends Lambda<MessagingViewModel> implements Function0<MessagingViewModel> {
        @Override
        public MessagingViewModel invoke() {
            LoginActivity activity = LoginActivity.this;
            MessagingViewModel viewModel = ViewModelProviders.of(activity, activity.getViewModelFactory()).get(MessagingViewModel.class);
            return (MessagingViewModel) viewModel;
        }

        private MessagingViewModelProvider() {
            super(0);
        }
    }

    /**
     * Companion holder whose getExtraKey returns the directed-from-home key.
     */
    public static final class Companion {

        public final String getExtraKey() {
            String key = LoginActivity.getDirectedFromHomeExtraKey();
            return key;
        }
    }
}

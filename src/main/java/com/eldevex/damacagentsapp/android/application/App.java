package com.eldevex.damacagentsapp.android.application;

import java.util.ArrayList;

import app.core.di.InjectableHelper;
import app.core.di.RxErrorHandler;
import app.di.bindings.AppComponent;
import app.notification.PreferenceHelper;
import com.eldevex.damacagentsapp.android.data.unitlisting.SearchSuggestionModel;

import dagger.android.AndroidInjector;
import dagger.android.support.DaggerApplication;
import io.reactivex.plugins.RxJavaPlugins;

/**
 * The application class (the manifest's). Its injector is AppComponent, which also sets appLogger
 * and appConfig (the Rx error handler of app/core/di) in inject(App).
 */
public class App extends DaggerApplication {

    public InjectableHelper appLogger;

    public RxErrorHandler appConfig;

    /** The unit search selection, handed between the unit listing and UnitSearchActivity. */
    public static ArrayList<SearchSuggestionModel> selectedSuggestions = new ArrayList<>();

    public static ArrayList<SearchSuggestionModel> getSavedData() {
        return selectedSuggestions;
    }

    public static void saveData(ArrayList<SearchSuggestionModel> suggestions) {
        selectedSuggestions = suggestions;
    }

    @Override
    public void onCreate() {
        super.onCreate();
        PreferenceHelper.INSTANCE.initWith(this);
        RxJavaPlugins.setErrorHandler(appConfig);
    }

    @Override
    protected AndroidInjector<? extends DaggerApplication> applicationInjector() {
        return new AppComponent.Builder().create(this);
    }
}

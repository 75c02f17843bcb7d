/*
 * Base for support fragments that inflate a layout id supplied by the subclass and read an
 * injected MultiViewModelFactory. The view cache is emptied in onDestroyView, after the superclass
 * has torn the view down.
 */
package app.base;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import app.viewmodel.MultiViewModelFactory;

import dagger.android.support.DaggerFragment;

import kotlin.jvm.internal.Intrinsics;
import java.util.HashMap;

import javax.inject.Inject;

/**
 * Fragment version of BaseActivity
 */
public abstract class BaseFragment extends DaggerFragment {

    @Inject
    public MultiViewModelFactory viewModelFactory;
    /**
     * May stay null, since nothing here assigns it; clearing is skipped while it is null.
     */
    public HashMap viewCache;


    public abstract int getLayoutId();

    /**
     * Throws UninitializedPropertyAccessException when called before Dagger has injected the
     * field.
     */
    public final MultiViewModelFactory getViewModelFactory() {
        MultiViewModelFactory factory = this.viewModelFactory;
        if(factory == null) {
            Intrinsics.throwUninitializedPropertyAccessException("viewModelFactory");
            throw null;
        }

        return factory;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // A null inflater goes to Kotlin's parameter check, which throws; the throw null that
        // follows is never reached.
        if(inflater == null) {
            Intrinsics.checkParameterIsNotNull(null, "inflater");
            throw null;
        } else {
            // The container only supplies layout parameters here; the fragment manager attaches
            // the view.
            return inflater.inflate(getLayoutId(), container, false);
        }
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        clearViewCache();
    }

    public void clearViewCache() {
        HashMap cache = this.viewCache;
        if(cache != null) {
            cache.clear();
        }
    }
}

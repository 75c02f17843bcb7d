/*
 * Base for dialog fragments that inflate a layout chosen by the subclass and use an injected
 * MultiViewModelFactory. onCreateView inflates getLayoutId() without attaching it to the
 * container. onDestroyView runs the framework teardown first and then empties the optional view
 * cache.
 */
package app.base;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import app.viewmodel.MultiViewModelFactory;

import dagger.android.support.DaggerAppCompatDialogFragment;

import kotlin.jvm.internal.Intrinsics;
import java.util.HashMap;

import javax.inject.Inject;

/**
 * Dialog Fragment version of BaseActivity
 */
public abstract class BaseDialogFragment extends DaggerAppCompatDialogFragment {

    @Inject
    public MultiViewModelFactory viewModelFactory;
    /**
     * Optional and never created here, so clearViewCache does nothing while it is null.
     */
    public HashMap viewCache;

    public abstract int getLayoutId();

    /**
     * Throws UninitializedPropertyAccessException if Dagger has not injected the factory yet; the
     * throw null after it is never reached.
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
        if(inflater != null) {
            // attachToRoot is false because the fragment manager adds the returned view to the
            // container itself.
            return inflater.inflate(getLayoutId(), container, false);
        }
        else {
            Intrinsics.checkParameterIsNotNull(null, "inflater");
            throw null;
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

package app.base;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import app.viewmodel.MultiViewModelFactory;

import dagger.android.support.DaggerAppCompatDialogFragment;

import app.util.collections.i;

import java.util.HashMap;

import javax.inject.Inject;

/**
 * Dialog Fragment version of BaseActivity
 */
public abstract class BaseDialogFragment extends DaggerAppCompatDialogFragment {

    @Inject
    public MultiViewModelFactory viewModelFactory;
    public HashMap viewCache;

    public abstract int getLayoutId();

    public final MultiViewModelFactory getViewModelFactory() {
        MultiViewModelFactory factory = this.viewModelFactory;
        if(factory == null) {
            i.b("viewModelFactory");
            throw null;
        }

        return factory;
    }

    /**
     * Inflates getLayoutId() without attaching to container; the fragment adds the returned view
     * itself. A null inflater throws NullPointerException.
     */
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        if(inflater != null) {
            return inflater.inflate(getLayoutId(), container, false);
        }
        else {
            i.a("inflater");
            throw null;
        }
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Clears the view cache after the view is gone, so no entry outlives it; a null cache is
        // skipped.
        clearViewCache();
    }

    public void clearViewCache() {
        HashMap cache = this.viewCache;
        if(cache != null) {
            cache.clear();
        }
    }
}

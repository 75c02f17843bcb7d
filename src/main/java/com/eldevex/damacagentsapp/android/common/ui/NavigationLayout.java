/*
 * Custom bottom bar that inflates its own layout, shows or hides items by key state, and tracks
 * the selected Tab in LiveData that starts at OFFERS. select and selectAndNotify recolour buttons
 * and labels through highlightTab, then publish the tab. getButton and getLabelView map a Tab to
 * its views, and several tabs share the more views. Every view lookup goes through findCachedView,
 * so the layout must be inflated before any lookup, which the constructor does before wiring six
 * tab click listeners. setUpFab attaches an outside floating button whose visibility follows the
 * same key state.
 */
package com.eldevex.damacagentsapp.android.common.ui;

import android.content.Context;
import android.content.res.ColorStateList;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageButton;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.content.ContextCompat;
import androidx.lifecycle.LiveData;

import androidx.lifecycle.MutableLiveData;

import app.ViewIds;
import app.ui.listener.FabClickListener;
import app.notification.EncryptionHelper;

import com.eldevex.damacagentsapp.android.R;

import java.util.HashMap;
import java.util.Iterator;
import java.util.List;

import kotlin.Lazy;
import kotlin.LazyKt;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.PropertyReference1Impl;
import kotlin.jvm.internal.Reflection;
import kotlin.reflect.KProperty;

import unnamed.NavigationTabClickListener;

/**
 * Bottom navigation bar inflated from layout_bottom_bar. Which items show depends on
 * EncryptionHelper.INSTANCE.hasKey(): with a key, the projects and session layouts are hidden and
 * the more layout is shown. Without one, projects is shown and session and more are hidden.
 */
public final class NavigationLayout extends ConstraintLayout {
    // Metadata of the lazily initialised view lists
    public static final KProperty[] PROPERTIES = new KProperty[]{Reflection.property1(new PropertyReference1Impl(Reflection.getOrCreateKotlinClass(NavigationLayout.class), "imageButtons", "getImageButtons()Ljava/util/List;")), Reflection.property1(new PropertyReference1Impl(Reflection.getOrCreateKotlinClass(NavigationLayout.class), "labelsTextViews", "getLabelsTextViews()Ljava/util/List;"))};
    /**
     * Mutable holder of the selected tab. The constructor seeds it with OFFERS, so observers get a
     * value before any click.
     */
    public final MutableLiveData<Tab> selectionData;
    /**
     * Lazy list of the six tab buttons. highlightTab resolves it on first use, which comes after
     * the constructor has inflated the layout.
     */
    public final Lazy imageButtons;
    public final Lazy labelsTextViews;
    /**
     * Outside floating button set by setUpFab. It stays null until then, and setFabVisibility
     * skips it while null.
     */
    public ImageButton fabButton;
    /**
     * Id-to-view map, created on the first findCachedView call.
     */
    public HashMap viewCache;

    /**
     * Returns the same object as getSelection, but typed as mutable. Callers can set a value
     * directly and skip the recolouring that selectAndNotify performs.
     */
    public final MutableLiveData<Tab> getCurrentSelection() {
        return this.selectionData;
    }

    public final LiveData<Tab> getSelection() {
        return this.selectionData;
    }

    /**
     * Returns the lazy's list. The first call looks up the six buttons in the order projects,
     * units, offers, session, vt, more, and later calls reuse that same list.
     */
    private final List<ImageButton> getImageButtons() {
        Lazy lazy = this.imageButtons;
        KProperty property = PROPERTIES[0];
        return (List)lazy.getValue();
    }

    /**
     * Works like getImageButtons, but for the six labels in the same order, ending with the more
     * label.
     */
    private final List<TextView> getLabelsTextViews() {
        Lazy lazy = this.labelsTextViews;
        KProperty property = PROPERTIES[1];
        return (List)lazy.getValue();
    }

    /**
     * Maps a tab to the label that highlightTab colours. BOOKINGS, PROFILE, MORE and LEADS all
     * share the more label, and PROJECTS uses it too while hasKey is true, when the projects
     * layout is hidden. Each branch throws if the view is not found.
     */
    public final TextView getLabelView(Tab tab) {
        TextView l = null;
        switch(tab) {
            case UNITS:
                l = (TextView)this.findCachedView(ViewIds.unitsLabelTextView);
                Intrinsics.checkExpressionValueIsNotNull(l, "unitsLabelTextView");
                break;
            case OFFERS:
                l = (TextView)this.findCachedView(ViewIds.offersLabelTextView);
                Intrinsics.checkExpressionValueIsNotNull(l, "offersLabelTextView");
                break;
            case SESSIONS:
                l = (TextView)this.findCachedView(ViewIds.sessionLabelTextView);
                Intrinsics.checkExpressionValueIsNotNull(l, "sessionLabelTextView");
                break;
            case PROJECTS:
                // hasKey is read on every call, so this mapping follows the current key state, not
                // the state from the last updateBottomBar run.
                l = (TextView)this.findCachedView(EncryptionHelper.INSTANCE.hasKey() ? ViewIds.moreTextView : ViewIds.projectsLabelTextView);
                Intrinsics.checkExpressionValueIsNotNull(l, "if (UserLoginHelper.isUs…lse projectsLabelTextView");
                break;
            case VT:
                l = (TextView)this.findCachedView(ViewIds.vtLabelTextView);
                Intrinsics.checkExpressionValueIsNotNull(l, "vtLabelTextView");
                break;
            // FAB maps to the spacing label, which is not in the labels list, so highlighting FAB
            // greys all six listed labels.
            case FAB:
                l = (TextView)this.findCachedView(ViewIds.fabSpacingTextView);
                Intrinsics.checkExpressionValueIsNotNull(l, "fabSpacingTextView");
                break;
            case BOOKINGS:
                l = (TextView)this.findCachedView(ViewIds.moreTextView);
                Intrinsics.checkExpressionValueIsNotNull(l, "moreTextView");
                break;
            case PROFILE:
                l = (TextView)this.findCachedView(ViewIds.moreTextView);
                Intrinsics.checkExpressionValueIsNotNull(l, "moreTextView");
                break;
            case MORE:
                l = (TextView)this.findCachedView(ViewIds.moreTextView);
                Intrinsics.checkExpressionValueIsNotNull(l, "moreTextView");
                break;
            case LEADS:
                l = (TextView)this.findCachedView(ViewIds.moreTextView);
                Intrinsics.checkExpressionValueIsNotNull(l, "moreTextView");
                break;
            // Reached only by a Tab constant not handled above, which falls back to the offers
            // label.
            default:
                l = (TextView)this.findCachedView(ViewIds.offersLabelTextView);
                Intrinsics.checkExpressionValueIsNotNull(l, "offersLabelTextView");
        }

        return l;
    }

    /**
     * Button counterpart of getLabelView with the same mapping. For example, getButton(PROFILE)
     * and getButton(LEADS) both return the more button, and getButton(PROJECTS) returns it too
     * while hasKey is true.
     */
    public final ImageButton getButton(Tab tab) {
        ImageButton b = null;
        switch(tab) {
            case UNITS:
                b = (ImageButton)this.findCachedView(ViewIds.unitsImageButton);
                Intrinsics.checkExpressionValueIsNotNull(b, "unitsImageButton");
                break;
            case OFFERS:
                b = (ImageButton)this.findCachedView(ViewIds.offersImageButton);
                Intrinsics.checkExpressionValueIsNotNull(b, "offersImageButton");
                break;
            case SESSIONS:
                b = (ImageButton)this.findCachedView(ViewIds.sessionImageButton);
                Intrinsics.checkExpressionValueIsNotNull(b, "sessionImageButton");
                break;
            case PROJECTS:
                b = (ImageButton)this.findCachedView(EncryptionHelper.INSTANCE.hasKey() ? ViewIds.moreImageButton : ViewIds.projectsImageButton);
                Intrinsics.checkExpressionValueIsNotNull(b, "if (UserLoginHelper.isUs… else projectsImageButton");
                break;
            case VT:
                b = (ImageButton)this.findCachedView(ViewIds.vtImageButton);
                Intrinsics.checkExpressionValueIsNotNull(b, "vtImageButton");
                break;
            // The spacing button is not one of the six listed buttons.
            case FAB:
                b = (ImageButton)this.findCachedView(ViewIds.fabSpacingButton);
                Intrinsics.checkExpressionValueIsNotNull(b, "fabSpacingButton");
                break;
            case BOOKINGS:
                b = (ImageButton)this.findCachedView(ViewIds.moreImageButton);
                Intrinsics.checkExpressionValueIsNotNull(b, "moreImageButton");
                break;
            case PROFILE:
                b = (ImageButton)this.findCachedView(ViewIds.moreImageButton);
                Intrinsics.checkExpressionValueIsNotNull(b, "moreImageButton");
                break;
            case MORE:
                b = (ImageButton)this.findCachedView(ViewIds.moreImageButton);
                Intrinsics.checkExpressionValueIsNotNull(b, "moreImageButton");
                break;
            case LEADS:
                b = (ImageButton)this.findCachedView(ViewIds.moreImageButton);
                Intrinsics.checkExpressionValueIsNotNull(b, "moreImageButton");
                break;
            default:
                b = (ImageButton)this.findCachedView(ViewIds.offersImageButton);
                Intrinsics.checkExpressionValueIsNotNull(b, "offersImageButton");
        }

        return b;
    }

    /**
     * Reads hasKey at call time. The constructor runs this once, so a later change in key state
     * shows only after it is called again.
     */
    public final void updateBottomBar() {
        if (EncryptionHelper.INSTANCE.hasKey()) {
            LinearLayout layout = (LinearLayout)this.findCachedView(ViewIds.projectsLayout);
            Intrinsics.checkExpressionValueIsNotNull(layout, "projectsLayout");
            layout.setVisibility(View.GONE);
            layout = (LinearLayout)this.findCachedView(ViewIds.sessionLayout);
            Intrinsics.checkExpressionValueIsNotNull(layout, "sessionLayout");
            layout.setVisibility(View.GONE);
            TextView label = (TextView)this.findCachedView(ViewIds.sessionLabelTextView);
            Intrinsics.checkExpressionValueIsNotNull(label, "sessionLabelTextView");
            label.setVisibility(View.VISIBLE);
            ImageButton button = (ImageButton)this.findCachedView(ViewIds.sessionImageButton);
            Intrinsics.checkExpressionValueIsNotNull(button, "sessionImageButton");
            button.setVisibility(View.VISIBLE);
            layout = (LinearLayout)this.findCachedView(ViewIds.moreLayout);
            Intrinsics.checkExpressionValueIsNotNull(layout, "moreLayout");
            layout.setVisibility(View.VISIBLE);
            label = (TextView)this.findCachedView(ViewIds.moreTextView);
            Intrinsics.checkExpressionValueIsNotNull(label, "moreTextView");
            label.setVisibility(View.VISIBLE);
            button = (ImageButton)this.findCachedView(ViewIds.moreImageButton);
            Intrinsics.checkExpressionValueIsNotNull(button, "moreImageButton");
            button.setVisibility(View.VISIBLE);
        } else {
            LinearLayout layout = (LinearLayout)this.findCachedView(ViewIds.projectsLayout);
            Intrinsics.checkExpressionValueIsNotNull(layout, "projectsLayout");
            layout.setVisibility(View.VISIBLE);
            TextView label = (TextView)this.findCachedView(ViewIds.sessionLabelTextView);
            Intrinsics.checkExpressionValueIsNotNull(label, "sessionLabelTextView");
            label.setVisibility(View.GONE);
            ImageButton button = (ImageButton)this.findCachedView(ViewIds.sessionImageButton);
            Intrinsics.checkExpressionValueIsNotNull(button, "sessionImageButton");
            button.setVisibility(View.GONE);
            layout = (LinearLayout)this.findCachedView(ViewIds.sessionLayout);
            Intrinsics.checkExpressionValueIsNotNull(layout, "sessionLayout");
            layout.setVisibility(View.GONE);
            layout = (LinearLayout)this.findCachedView(ViewIds.moreLayout);
            Intrinsics.checkExpressionValueIsNotNull(layout, "moreLayout");
            layout.setVisibility(View.GONE);
            label = (TextView)this.findCachedView(ViewIds.moreTextView);
            Intrinsics.checkExpressionValueIsNotNull(label, "moreTextView");
            label.setVisibility(View.GONE);
            button = (ImageButton)this.findCachedView(ViewIds.moreImageButton);
            Intrinsics.checkExpressionValueIsNotNull(button, "moreImageButton");
            button.setVisibility(View.GONE);
        }

    }

    /**
     * Gives every listed button whose id differs from the selected one the navigation_inactive
     * tint, then gives the selected one accent_color. Labels get the same treatment through their
     * text colour. Matching is by view id. Example: highlightTab(MORE) makes projects, units,
     * offers, session and vt inactive and the more button accent, and any of the four tabs mapped
     * to the more views gives the same result. A null selection throws.
     */
    public final void highlightTab(Tab selection) {
        if (selection == null) {
            Intrinsics.checkParameterIsNotNull(null, "selection");
            throw null;
        } else {
            ImageButton selectedButton = this.getButton(selection);
            Iterator buttons = this.getImageButtons().iterator();

            while(buttons.hasNext()) {
                ImageButton button = (ImageButton)buttons.next();
                Intrinsics.checkExpressionValueIsNotNull(button, "button");
                if (button.getId() != selectedButton.getId()) {
                    Context buttonContext = this.getContext();
                    Intrinsics.checkExpressionValueIsNotNull(buttonContext, "context");
                    button.setImageTintList(ColorStateList.valueOf(ContextCompat.getColor(buttonContext, R.color.navigation_inactive)));
                }
            }

            // Tinted after the loop, so the selected button ends up accent-coloured whether or not
            // it is one of the six.
            Context selectedButtonContext = this.getContext();
            Intrinsics.checkExpressionValueIsNotNull(selectedButtonContext, "context");
            selectedButton.setImageTintList(ColorStateList.valueOf(ContextCompat.getColor(selectedButtonContext, R.color.accent_color)));
            TextView selectedLabelView = this.getLabelView(selection);
            Iterator labels = this.getLabelsTextViews().iterator();

            while(labels.hasNext()) {
                TextView labelTextView = (TextView)labels.next();
                Intrinsics.checkExpressionValueIsNotNull(labelTextView, "labelTextView");
                if (labelTextView.getId() != selectedLabelView.getId()) {
                    Context labelContext = this.getContext();
                    Intrinsics.checkExpressionValueIsNotNull(labelContext, "context");
                    labelTextView.setTextColor(ContextCompat.getColor(labelContext, R.color.navigation_inactive));
                }
            }

            Context selectedLabelContext = this.getContext();
            Intrinsics.checkExpressionValueIsNotNull(selectedLabelContext, "context");
            selectedLabelView.setTextColor(ContextCompat.getColor(selectedLabelContext, R.color.accent_color));
        }
    }

    /**
     * Public entry point with a null check that hands the tab to selectAndNotify.
     */
    public final void select(Tab selection) {
        if (selection == null) {
            Intrinsics.checkParameterIsNotNull(null, "selection");
            throw null;
        } else {
            this.selectAndNotify(selection);
        }
    }

    /**
     * Sets the spacing slot and, once setUpFab has run, the outside button to the same visibility,
     * so the gap and the button appear or vanish together.
     */
    private final void setFabVisibility(int visibility) {
        LinearLayout layout = (LinearLayout)this.findCachedView(ViewIds.fabSpacingLayout);
        Intrinsics.checkExpressionValueIsNotNull(layout, "fabSpacingLayout");
        layout.setVisibility(visibility);
        ImageButton fab = this.fabButton;
        if (fab != null) {
            fab.setVisibility(visibility);
        }

    }

    /**
     * Stores the button and attaches a FabClickListener bound to this layout. It shows the button
     * and its spacing slot only while hasKey is true: 0 is View.VISIBLE and 8 is View.GONE. A null
     * fab throws. Like updateBottomBar, it reads hasKey once per call.
     */
    public final void setUpFab(ImageButton fab) {
        if (fab == null) {
            Intrinsics.checkParameterIsNotNull(null, "fab");
            throw null;
        } else {
            this.fabButton = fab;
            if (this.fabButton != null) {
                fab.setOnClickListener(new FabClickListener(this));
            }

            if (EncryptionHelper.INSTANCE.hasKey()) {
                this.setFabVisibility(0);
            } else {
                this.setFabVisibility(8);
            }

        }
    }

    /**
     * Recolours first and then sets the LiveData, so observers run after the bar already shows the
     * new tab. setValue must be called on the main thread. Nothing checks for duplicates, so
     * choosing the current tab again still notifies observers.
     */
    public final void selectAndNotify(Tab selection) {
        this.highlightTab(selection);
        this.selectionData.setValue(selection);
    }

    public NavigationLayout(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        if (context == null) {
            Intrinsics.checkParameterIsNotNull(null, "context");
            throw null;
        } else {
            // Seeded before any observer can attach.
            MutableLiveData<Tab> selection = new MutableLiveData<>();
            selection.setValue(Tab.OFFERS);
            this.selectionData = selection;
            // Only the lookups are deferred here. The lambdas run at first list access, after the
            // inflation below, so they find the views.
            this.imageButtons = LazyKt.lazy(new Function0<List<? extends ImageButton>>() {
                public final List<ImageButton> invoke() {
                    return kotlin.collections.CollectionsKt.listOf(new ImageButton[]{(ImageButton)NavigationLayout.this.findCachedView(ViewIds.projectsImageButton), (ImageButton)NavigationLayout.this.findCachedView(ViewIds.unitsImageButton), (ImageButton)NavigationLayout.this.findCachedView(ViewIds.offersImageButton), (ImageButton)NavigationLayout.this.findCachedView(ViewIds.sessionImageButton), (ImageButton)NavigationLayout.this.findCachedView(ViewIds.vtImageButton), (ImageButton)NavigationLayout.this.findCachedView(ViewIds.moreImageButton)});
                }
            });
            this.labelsTextViews = LazyKt.lazy(new Function0<List<? extends TextView>>() {
                public final List<TextView> invoke() {
                    return kotlin.collections.CollectionsKt.listOf(new TextView[]{(TextView)NavigationLayout.this.findCachedView(ViewIds.projectsLabelTextView), (TextView)NavigationLayout.this.findCachedView(ViewIds.unitsLabelTextView), (TextView)NavigationLayout.this.findCachedView(ViewIds.offersLabelTextView), (TextView)NavigationLayout.this.findCachedView(ViewIds.sessionLabelTextView), (TextView)NavigationLayout.this.findCachedView(ViewIds.vtLabelTextView), (TextView)NavigationLayout.this.findCachedView(ViewIds.moreTextView)});
                }
            });
            // Inflated with attachToRoot false and then added, which makes the bar a child of this
            // layout. Every findViewById lookup depends on this, so a lookup moved above these
            // lines would return null and throw at its null check.
            View bottomBar = LayoutInflater.from(context).inflate(R.layout.layout_bottom_bar, this, false);
            this.addView(bottomBar);
            // Sets the first visibility for the current key state. After this, each of the six tab
            // buttons gets a NavigationTabClickListener carrying this layout and an index: units
            // 0, offers 1, vt 2, session 3, more 4, projects 5. That index order differs from the
            // order of the lazy lists.
            this.updateBottomBar();
            ((ImageButton)this.findCachedView(ViewIds.unitsImageButton)).setOnClickListener(new NavigationTabClickListener(0, this));
            ((ImageButton)this.findCachedView(ViewIds.offersImageButton)).setOnClickListener(new NavigationTabClickListener(1, this));
            ((ImageButton)this.findCachedView(ViewIds.vtImageButton)).setOnClickListener(new NavigationTabClickListener(2, this));
            ((ImageButton)this.findCachedView(ViewIds.sessionImageButton)).setOnClickListener(new NavigationTabClickListener(3, this));
            ((ImageButton)this.findCachedView(ViewIds.moreImageButton)).setOnClickListener(new NavigationTabClickListener(4, this));
            ((ImageButton)this.findCachedView(ViewIds.projectsImageButton)).setOnClickListener(new NavigationTabClickListener(5, this));
        }
    }

    public NavigationLayout(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public NavigationLayout(Context context) {
        this(context, null, 0);
    }

    // Looks up a view by id once and caches it
    public View findCachedView(int id) {
        if (this.viewCache == null) {
            this.viewCache = new HashMap();
        }

        // A miss stores null, and null reads as not cached, so a missing id is searched again on
        // each call. A found view stays cached for the life of this layout.
        View view = (View)this.viewCache.get(id);
        if (view == null) {
            view = this.findViewById(id);
            this.viewCache.put(id, view);
        }

        return view;
    }

    /**
     * Ten tabs. UNITS, OFFERS, VT, SESSIONS and FAB have their own views, PROJECTS has its own
     * only without a key, and LEADS, PROFILE, BOOKINGS and MORE share the more views.
     */
    public static enum Tab {
        UNITS,
        LEADS,
        OFFERS,
        PROFILE,
        BOOKINGS,
        PROJECTS,
        MORE,
        VT,
        SESSIONS,
        FAB;
    }
}

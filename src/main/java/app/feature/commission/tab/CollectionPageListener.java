/*
 * Updates the collected and pending totals labels of a CollectionFragment each time its ViewPager
 * changes page. Page 0 reads the project collections LiveData of the fragment's view model, and
 * every other page index reads the group collections. Both paths write the same two TextViews,
 * tv_total_dp_collected and tv_total_dp_pending. Each total is read from the LiveData's current
 * value at the moment of selection, so this listener does not refresh the labels when that value
 * changes later. The listener keeps no state of its own apart from the fragment it was built with.
 */
package app.feature.commission.tab;

import android.widget.TextView;

import androidx.lifecycle.LiveData;
import androidx.viewpager.widget.ViewPager;

import app.ViewIds;
import app.util.FormatExt;
import app.commission.viewmodel.CollectionViewModel;

import com.eldevex.damacagentsapp.android.data.commission.CollectionListModel;
import com.eldevex.damacagentsapp.android.data.commission.DataList;

import kotlin.jvm.internal.Intrinsics;

public final class CollectionPageListener extends ViewPager.SimpleOnPageChangeListener {
    /**
     * Supplies both the view model and the cached view lookups, and is held for the listener's
     * whole lifetime.
     */
    public final CollectionFragment fragment;

    public CollectionPageListener(CollectionFragment collectionFragment) {
        this.fragment = collectionFragment;
    }

    // Shows the collected and pending totals once the selected page has data, "AED 0" otherwise.
    @Override
    public void onPageSelected(int i) {
        // Stays null unless the selected source has a current value with data. This null check
        // alone chooses between the totals path and the "AED 0" path.
        DataList dataList = null;
        // Pending total, which starts at 0. Each path assigns it at most once before formatting,
        // so a null anywhere along the chain leaves 0.
        long j = 0;
        // Only index 0 uses project collections. Index 1, 2 or any other index falls through to
        // the group collections below.
        if (i == 0) {
            CollectionViewModel viewModelOf = CollectionFragment.viewModelOf(this.fragment);
            if (viewModelOf != null) {
                LiveData<CollectionListModel> projectCollections = viewModelOf.getProjectCollections();
                if (projectCollections != null) {
                    CollectionListModel collectionListModel = (CollectionListModel) projectCollections.getValue();
                    if (collectionListModel != null) {
                        dataList = collectionListModel.getData();
                    }
                }
            }
            if (dataList != null) {
                TextView textView = (TextView) this.fragment.findCachedViewById(ViewIds.tv_total_dp_collected);
                Intrinsics.checkExpressionValueIsNotNull((Object) textView, "tv_total_dp_collected");
                StringBuilder sb = new StringBuilder();
                sb.append("AED ");
                CollectionFragment collectionFragment = this.fragment;
                // The chain is read again through getViewModel instead of reusing dataList, so
                // each step is null-checked anew, and any null leaves the total at 0.
                CollectionViewModel viewModel = collectionFragment.getViewModel();
                long collected = 0;
                if (viewModel != null) {
                    LiveData<CollectionListModel> collectedSource = viewModel.getProjectCollections();
                    if (collectedSource != null) {
                        CollectionListModel collectedModel = (CollectionListModel) collectedSource.getValue();
                        if (collectedModel != null) {
                            DataList collectedData = collectedModel.getData();
                            if (collectedData != null) {
                                // The total is turned into text, passed through
                                // FormatExt.toIntegerDigits and parsed with Integer.parseInt. If
                                // that text is not a plain integer within int range, parseInt
                                // throws NumberFormatException and the label is not set. For
                                // example, if toIntegerDigits returns "1500", collected becomes
                                // 1500 and the label reads "AED " followed by formatCount(1500).
                                String s = String.valueOf(collectedData.getDpCollectedTotal());
                                if (s != null) {
                                    String collectedText = FormatExt.toIntegerDigits(s);
                                    if (collectedText != null) {
                                        collected = Integer.parseInt(collectedText);
                                    }
                                }
                            }
                        }
                    }
                }
                // The "AED " prefix is appended before the fragment's formatCount result, so the
                // currency text is fixed here and is not part of that formatting.
                textView.setText(sb.append(collectionFragment.formatCount(collected)).toString());
                TextView textView2 = (TextView) this.fragment.findCachedViewById(ViewIds.tv_total_dp_pending);
                Intrinsics.checkExpressionValueIsNotNull((Object) textView2, "tv_total_dp_pending");
                StringBuilder sb2 = new StringBuilder();
                sb2.append("AED ");
                CollectionFragment collectionFragment2 = this.fragment;
                CollectionViewModel viewModel2 = collectionFragment2.getViewModel();
                if (viewModel2 != null) {
                    LiveData<CollectionListModel> projectCollections2 = viewModel2.getProjectCollections();
                    if (projectCollections2 != null) {
                        CollectionListModel collectionListModel2 = (CollectionListModel) projectCollections2.getValue();
                        if (collectionListModel2 != null) {
                            DataList data = collectionListModel2.getData();
                            if (data != null) {
                                String s2 = String.valueOf(data.getDpPendingTotal());
                                if (s2 != null) {
                                    String b = FormatExt.toIntegerDigits(s2);
                                    if (b != null) {
                                        // Parsed the same way as the collected total; the int
                                        // widens to the long j.
                                        j = Integer.parseInt(b);
                                    }
                                }
                            }
                        }
                    }
                }
                textView2.setText(sb2.append(collectionFragment2.formatCount(j)).toString());
                // Returns early so the zero fallback below runs only when no data list was found.
                return;
            }
            // With no data, both labels get a literal "AED 0" rather than formatCount(0), so the
            // empty case skips the fragment's formatting.
            TextView textView3 = (TextView) this.fragment.findCachedViewById(ViewIds.tv_total_dp_collected);
            Intrinsics.checkExpressionValueIsNotNull((Object) textView3, "tv_total_dp_collected");
            textView3.setText("AED 0");
            TextView textView4 = (TextView) this.fragment.findCachedViewById(ViewIds.tv_total_dp_pending);
            Intrinsics.checkExpressionValueIsNotNull((Object) textView4, "tv_total_dp_pending");
            textView4.setText("AED 0");
            return;
        }
        // Reached for every index other than 0. The group path mirrors the project path step for
        // step; only the LiveData read differs.
        CollectionViewModel viewModelOf2 = CollectionFragment.viewModelOf(this.fragment);
        if (viewModelOf2 != null) {
            LiveData<CollectionListModel> groupCollections = viewModelOf2.getGroupCollections();
            if (groupCollections != null) {
                CollectionListModel collectionListModel3 = (CollectionListModel) groupCollections.getValue();
                if (collectionListModel3 != null) {
                    dataList = collectionListModel3.getData();
                }
            }
        }
        if (dataList != null) {
            TextView textView5 = (TextView) this.fragment.findCachedViewById(ViewIds.tv_total_dp_collected);
            Intrinsics.checkExpressionValueIsNotNull((Object) textView5, "tv_total_dp_collected");
            StringBuilder sb3 = new StringBuilder();
            sb3.append("AED ");
            CollectionFragment collectionFragment3 = this.fragment;
            CollectionViewModel viewModel3 = collectionFragment3.getViewModel();
            long collected2 = 0;
            if (viewModel3 != null) {
                // Reads group collections again, the same source that produced dataList for this
                // page.
                LiveData<CollectionListModel> collectedSource2 = viewModel3.getGroupCollections();
                if (collectedSource2 != null) {
                    CollectionListModel collectedModel2 = (CollectionListModel) collectedSource2.getValue();
                    if (collectedModel2 != null) {
                        DataList collectedData2 = collectedModel2.getData();
                        if (collectedData2 != null) {
                            String s3 = String.valueOf(collectedData2.getDpCollectedTotal());
                            if (s3 != null) {
                                String collectedText2 = FormatExt.toIntegerDigits(s3);
                                if (collectedText2 != null) {
                                    collected2 = Integer.parseInt(collectedText2);
                                }
                            }
                        }
                    }
                }
            }
            textView5.setText(sb3.append(collectionFragment3.formatCount(collected2)).toString());
            TextView textView6 = (TextView) this.fragment.findCachedViewById(ViewIds.tv_total_dp_pending);
            Intrinsics.checkExpressionValueIsNotNull((Object) textView6, "tv_total_dp_pending");
            StringBuilder sb4 = new StringBuilder();
            sb4.append("AED ");
            CollectionFragment collectionFragment4 = this.fragment;
            CollectionViewModel viewModel4 = collectionFragment4.getViewModel();
            if (viewModel4 != null) {
                LiveData<CollectionListModel> projectCollections3 = viewModel4.getGroupCollections();
                if (projectCollections3 != null) {
                    CollectionListModel collectionListModel4 = (CollectionListModel) projectCollections3.getValue();
                    if (collectionListModel4 != null) {
                        DataList data2 = collectionListModel4.getData();
                        if (data2 != null) {
                            String s = String.valueOf(data2.getDpPendingTotal());
                            if (s != null) {
                                String b2 = FormatExt.toIntegerDigits(s);
                                if (b2 != null) {
                                    // Reuses j, which is still 0 here because the project branch
                                    // always returns before reaching this code.
                                    j = Integer.parseInt(b2);
                                }
                            }
                        }
                    }
                }
            }
            textView6.setText(sb4.append(collectionFragment4.formatCount(j)).toString());
            return;
        }
        // Same zero fallback as the project path, used when the group collections have no current
        // value or no data.
        TextView textView7 = (TextView) this.fragment.findCachedViewById(ViewIds.tv_total_dp_collected);
        Intrinsics.checkExpressionValueIsNotNull((Object) textView7, "tv_total_dp_collected");
        textView7.setText("AED 0");
        TextView textView8 = (TextView) this.fragment.findCachedViewById(ViewIds.tv_total_dp_pending);
        Intrinsics.checkExpressionValueIsNotNull((Object) textView8, "tv_total_dp_pending");
        textView8.setText("AED 0");
    }
}

/*
 * Base scroll listener for paged lists. On each scroll callback it checks whether the end of the
 * list is visible and, if so, calls loadMore. Subclasses supply loadMore along with the isLastPage
 * and isLoading guards.
 */
package app.ui.listener;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import kotlin.jvm.internal.Intrinsics;

public abstract class EndlessScrollListener extends RecyclerView.OnScrollListener {
  public LinearLayoutManager layoutManager;

  public EndlessScrollListener(LinearLayoutManager layoutManager) {
    if (layoutManager == null) {
      Intrinsics.checkParameterIsNotNull(null, "layoutManager");
      throw null;
    }
    this.layoutManager = layoutManager;
  }

  public abstract void loadMore();

  public abstract boolean isLastPage();

  public abstract boolean isLoading();

  // Asks for more items once the end of the list has scrolled into view.
  @Override
  public void onScrolled(RecyclerView recyclerView, int dx, int dy) {
    if (recyclerView == null) {
      Intrinsics.checkParameterIsNotNull(null, "recyclerView");
      throw null;
    }
    int firstVisibleItem;
    int visibleItemCount = layoutManager.getChildCount();
    int totalItemCount = layoutManager.getItemCount();
    firstVisibleItem = layoutManager.findFirstVisibleItemPosition();
    // Example: with 10 items, first visible position 6 and 4 children on screen, 6 + 4 >= 10, so
    // more items are requested. loadMore is called again on each later scroll until isLoading
    // returns true.
    if (!isLastPage() && !isLoading() && ((visibleItemCount + firstVisibleItem) >= totalItemCount)) {
      // findFirstVisibleItemPosition returns -1 when no position is visible, and that case never
      // loads.
      if (firstVisibleItem >= 0) {
        this.loadMore();
      }
    }
  }
}

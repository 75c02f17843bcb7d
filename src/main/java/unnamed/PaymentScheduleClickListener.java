/*
 * Handles the payment plan row's clicks: two actions show a "no schedule" toast and two invoke the
 * adapter's payment-plan callback.
 */
package unnamed;

import android.view.View;
import android.widget.Toast;

import app.promotions.PaymentPlanAdapter;

public final class PaymentScheduleClickListener implements View.OnClickListener {
  // Selects which click handler runs: 0 and 1 report a missing schedule, 2 and 3 open the plan
  public final int action;
  /**
   * Must be a PaymentPlanAdapter.PlanViewHolder; its adapter provides both the context and the
   * callback.
   */
  public final Object target;

  public PaymentScheduleClickListener(int i, Object obj) {
    this.action = i;
    this.target = obj;
  }

  @Override
  public final void onClick(View view) {
    int action = this.action;
    // Actions 2 and 3 reach the callback and action 1 reaches the toast, while action 0 shows the
    // same toast at the end. Any other value throws a NullPointerException.
    if (action != 0) {
      if (action != 1) {
        if (action != 2) {
          if (action != 3) {
            throw null;
          }
        }
        ((PaymentPlanAdapter.PlanViewHolder) this.target).adapter.getOnPaymentPlanClicked().invoke();
        return;
      }
      Toast.makeText(((PaymentPlanAdapter.PlanViewHolder) this.target).adapter.getContext(),
        "No Payment Schedule Found ", Toast.LENGTH_LONG).show();
      return;
    }
    Toast.makeText(((PaymentPlanAdapter.PlanViewHolder) this.target).adapter.getContext(),
      "No Payment Schedule Found ", Toast.LENGTH_LONG).show();
  }
}

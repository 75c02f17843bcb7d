/*
 * Passes each new total price to the adapter for the per-step amounts, and shows it formatted in
 * the total price label.
 */
package app.paymentplan.details;

import app.util.FormatExt;
import android.widget.TextView;

import androidx.lifecycle.Observer;

import app.ViewIds;

public final class TotalPriceObserver<T> implements Observer {
    public final PaymentPlanFragment fragment;

    @Override
    public void onChanged(Object o) {
        Double totalPrice = (Double) o;
        PaymentPlanDetailsAdapter adapter = PaymentPlanFragment.adapterOf(this.fragment);
        adapter.setTotalPrice(totalPrice.doubleValue());
        TextView totalPriceView = (TextView) this.fragment.findCachedView(ViewIds.paymentPlanTotalPriceTv);
        // The cast drops any fraction instead of rounding, so 1,499,999.9 shows as 1,499,999.
        totalPriceView.setText(FormatExt.formatNumber((int) totalPrice.doubleValue()));
    }

    public TotalPriceObserver(PaymentPlanFragment fragment) {
        this.fragment = fragment;
    }
}

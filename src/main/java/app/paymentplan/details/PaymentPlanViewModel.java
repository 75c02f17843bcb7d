package app.paymentplan.details;

import android.support.v4.media.session.MediaSessionCompat;

import androidx.lifecycle.LiveData;

import b1.n.a0;
import b1.n.s;
import b1.n.z;

import com.eldevex.damacagentsapp.android.data.currency.CurrencyManager;
import com.eldevex.damacagentsapp.android.data.unit.PaymentPlan;
import com.eldevex.damacagentsapp.android.network.PaymentApi;

import d1.c.m;

import java.util.List;

import javax.inject.Inject;

/**
 * Holds the unit id, total price and selected tab position. The plan list is derived from the unit
 * id, and the selected plan from the position and that list.
 */
public final class PaymentPlanViewModel extends a0 {
    public final s<Double> totalPrice;
    public String unitId;
    public final s<String> unitIdSource;
    public final LiveData<List<PaymentPlan>> paymentPlans;
    public final s<Integer> positionSource;
    public final LiveData<PaymentPlan> selectedPlan;
    public final LiveData<String> currency;
    public final PaymentApi paymentApi;
    public final CurrencyManager currencyManager;

    public final void setUnitWithPrice(String unitId, double totalPrice) {
        this.totalPrice.b(Double.valueOf(totalPrice));
        this.setUnitId(unitId);
    }

    /**
     * Keeps a plain copy of the id so getUnitId can return it directly, without observing
     * unitIdSource.
     */
    public final void setUnitId(String value) {
        this.unitIdSource.b(value);
        this.unitId = value;
    }

    public final String getUnitId() {
        return this.unitId;
    }

    public final LiveData<List<PaymentPlan>> getPaymentPlans() {
        return this.paymentPlans;
    }

    public final LiveData<PaymentPlan> getSelectedPlan() {
        return this.selectedPlan;
    }

    public final LiveData<Double> getTotalPrice() {
        return this.totalPrice;
    }

    public final LiveData<String> getCurrency() {
        return this.currency;
    }

    /**
     * The position is used as an index into the plan list, so it must be below the list's size.
     */
    public final void setPosition(int position) {
        this.positionSource.b(Integer.valueOf(position));
    }

    @Inject
    public PaymentPlanViewModel(PaymentApi paymentApi, CurrencyManager currencyManager) {
        super();
        this.paymentApi = paymentApi;
        this.currencyManager = currencyManager;
        // Empty until setUnitId or setUnitWithPrice is called.
        this.unitId = "";
        this.totalPrice = new s<>();
        this.unitIdSource = new s<>();
        // Plans are loaded again whenever the unit id changes.
        LiveData plans = z.b(this.unitIdSource, new b1.c.a.c.a() {
            @Override
            public Object apply(Object o) {
                String it = (String) o;
                PaymentApi paymentApi = PaymentPlanViewModel.this.paymentApi;
                // The API response is turned into PaymentPlan objects by PaymentPlanListMapper
                // before it is exposed.
                m paymentPlans = MediaSessionCompat.a(paymentApi.getPaymentPlans(it)).c(PaymentPlanListMapper.INSTANCE);
                return MediaSessionCompat.b(paymentPlans);
            }
        });
        this.paymentPlans = plans;
        this.positionSource = new s<>();
        // Builds a new PlanAtPositionMapper for each position value. The mapper then indexes into
        // the current plan list.
        LiveData plan = z.b(this.positionSource, new b1.c.a.c.a() {
            @Override
            public Object apply(Object o) {
                Integer position = (Integer) o;
                return z.a(PaymentPlanViewModel.this.getPaymentPlans(), new PlanAtPositionMapper<>(position));
            }
        });
        this.selectedPlan = plan;
        this.currency = MediaSessionCompat.c(this.currencyManager.getCurrency());
    }
}

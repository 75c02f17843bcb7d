/*
 * Holds the payment plan screen state as LiveData chains. Setting a unit id fetches that unit's
 * plans from the API. Setting a position picks one plan from the latest list, and the pick is
 * redone whenever either the position or the list changes. Total price is passed straight through,
 * and currency comes from the currency manager's stream.
 */
package app.paymentplan.details;

import app.util.RxExt;

import androidx.lifecycle.LiveData;

import androidx.lifecycle.ViewModel;
import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.Transformations;

import com.eldevex.damacagentsapp.android.data.currency.CurrencyManager;
import com.eldevex.damacagentsapp.android.data.unit.PaymentPlan;
import com.eldevex.damacagentsapp.android.network.PaymentApi;

import io.reactivex.Single;

import java.util.List;

import javax.inject.Inject;
import kotlin.jvm.functions.Function1;

public final class PaymentPlanViewModel extends ViewModel {
    public final MutableLiveData<Double> totalPrice;
    /**
     * Plain copy of the last unit id for direct reads such as the analytics call. It starts empty
     * until a unit is set.
     */
    public String unitId;
    public final MutableLiveData<String> unitIdSource;
    public final LiveData<List<PaymentPlan>> paymentPlans;
    public final MutableLiveData<Integer> positionSource;
    public final LiveData<PaymentPlan> selectedPlan;
    public final LiveData<String> currency;
    public final PaymentApi paymentApi;
    public final CurrencyManager currencyManager;

    /**
     * The price is set before the unit id, so it is already held when the fetch for the new unit
     * starts.
     */
    public final void setUnitWithPrice(String unitId, double totalPrice) {
        this.totalPrice.setValue(Double.valueOf(totalPrice));
        this.setUnitId(unitId);
    }

    public final void setUnitId(String value) {
        // setValue must run on the main thread. Each new id starts a new fetch, and switchMap
        // drops the result of the previous one.
        this.unitIdSource.setValue(value);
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

    public final void setPosition(int position) {
        this.positionSource.setValue(Integer.valueOf(position));
    }

    @Inject
    public PaymentPlanViewModel(PaymentApi paymentApi, CurrencyManager currencyManager) {
        super();
        this.paymentApi = paymentApi;
        this.currencyManager = currencyManager;
        this.unitId = "";
        this.totalPrice = new MutableLiveData<>();
        this.unitIdSource = new MutableLiveData<>();
        // Plans are loaded again whenever the unit id changes.
        LiveData plans = Transformations.switchMap(this.unitIdSource, new Function1() {
            @Override
            public Object invoke(Object o) {
                String it = (String) o;
                PaymentApi paymentApi = PaymentPlanViewModel.this.paymentApi;
                // The list mapper turns each response into a list of plans before it reaches the
                // LiveData.
                Single paymentPlans = RxExt.applyIoSchedulers(paymentApi.getPaymentPlans(it)).map(PaymentPlanListMapper.INSTANCE);
                return RxExt.toLiveData(paymentPlans);
            }
        });
        this.paymentPlans = plans;
        this.positionSource = new MutableLiveData<>();
        LiveData plan = Transformations.switchMap(this.positionSource, new Function1() {
            @Override
            public Object invoke(Object o) {
                Integer position = (Integer) o;
                // Each new position starts a fresh mapping over paymentPlans, so a reloaded list
                // is also mapped with the last position. Nothing is emitted until both a position
                // and a list exist.
                return Transformations.map(PaymentPlanViewModel.this.getPaymentPlans(), new PlanAtPositionMapper<>(position));
            }
        });
        this.selectedPlan = plan;
        this.currency = RxExt.toLiveData(this.currencyManager.getCurrency());
    }
}

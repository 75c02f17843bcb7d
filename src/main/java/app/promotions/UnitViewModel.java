/*
 * Backs a unit details screen with three independent loads, each started by its own method and
 * written into live data for observers. loadUnitDetails takes the first unit, runs it through
 * three currency conversions, copies a few fields into plain properties and posts it.
 * loadPromotions posts the promotion texts, and loadPaymentPlans posts a map of plan lists. All
 * subscriptions share one CompositeDisposable that is disposed in onCleared, and every failure is
 * only logged through Timber, leaving the live data unchanged. formatHandoverQuarter is a separate
 * pure helper.
 */
package app.promotions;

import app.util.RxExt;

import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.ViewModel;

import app.unit.list.UnitCallback;
import app.unit.list.UnitRepositoryImpl;

import com.eldevex.damacagentsapp.android.data.currency.CurrencyManager;
import com.eldevex.damacagentsapp.android.data.unit.model.PromotionsDto;
import com.eldevex.damacagentsapp.android.data.unit.model.UnitDetailsDto;
import com.eldevex.damacagentsapp.android.data.unit.model.UnitPaymentPlanDetailsDto;
import com.eldevex.damacagentsapp.android.data.unit.model.UnitPromotionsDto;
import com.eldevex.damacagentsapp.android.network.PaymentApi;

import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.functions.Function;

import java.util.ArrayList;
import java.util.Collection;
import java.util.List;
import java.util.Map;

import kotlin.Unit;
import kotlin.text.Regex;
import io.reactivex.rxkotlin.DisposableKt;
import timber.log.Timber;
import kotlin.collections.CollectionsKt;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.FunctionReference;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Reflection;
import kotlin.reflect.KDeclarationContainer;
import io.reactivex.Single;
import io.reactivex.SingleSource;
import io.reactivex.SingleTransformer;
import io.reactivex.rxkotlin.SubscribersKt;
import timber.log.Timber;

public final class UnitViewModel extends ViewModel {
    public final CurrencyManager currencyManager;
    /**
     * Built once in the constructor from currencyManager.getCurrency through RxExt.toLiveData.
     */
    public final LiveData<String> currency;
    public final CompositeDisposable disposables;
    /**
     * imageUrl, propertyName, spaType, totalPrice and unitName are copied from the latest unit
     * details by UnitDetailsHandler. They stay unset until that load succeeds.
     */
    public String imageUrl;
    public final PaymentApi paymentApi;
    public final MutableLiveData<Map<String, List<UnitPaymentPlanDetailsDto>>> paymentPlans;
    public String propertyName;
    /**
     * Set by PromotionsHandler to the whole response, alongside the text-only promotionsList.
     */
    public UnitPromotionsDto promotions;
    public final MutableLiveData<List<String>> promotionsList;
    public String spaType;
    public double totalPrice;
    public final MutableLiveData<UnitDetailsDto> unitDetails;
    /**
     * Must be a UnitRepositoryImpl, because loadPromotions and loadUnitDetails cast it to that
     * class.
     */
    public final UnitCallback unitRepository;
    public String unitName;

    static {
        new Companion();
    }

    public static final class Companion {
    }

    /**
     * One transformer class serves three steps. Kinds 0, 1 and 2 hand the stream to
     * currencyManager.convert with, in turn, BasePriceSelector and UnitFirstValueSetter,
     * TotalPriceSelector and UnitSecondValueSetter, and VatSelector and UnitThirdValueSetter.
     */
    public static final class ConvertedPriceMapper implements SingleTransformer {
        public final int kind;
        /**
         * Held as Object and cast back to UnitViewModel in apply, so it must be the owning view
         * model.
         */
        public final Object viewModel;

        public ConvertedPriceMapper(int kind, Object viewModel) {
            this.kind = kind;
            this.viewModel = viewModel;
        }

        @Override
        public final SingleSource apply(Single observable) {
            int i = this.kind;
            if (i != 0) {
                if (i != 1) {
                    if (i != 2) {
                        // Any kind other than 0, 1 or 2 throws a NullPointerException here.
                        throw null;
                    } else if (observable != null) {
                        return ((UnitViewModel) this.viewModel).currencyManager.convert(observable, VatSelector.INSTANCE, UnitThirdValueSetter.INSTANCE);
                    } else {
                        Intrinsics.checkParameterIsNotNull(null, "it");
                        throw null;
                    }
                } else if (observable != null) {
                    return ((UnitViewModel) this.viewModel).currencyManager.convert(observable, TotalPriceSelector.INSTANCE, UnitSecondValueSetter.INSTANCE);
                } else {
                    Intrinsics.checkParameterIsNotNull(null, "it");
                    throw null;
                }
            } else if (observable != null) {
                return ((UnitViewModel) this.viewModel).currencyManager.convert(observable, BasePriceSelector.INSTANCE, UnitFirstValueSetter.INSTANCE);
            } else {
                Intrinsics.checkParameterIsNotNull(null, "it");
                throw null;
            }
        }
    }

    /**
     * Success callback bound to a UnitViewModel receiver. It stores the whole response and posts
     * one string per promotion.
     */
    static final class PromotionsHandler extends FunctionReference implements Function1 {
        PromotionsHandler(UnitViewModel unitViewModel) {
            super(1, unitViewModel);
        }

        @Override
        public final String getName() {
            return "onPromotionsReceivedNew";
        }

        @Override
        public final KDeclarationContainer getOwner() {
            return Reflection.getOrCreateKotlinClass(UnitViewModel.class);
        }

        @Override
        public final String getSignature() {
            return "onPromotionsReceivedNew(Lcom/eldevex/damacagentsapp/android/data/unit/model/UnitPromotionsDto;)V";
        }

        @Override
        public Object invoke(Object object) {
            onPromotionsReceivedNew((UnitPromotionsDto) object);
            return Unit.INSTANCE;
        }

        public final void onPromotionsReceivedNew(UnitPromotionsDto unitPromotionsDto) {
            if (unitPromotionsDto != null) {
                UnitViewModel unitViewModel = (UnitViewModel) this.receiver;
                unitViewModel.promotions = unitPromotionsDto;
                MutableLiveData promotionsData = unitViewModel.promotionsList;
                List<PromotionsDto> promotionsList = unitPromotionsDto.getPromotionsList();
                // The list is sized from the promotions list's size, falling back to 10. Mapping
                // keeps the order and turns a null promotion text into an empty string: promotions
                // with texts A and null give [A, ""].
                Collection arrayList = new ArrayList(CollectionsKt.collectionSizeOrDefault(promotionsList, 10));
                for (PromotionsDto promotion : promotionsList) {
                    String promotion2 = promotion.getPromotion();
                    if (promotion2 == null) {
                        promotion2 = "";
                    }
                    arrayList.add(promotion2);
                }
                // Unlike setValue, postValue may be called from any thread; LiveData delivers the
                // list on the main thread.
                promotionsData.postValue((Object) arrayList);
                return;
            }
            Intrinsics.checkParameterIsNotNull(null, "p1");
            throw null;
        }
    }

    /**
     * Function object that forwards each payment plan map to the MutableLiveData it was built
     * with, using postValue.
     */
    public static final class PostValueFunction extends FunctionReference implements Function1 {
        public PostValueFunction(MutableLiveData liveData) {
            super(1, liveData);
        }

        @Override
        public final String getName() {
            return "postValue";
        }

        @Override
        public final KDeclarationContainer getOwner() {
            return Reflection.getOrCreateKotlinClass(MutableLiveData.class);
        }

        @Override
        public final String getSignature() {
            return "postValue(Ljava/lang/Object;)V";
        }

        @Override
        public Object invoke(Object object) {
            postPaymentPlans((Map) object);
            return Unit.INSTANCE;
        }

        public final void postPaymentPlans(Map<String, ? extends List<UnitPaymentPlanDetailsDto>> map) {
            ((MutableLiveData) this.receiver).postValue(map);
        }
    }

    /**
     * DetailsErrorLogger, PromotionsErrorLogger and ThrowableLogger all pass the throwable to
     * Timber.e and nothing else. Each load method uses its own one.
     */
    public static final class DetailsErrorLogger extends FunctionReference implements Function1 {
        public static final DetailsErrorLogger INSTANCE = new DetailsErrorLogger();

        public DetailsErrorLogger() {
            super(1);
        }

        @Override
        public final String getName() {
            return "e";
        }

        @Override
        public final KDeclarationContainer getOwner() {
            return Reflection.getOrCreateKotlinClass(Timber.class);
        }

        @Override
        public final String getSignature() {
            return "e(Ljava/lang/Throwable;)V";
        }

        @Override
        public Object invoke(Object object) {
            logError((Throwable) object);
            return Unit.INSTANCE;
        }

        public final void logError(Throwable th) {
            Timber.e(th);
        }
    }

    public static final class PromotionsErrorLogger extends FunctionReference implements Function1 {
        public static final PromotionsErrorLogger INSTANCE = new PromotionsErrorLogger();

        public PromotionsErrorLogger() {
            super(1);
        }

        @Override
        public final String getName() {
            return "e";
        }

        @Override
        public final KDeclarationContainer getOwner() {
            return Reflection.getOrCreateKotlinClass(Timber.class);
        }

        @Override
        public final String getSignature() {
            return "e(Ljava/lang/Throwable;)V";
        }

        @Override
        public Object invoke(Object object) {
            logError((Throwable) object);
            return Unit.INSTANCE;
        }

        public final void logError(Throwable th) {
            Timber.e(th);
        }
    }

    public static final class ThrowableLogger extends FunctionReference implements Function1 {
        public static final ThrowableLogger INSTANCE = new ThrowableLogger();

        public ThrowableLogger() {
            super(1);
        }

        @Override
        public final String getName() {
            return "e";
        }

        @Override
        public final KDeclarationContainer getOwner() {
            return Reflection.getOrCreateKotlinClass(Timber.class);
        }

        @Override
        public final String getSignature() {
            return "e(Ljava/lang/Throwable;)V";
        }

        @Override
        public Object invoke(Object object) {
            logError((Throwable) object);
            return Unit.INSTANCE;
        }

        public final void logError(Throwable th) {
            Timber.e(th);
        }
    }

    /**
     * Picks the first unit of the details response. first throws NoSuchElementException on an
     * empty list; because this runs inside map, that error reaches DetailsErrorLogger.
     */
    public static final class UnitDetailsSelector<T, R> implements Function<List<UnitDetailsDto>, UnitDetailsDto> {
        public static final UnitDetailsSelector INSTANCE = new UnitDetailsSelector<>();

        @Override
        public final UnitDetailsDto apply(List<UnitDetailsDto> list) {
            if (list != null) {
                return (UnitDetailsDto) CollectionsKt.first(list);
            }
            Intrinsics.checkParameterIsNotNull(null, "it");
            throw null;
        }
    }

    /**
     * Success handler for unit details. It copies five fields into the view model before posting,
     * so an observer reacting to unitDetails can already read them.
     */
    final class UnitDetailsHandler extends Lambda implements Function1 {
        UnitDetailsHandler() {
            super(1);
        }

        @Override
        public Object invoke(Object object) {
            UnitDetailsDto unitDetailsDto = (UnitDetailsDto) object;
            UnitViewModel.this.setSpaType(unitDetailsDto.getSpaType());
            UnitViewModel.this.setTotalPrice(unitDetailsDto.getTotalPrice());
            UnitViewModel.this.setUnitName(unitDetailsDto.getUnitName());
            UnitViewModel.this.setPropertyName(unitDetailsDto.getPropertyName());
            UnitViewModel.this.setImageUrl(unitDetailsDto.getUnitImageUrl());
            UnitViewModel.this.getUnitDetails().postValue(unitDetailsDto);
            return Unit.INSTANCE;
        }
    }

    // Default-argument constructor: mask bits 8 and 0x10 substitute fresh live data
    public UnitViewModel(PaymentApi paymentApi, UnitCallback unitCallback, CurrencyManager currencyManager, MutableLiveData<UnitDetailsDto> unitDetailsData, MutableLiveData<List<String>> promotionsData, int mask) {
        // The replacement happens before the null checks, so a set bit lets the matching argument
        // be null. Example: mask 0x18 with both live data arguments null gives two fresh
        // instances.
        if ((mask & 8) != 0) {
            unitDetailsData = new MutableLiveData<>();
        }
        if ((mask & 0x10) != 0) {
            promotionsData = new MutableLiveData<>();
        }
        // The first three arguments are always required. The first null argument found, in
        // parameter order, fails the Kotlin parameter check.
        if (paymentApi == null) {
            Intrinsics.checkParameterIsNotNull(null, "paymentApi");
            throw null;
        } else if (unitCallback == null) {
            Intrinsics.checkParameterIsNotNull(null, "unitRepository");
            throw null;
        } else if (currencyManager == null) {
            Intrinsics.checkParameterIsNotNull(null, "currencyManager");
            throw null;
        } else if (unitDetailsData == null) {
            Intrinsics.checkParameterIsNotNull(null, "unitDetailsData");
            throw null;
        } else if (promotionsData == null) {
            Intrinsics.checkParameterIsNotNull(null, "promotionsData");
            throw null;
        } else {
            this.paymentApi = paymentApi;
            this.unitRepository = unitCallback;
            this.currencyManager = currencyManager;
            this.unitDetails = unitDetailsData;
            this.promotionsList = promotionsData;
            this.disposables = new CompositeDisposable();
            // paymentPlans is always created here; only unitDetails and promotionsList can be
            // supplied from outside.
            this.paymentPlans = new MutableLiveData<>();
            this.currency = RxExt.toLiveData(this.currencyManager.getCurrency());
        }
    }

    public final LiveData<String> getCurrency() {
        return this.currency;
    }

    public final String getImageUrl() {
        return this.imageUrl;
    }

    public final MutableLiveData<Map<String, List<UnitPaymentPlanDetailsDto>>> getPaymentPlans() {
        return this.paymentPlans;
    }

    public final String getPropertyName() {
        return this.propertyName;
    }

    public final UnitPromotionsDto getPromotions() {
        return this.promotions;
    }

    public final MutableLiveData<List<String>> getPromotionsList() {
        return this.promotionsList;
    }

    public final String getSpaType() {
        return this.spaType;
    }

    public final double getTotalPrice() {
        return this.totalPrice;
    }

    public final MutableLiveData<UnitDetailsDto> getUnitDetails() {
        return this.unitDetails;
    }

    public final String getUnitName() {
        return this.unitName;
    }

    @Override
    public void onCleared() {
        super.onCleared();
        // This uses dispose rather than clear, so any subscription a load method adds afterwards
        // is disposed at once.
        this.disposables.dispose();
    }

    public final void setImageUrl(String str) {
        this.imageUrl = str;
    }

    public final void setPropertyName(String str) {
        this.propertyName = str;
    }

    public final void setSpaType(String str) {
        this.spaType = str;
    }

    public final void setTotalPrice(double d) {
        this.totalPrice = d;
    }

    public final void setUnitName(String str) {
        this.unitName = str;
    }

    public final String formatHandoverQuarter(String str) {
        String str2 = "Not available";
        if (str == null) {
            return str2;
        }
        // The pattern must match the whole string: a four-digit year starting with 1 or 2, a month
        // from 01 to 12 and a day from 01 to 31, joined by hyphens. A null or any other input
        // yields Not available.
        if (!new Regex("([12]\\d{3}-(0[1-9]|1[0-2])-(0[1-9]|[12]\\d|3[01]))").matches(str)) {
            return str2;
        }
        String substring = str.substring(0, 4);
        Intrinsics.checkExpressionValueIsNotNull(substring, "(this as java.lang.Strin\u2026ing(startIndex, endIndex)");
        String substring2 = str.substring(5, 7);
        Intrinsics.checkExpressionValueIsNotNull(substring2, "(this as java.lang.Strin\u2026ing(startIndex, endIndex)");
        if (substring2.length() > 0) {
            // The quarter is (month - 1) / 3 + 1 in integer division. Month 05 gives 4 / 3 + 1 =
            // 2, so the result is the year followed by " Q2"; month 12 gives Q4.
            return substring + " Q" + String.valueOf(((Integer.parseInt(substring2) - 1) / 3) + 1);
        }
        return substring;
    }

    public final void loadPaymentPlans(String str) {
        if (str != null) {
            // Payment plans go straight to paymentPlans through PostValueFunction. A failure is
            // only logged, so the previous map stays in place.
            DisposableKt.plusAssign(this.disposables, SubscribersKt.subscribeBy(RxExt.applyIoSchedulers(this.paymentApi.getPaymentPlans(str)), ThrowableLogger.INSTANCE, new PostValueFunction(this.paymentPlans)));
            return;
        }
        Intrinsics.checkParameterIsNotNull(null, "unitId");
        throw null;
    }

    public final void loadPromotions(String str) {
        if (str != null) {
            // Errors reach only PromotionsErrorLogger, so promotionsList keeps its last value.
            DisposableKt.plusAssign(this.disposables, SubscribersKt.subscribeBy(RxExt.applyIoSchedulers(RxExt.applyIoSchedulers(((UnitRepositoryImpl) this.unitRepository).api.getPromotions(str))), PromotionsErrorLogger.INSTANCE, new PromotionsHandler(this)));
            return;
        }
        Intrinsics.checkParameterIsNotNull(null, "unitId");
        throw null;
    }

    public final void loadUnitDetails(String str) {
        CompositeDisposable compositeDisposable = this.disposables;
        UnitCallback unitCallback = this.unitRepository;
        // Unlike the other two load methods, this one replaces a null unit id with an empty string
        // instead of rejecting it.
        if (str == null) {
            str = new String();
        }
        // The unit is selected first, then the base price, total price and VAT are converted in
        // that order, each step receiving the previous step's stream.
        Single details = ((UnitRepositoryImpl) unitCallback).getDetails(str).map(UnitDetailsSelector.INSTANCE).compose(new ConvertedPriceMapper(0, this)).compose(new ConvertedPriceMapper(1, this)).compose(new ConvertedPriceMapper(2, this));
        Intrinsics.checkExpressionValueIsNotNull(details, "unitRepository.getDetail\u2026e { convertVatPrice(it) }");
        // A failure in the request, the selection or any conversion ends at DetailsErrorLogger,
        // and unitDetails is not posted in that case.
        DisposableKt.plusAssign(compositeDisposable, SubscribersKt.subscribeBy(RxExt.applyIoSchedulers(details), DetailsErrorLogger.INSTANCE, new UnitDetailsHandler()));
    }
}

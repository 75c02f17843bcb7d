/*
 * Wires the buyer confirmation chain. A Retrofit becomes a BuyerConfirmationApi, that API is
 * wrapped in a FileUploader, and that FileUploader feeds four view models. @IntoMap with
 * @ViewModelKey places each view model in a ViewModel map under its class key. Dagger orders the
 * calls from the parameter types, so the API is built before the FileUploader and the FileUploader
 * before any view model. Every method rejects a null argument through Kotlin's Intrinsics check,
 * and the trailing throw null only gives Java a statement that ends the method.
 */
package app.di.bindings;

import app.booking.upload.FileUploader;

import com.eldevex.damacagentsapp.android.feature.buyerconfirmationdetails.viewmodels.AddBuyerDetailsViewModel;
import com.eldevex.damacagentsapp.android.feature.buyerconfirmationdetails.viewmodels.AddJointBuyerDetailsViewModel;
import com.eldevex.damacagentsapp.android.feature.buyerconfirmationdetails.viewmodels.ViewJointBuyerDetailsViewModel;
import com.eldevex.damacagentsapp.android.feature.buyerconfirmationdetails.viewmodels.ViewPrimaryBuyerDetailsViewModel;
import com.eldevex.damacagentsapp.android.network.BuyerConfirmationApi;

import androidx.lifecycle.ViewModel;

import dagger.Provides;
import dagger.multibindings.IntoMap;

import kotlin.jvm.internal.Intrinsics;

import retrofit2.Retrofit;

@dagger.Module
public final class BuyerConfirmationModule {

    @Provides
    public final BuyerConfirmationApi provideBuyerConfirmationApi(Retrofit retrofit) {
        // retrofit.create returns an implementation of the interface. The Intrinsics check throws
        // if that result is null, so the cast below never gets a null value.
        if (retrofit != null) {
            Object api = retrofit.create(BuyerConfirmationApi.class);
            Intrinsics.checkExpressionValueIsNotNull(api, "retrofit.create(BuyerConfirmationApi::class.java)");
            return (BuyerConfirmationApi) api;
        }
        // Passing null makes this check always throw, and the message names the "retrofit"
        // parameter. The throw null after it is only reached in form.
        Intrinsics.checkParameterIsNotNull(null, "retrofit");
        throw null;
    }

    /**
     * Despite the method name, this returns a FileUploader around the API. All four view model
     * providers below take FileUploader, so changing this return type cuts off their dependency.
     */
    @Provides
    public final FileUploader provideBuyerConfirmationRepository(BuyerConfirmationApi bookingConfirmation) {
        if (bookingConfirmation != null) {
            return new FileUploader(bookingConfirmation);
        }
        Intrinsics.checkParameterIsNotNull(null, "bookingConfirmation");
        throw null;
    }

    @Provides
    @IntoMap
    @ViewModelKey(ViewPrimaryBuyerDetailsViewModel.class)
    public final ViewModel provideViewPrimaryBuyerDetailsViewModel(FileUploader addBuyerDetailsRepository) {
        if (addBuyerDetailsRepository != null) {
            return new ViewPrimaryBuyerDetailsViewModel(addBuyerDetailsRepository);
        }
        Intrinsics.checkParameterIsNotNull(null, "addBuyerDetailsRepository");
        throw null;
    }

    /**
     * The joint-buyer viewing screen gets the same FileUploader type as the primary-buyer one.
     * Only the key and the constructed class differ.
     */
    @Provides
    @IntoMap
    @ViewModelKey(ViewJointBuyerDetailsViewModel.class)
    public final ViewModel provideViewJointBuyerDetailsViewModel(FileUploader addBuyerDetailsRepository) {
        if (addBuyerDetailsRepository != null) {
            return new ViewJointBuyerDetailsViewModel(addBuyerDetailsRepository);
        }
        Intrinsics.checkParameterIsNotNull(null, "addBuyerDetailsRepository");
        throw null;
    }

    /**
     * Registered under AddBuyerDetailsViewModel.class. A new instance is built on every call, so
     * any sharing comes from the map provider's scoping, not from this method.
     */
    @Provides
    @IntoMap
    @ViewModelKey(AddBuyerDetailsViewModel.class)
    public final ViewModel provideAddBuyerDetailsViewModel(FileUploader addBuyerDetailsRepository) {
        if (addBuyerDetailsRepository != null) {
            return new AddBuyerDetailsViewModel(addBuyerDetailsRepository);
        }
        Intrinsics.checkParameterIsNotNull(null, "addBuyerDetailsRepository");
        throw null;
    }

    /**
     * The fourth and last FileUploader-based entry. Its null check names
     * "addBuyerDetailsRepository", like the other three.
     */
    @Provides
    @IntoMap
    @ViewModelKey(AddJointBuyerDetailsViewModel.class)
    public final ViewModel provideAddJointBuyerDetailsViewModel(FileUploader addBuyerDetailsRepository) {
        if (addBuyerDetailsRepository != null) {
            return new AddJointBuyerDetailsViewModel(addBuyerDetailsRepository);
        }
        Intrinsics.checkParameterIsNotNull(null, "addBuyerDetailsRepository");
        throw null;
    }
}

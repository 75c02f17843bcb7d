package app.di.bindings;

import app.booking.upload.FileUploader;

import com.eldevex.damacagentsapp.android.feature.buyerconfirmationdetails.viewmodels.AddBuyerDetailsViewModel;
import com.eldevex.damacagentsapp.android.feature.buyerconfirmationdetails.viewmodels.AddJointBuyerDetailsViewModel;
import com.eldevex.damacagentsapp.android.feature.buyerconfirmationdetails.viewmodels.ViewJointBuyerDetailsViewModel;
import com.eldevex.damacagentsapp.android.feature.buyerconfirmationdetails.viewmodels.ViewPrimaryBuyerDetailsViewModel;
import com.eldevex.damacagentsapp.android.network.BuyerConfirmationApi;

import dagger.Provides;
import dagger.multibindings.IntoMap;

import retrofit2.Retrofit;

@dagger.Module
public final class BuyerConfirmationModule {

    @Provides
    public final BuyerConfirmationApi provideBuyerConfirmationApi(Retrofit retrofit) {
        // A null Retrofit reaches throw null, which raises a NullPointerException, so no API is
        // ever created from null.
        if (retrofit != null) {
            // create() yields an implementation of the BuyerConfirmationApi interface backed by
            // this Retrofit.
            Object api = retrofit.create(BuyerConfirmationApi.class);
            e1.o.c.i.a(api, "retrofit.create(BuyerConfirmationApi::class.java)");
            return (BuyerConfirmationApi) api;
        }
        e1.o.c.i.a("retrofit");
        throw null;
    }

    /**
     * The repository here is a FileUploader wrapping the API. All four buyer view models below
     * take it as their only dependency.
     */
    @Provides
    public final FileUploader provideBuyerConfirmationRepository(BuyerConfirmationApi bookingConfirmation) {
        if (bookingConfirmation != null) {
            return new FileUploader(bookingConfirmation);
        }
        e1.o.c.i.a("bookingConfirmation");
        throw null;
    }

    /**
     * Each view model method rejects a null uploader with throw null before constructing anything.
     */
    @Provides
    @IntoMap
    public final b1.n.a0 provideViewPrimaryBuyerDetailsViewModel(FileUploader addBuyerDetailsRepository) {
        if (addBuyerDetailsRepository != null) {
            return new ViewPrimaryBuyerDetailsViewModel(addBuyerDetailsRepository);
        }
        e1.o.c.i.a("addBuyerDetailsRepository");
        throw null;
    }

    /**
     * Uses the same uploader type as the primary-buyer view model. Only the constructed class
     * differs.
     */
    @Provides
    @IntoMap
    public final b1.n.a0 provideViewJointBuyerDetailsViewModel(FileUploader addBuyerDetailsRepository) {
        if (addBuyerDetailsRepository != null) {
            return new ViewJointBuyerDetailsViewModel(addBuyerDetailsRepository);
        }
        e1.o.c.i.a("addBuyerDetailsRepository");
        throw null;
    }

    @Provides
    @IntoMap
    public final b1.n.a0 provideAddBuyerDetailsViewModel(FileUploader addBuyerDetailsRepository) {
        if (addBuyerDetailsRepository != null) {
            return new AddBuyerDetailsViewModel(addBuyerDetailsRepository);
        }
        e1.o.c.i.a("addBuyerDetailsRepository");
        throw null;
    }

    @Provides
    @IntoMap
    public final b1.n.a0 provideAddJointBuyerDetailsViewModel(FileUploader addBuyerDetailsRepository) {
        if (addBuyerDetailsRepository != null) {
            return new AddJointBuyerDetailsViewModel(addBuyerDetailsRepository);
        }
        e1.o.c.i.a("addBuyerDetailsRepository");
        throw null;
    }
}

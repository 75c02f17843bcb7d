/*
 * Loads the agent matched by the stored user JSON in two stages and exposes the results through
 * plain fields plus one LoadState live value. loadAgentProfile first queries the agent; only from
 * that query's success handler does it query the agency and the agent's documents. Each stage's
 * callbacks write agent, agency, documents or errorMessage before setting viewState, so readers
 * should consult those fields once viewState reports LOADED or ERROR. Both subscriptions share one
 * CompositeDisposable, which onCleared clears.
 */
package app.profile;

import app.util.RxExt;

import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.ViewModel;

import app.notification.PreferenceHelper;
import app.ui.listener.LoadState;

import com.eldevex.damacagentsapp.android.common.util.SessionExpiredException;
import com.eldevex.damacagentsapp.android.data.profile.AgencyModel;
import com.eldevex.damacagentsapp.android.data.profile.AgentModel;
import com.eldevex.damacagentsapp.android.data.profile.DocumentModel;

import kotlin.collections.CollectionsKt;

import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.disposables.Disposable;
import io.reactivex.functions.Consumer;

import java.util.List;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class ProfileViewModel extends ViewModel {
    /**
     * agent, agency and documents start null and are filled by the request callbacks. agency stays
     * null when the agency query returns an empty list.
     */
    public AgentModel agent;
    public AgencyModel agency;
    public final CompositeDisposable disposables;
    public List<DocumentModel> documents;
    /**
     * Holds one of three things: null after a session expiry or a message-less agency failure; an
     * empty string when the agent has no account id or the agent error has no message; otherwise
     * the failure's message.
     */
    public String errorMessage;
    public final ProfileRepository profileRepository;
    /**
     * Goes to LOADING, then to LOADED or ERROR. It is written with setValue, which LiveData
     * accepts only on the main thread.
     */
    public final MutableLiveData<LoadState> viewState;

    public ProfileViewModel(ProfileRepository profileRepository) {
        if (profileRepository != null) {
            this.profileRepository = profileRepository;
            this.disposables = new CompositeDisposable();
            this.viewState = new MutableLiveData<>();
            return;
        }
        Intrinsics.checkParameterIsNotNull(null, "profileRepository");
        throw null;
    }

    public final AgencyModel getAgency() {
        return this.agency;
    }

    public final AgentModel getAgent() {
        return this.agent;
    }

    public final List<DocumentModel> getDocuments() {
        return this.documents;
    }

    public final String getErrorMessage() {
        return this.errorMessage;
    }

    public final MutableLiveData<LoadState> getViewState() {
        return this.viewState;
    }

    /**
     * Three chained requests. The agency query needs the agent's account id, so it starts only
     * inside the agent success handler; the documents query, by the same id, follows the agency.
     */
    public final void loadAgentProfile() {
        CompositeDisposable compositeDisposable = this.disposables;
        ProfileRepository repository = this.profileRepository;
        // The stored user JSON is escaped and placed inside single quotes as the filter value of
        // the agent query.
        String userJson = PreferenceHelper.INSTANCE.getUserJson();
        io.reactivex.Single b = RxExt.applyIoSchedulers(repository.api.getAgentInformation("Salesforce_User__c='" + escapeQueryLiteral(userJson) + "'"))
                .doOnSubscribe(new Consumer<Disposable>() {
            @Override
            public void accept(Disposable disposable) {
                // Runs when the agent query is subscribed, before any result arrives.
                ProfileViewModel.this.getViewState().setValue(LoadState.LOADING);
            }
        });
        Intrinsics.checkExpressionValueIsNotNull(b, "profileRepository.getAge\u2026LOADING\n                }");

        // Once the agent is loaded, fetch the agency it belongs to
        final class AgentListHandler extends Lambda implements Function1 {
            AgentListHandler() {
                super(1);
            }

            @Override
            public Object invoke(Object object) {
                List list = (List) object;
                ProfileViewModel viewModel = ProfileViewModel.this;
                Intrinsics.checkExpressionValueIsNotNull(list, "it");
                // Only the first agent in the result is used. An empty list leaves agent null and
                // falls into the error branch below.
                viewModel.setAgent((AgentModel) CollectionsKt.getOrNull(list, 0));
                ProfileViewModel owner = ProfileViewModel.this;
                AgentModel model = owner.getAgent();
                String agentAccountId = model != null ? model.getAgentAccountId() : null;
                if (agentAccountId == null) {
                    // The message is empty rather than null, so this case can be told apart from
                    // an expired session.
                    owner.setErrorMessage("");
                    owner.getViewState().setValue(LoadState.ERROR);
                    return Unit.INSTANCE;
                }
                CompositeDisposable ownerDisposables = owner.disposables;
                io.reactivex.Single agencyRequest = RxExt.applyIoSchedulers(owner.profileRepository.api.getAgencyInformation("Id='" + escapeQueryLiteral(agentAccountId) + "'")
                        .flatMap(agencies -> owner.profileRepository.api.getAgentDocuments(agentAccountId).map(documentMap -> {
                            owner.documents = documentMap.getDocumentList();
                            return agencies;
                        })))
                        .doOnSubscribe(LoadingMarker.INSTANCE);
                Intrinsics.checkExpressionValueIsNotNull(agencyRequest, "profileRepository.getAge\u2026LOADING\n                }");
                AgentLoadSuccess onSuccess = new AgentLoadSuccess(owner);
                // This second subscription joins the same CompositeDisposable, so clearing the
                // view model also disposes a request still in flight.
                io.reactivex.rxkotlin.DisposableKt.plusAssign(ownerDisposables, io.reactivex.rxkotlin.SubscribersKt.subscribeBy(agencyRequest, new AgentLoadError(owner), onSuccess));
                return Unit.INSTANCE;
            }
        }
        AgentListHandler onAgentLoaded = new AgentListHandler();

        final class AgentErrorHandler extends Lambda implements Function1 {
            AgentErrorHandler() {
                super(1);
            }

            @Override
            public Object invoke(Object object) {
                Throwable th = (Throwable) object;
                if (th == null) {
                    Intrinsics.checkParameterIsNotNull(null, "it");
                    throw null;
                }
                // A session expiry leaves errorMessage null. Any other failure stores its message,
                // or an empty string when it has none.
                if (th instanceof SessionExpiredException) {
                    ProfileViewModel.this.setErrorMessage((String) null);
                } else {
                    ProfileViewModel viewModel = ProfileViewModel.this;
                    String message = th.getMessage();
                    viewModel.setErrorMessage(message == null ? "" : message);
                }
                ProfileViewModel.this.getViewState().setValue(LoadState.ERROR);
                return Unit.INSTANCE;
            }
        }
        // The failure handler comes first and the success handler second. Nothing is requested
        // until this subscribe call.
        io.reactivex.rxkotlin.DisposableKt.plusAssign(compositeDisposable, io.reactivex.rxkotlin.SubscribersKt.subscribeBy(b, new AgentErrorHandler(), onAgentLoaded));
    }

    /**
     * Backslashes are doubled before quotes are escaped. In the other order, the backslash added
     * in front of each quote would itself be doubled. Example: a'b becomes a\'b. A null value is
     * returned as null.
     */
    private static String escapeQueryLiteral(String value) {
        if (value == null) {
            return null;
        }
        return value.replace("\\", "\\\\").replace("'", "\\'");
    }

    public final void setAgency(AgencyModel agencyModel) {
        this.agency = agencyModel;
    }

    public final void setAgent(AgentModel agentModel) {
        this.agent = agentModel;
    }

    public final void setErrorMessage(String str) {
        this.errorMessage = str;
    }

    @Override
    protected void onCleared() {
        // clear disposes both subscriptions but, unlike dispose, leaves the container able to
        // accept new ones.
        this.disposables.clear();
        super.onCleared();
    }
}

/*
 * Backs the leads screens: it loads the pick list, campaign list and lead list and creates leads,
 * each as an Rx request whose result goes into a field or LiveData and whose progress goes into
 * one of three LoadState LiveData. loadLeadsPickList always goes on to loadCampaignList, so
 * viewState ends with the campaign outcome. Filtering works on the current leadsResponse object:
 * applyFilter(true) snapshots its list into leadData, filterLeads replaces the list with matches,
 * and applyFilter(false) restores it, each re-emitting the same response. Every subscription is
 * added to disposables, which onCleared clears.
 */
package app.leads;

import app.util.RxExt;

import io.reactivex.rxkotlin.DisposableKt;

import io.reactivex.disposables.Disposable;
import io.reactivex.rxkotlin.SubscribersKt;
import kotlin.jvm.functions.Function1;


import androidx.lifecycle.ViewModel;
import androidx.lifecycle.MutableLiveData;

import app.ui.listener.LoadState;

import com.eldevex.damacagentsapp.android.data.leads.CampaignAPIResponse;
import com.eldevex.damacagentsapp.android.data.leads.GetLeadsAPIResponse;
import com.eldevex.damacagentsapp.android.data.leads.LeadCreationAPIRequest;
import com.eldevex.damacagentsapp.android.data.leads.LeadCreationAPIResponse;
import com.eldevex.damacagentsapp.android.data.leads.LeadData;
import com.eldevex.damacagentsapp.android.data.leads.LeadsPickListResponse;

import io.reactivex.Single;
import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.functions.Consumer;

import kotlin.Unit;
import kotlin.jvm.internal.Intrinsics;
import kotlin.text.StringsKt;

import java.util.ArrayList;
import java.util.List;

public final class LeadsViewModel extends ViewModel {

  /**
   * The lead list last loaded; filterLeads and applyFilter change its lead list in place and then
   * set it again so observers see the change.
   */
  public final MutableLiveData<GetLeadsAPIResponse> leadsResponse;

  public final MutableLiveData<List<String>> agentNames;

  /**
   * Null until a pick list load succeeds; a failed load leaves the earlier value.
   */
  public LeadsPickListResponse leadsPickList;

  /**
   * Shared by the campaign, lead creation and lead list requests, so it holds the text of
   * whichever failed last; a failure whose Throwable has no message stores an empty string.
   */
  public String errorMessage;

  /**
   * Set only for a creation response whose status code is "200".
   */
  public LeadCreationAPIResponse leadCreationResponse;

  /**
   * This is a snapshot of the unfiltered lead list, taken by applyFilter(true) and renewed when a
   * new lead list is loaded. filterLeads reads
   * it as its source, and applyFilter(false) puts it back into the response.
   */
  public List<LeadData> leadData;

  /**
   * Whether a filter session is on, as set by applyFilter.
   */
  public final MutableLiveData<Boolean> filtered;
  /**
   * Tracks the pick list and campaign list loads together: LOADING when the pick list request
   * subscribes, then LOADED or ERROR from the campaign request.
   */
  public final MutableLiveData<LoadState> viewState;
  public CampaignAPIResponse campaignList;

  /**
   * Holds two API clients: leadsApi serves the pick list, leadsApiWithAuth serves campaigns, lead
   * creation and the lead list.
   */
  public final LeadsApiHolder leadsRepository;
  public final MutableLiveData<LoadState> createLeadState;
  public final MutableLiveData<LoadState> leadListState;
  /**
   * Collects every request subscription so onCleared can dispose them.
   */
  public final CompositeDisposable disposables;

  public final void setLeadsPickList(LeadsPickListResponse leadsPickList) {
    this.leadsPickList = leadsPickList;
  }

  public final void setErrorMessage(String errorMessage) {
    this.errorMessage = errorMessage;
  }

  public final String getErrorMessage() {
    return this.errorMessage;
  }

  public final LeadCreationAPIResponse getLeadCreationResponse() {
    return this.leadCreationResponse;
  }

  public final MutableLiveData<List<String>> getAgentNames() {
    return this.agentNames;
  }

  public final MutableLiveData<GetLeadsAPIResponse> getLeadsResponse() {
    return this.leadsResponse;
  }

  public final LeadsPickListResponse getLeadsPickList() {
    return this.leadsPickList;
  }

  public final MutableLiveData<LoadState> getViewState() {
    return this.viewState;
  }

  public final void loadLeadsPickList() {
    Single request =
        RxExt.applyIoSchedulers(this.leadsRepository.leadsApi.getLeadsPickList())
            .doOnSubscribe(
                new Consumer() {
                  public final void accept(Object it) {
                    // LOADING is set with setValue, which must run on the main thread.
                    LeadsViewModel.this.getViewState().setValue(LoadState.LOADING);
                  }
                });
    Intrinsics.checkExpressionValueIsNotNull(request, "leadsRepository.getLeads\u2026LOADING\n                }");
    Disposable subscription =
        SubscribersKt.subscribeBy(
            request,
            new Function1() {
              public Object invoke(Object value) {
                handleError((Throwable) value);
                return Unit.INSTANCE;
              }

              public final void handleError(Throwable it) {
                if (it == null) {
                  Intrinsics.checkParameterIsNotNull(null, "it");
                  throw null;
                }
                // A failed pick list load is not reported; errorMessage and viewState are left to
                // the campaign request that follows.
                LeadsViewModel.this.loadCampaignList();
              }
            },
            new Function1() {
              public Object invoke(Object value) {
                LeadsPickListResponse response = (LeadsPickListResponse) value;
                handleResponse(response);
                return Unit.INSTANCE;
              }

              public final void handleResponse(LeadsPickListResponse response) {
                // The pick list is stored before the campaign load starts, so it can be read by
                // the time viewState turns LOADED.
                LeadsViewModel.this.setLeadsPickList(response);
                LeadsViewModel.this.loadCampaignList();
              }
            });
    // Adding the subscription here lets onCleared dispose it if the view model goes away
    // mid-request.
    DisposableKt.plusAssign(this.disposables, subscription);
  }

  public final MutableLiveData<LoadState> getCreateLeadState() {
    return this.createLeadState;
  }

  public final MutableLiveData<LoadState> getLeadListState() {
    return this.leadListState;
  }

  public final MutableLiveData<Boolean> getFilteredState() {
    return this.filtered;
  }

  public final CampaignAPIResponse getCampaignList() {
    return this.campaignList;
  }

  /**
   * Unlike the other loads it sets no LOADING state on subscribe, so when called on its own
   * viewState changes only when the result or error arrives.
   */
  public final void loadCampaignList() {
    Single request =
        RxExt.applyIoSchedulers(this.leadsRepository.leadsApiWithAuth.getCampaignList())
            .doOnSubscribe(Noop.INSTANCE);
    Intrinsics.checkExpressionValueIsNotNull(request, "leadsRepository.getCampa\u2026ribe {\n\n                }");
    Disposable subscription =
        SubscribersKt.subscribeBy(
            request,
            new Function1() {
              public Object invoke(Object value) {
                handleError((Throwable) value);
                return Unit.INSTANCE;
              }

              public final void handleError(Throwable it) {
                if (it == null) {
                  Intrinsics.checkParameterIsNotNull(null, "it");
                  throw null;
                }
                Throwable error = it;
                String message = error.getMessage();
                if (message == null) {
                  message = "";
                }

                LeadsViewModel.this.setErrorMessage(message);
                LeadsViewModel.this.getViewState().setValue(LoadState.ERROR);
              }
            },
            new Function1() {
              public Object invoke(Object value) {
                CampaignAPIResponse response = (CampaignAPIResponse) value;
                handleResponse(response);
                return Unit.INSTANCE;
              }

              public final void handleResponse(CampaignAPIResponse response) {
                // The campaign list is stored before LOADED is set, so observers reacting to
                // LOADED can read it through getCampaignList.
                LeadsViewModel.this.setCampaignList(response);
                LeadsViewModel.this.getViewState().setValue(LoadState.LOADED);
              }
            });
    DisposableKt.plusAssign(this.disposables, subscription);
  }

  public final void setCampaignList(CampaignAPIResponse campaignList) {
    this.campaignList = campaignList;
  }

  public final void setLeadCreationResponse(LeadCreationAPIResponse leadCreationResponse) {
    this.leadCreationResponse = leadCreationResponse;
  }

  /**
   * Since the snapshot is filtered rather than the shown list, narrowing a query and then widening
   * it brings leads back. leadData is filled by loadLeadList and applyFilter(true); while it is
   * null the response's list becomes null, and with no response nothing is filtered but the null
   * value is set again.
   */
  public final void filterLeads(String query) {
    ArrayList filteredLeads = null;
    if (query == null) {
      Intrinsics.checkParameterIsNotNull(null, "query");
      throw null;
    }
    GetLeadsAPIResponse res = this.leadsResponse.getValue();
    if (res != null) {
      List<LeadData> allLeads = this.leadData;
      if (allLeads != null) {
        filteredLeads = new ArrayList();
        for (LeadData lead : allLeads) {
          // A lead matches when any non-empty name field contains the query, ignoring case.
          boolean matches = true;
          CharSequence firstName = lead.getFirstName();
          // Fields are tried in the order firstName, lastName, name, agent, and the first hit
          // keeps the lead. Example: query "ANN" keeps a lead with firstName "Joanna"; an empty
          // query keeps every lead with at least one non-empty field but drops one whose four
          // fields are all null or empty.
          if (firstName == null || firstName.length() == 0
              || !StringsKt.contains((CharSequence) lead.getFirstName(), (CharSequence) query, true)) {
            CharSequence lastName = lead.getLastName();
            if (lastName == null || lastName.length() == 0
                || !StringsKt.contains((CharSequence) lead.getLastName(), (CharSequence) query, true)) {
              CharSequence name = lead.getName();
              if (name == null || name.length() == 0
                  || !StringsKt.contains((CharSequence) lead.getName(), (CharSequence) query, true)) {
                CharSequence agent = lead.getAgent();
                if (agent == null || agent.length() == 0
                    || !StringsKt.contains((CharSequence) lead.getAgent(), (CharSequence) query, true)) {
                  matches = false;
                }
              }
            }
          }
          if (matches) {
            filteredLeads.add(lead);
          }
        }
      }
      // Replaces the response's list with a new one, so the leadData snapshot itself is never
      // changed.
      res.setLeadData(filteredLeads);
    }
    // setValue dispatches even when given the same object, which is how the in-place change
    // reaches observers.
    this.leadsResponse.setValue(this.leadsResponse.getValue());
  }

  public final void createLead(LeadCreationAPIRequest leadCreationAPIRequest) {
    if (leadCreationAPIRequest == null) {
      Intrinsics.checkParameterIsNotNull(null, "leadCreationAPIRequest");
      throw null;
    }
    Single request =
        RxExt.applyIoSchedulers(this.leadsRepository.leadsApiWithAuth.createLead(leadCreationAPIRequest))
            .doOnSubscribe(
                new Consumer() {
                  public final void accept(Object it) {
                    LeadsViewModel.this.getCreateLeadState().setValue(LoadState.LOADING);
                  }
                });
    Intrinsics.checkExpressionValueIsNotNull(request, "leadsRepository.createLe\u2026LOADING\n                }");
    Disposable subscription =
        SubscribersKt.subscribeBy(
            request,
            new Function1() {
              public Object invoke(Object value) {
                handleError((Throwable) value);
                return Unit.INSTANCE;
              }

              public final void handleError(Throwable it) {
                if (it == null) {
                  Intrinsics.checkParameterIsNotNull(null, "it");
                  throw null;
                }
                Throwable error = it;
                String message = error.getMessage();
                if (message == null) {
                  message = "";
                }

                // Failures of the request itself land here, with the exception's message.
                LeadsViewModel.this.setErrorMessage(message);
                LeadsViewModel.this.getCreateLeadState().setValue(LoadState.ERROR);
              }
            },
            new Function1() {
              public Object invoke(Object value) {
                LeadCreationAPIResponse response = (LeadCreationAPIResponse) value;
                handleResponse(response);
                return Unit.INSTANCE;
              }

              public final void handleResponse(LeadCreationAPIResponse it) {
                LeadCreationAPIResponse response = it;
                String statusCode = response.getStatusCode();
                // Only the exact string "200" counts as success; any other code, such as "201" or
                // null, sets ERROR with the response's statusMessage as errorMessage, and
                // leadCreationResponse keeps its previous value.
                if (Intrinsics.areEqual((Object) statusCode, ((Object) "200"))) {
                  LeadsViewModel.this.setLeadCreationResponse(response);
                  LeadsViewModel.this.getCreateLeadState().setValue(LoadState.LOADED);
                } else {
                  LeadsViewModel.this.setErrorMessage(response.getStatusMessage());
                  LeadsViewModel.this.getCreateLeadState().setValue(LoadState.ERROR);
                }
              }
            });
    DisposableKt.plusAssign(this.disposables, subscription);
  }

  /**
   * All five strings must be non-null; refresh is passed to getLeadList unchanged.
   */
  public final void loadLeadList(String agentId, String agencyId, String startDate, String endDate, String status, boolean refresh) {
    if (agentId == null) {
      Intrinsics.checkParameterIsNotNull(null, "agentId");
      throw null;
    }

    Single request;
    Disposable subscription;
    if (agencyId == null) {
      Intrinsics.checkParameterIsNotNull(null, "agencyId");
      throw null;
    }

    if (startDate == null) {
      Intrinsics.checkParameterIsNotNull(null, "startDate");
      throw null;
    }

    if (endDate == null) {
      Intrinsics.checkParameterIsNotNull(null, "endDate");
      throw null;
    }

    if (status == null) {
      Intrinsics.checkParameterIsNotNull(null, "status");
      throw null;
    }

    request =
        RxExt.applyIoSchedulers(this.leadsRepository.leadsApiWithAuth.getLeadList(agentId, agencyId, startDate, endDate, status, refresh))
            .doOnSubscribe(
                new Consumer() {
                  public final void accept(Object it) {
                    LeadsViewModel.this.getLeadListState().setValue(LoadState.LOADING);
                  }
                });
    Intrinsics.checkExpressionValueIsNotNull(request, "leadsRepository.getLeadL\u2026LOADING\n                }");
    subscription =
        SubscribersKt.subscribeBy(
            request,
            new Function1() {
              public Object invoke(Object value) {
                handleError((Throwable) value);
                return Unit.INSTANCE;
              }

              public final void handleError(Throwable it) {
                if (it == null) {
                  Intrinsics.checkParameterIsNotNull(null, "it");
                  throw null;
                }
                Throwable error = it;
                String message = error.getMessage();
                if (message == null) {
                  message = "";
                }

                LeadsViewModel.this.setErrorMessage(message);
                LeadsViewModel.this.getLeadListState().setValue(LoadState.ERROR);
              }
            },
            new Function1() {
              public Object invoke(Object value) {
                GetLeadsAPIResponse response = (GetLeadsAPIResponse) value;
                handleResponse(response);
                return Unit.INSTANCE;
              }

              public final void handleResponse(GetLeadsAPIResponse response) {
                // A response counts as loaded only when it has a lead summary; its lead list then
                // becomes the new leadData snapshot before the response is published, so a later
                // filter works on the new list.
                if ((response != null ? response.getLeadSummary() : null) != null) {
                  LeadsViewModel.this.leadData = response.getLeadData();
                  LeadsViewModel.this.getLeadsResponse().setValue(response);
                  LeadsViewModel.this.getLeadListState().setValue(LoadState.LOADED);
                } else {
                  // A null or summary-less response sets ERROR without touching errorMessage,
                  // which may still hold an older failure's text.
                  LeadsViewModel.this.getLeadListState().setValue(LoadState.ERROR);
                }

              }
            });
    DisposableKt.plusAssign(this.disposables, subscription);
  }

  public final void applyFilter(boolean filtered) {
    this.filtered.setValue(filtered);
    if (filtered) {
      // Keeps a reference to the list currently shown; calling this again during a filter session
      // would snapshot the filtered list, so pair each true with a later false.
      GetLeadsAPIResponse res = this.leadsResponse.getValue();
      this.leadData = res != null ? res.getLeadData() : null;
    } else {
      GetLeadsAPIResponse res = this.leadsResponse.getValue();
      if (res != null) {
        // Restores the snapshot as the shown list; leadData stays set, so filterLeads can still
        // use it.
        res.setLeadData(this.leadData);
      }
      // Re-sets the same response so observers redraw with the restored list.
      this.leadsResponse.setValue(this.leadsResponse.getValue());
    }
  }

  public final void setAgentNames(ArrayList<String> list) {
    if (list == null) {
      Intrinsics.checkParameterIsNotNull(null, "list");
      throw null;
    }
    this.agentNames.setValue(list);
  }

  /**
   * Every LiveData starts without a value, so its getValue returns null until the first load or
   * setter runs.
   */
  public LeadsViewModel( LeadsApiHolder leadsRepository) {
    if (leadsRepository == null) {
      Intrinsics.checkParameterIsNotNull(null, "leadsRepository");
      throw null;
    }
    this.leadsRepository = leadsRepository;
    CompositeDisposable disposables = new CompositeDisposable();
    this.disposables = disposables;
    MutableLiveData liveData = new MutableLiveData();
    this.viewState = liveData;
    liveData = new MutableLiveData();
    this.createLeadState = liveData;
    liveData = new MutableLiveData();
    this.leadListState = liveData;
    liveData = new MutableLiveData();
    this.leadsResponse = liveData;
    liveData = new MutableLiveData();
    this.agentNames = liveData;
    liveData = new MutableLiveData();
    this.filtered = liveData;
  }

  @Override
  protected void onCleared() {
    // clear disposes each pending request so no callback touches this view model after it is
    // cleared; unlike dispose, clear leaves the container usable.
    this.disposables.clear();
    super.onCleared();
  }

  /**
   * Stateless Consumer shared as the subscribe hook of loadCampaignList; its one instance is built
   * in the static initializer.
   */
  public static final class Noop<T> implements Consumer {
    public static final LeadsViewModel.Noop INSTANCE;

    public void accept(Object it) {
      onSubscribe();
    }

    // Nothing is done when the campaign request is subscribed.
    public final void onSubscribe() {}

    static {
      LeadsViewModel.Noop noop = new LeadsViewModel.Noop();
      INSTANCE = noop;
    }
  }
}

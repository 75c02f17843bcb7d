package app.leads;

import android.support.v4.media.session.MediaSessionCompat;

import b1.n.a0;
import b1.n.s;

import app.ui.listener.LoadState;

import com.eldevex.damacagentsapp.android.data.leads.CampaignAPIResponse;
import com.eldevex.damacagentsapp.android.data.leads.GetLeadsAPIResponse;
import com.eldevex.damacagentsapp.android.data.leads.LeadCreationAPIRequest;
import com.eldevex.damacagentsapp.android.data.leads.LeadCreationAPIResponse;
import com.eldevex.damacagentsapp.android.data.leads.LeadData;
import com.eldevex.damacagentsapp.android.data.leads.LeadsPickListResponse;

import d1.c.m;
import d1.c.r.a;
import d1.c.t.c_2;

import e1.j;
import app.util.collections.i;
import e1.u.p;

import java.util.ArrayList;
import java.util.List;

/**
 * Holds the lead screens' state. The pick list, the campaigns, the lead list and lead creation
 * each report progress through their own LoadState holder.
 */
public final class LeadsViewModel extends a0 {

  public final s<GetLeadsAPIResponse> leadsResponse;

  public final s<List<String>> agentNames;

  public LeadsPickListResponse leadsPickList;

  public String errorMessage;

  public LeadCreationAPIResponse leadCreationResponse;

  /**
   * This is a snapshot of the unfiltered lead list, taken by applyFilter(true). filterLeads reads
   * it as its source, and applyFilter(false) puts it back into the response.
   */
  public List<LeadData> leadData;

  public final s<Boolean> filtered;
  public final s<LoadState> viewState;
  public CampaignAPIResponse campaignList;

  public final LeadsApiHolder leadsRepository;
  public final s<LoadState> createLeadState;
  public final s<LoadState> leadListState;
  public final a disposables;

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

  public final s<List<String>> getAgentNames() {
    return this.agentNames;
  }

  public final s<GetLeadsAPIResponse> getLeadsResponse() {
    return this.leadsResponse;
  }

  public final LeadsPickListResponse getLeadsPickList() {
    return this.leadsPickList;
  }

  public final s<LoadState> getViewState() {
    return this.viewState;
  }

  /**
   * Loads the pick list, then always goes on to the campaign list, whether the pick list succeeds
   * or fails. viewState leaves LOADING only when the campaign request ends. A pick-list failure is
   * therefore never reported as ERROR, and leadsPickList keeps its previous value.
   */
  public final void loadLeadsPickList() {
    m request =
        MediaSessionCompat.a(this.leadsRepository.pickListApi.getLeadsPickList())
            .b(
                new c_2() {
                  public final void accept(Object it) {
                    LeadsViewModel.this.getViewState().b(LoadState.LOADING);
                  }
                });
    i.a(request, "leadsRepository.getLeads\u2026LOADING\n                }");
    d1.c.r.b subscription =
        d1.c.x.b.a(
            request,
            new e1.o.b.b() {
              public Object invoke(Object value) {
                handleError((Throwable) value);
                return j.a;
              }

              public final void handleError(Throwable it) {
                if (it == null) {
                  i.a("it");
                  throw null;
                }
                LeadsViewModel.this.loadCampaignList();
              }
            },
            new e1.o.b.b() {
              public Object invoke(Object value) {
                LeadsPickListResponse response = (LeadsPickListResponse) value;
                handleResponse(response);
                return j.a;
              }

              public final void handleResponse(LeadsPickListResponse response) {
                LeadsViewModel.this.setLeadsPickList(response);
                LeadsViewModel.this.loadCampaignList();
              }
            });
    MediaSessionCompat.a(this.disposables, subscription);
  }

  public final s<LoadState> getCreateLeadState() {
    return this.createLeadState;
  }

  public final s<LoadState> getLeadListState() {
    return this.leadListState;
  }

  public final s<Boolean> getFilteredState() {
    return this.filtered;
  }

  public final CampaignAPIResponse getCampaignList() {
    return this.campaignList;
  }

  /**
   * Ends the viewState sequence started by loadLeadsPickList. It sets LOADED after storing the
   * campaigns, or ERROR with errorMessage set. Its own callback does nothing, so calling it alone
   * never marks LOADING.
   */
  public final void loadCampaignList() {
    m request =
        MediaSessionCompat.a(this.leadsRepository.leadsApi.getCampaignList())
            .b(Noop.INSTANCE);
    i.a(request, "leadsRepository.getCampa\u2026ribe {\n\n                }");
    d1.c.r.b subscription =
        d1.c.x.b.a(
            request,
            new e1.o.b.b() {
              public Object invoke(Object value) {
                handleError((Throwable) value);
                return j.a;
              }

              public final void handleError(Throwable it) {
                if (it == null) {
                  i.a("it");
                  throw null;
                }
                Throwable error = it;
                String message = error.getMessage();
                // An error without a message is stored as an empty string, so errorMessage is
                // never set to null here.
                if (message == null) {
                  message = "";
                }

                LeadsViewModel.this.setErrorMessage(message);
                LeadsViewModel.this.getViewState().b(LoadState.ERROR);
              }
            },
            new e1.o.b.b() {
              public Object invoke(Object value) {
                CampaignAPIResponse response = (CampaignAPIResponse) value;
                handleResponse(response);
                return j.a;
              }

              public final void handleResponse(CampaignAPIResponse response) {
                LeadsViewModel.this.setCampaignList(response);
                LeadsViewModel.this.getViewState().b(LoadState.LOADED);
              }
            });
    MediaSessionCompat.a(this.disposables, subscription);
  }

  public final void setCampaignList(CampaignAPIResponse campaignList) {
    this.campaignList = campaignList;
  }

  public final void setLeadCreationResponse(LeadCreationAPIResponse leadCreationResponse) {
    this.leadCreationResponse = leadCreationResponse;
  }

  /**
   * Filters the snapshot in leadData, not the list currently shown, so each new query starts from
   * the full list. If no snapshot exists, the response's lead list is set to null. If no response
   * is held, nothing changes, but the current value is still passed back to leadsResponse.
   */
  public final void filterLeads(String query) {
    ArrayList filteredLeads = null;
    if (query == null) {
      i.a("query");
      throw null;
    }
    GetLeadsAPIResponse res = this.leadsResponse.a();
    if (res != null) {
      List<LeadData> allLeads = this.leadData;
      if (allLeads != null) {
        filteredLeads = new ArrayList();
        for (LeadData lead : allLeads) {
          // A lead matches when any non-empty name field contains the query, ignoring case.
          boolean matches = true;
          CharSequence firstName = lead.getFirstName();
          if (firstName == null || firstName.length() == 0
              || !p.a((CharSequence) lead.getFirstName(), (CharSequence) query, true)) {
            CharSequence lastName = lead.getLastName();
            if (lastName == null || lastName.length() == 0
                || !p.a((CharSequence) lead.getLastName(), (CharSequence) query, true)) {
              CharSequence name = lead.getName();
              if (name == null || name.length() == 0
                  || !p.a((CharSequence) lead.getName(), (CharSequence) query, true)) {
                CharSequence agent = lead.getAgent();
                if (agent == null || agent.length() == 0
                    || !p.a((CharSequence) lead.getAgent(), (CharSequence) query, true)) {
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
      // Overwrites the lead list inside the held response object itself. From here on, the
      // unfiltered list survives only in leadData.
      res.setLeadData(filteredLeads);
    }
    this.leadsResponse.b(this.leadsResponse.a());
  }

  /**
   * Only a status code equal to "200" counts as success and stores the response. Any other code
   * gives ERROR, with the response's status message as errorMessage. In that case
   * leadCreationResponse keeps its previous value.
   */
  public final void createLead(LeadCreationAPIRequest leadCreationAPIRequest) {
    if (leadCreationAPIRequest == null) {
      i.a("leadCreationAPIRequest");
      throw null;
    }
    m request =
        MediaSessionCompat.a(this.leadsRepository.leadsApi.createLead(leadCreationAPIRequest))
            .b(
                new c_2() {
                  public final void accept(Object it) {
                    LeadsViewModel.this.getCreateLeadState().b(LoadState.LOADING);
                  }
                });
    i.a(request, "leadsRepository.createLe\u2026LOADING\n                }");
    d1.c.r.b subscription =
        d1.c.x.b.a(
            request,
            new e1.o.b.b() {
              public Object invoke(Object value) {
                handleError((Throwable) value);
                return j.a;
              }

              public final void handleError(Throwable it) {
                if (it == null) {
                  i.a("it");
                  throw null;
                }
                Throwable error = it;
                String message = error.getMessage();
                if (message == null) {
                  message = "";
                }

                LeadsViewModel.this.setErrorMessage(message);
                LeadsViewModel.this.getCreateLeadState().b(LoadState.ERROR);
              }
            },
            new e1.o.b.b() {
              public Object invoke(Object value) {
                LeadCreationAPIResponse response = (LeadCreationAPIResponse) value;
                handleResponse(response);
                return j.a;
              }

              public final void handleResponse(LeadCreationAPIResponse it) {
                LeadCreationAPIResponse response = it;
                String statusCode = response.getStatusCode();
                if (i.a((Object) statusCode, ((Object) "200"))) {
                  LeadsViewModel.this.setLeadCreationResponse(response);
                  LeadsViewModel.this.getCreateLeadState().b(LoadState.LOADED);
                } else {
                  LeadsViewModel.this.setErrorMessage(response.getStatusMessage());
                  LeadsViewModel.this.getCreateLeadState().b(LoadState.ERROR);
                }
              }
            });
    MediaSessionCompat.a(this.disposables, subscription);
  }

  /**
   * All five string arguments must be non-null, and refresh is passed to the request unchanged.
   */
  public final void loadLeadList(String agentId, String agencyId, String startDate, String endDate, String status, boolean refresh) {
    if (agentId == null) {
      i.a("agentId");
      throw null;
    }

    m request;
    d1.c.r.b subscription;
    if (agencyId == null) {
      i.a("agencyId");
      throw null;
    }

    if (startDate == null) {
      i.a("startDate");
      throw null;
    }

    if (endDate == null) {
      i.a("endDate");
      throw null;
    }

    if (status == null) {
      i.a("status");
      throw null;
    }

    request =
        MediaSessionCompat.a(this.leadsRepository.leadsApi.getLeadList(agentId, agencyId, startDate, endDate, status, refresh))
            .b(
                new c_2() {
                  public final void accept(Object it) {
                    LeadsViewModel.this.getLeadListState().b(LoadState.LOADING);
                  }
                });
    i.a(request, "leadsRepository.getLeadL\u2026LOADING\n                }");
    subscription =
        d1.c.x.b.a(
            request,
            new e1.o.b.b() {
              public Object invoke(Object value) {
                handleError((Throwable) value);
                return j.a;
              }

              public final void handleError(Throwable it) {
                if (it == null) {
                  i.a("it");
                  throw null;
                }
                Throwable error = it;
                String message = error.getMessage();
                if (message == null) {
                  message = "";
                }

                LeadsViewModel.this.setErrorMessage(message);
                LeadsViewModel.this.getLeadListState().b(LoadState.ERROR);
              }
            },
            new e1.o.b.b() {
              public Object invoke(Object value) {
                GetLeadsAPIResponse response = (GetLeadsAPIResponse) value;
                handleResponse(response);
                return j.a;
              }

              // A null response, or one without a lead summary, is treated as ERROR and is not
              // stored, so leadsResponse keeps the previous list. errorMessage is not updated in
              // this case.
              public final void handleResponse(GetLeadsAPIResponse response) {
                if ((response != null ? response.getLeadSummary() : null) != null) {
                  LeadsViewModel.this.getLeadsResponse().b(response);
                  LeadsViewModel.this.getLeadListState().b(LoadState.LOADED);
                } else {
                  LeadsViewModel.this.getLeadListState().b(LoadState.ERROR);
                }

              }
            });
    MediaSessionCompat.a(this.disposables, subscription);
  }

  /**
   * Call with true before filterLeads to take the snapshot, and with false to put it back into the
   * held response. Calling with true while already filtered would snapshot the filtered list
   * instead of the full one.
   */
  public final void applyFilter(boolean filtered) {
    this.filtered.b(filtered);
    if (filtered) {
      GetLeadsAPIResponse res = this.leadsResponse.a();
      this.leadData = res != null ? res.getLeadData() : null;
    } else {
      GetLeadsAPIResponse res = this.leadsResponse.a();
      if (res != null) {
        res.setLeadData(this.leadData);
      }
      this.leadsResponse.b(this.leadsResponse.a());
    }
  }

  public final void setAgentNames(ArrayList<String> list) {
    if (list == null) {
      i.a("list");
      throw null;
    }
    this.agentNames.b(list);
  }

  public LeadsViewModel( LeadsApiHolder leadsRepository) {
    if (leadsRepository == null) {
      i.a("leadsRepository");
      throw null;
    }
    this.leadsRepository = leadsRepository;
    a disposables = new a();
    this.disposables = disposables;
    s liveData = new s();
    this.viewState = liveData;
    liveData = new s();
    this.createLeadState = liveData;
    liveData = new s();
    this.leadListState = liveData;
    liveData = new s();
    this.leadsResponse = liveData;
    liveData = new s();
    this.agentNames = liveData;
    liveData = new s();
    this.filtered = liveData;
  }

  /**
   * loadCampaignList uses this in place of the LOADING update that the other requests make. It
   * ignores its argument, so the LOADING set by loadLeadsPickList stays until the campaigns
   * arrive.
   */
  public static final class Noop<T> implements c_2 {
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

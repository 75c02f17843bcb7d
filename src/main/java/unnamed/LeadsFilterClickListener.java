/*
 * Click handler for the create lead form. Each kind gathers option values from the fragment's
 * loaded responses and calls the fragment's showDropDown with a title, a flag and the list.
 * Campaign names come from the campaign response and are rebuilt into the fragment's campaignNames
 * list on every click. Picklist options come from the inquiry or task section of the picklist
 * response, and activity outcomes from a map keyed by the chosen activity type. Missing responses
 * lead to a null or empty option list rather than an error, and a blank activity type shows a
 * toast instead of the outcome drop-down.
 */
package unnamed;

import android.view.View;
import android.widget.Toast;

import app.leads.CreateLeadFragment;
import com.eldevex.damacagentsapp.android.data.leads.CampaignAPIResponse;
import com.eldevex.damacagentsapp.android.data.leads.CampaignModel;
import com.eldevex.damacagentsapp.android.data.leads.Data;
import com.eldevex.damacagentsapp.android.data.leads.Inquiry;
import com.eldevex.damacagentsapp.android.data.leads.LeadsPickListResponse;
import com.eldevex.damacagentsapp.android.data.leads.Task;

import kotlin.jvm.internal.Intrinsics;
import kotlin.ranges.IntRange;

import java.util.List;
import java.util.Map;

/**
 * Opens the drop-down of the lead form that belongs to the given kind.
 */
public final class LeadsFilterClickListener implements View.OnClickListener {
    /**
     * Selects the drop-down, 0 to 9. Any other value throws a NullPointerException.
     */
    public final int kind;
    /**
     * Must be a CreateLeadFragment, since every branch casts it.
     */
    public final Object target;

    @Override
    public final void onClick(View view) {
        // Stays null when any link of the picklist chain is missing, and is then passed on as it
        // is.
        List options = null;
        switch (this.kind) {
            case 0: {
                CreateLeadFragment createLeadFragment = (CreateLeadFragment) this.target;
                // Clearing first keeps names from an earlier click from piling up, since the same
                // list is appended to and shown each time.
                createLeadFragment.campaignNames.clear();
                CampaignAPIResponse campaignAPIResponse = createLeadFragment.campaignResponse;
                List<CampaignModel> campaigns;
                IntRange range;
                if (campaignAPIResponse != null && (campaigns = campaignAPIResponse.getCampaignList()) != null) {
                    // The range covers every index of the list. An empty list gives 0..-1, which
                    // the index <= last check skips, so only the result of addNoneOption is shown.
                    // Example: 3 campaigns give 0..2 and three names in list order.
                    range = new IntRange(0, campaigns.size() - 1);
                } else {
                    range = null;
                }
                // With no campaign response or no campaign list, the drop-down opens with no
                // campaign names.
                if (range == null) {
                    createLeadFragment.showDropDown("Campaign Name", false, createLeadFragment.addNoneOption(createLeadFragment.campaignNames));
                    return;
                }
                int index = range.getFirst();
                int last = range.getLast();
                if (index <= last) {
                    // The campaign list is read again from the response for every entry.
                    while (true) {
                        CampaignAPIResponse response = createLeadFragment.campaignResponse;
                        List<CampaignModel> campaignList = response != null ? response.getCampaignList() : null;
                        // If the response or its list is null when read here, the click throws a
                        // NullPointerException partway through filling the names.
                        if (campaignList == null) {
                            Intrinsics.throwNpe();
                            throw null;
                        }
                        createLeadFragment.campaignNames.add(campaignList.get(index).getCampaignName());
                        // Stopping when index equals last, instead of incrementing first and
                        // testing afterwards, keeps the loop from stepping past the final index.
                        if (index == last) {
                            break;
                        }
                        index++;
                    }
                }
                createLeadFragment.showDropDown("Campaign Name", false, createLeadFragment.addNoneOption(createLeadFragment.campaignNames));
                return;
            }
            case 1: {
                CreateLeadFragment createLeadFragment = (CreateLeadFragment) this.target;
                LeadsPickListResponse leadsPickListResponse = createLeadFragment.pickListResponse;
                if (leadsPickListResponse != null) {
                    Data data = leadsPickListResponse.getData();
                    if (data != null) {
                        Inquiry inquiry = data.getInquiry();
                        if (inquiry != null) {
                            options = inquiry.getTitle();
                        }
                    }
                }
                // Title passes true and the raw inquiry list without addNoneOption, unlike the
                // other inquiry drop-downs.
                createLeadFragment.showDropDown("Title", true, options);
                return;
            }
            case 2: {
                CreateLeadFragment createLeadFragment = (CreateLeadFragment) this.target;
                LeadsPickListResponse leadsPickListResponse = createLeadFragment.pickListResponse;
                if (leadsPickListResponse != null) {
                    Data data = leadsPickListResponse.getData();
                    if (data != null) {
                        Inquiry inquiry = data.getInquiry();
                        if (inquiry != null) {
                            options = inquiry.getPreferredLanguage();
                        }
                    }
                }
                createLeadFragment.showDropDown("Preferred Language", false, createLeadFragment.addNoneOption(options));
                return;
            }
            case 3: {
                CreateLeadFragment createLeadFragment = (CreateLeadFragment) this.target;
                LeadsPickListResponse leadsPickListResponse = createLeadFragment.pickListResponse;
                if (leadsPickListResponse != null) {
                    Data data = leadsPickListResponse.getData();
                    if (data != null) {
                        Inquiry inquiry = data.getInquiry();
                        if (inquiry != null) {
                            options = inquiry.getBudget();
                        }
                    }
                }
                createLeadFragment.showDropDown("Budget", false, createLeadFragment.addNoneOption(options));
                return;
            }
            case 4: {
                CreateLeadFragment createLeadFragment = (CreateLeadFragment) this.target;
                LeadsPickListResponse leadsPickListResponse = createLeadFragment.pickListResponse;
                if (leadsPickListResponse != null) {
                    Data data = leadsPickListResponse.getData();
                    if (data != null) {
                        Inquiry inquiry = data.getInquiry();
                        if (inquiry != null) {
                            options = inquiry.getTimeFrame();
                        }
                    }
                }
                createLeadFragment.showDropDown("Timeframe", false, createLeadFragment.addNoneOption(options));
                return;
            }
            // Kinds 4 and 5 read the same time frame list and open the same Timeframe drop-down.
            case 5: {
                CreateLeadFragment createLeadFragment = (CreateLeadFragment) this.target;
                LeadsPickListResponse leadsPickListResponse = createLeadFragment.pickListResponse;
                if (leadsPickListResponse != null) {
                    Data data = leadsPickListResponse.getData();
                    if (data != null) {
                        Inquiry inquiry = data.getInquiry();
                        if (inquiry != null) {
                            options = inquiry.getTimeFrame();
                        }
                    }
                }
                createLeadFragment.showDropDown("Timeframe", false, createLeadFragment.addNoneOption(options));
                return;
            }
            case 6: {
                CreateLeadFragment createLeadFragment = (CreateLeadFragment) this.target;
                LeadsPickListResponse leadsPickListResponse = createLeadFragment.pickListResponse;
                if (leadsPickListResponse != null) {
                    Data data = leadsPickListResponse.getData();
                    if (data != null) {
                        Inquiry inquiry = data.getInquiry();
                        if (inquiry != null) {
                            options = inquiry.getTypeOfPropertyInterestedIn();
                        }
                    }
                }
                createLeadFragment.showDropDown("Property Preferences", false, createLeadFragment.addNoneOption(options));
                return;
            }
            case 7: {
                CreateLeadFragment createLeadFragment = (CreateLeadFragment) this.target;
                LeadsPickListResponse leadsPickListResponse = createLeadFragment.pickListResponse;
                if (leadsPickListResponse != null) {
                    Data data = leadsPickListResponse.getData();
                    if (data != null) {
                        Inquiry inquiry = data.getInquiry();
                        if (inquiry != null) {
                            options = inquiry.getFinancing();
                        }
                    }
                }
                createLeadFragment.showDropDown("Financing", false, createLeadFragment.addNoneOption(options));
                return;
            }
            case 8: {
                CreateLeadFragment createLeadFragment = (CreateLeadFragment) this.target;
                LeadsPickListResponse leadsPickListResponse = createLeadFragment.pickListResponse;
                if (leadsPickListResponse != null) {
                    Data data = leadsPickListResponse.getData();
                    if (data != null) {
                        Task task = data.getTask();
                        if (task != null) {
                            options = task.getActivityTypes();
                        }
                    }
                }
                // Activity types go through activityTypeNames rather than addNoneOption, and the
                // flag passed is true.
                createLeadFragment.showDropDown("Activity Type", true, createLeadFragment.activityTypeNames(options));
                return;
            }
            case 9: {
                CharSequence activityType = ((CreateLeadFragment) this.target).activityType;
                // A null or empty activity type stops here with a toast, so the lookup below is
                // only reached with a non-empty key.
                if (activityType == null || activityType.length() == 0) {
                    Toast.makeText(((CreateLeadFragment) this.target).requireContext(), "Please select Activity Type", Toast.LENGTH_LONG).show();
                } else {
                    CreateLeadFragment createLeadFragment = (CreateLeadFragment) this.target;
                    Map<String, List<String>> map = createLeadFragment.activityOutcomesMap;
                    String selectedType = createLeadFragment.activityType;
                    if (selectedType == null) {
                        Intrinsics.throwNpe();
                        throw null;
                    }
                    // map.get returns null for a type with no entry, and that null is passed
                    // straight to showDropDown.
                    createLeadFragment.showDropDown("Activity Outcome", true, map.get(selectedType));
                }
                return;
            }
            default:
                throw null;
        }
    }

    public LeadsFilterClickListener(int kind, Object target) {
        this.kind = kind;
        this.target = target;
    }
}

/*
 * Tests the rewards view models without a network, building items through reward with only an id
 * and an offer type. The filter test sets filter type 1 and checks what filterRewards keeps:
 * leisure items in input order, whatever their case, with null types dropped. It also checks that
 * each call refills the same list object and that null input empties it. The details test gives a
 * reward five conditions. Terms show three until setTermsEnabled(true) and updateTerms grow the
 * same list to five, and turning them off cuts it back.
 */
package rewards.viewmodel;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import com.eldevex.damacagentsapp.android.data.rewards.model.RewardsItemModel;
import com.eldevex.damacagentsapp.android.data.rewards.model.TermsItemModel;
import com.eldevex.damacagentsapp.android.network.RewardsApi;

import java.lang.reflect.Proxy;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import org.junit.Test;

/** The list rules of the rewards screens: the tab filter and the show-more limit of the details lists. */
public class RewardsViewModelsTest {

    private static RewardsItemModel reward(long id, String offerType) {
        RewardsItemModel item = new RewardsItemModel();
        item.setId(id);
        item.setOffersType(offerType);
        return item;
    }

    @Test
    public void eachTabKeepsTheRewardsOfItsOfferTypeInOneList() {
        RewardsFilterViewModel leisure = new RewardsFilterViewModel();
        leisure.setFilterType(1);
        // The reference is taken before filtering, and the assertions below read it, which works
        // only because filterRewards fills this list in place.
        List<RewardsItemModel> shown = leisure.getRewards();
        leisure.filterRewards(Arrays.asList(reward(1, "Hospitality"), reward(2, "leisure"), reward(3, null), reward(4, "Leisure")));
        assertEquals(2, shown.size());
        // The lower-case "leisure" item is kept alongside "Leisure", while the null type is
        // dropped without an error.
        assertEquals(Long.valueOf(2), shown.get(0).getId());
        assertEquals(Long.valueOf(4), shown.get(1).getId());

        leisure.filterRewards(Arrays.asList(reward(5, "Hospitality")));
        assertSame(shown, leisure.getRewards());
        assertTrue(shown.isEmpty());

        // Null input empties the list rather than throwing.
        leisure.filterRewards(null);
        assertTrue(leisure.getRewards().isEmpty());
    }

    @Test
    public void termsShowTheFirstThreeUntilExpanded() {
        ArrayList<TermsItemModel> conditions = new ArrayList<>();
        for (long i = 1; i <= 5; i++) {
            conditions.add(new TermsItemModel(i, "condition " + i));
        }
        RewardsItemModel item = reward(7, "Leisure");
        item.setConditions(conditions);

        // the details rules make no request: an API that is never called
        RewardsApi unusedApi = (RewardsApi) Proxy.newProxyInstance(RewardsApi.class.getClassLoader(),
                new Class<?>[] {RewardsApi.class}, (proxy, method, args) -> {
                    // Any call on the proxy fails the test with this error.
                    throw new AssertionError("no request expected");
                });
        RewardsDetailViewModel viewModel = new RewardsDetailViewModel(new rewards.repository.RewardsRepository(unusedApi));
        viewModel.setRewardsItem(item);
        // updateAll fills the details lists from the item set above; terms are read only after
        // this.
        viewModel.updateAll();
        ArrayList<TermsItemModel> terms = viewModel.getTerms();
        assertEquals(3, terms.size());
        assertTrue(viewModel.hasMoreTermsItems());
        assertTrue(viewModel.shouldShowTermsFooter());
        assertFalse(viewModel.isLimitTerms());
        assertFalse(viewModel.isTermsExpanded());
        // no how-it-works list: nothing to show and no footer
        assertNull(viewModel.getHowItWorks());
        assertFalse(viewModel.shouldShowHowItWorksFooter());

        viewModel.setTermsEnabled(true);
        viewModel.updateTerms();
        // Expanding refills the same list object, so the terms reference held above now has all
        // five.
        assertSame(terms, viewModel.getTerms());
        assertEquals(5, terms.size());
        assertTrue(viewModel.isTermsExpanded());

        viewModel.setTermsEnabled(false);
        viewModel.updateTerms();
        // Collapsing cuts the same list back to the first three conditions.
        assertEquals(3, terms.size());
    }
}

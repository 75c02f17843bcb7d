package app.promotion.viewmodel;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import app.notification.PreferenceHelper;
import com.eldevex.damacagentsapp.android.data.promotion.data.Promotion;
import com.eldevex.damacagentsapp.android.data.promotion.dto.SeenPromotion;
import com.eldevex.damacagentsapp.android.data.promotion.dto.SeenPromotionItem;
import io.reactivex.Single;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Date;
import java.util.List;
import java.util.Locale;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

/**
 * The offers pop-up opens at the first promotion not yet seen; what was seen is kept across reloads
 * and forgotten two days after the whole list was seen.
 */
@RunWith(RobolectricTestRunner.class)
@Config(application = android.app.Application.class)
public class PromotionViewModelTest {

  @Before
  public void noneSeen() {
    PreferenceHelper.INSTANCE.initWith(RuntimeEnvironment.getApplication());
    PreferenceHelper.INSTANCE.setPromotionSeenDate("");
    PreferenceHelper.INSTANCE.setSeenPromotions(new SeenPromotion(new ArrayList<>()));
  }

  private static PromotionViewModel loaded(String... ids) {
    List<Promotion> list = new ArrayList<>();
    for (String id : ids) list.add(new Promotion(id, "", "", "", null, null, null, id, new Date()));
    PromotionViewModel vm = new PromotionViewModel(() -> Single.just(list));
    vm.loadPromotions();
    return vm;
  }

  @Test
  public void seenPromotionsStaySeenAcrossReloads() {
    PromotionViewModel first = loaded("A", "B", "C");
    assertTrue(first.isSeenStale());
    first.markSeen(0);
    first.markSeen(1);
    assertEquals(2, first.getFirstUnseenIndex());
    first.markSeen(2); // the last one starts the two-day window
    assertFalse(first.isSeenStale());

    // A reload keeps the flags of promotions still offered; new ones come in unseen.
    assertEquals(1, loaded("C", "D").getFirstUnseenIndex());
  }

  @Test
  public void aWindowOlderThanTwoDaysStartsOver() {
    PromotionViewModel vm = loaded("A", "B");
    vm.markSeen(0);
    vm.markSeen(1);
    PreferenceHelper.INSTANCE.setPromotionSeenDate(new SimpleDateFormat("EEE MMM dd HH:mm:ss zzz yyyy", Locale.US)
        .format(new Date(System.currentTimeMillis() - 3L * 24 * 60 * 60 * 1000)));
    assertTrue(vm.isSeenStale());
    vm.resetSeenIfStale();
    assertEquals("", PreferenceHelper.INSTANCE.getPromotionSeenDate());
    List<SeenPromotionItem> saved = PreferenceHelper.INSTANCE.getSeenPromotions().getList();
    assertEquals(Arrays.asList(new SeenPromotionItem("A", false), new SeenPromotionItem("B", false)), saved);
  }

  @Test
  public void aSecondLoadKeepsOneSeenFlagPerPromotion() {
    PromotionViewModel vm = loaded("A", "B");
    vm.loadPromotions(); // e.g. MainActivity recreated: its login ends LOADED again
    vm.markSeen(0);
    vm.markSeen(1); // the last one starts the two-day window
    assertFalse(vm.isSeenStale());
    assertEquals(2, PreferenceHelper.INSTANCE.getSeenPromotions().getList().size());
  }
}

package app.session.ui;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import com.eldevex.damacagentsapp.android.data.session.Data;
import com.eldevex.damacagentsapp.android.data.session.SessionListApiResponse;
import com.eldevex.damacagentsapp.android.data.session.Subject;
import com.eldevex.damacagentsapp.android.data.session.SubjectDate;
import com.eldevex.damacagentsapp.android.data.session.Training;

import java.util.Arrays;
import java.util.Collections;
import java.util.List;

import org.junit.Before;
import org.junit.Test;

/** The training list rules (J24): dates with "All" first, subjects of a date, trainings of a subject and date. */
public class SessionListViewModelTest {
    private SessionListViewModel viewModel;

    private static Training training(String id, String subjectId, String date) {
        return new Training(id, subjectId, date, "3 seats left", "#00ff00", "10:00", "12:00");
    }

    @Before
    public void setUp() {
        viewModel = new SessionListViewModel(new SessionService(null));
        Data data = new Data(
                Collections.singletonList("UAE:00971"),
                Arrays.asList(new SubjectDate("2020-03-01", Arrays.asList("s2", "s1", "x")),
                        new SubjectDate("2020-03-02", Collections.singletonList("s1"))),
                Arrays.asList(new Subject("s1", "Sales basics", "2 hours"), new Subject("s2", "Products", "")),
                Arrays.asList(training("t1", "s1", "2020-03-01"), training("t2", "s1", "2020-03-02"),
                        training("t3", "s2", "2020-03-01")),
                "https://example/prospectus", "https://example/calendar");
        viewModel.setSessionListResponse(new SessionListApiResponse(200, true, "", data));
    }

    @Test
    public void datesComeInResponseOrderAfterAll() {
        assertEquals(Arrays.asList("All", "2020-03-01", "2020-03-02"), viewModel.getTrainingDates());
    }

    @Test
    public void aDateGivesItsSubjectsInIdOrderSkippingUnknownIds() {
        List<Subject> subjects = viewModel.getSubjectsByDate("2020-03-01");
        assertEquals(2, subjects.size());
        assertEquals("s2", subjects.get(0).getSubjectId());
        assertEquals("s1", subjects.get(1).getSubjectId());
        assertEquals(2, viewModel.getSubjectsByDate("All").size());
        assertTrue(viewModel.getSubjectsByDate("2021-01-01").isEmpty());
    }

    @Test
    public void trainingsAreFilteredBySubjectAndDate() {
        assertEquals(2, viewModel.getTrainings("s1", "All").size());
        List<Training> trainings = viewModel.getTrainings("s1", "2020-03-02");
        assertEquals(1, trainings.size());
        assertEquals("t2", trainings.get(0).getRecorId());
    }

    @Test
    public void subjectLookupAndUrls() {
        assertEquals("Sales basics", viewModel.getSubjectById("s1").getSubjectName());
        assertNull(viewModel.getSubjectById("nope"));
        assertEquals("https://example/calendar", viewModel.getCalendarUrl());
        assertEquals("https://example/prospectus", viewModel.getProspectusUrl());
    }

    @Test
    public void withoutAResponseEverythingIsEmpty() {
        SessionListViewModel empty = new SessionListViewModel(new SessionService(null));
        assertTrue(empty.getTrainingDates().isEmpty());
        assertTrue(empty.getAllSubjects().isEmpty());
        assertEquals("", empty.getCalendarUrl());
    }
}

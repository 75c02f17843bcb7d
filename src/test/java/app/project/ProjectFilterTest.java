/*
 * Unit checks on CountryFilter and ProjectListMapper with hand-built ProjectDto values; no backend
 * or Android views are involved.
 */
package app.project;

import static org.junit.Assert.assertEquals;

import com.eldevex.damacagentsapp.android.data.project.ProjectDto;

import java.util.Arrays;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

import org.junit.Test;

/**
 * The projects screen's rules: the country filter (case and outer spaces ignored, order kept) and
 * the mapping of the server's id-keyed project map to a list.
 */
public class ProjectFilterTest {

    /**
     * Fixes every field except id, name and country, so each case differs only in what the filter
     * or mapper reads.
     */
    private static ProjectDto project(String id, String name, String country) {
        return new ProjectDto(id, name, null, "Marina", country, "Dubai", 3, false);
    }

    @Test
    public void countryFilterMatchesIgnoringCaseAndSpaces() {
        List<ProjectDto> projects = Arrays.asList(
                project("a", "Palm Crest", "UAE"), project("b", "Corniche Heights", "KSA"), project("c", "Marina Heights", " uae "));
        // The filter text " UAE" has a leading space and matches both "UAE" and " uae "; a comes
        // before c, as in the input.
        List<ProjectDto> filtered = new CountryFilter(" UAE").apply(projects);
        assertEquals(2, filtered.size());
        assertEquals("a", filtered.get(0).getId());
        assertEquals("c", filtered.get(1).getId());
        // A country no project has gives an empty list.
        assertEquals(0, new CountryFilter("Qatar").apply(projects).size());
    }

    @Test
    public void projectMapBecomesListWithKeysAsIds() {
        Map<String, ProjectDto> map = new LinkedHashMap<>();
        // A null id and a stale id "old" are both replaced by the map key.
        map.put("p1", project(null, "Palm Crest", "UAE"));
        map.put("p2", project("old", "Corniche Heights", "KSA"));
        List<ProjectDto> list = ProjectListMapper.INSTANCE.apply(map);
        assertEquals(2, list.size());
        assertEquals("p1", list.get(0).getId());
        assertEquals("Palm Crest", list.get(0).getName());
        assertEquals("p2", list.get(1).getId());
    }
}

// A small stand-in for Version of the library com.g00fy2:versioncompare, because no package
// registry here serves it. Only what the app calls: the constructor and isHigherThan. A version
// string is read as dot-separated numbers from its start ("2.9.1" gives 2, 9, 1) and a suffix (the
// rest, e.g. "-beta2"). Numbers compare first, a missing one counting as 0 ("2.9" equals "2.9.0");
// when they are equal, a release (no suffix) is higher than a pre-release, and pre-releases rank
// alpha < beta < rc. A null or unreadable string reads as 0 with no suffix.
package com.g00fy2.versioncompare;

import java.util.ArrayList;
import java.util.List;
import java.util.Locale;

public class Version {

    private final List<Integer> subversionNumbers = new ArrayList<>();
    private String suffix = "";

    public Version(String versionString) {
        if (versionString == null) {
            return;
        }
        String s = versionString.trim();
        int i = 0;
        while (i < s.length()) {
            int start = i;
            while (i < s.length() && Character.isDigit(s.charAt(i))) {
                i++;
            }
            if (i == start) {
                break;
            }
            try {
                subversionNumbers.add(Integer.parseInt(s.substring(start, i)));
            } catch (NumberFormatException e) {
                subversionNumbers.add(Integer.MAX_VALUE);
            }
            if (i < s.length() - 1 && s.charAt(i) == '.' && Character.isDigit(s.charAt(i + 1))) {
                i++;
            } else {
                break;
            }
        }
        suffix = s.substring(i);
    }

    public boolean isHigherThan(Version otherVersion) {
        if (otherVersion == null) {
            return true;
        }
        int result = compareNumbers(subversionNumbers, otherVersion.subversionNumbers);
        if (result != 0) {
            return result > 0;
        }
        return suffixRank(suffix) > suffixRank(otherVersion.suffix);
    }

    private static int compareNumbers(List<Integer> a, List<Integer> b) {
        int n = Math.max(a.size(), b.size());
        for (int k = 0; k < n; k++) {
            int x = k < a.size() ? a.get(k) : 0;
            int y = k < b.size() ? b.get(k) : 0;
            if (x != y) {
                return x > y ? 1 : -1;
            }
        }
        return 0;
    }

    private static int suffixRank(String suffix) {
        String s = suffix.toLowerCase(Locale.ROOT);
        if (s.isEmpty()) {
            return 4;
        }
        if (s.contains("rc")) {
            return 3;
        }
        if (s.contains("beta")) {
            return 2;
        }
        if (s.contains("alpha")) {
            return 1;
        }
        return 0;
    }
}

package com.eldevex.damacagentsapp.android.feature.splash;

import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import com.g00fy2.versioncompare.Version;

import org.junit.Test;

/**
 * J2's rule (SplashActivity.checkAppVersion): a forced update is offered only when the server's
 * latest version is higher than the installed "2.9".
 */
public class ForceUpdateVersionTest {

    private static boolean newer(String latest) {
        return new Version(latest).isHigherThan(new Version("2.9"));
    }

    @Test
    public void higherVersionsAskForAnUpdate() {
        assertTrue(newer("3.0"));
        assertTrue(newer("2.10"));
        assertTrue(newer("2.9.1"));
        assertTrue(newer("10"));
    }

    @Test
    public void sameOrLowerVersionsDoNot() {
        assertFalse(newer("2.9"));
        assertFalse(newer("2.9.0"));
        assertFalse(newer("2.8.9"));
        assertFalse(newer("1.12"));
        // The app's fallback when the server gives no version.
        assertFalse(newer("0.0"));
    }

    @Test
    public void aPreReleaseOfTheSameVersionIsNotNewer() {
        assertFalse(newer("2.9-beta"));
        assertTrue(new Version("2.9").isHigherThan(new Version("2.9-rc1")));
        assertTrue(new Version("2.9-rc1").isHigherThan(new Version("2.9-beta2")));
    }
}

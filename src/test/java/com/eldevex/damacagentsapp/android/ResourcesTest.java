package com.eldevex.damacagentsapp.android;

import static org.junit.Assert.assertNotNull;

import android.view.ContextThemeWrapper;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.EditText;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

/** The app's resources link and load: a layout inflates and its views are found by R.id. */
@RunWith(RobolectricTestRunner.class)
@Config(application = android.app.Application.class)  // resources only: no dependency graph
public class ResourcesTest {
  @Test
  public void loginLayoutInflatesWithItsViews() {
    View root = LayoutInflater.from(new ContextThemeWrapper(RuntimeEnvironment.getApplication(), R.style.AppTheme))
        .inflate(R.layout.activity_login, null);
    EditText user = root.findViewById(R.id.edit_text_username);
    assertNotNull(user);
    assertNotNull(root.findViewById(R.id.edit_text_password));
  }
}

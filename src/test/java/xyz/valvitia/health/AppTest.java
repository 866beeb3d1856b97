/*
 * Checks under Robolectric that every generated resource id maps back to its own type and entry
 * name, and that the app starts with its "Health" label, launcher icon and main theme, with the
 * splash theme's colorPrimary set to the app's primary color.
 */
package xyz.valvitia.health;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Application;
import android.content.pm.ApplicationInfo;
import android.content.res.Resources;
import android.util.TypedValue;
import java.lang.reflect.Field;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class AppTest {
  private final Application app = RuntimeEnvironment.getApplication();

  @Test
  public void everyIdNamesItsResource() throws Exception {
    for (Class<?> type : R.class.getDeclaredClasses()) {
      for (Field field : type.getDeclaredFields()) {
        // getInt(null) reads the static id, and getResourceName returns "package:type/entry", so
        // R.string.app_name must end with "string/app_name".
        String name = app.getResources().getResourceName(field.getInt(null));
        assertTrue(name, name.endsWith(type.getSimpleName() + "/" + field.getName()));
      }
    }
  }

  @Test
  public void appStartsUnderItsNameIconAndTheme() {
    ApplicationInfo info = app.getApplicationInfo();
    assertEquals("Health", info.loadLabel(app.getPackageManager()).toString());
    assertEquals(R.mipmap.ic_launcher, info.icon);
    assertEquals(R.style.AppTheme, info.theme);
    Resources.Theme splash = app.getResources().newTheme();
    // Passing true lets the splash style's values override any attribute the new theme already
    // has.
    splash.applyStyle(R.style.Theme_App_SplashScreen, true);
    TypedValue value = new TypedValue();
    // With resolveRefs true, value.data holds the final color int rather than a reference id, so
    // it can be compared with getColor.
    splash.resolveAttribute(android.R.attr.colorPrimary, value, true);
    assertEquals(app.getColor(R.color.colorPrimary), value.data);
  }
}

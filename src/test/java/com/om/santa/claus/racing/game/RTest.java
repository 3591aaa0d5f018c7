/*
 * Checks under Robolectric that the launcher activity starts with the expected title, fullscreen
 * flag and icon, and that the generated resource ids and layouts agree with the packaged
 * resources. All three tests share the application context c, and the last two walk the fields of
 * R by reflection.
 */
package com.om.santa.claus.racing.game;

import static org.junit.Assert.*;

import android.app.Activity;
import android.content.*;
import android.view.*;
import android.widget.*;
import java.lang.reflect.Field;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class RTest {
    Context c = RuntimeEnvironment.getApplication();

    @Test
    public void launcherActivityStarts() throws Exception {
        Intent i = c.getPackageManager().getLaunchIntentForPackage(c.getPackageName());
        // The launch intent's component names the launcher class, and setup() drives it through
        // creation to a resumed, visible state.
        Activity a = Robolectric.buildActivity(Class.forName(i.getComponent().getClassName()).asSubclass(Activity.class), i).setup().get();
        assertEquals("Santa Claus Racing Game", a.getTitle().toString());
        assertNotEquals(0, a.getWindow().getAttributes().flags & WindowManager.LayoutParams.FLAG_FULLSCREEN);
        assertEquals(R.drawable.app_icon, c.getApplicationInfo().icon);
    }

    @Test
    public void everyIdNamesItsResource() throws Exception {
        for (Class<?> t : R.class.getClasses())
            for (Field f : t.getFields())
                assertEquals(t.getSimpleName() + "/" + f.getName(), c.getResources().getResourceName(f.getInt(null)).replace('.', '_').split(":")[1]);
    }

    @Test
    public void unityAdsLayoutsInflateWithTheirViews() throws Exception {
        FrameLayout p = new FrameLayout(c);
        // Every layout is inflated into the one parent, so each id below can be found among them.
        for (Field f : R.layout.class.getFields())
            LayoutInflater.from(c).inflate(f.getInt(null), p);
        for (Field f : R.id.class.getFields())
            assertNotNull(f.getName(), p.findViewById(f.getInt(null)));
        // The third child of the parent must be an ImageView that already has a drawable.
        assertNotNull(((ImageView) p.getChildAt(2)).getDrawable());
    }
}

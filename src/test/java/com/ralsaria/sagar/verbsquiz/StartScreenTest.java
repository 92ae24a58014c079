/*
 * Starts the app's launcher activity the way a launcher would, and opens a part by clicking a
 * start screen button and building the activity named by the intent the click queued. The static
 * PARTS list gives, by button index, the simple class name that each button must open.
 * PartScreensTest reuses PARTS, launch and openPart.
 */
package com.ralsaria.sagar.verbsquiz;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.content.pm.ResolveInfo;
import android.support.v7.app.ActionBar;
import android.support.v7.app.AppCompatActivity;
import android.view.ViewGroup;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;

@RunWith(RobolectricTestRunner.class)
public class StartScreenTest {
    /**
     * The order must match the order of the start screen's buttons, because openPart picks a
     * button by its child index.
     */
    static final String[] PARTS = {"PartOne", "PartThree", "PartFour", "PartFive", "PartSix", "PartSeven", "PartEight",
            "PartNine", "PartTen"};

    /** Starts the app as a launcher does, from its manifest's MAIN / LAUNCHER activity. */
    static Activity launch() throws Exception {
        Intent intent = new Intent(Intent.ACTION_MAIN).addCategory(Intent.CATEGORY_LAUNCHER)
                .setPackage(RuntimeEnvironment.getApplication().getPackageName());
        // Resolving through the package manager finds the activity that the manifest marks as MAIN
        // and LAUNCHER, so the test does not name the start class.
        ResolveInfo info = RuntimeEnvironment.getApplication().getPackageManager().resolveActivity(intent, 0);
        // setup() runs create, start, resume and visible, so the returned activity has its views
        // and listeners in place.
        return Robolectric.buildActivity(Class.forName(info.activityInfo.name).asSubclass(Activity.class), intent)
                .setup().get();
    }

    /** Presses the start screen's button at index and starts the part that it asks for. */
    static ActivityController<? extends AppCompatActivity> openPart(Activity start, int index) throws Exception {
        ((ViewGroup) start.findViewById(R.id.partOneBtn).getParent()).getChildAt(index).performClick();
        // Robolectric records started intents instead of starting them. The part is then built
        // from the same intent that the click queued.
        Intent intent = shadowOf(start).getNextStartedActivity();
        return Robolectric.buildActivity(
                Class.forName(intent.getComponent().getClassName()).asSubclass(AppCompatActivity.class), intent).setup();
    }

    @Test
    public void startScreenOpensEachPartAndUpReturnsToIt() throws Exception {
        Activity start = launch();
        for (int i = 0; i < PARTS.length; i++) {
            AppCompatActivity part = openPart(start, i).get();
            assertEquals(PARTS[i], part.getClass().getSimpleName());
            // The part's action bar must show the Up arrow.
            assertTrue((part.getSupportActionBar().getDisplayOptions() & ActionBar.DISPLAY_HOME_AS_UP) != 0);
            // The return value is true only if the activity handled the home item.
            assertTrue(shadowOf(part).clickMenuItem(android.R.id.home));
            assertTrue(part.isFinishing());
            // Up must finish the part without starting a new activity, which leaves the existing
            // start screen to return to.
            assertNull(shadowOf(part).getNextStartedActivity());
            assertFalse(start.isFinishing());
        }
    }
}

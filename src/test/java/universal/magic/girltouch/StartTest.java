/*
 * Starts the app the way the launcher would, taking the launch intent's component from the package
 * manager. It checks that the grid comes up first, starts the ads page at once, and that a cell
 * tap sends the pos and level extras. The second test follows the ads page's button to the grid
 * and the grid's back press back to the ads page. Both screens share the localadsprefs flag: the
 * button sets it to yes, and the grid, opened with it at yes, sets it to no and starts no ads
 * page.
 */
package universal.magic.girltouch;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.content.Context;
import android.content.Intent;
import android.view.ViewGroup;
import android.widget.GridView;

import com.dralelio.new_adspage.AdsMainActivity;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/** The app's start, as a phone starts it from the launcher, and the ads page before the grid. */
@RunWith(RobolectricTestRunner.class)
public class StartTest {

    @Before
    public void newProcess() {
        // Uses the same reset as GameTest, so each test starts at level 0 with every cell locked.
        GameTest.newProcess();
    }

    @Test
    public void launcherOpensGridAfterAdsPage() throws Exception {
        Application app = RuntimeEnvironment.getApplication();
        Intent launch = app.getPackageManager().getLaunchIntentForPackage(app.getPackageName());
        // The class is looked up by name, so the test follows whichever activity the manifest
        // gives the launcher.
        Class<? extends Activity> launcher =
                Class.forName(launch.getComponent().getClassName()).asSubclass(Activity.class);
        Activity grid = Robolectric.buildActivity(launcher, launch).setup().get();

        assertEquals(ut_Unlock_Activitygirl.class, grid.getClass());
        assertEquals(AdsMainActivity.class.getName(),
                shadowOf(grid).getNextStartedActivity().getComponent().getClassName());
        GridView cells = grid.findViewById(R.id.gridView);
        assertEquals(9, cells.getAdapter().getCount());
        // Cell 8 at level 0 should send pos 8 and level 0.
        cells.performItemClick(null, 8, 8);
        Intent detail = shadowOf(grid).getNextStartedActivity();
        assertEquals(8, detail.getIntExtra("pos", -1));
        assertEquals(0, detail.getIntExtra("level", -1));
    }

    @Test
    public void adsPageButtonLeadsToGridAndBackReturnsToIt() {
        Activity ads = Robolectric.buildActivity(AdsMainActivity.class).setup().get();
        ViewGroup content = ads.findViewById(android.R.id.content);
        // The content's first child is the button that the page set as its content view.
        content.getChildAt(0).performClick();

        assertEquals("yes", ads.getSharedPreferences("localadsprefs", Context.MODE_PRIVATE)
                .getString("localadsloaded", null));
        assertTrue(ads.isFinishing());
        Intent next = shadowOf(ads).getNextStartedActivity();
        assertEquals(ut_Unlock_Activitygirl.class.getName(), next.getComponent().getClassName());
        // With CLEAR_TOP, a grid already in the task is brought back with the activities above it
        // closed, instead of a second grid being stacked.
        assertTrue((next.getFlags() & Intent.FLAG_ACTIVITY_CLEAR_TOP) != 0);

        Activity grid = Robolectric.buildActivity(ut_Unlock_Activitygirl.class, next).setup().get();
        assertEquals("no", grid.getSharedPreferences("localadsprefs", Context.MODE_PRIVATE)
                .getString("localadsloaded", null));
        assertNull(shadowOf(grid).getNextStartedActivity());

        // Back on the grid finishes it and opens the ads page again.
        grid.onBackPressed();
        assertTrue(grid.isFinishing());
        assertEquals(AdsMainActivity.class.getName(),
                shadowOf(grid).getNextStartedActivity().getComponent().getClassName());
    }
}

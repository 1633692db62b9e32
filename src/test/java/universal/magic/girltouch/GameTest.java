/*
 * Drives the real activities under Robolectric: the grid ut_Unlock_Activitygirl, the detail screen
 * ut_Details_Activitygirl that a cell tap starts, and ut_Final_Activitygirl once a level is
 * complete. The game keeps its progress in statics of those classes and of ut_Utilitygirl, so
 * setUp resets them before every test. The helpers tap a cell, run the detail screen's two
 * counters down to zero, go back, and then pause and resume the grid. After that resume the tests
 * expect the level toast, the final screen and the grid's stored "level" preference.
 */
package universal.magic.girltouch;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.view.View;
import android.widget.GridView;
import android.widget.ImageView;
import android.widget.TextView;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowLog;
import org.robolectric.shadows.ShadowToast;

import java.util.Arrays;

/** The grid, the detail screen and the level steps, joined as the app joins them. */
@RunWith(RobolectricTestRunner.class)
public class GameTest {
    /**
     * The system drawable id that getItem returns for a cell not yet opened.
     */
    private static final int LOCK = android.R.drawable.ic_lock_lock;

    @Before
    public void setUp() {
        newProcess();
    }

    /** The app's statics as a new process has them. */
    static void newProcess() {
        // All 27 flags go back to 0 and the level statics to their start values, so no test sees
        // pictures opened or a level reached by an earlier test in the same JVM.
        ut_Utilitygirl.openimageList = new Integer[27];
        Arrays.fill(ut_Utilitygirl.openimageList, 0);
        ut_Unlock_Activitygirl.level = 0;
        ut_Unlock_Activitygirl.check_level_flag = false;
        ut_Unlock_Activitygirl.level_1 = false;
        ut_Unlock_Activitygirl.level_2 = false;
        ut_Unlock_Activitygirl.level_3 = false;
        // everyTenthTapShowsInterstitialAndBackRestartsTheCount counts its taps from this zero.
        ut_Details_Activitygirl.ad_count = 0;
    }

    private static GridView cells(Activity grid) {
        return grid.findViewById(R.id.gridView);
    }

    /** A grid tap on a cell; the detail screen it starts. */
    private static Activity tapCell(Activity grid, int position) {
        // Cleared first, so the intent read below is the one this tap started and not one left
        // from setup or an earlier tap.
        shadowOf(grid).clearNextStartedActivities();
        // No view is passed, and the id equals the position, as getItemId returns.
        cells(grid).performItemClick(null, position, position);
        Intent detail = shadowOf(grid).getNextStartedActivity();
        // The intent carries the pos and level extras, and setup takes the detail screen through
        // create, start and resume.
        return Robolectric.buildActivity(ut_Details_Activitygirl.class, detail).setup().get();
    }

    private static void tapDown(Activity detail, int id, boolean top) {
        // Reads the chosen static counter before every click, so the loop ends only once the
        // clicks bring it to 0; both counters belong to the detail class, not to one screen.
        while (top ? ut_Details_Activitygirl.top > 0 : ut_Details_Activitygirl.bottom > 0) {
            detail.findViewById(id).performClick();
        }
    }

    /** Opens every picture of the grid's level, then comes back to the grid. */
    private static void openLevel(ActivityController<ut_Unlock_Activitygirl> grid) {
        for (int position = 0; position < 9; position++) {
            Activity detail = tapCell(grid.get(), position);
            // A picture's flag turns 1 only when both counters are at zero, in either order.
            tapDown(detail, R.id.viewTop, true);
            tapDown(detail, R.id.viewBottom, false);
            // Back finishes the detail screen and sets ad_count to 0 again.
            detail.onBackPressed();
        }
        // Drops the detail intents, so only what the grid starts on the resume below, such as the
        // final screen, is left to read.
        shadowOf(grid.get()).clearNextStartedActivities();
        // The tests expect the level toast and a started ut_Final_Activitygirl right after this
        // pause and resume.
        grid.pause().resume();
    }

    private static int storedLevel(Activity grid) {
        // The grid's own private preferences hold the level under "level"; -1 means none was
        // stored.
        return grid.getPreferences(Context.MODE_PRIVATE).getInt("level", -1);
    }

    private static int imageOf(Activity detail) {
        ImageView main = detail.findViewById(R.id.main);
        // The resource id the main image was created from, which the tests compare with imageList
        // entries.
        return shadowOf(main.getDrawable()).getCreatedFromResId();
    }

    @Test
    public void gridTapOpensPictureOfItsLevelAndShowsInterstitial() {
        // Level 2 offsets positions by 18, so cell 4 should show imageList[22].
        ut_Unlock_Activitygirl.level = 2;
        Activity grid = Robolectric.buildActivity(ut_Unlock_Activitygirl.class).setup().get();
        // Cleared after setup so that only the show caused by the tap is counted; each
        // interstitial show logs once under this tag.
        ShadowLog.clear();

        Activity detail = tapCell(grid, 4);

        assertEquals((int) ut_Utilitygirl.imageList[22], imageOf(detail));
        assertEquals(1, ShadowLog.getLogsForTag("InterstitialAd").size());
    }

    @Test
    public void bothCountersAtZeroOpenThePictureWhicheverTapBroughtThem() {
        Activity grid = Robolectric.buildActivity(ut_Unlock_Activitygirl.class).setup().get();
        Activity detail = tapCell(grid, 0);
        // The test pins each counter only to a range, top 15..18 and bottom 18..23, and expects
        // the text views to show the same numbers.
        int top = ut_Details_Activitygirl.top, bottom = ut_Details_Activitygirl.bottom;
        assertTrue(top >= 15 && top <= 18);
        assertTrue(bottom >= 18 && bottom <= 23);
        assertEquals("" + top, ((TextView) detail.findViewById(R.id.txtTop)).getText().toString());
        assertEquals("" + bottom, ((TextView) detail.findViewById(R.id.txtBottom)).getText().toString());

        // Top at zero hides its frame but leaves the flag at 0; the flag becomes 1 only when
        // bottom also reaches zero, and tapping txtBottom instead of viewBottom counts too.
        tapDown(detail, R.id.viewTop, true);
        assertEquals(View.GONE, detail.findViewById(R.id.viewTop).getVisibility());
        assertEquals(0, (int) ut_Utilitygirl.openimageList[0]);
        tapDown(detail, R.id.txtBottom, false);
        assertEquals(View.GONE, detail.findViewById(R.id.viewBottom).getVisibility());
        assertEquals(1, (int) ut_Utilitygirl.openimageList[0]);

        // Cell 1 goes the other way round, bottom first and then top through its text, with the
        // same result.
        detail = tapCell(grid, 1);
        tapDown(detail, R.id.viewBottom, false);
        assertEquals(0, (int) ut_Utilitygirl.openimageList[1]);
        tapDown(detail, R.id.txtTop, true);
        assertEquals(1, (int) ut_Utilitygirl.openimageList[1]);

        // Reopening an opened cell shows both frames gone straight away.
        detail = tapCell(grid, 0);
        assertEquals(View.GONE, detail.findViewById(R.id.viewTop).getVisibility());
        assertEquals(View.GONE, detail.findViewById(R.id.viewBottom).getVisibility());
    }

    @Test
    public void everyTenthTapShowsInterstitialAndBackRestartsTheCount() {
        Activity grid = Robolectric.buildActivity(ut_Unlock_Activitygirl.class).setup().get();
        Activity detail = tapCell(grid, 0);
        ShadowLog.clear();
        View frame = detail.findViewById(R.id.viewTop);
        // Nine taps bring ad_count to 9 with no show; the tenth shows the interstitial and sets
        // the count back to 0.
        for (int i = 0; i < 9; i++) {
            frame.performClick();
        }
        assertEquals(9, ut_Details_Activitygirl.ad_count);
        assertTrue(ShadowLog.getLogsForTag("InterstitialAd").isEmpty());
        frame.performClick();
        assertEquals(0, ut_Details_Activitygirl.ad_count);
        assertEquals(1, ShadowLog.getLogsForTag("InterstitialAd").size());

        // One more tap makes the count 1, and back then clears it and finishes the screen.
        frame.performClick();
        detail.onBackPressed();
        assertEquals(0, ut_Details_Activitygirl.ad_count);
        assertTrue(detail.isFinishing());
    }

    @Test
    public void completingEachLevelStepsToTheNextAndTheLastStartsOver() {
        ActivityController<ut_Unlock_Activitygirl> grid =
                Robolectric.buildActivity(ut_Unlock_Activitygirl.class).setup();
        // Paired by index with the level just finished: the last level stores 0, so the game
        // starts over at the first level.
        String[] toasts = {"Level 1 Completed", "Level 2 Completed", "Level Completed"};
        int[] stored = {1, 2, 0};
        for (int level = 0; level < 3; level++) {
            openLevel(grid);
            assertEquals(toasts[level], ShadowToast.getTextOfLatestToast());
            assertEquals(stored[level], storedLevel(grid.get()));
            Intent fin = shadowOf(grid.get()).getNextStartedActivity();
            assertEquals(ut_Final_Activitygirl.class.getName(), fin.getComponent().getClassName());
            // Before the last level, the next level's cell 0 is locked, because its flag is still
            // 0, and a tap passes level + 1 in the intent.
            if (level < 2) {
                assertEquals(LOCK, cells(grid.get()).getAdapter().getItem(0));
                assertEquals(level + 1, tapCell(grid.get(), 0).getIntent().getIntExtra("level", -1));
            }
            // The final screen's button finishes it, and the grid is resumed for the next round.
            Activity last = Robolectric.buildActivity(ut_Final_Activitygirl.class, fin).setup().get();
            last.findViewById(R.id.level_button).performClick();
            assertTrue(last.isFinishing());
            grid.pause().resume();
        }
        // After the third level every flag is 0 again and the grid is back at level 0.
        for (int opened : ut_Utilitygirl.openimageList) {
            assertEquals(0, opened);
        }
        assertEquals(LOCK, cells(grid.get()).getAdapter().getItem(0));
        assertEquals(0, tapCell(grid.get(), 0).getIntent().getIntExtra("level", -1));
    }

    @Test
    public void progressComesBackAfterARestart() {
        ActivityController<ut_Unlock_Activitygirl> grid =
                Robolectric.buildActivity(ut_Unlock_Activitygirl.class).setup();
        openLevel(grid);
        Activity detail = tapCell(grid.get(), 0);
        tapDown(detail, R.id.viewTop, true);
        tapDown(detail, R.id.viewBottom, false);
        grid.pause().resume();

        // The statics are wiped as in a new process, so the rebuilt grid can get level 1 and cell
        // 0's opened flag only from what it stored.
        newProcess();
        grid = Robolectric.buildActivity(ut_Unlock_Activitygirl.class).setup();
        assertEquals(1, ut_Unlock_Activitygirl.level);
        assertEquals(ut_Utilitygirl.imageList[9], cells(grid.get()).getAdapter().getItem(0));
        assertEquals(LOCK, cells(grid.get()).getAdapter().getItem(1));

        openLevel(grid);
        assertEquals("Level 2 Completed", ShadowToast.getTextOfLatestToast());
        assertEquals(2, storedLevel(grid.get()));
    }

    @Test
    public void eachLevelCheckReadsOnlyItsNinePictures() {
        ut_Unlock_Activitygirl checks = new ut_Unlock_Activitygirl();
        for (int level = 0; level < 3; level++) {
            // The first value, one below the level's first index, clears nothing and expects
            // complete; each later value clears one of the nine and expects incomplete. At level 1
            // that is 8 (complete), then 9 through 17.
            for (int missing = level * 9 - 1; missing < level * 9 + 9; missing++) {
                Arrays.fill(ut_Utilitygirl.openimageList, 0);
                // Only this level's nine flags are 1, so a check that also read another level's
                // flags would fail the complete case.
                Arrays.fill(ut_Utilitygirl.openimageList, level * 9, level * 9 + 9, 1);
                if (missing >= level * 9) {
                    ut_Utilitygirl.openimageList[missing] = 0;
                }
                if (level == 0) {
                    checks.checklevel();
                } else if (level == 1) {
                    checks.checklevel2();
                } else {
                    checks.checklevel3();
                }
                boolean complete = level == 0 ? ut_Unlock_Activitygirl.level_1
                        : level == 1 ? ut_Unlock_Activitygirl.level_2 : ut_Unlock_Activitygirl.level_3;
                assertEquals("level " + level + " missing " + missing, missing < level * 9, complete);
            }
        }
    }
}

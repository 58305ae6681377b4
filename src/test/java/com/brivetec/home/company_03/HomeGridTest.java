/*
 * Robolectric tests of the home picture grid, driven through MainActivity. Tapping an entry starts
 * MenuGambarDetailActivity with a one-based index, and repeated taps keep opening it. A locked
 * entry asks for a rewarded video, and completing the video unlocks the entry, stores it and opens
 * it. TextListTest reuses the helpers here, and reset puts back the static rewardType after each
 * test.
 */
package com.brivetec.home.company_03;

import static com.brivetec.home.company_03.MainActivityTest.*;
import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlertDialog;
import android.content.Intent;
import android.view.View;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;

import com.brivetec.home.company_03.constants.Constants;
import com.brivetec.home.company_03.localData.LocalDataSource;
import com.davemorrissey.labs.subscaleview.SubsamplingScaleImageView;
import com.startapp.sdk.adsbase.adlisteners.VideoListener;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowToast;
import org.robolectric.util.ReflectionHelpers;

@RunWith(RobolectricTestRunner.class)
public class HomeGridTest {
    /** Taps the list entry at position on the screen's current fragment. */
    static void tap(MainActivity activity, int position) {
        RecyclerView list = activity.findViewById(R.id.recyclerView);
        // findViewHolderForAdapterPosition returns null for a row that is not laid out, so the
        // list scrolls to it and the looper is idled before the click.
        list.scrollToPosition(position);
        idle();
        list.findViewHolderForAdapterPosition(position).itemView.performClick();
        idle();
    }

    /** Completes the rewarded video through the listener that the screen registered. */
    static void completeVideo(MainActivity activity) {
        // The nav host's child manager holds the current destination as its primary navigation
        // fragment, which is the screen that registered the video.
        Fragment screen = activity.getSupportFragmentManager().findFragmentById(R.id.nav_host_fragment)
                .getChildFragmentManager().getPrimaryNavigationFragment();
        // Reads BaseFragment's private StartAppAd and the listener stored inside it, then calls
        // onVideoCompleted as a finished video would.
        Object video = ReflectionHelpers.getField(screen, "rewardedVideo");
        ReflectionHelpers.<VideoListener>getField(video, "videoListener").onVideoCompleted();
        idle();
    }

    /**
     * Asserts that the next started intent targets detail, then returns its "index" extra, or 0
     * when the extra is missing.
     */
    static int openedIndex(MainActivity activity, Class<?> detail) {
        Intent intent = shadowOf(activity).getNextStartedActivity();
        assertEquals(detail.getName(), intent.getComponent().getClassName());
        return intent.getIntExtra("index", 0);
    }

    @After
    public void reset() {
        Constants.rewardType = 1;
    }

    @Test
    public void tapOpensZoomablePictureThatCloses() {
        MainActivity activity = start();
        tap(activity, 1);
        Intent intent = shadowOf(activity).getNextStartedActivity();
        // Grid position 1 arrives as index 2 because the extra is one-based.
        assertEquals(2, intent.getIntExtra("index", 0));
        ActivityController<MenuGambarDetailActivity> controller = Robolectric.buildActivity(MenuGambarDetailActivity.class, intent).setup();
        idle();
        assertTrue(controller.get().findViewById(R.id.photoView) instanceof SubsamplingScaleImageView);
        // Recreating takes the savedInstanceState path, so the restored fragment's close button
        // must still finish the screen.
        MenuGambarDetailActivity detail = controller.recreate().get();
        idle();
        detail.findViewById(R.id.closeBtn).performClick();
        assertTrue(detail.isFinishing());
    }

    @Test
    public void everyNthOpenGoesThroughTheInterstitialAndStillOpens() {
        MainActivity activity = start();
        // With the default of 3 this makes six taps, crossing the ad count twice, and every tap
        // must still open entry 1.
        for (int i = 0; i < 2 * Constants.numberOfClickForAds; i++) {
            tap(activity, 0);
            assertEquals(1, openedIndex(activity, MenuGambarDetailActivity.class));
        }
    }

    @Test
    public void completedVideoUnlocksSavesAndOpens() {
        MainActivity activity = start();
        tap(activity, 8);
        // The reward dialog appears, so grid position 8 starts locked.
        assertEquals(activity.getString(R.string.reward_video_dialog), shadowOf(dialog()).getMessage());
        dialog().getButton(AlertDialog.BUTTON_POSITIVE).performClick();
        idle();
        // No video has loaded, so accepting shows the not-ready toast and opens nothing.
        assertEquals(activity.getString(R.string.video_not_ready), ShadowToast.getTextOfLatestToast());
        assertNull(shadowOf(activity).getNextStartedActivity());

        // Completion must unlock entry 8 in storage, hide its lock in the redrawn cell and open
        // index 9.
        completeVideo(activity);
        assertTrue(LocalDataSource.getHome().get(8).isUnlock());
        assertEquals(View.GONE, activity.<RecyclerView>findViewById(R.id.recyclerView)
                .findViewHolderForAdapterPosition(8).itemView.findViewById(R.id.ivLock).getVisibility());
        assertEquals(9, openedIndex(activity, MenuGambarDetailActivity.class));
    }

    @Test
    public void withRewardType2TheUnlockWaitsForResume() {
        // With rewardType 2, completion only sets finishWatch, so nothing opens until the screen
        // resumes.
        Constants.rewardType = 2;
        ActivityController<MainActivity> controller = Robolectric.buildActivity(MainActivity.class).setup();
        MainActivity activity = controller.get();
        idle();
        tap(activity, 9);
        dialog().getButton(AlertDialog.BUTTON_POSITIVE).performClick();
        completeVideo(activity);
        assertNull(shadowOf(activity).getNextStartedActivity());

        // The resume picks up the flag, unlocks entry 9 and opens index 10.
        controller.pause().resume();
        idle();
        assertTrue(LocalDataSource.getHome().get(9).isUnlock());
        assertEquals(10, openedIndex(activity, MenuGambarDetailActivity.class));
        // A second resume opens nothing, which shows the flag is used only once.
        controller.pause().resume();
        assertNull(shadowOf(activity).getNextStartedActivity());
    }

    @Test
    public void answeringNoLeavesTheEntryLocked() {
        MainActivity activity = start();
        tap(activity, 10);
        // Declining shows no toast and leaves entry 10 locked in storage.
        dialog().getButton(AlertDialog.BUTTON_NEGATIVE).performClick();
        idle();
        assertNull(ShadowToast.getLatestToast());
        assertFalse(LocalDataSource.getHome().get(10).isUnlock());
    }
}

/*
 * Tests the text list reached from the drawer: search filtering, opening entries across the ad
 * count, and unlocking a locked entry with a rewarded video. The helpers come from
 * MainActivityTest and HomeGridTest.
 */
package com.brivetec.home.company_03;

import static com.brivetec.home.company_03.HomeGridTest.*;
import static com.brivetec.home.company_03.MainActivityTest.*;
import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlertDialog;
import android.widget.EditText;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.brivetec.home.company_03.constants.Constants;
import com.brivetec.home.company_03.localData.LocalDataSource;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class TextListTest {
    static MainActivity openList() {
        MainActivity activity = start();
        select(activity, R.id.home1);
        // This class has no @After reset, so the static flag is put back here after navigating.
        MainActivity.showBackDialog = true;
        return activity;
    }

    @Test
    public void searchFiltersAndTheTappedEntryOpens() {
        MainActivity activity = openList();
        RecyclerView list = activity.findViewById(R.id.recyclerView);
        // The list shows the six default entries and has one item decoration.
        assertEquals(6, list.getAdapter().getItemCount());
        assertEquals(1, list.getItemDecorationCount());

        // "SPACING" in capitals matches only "Letter spacing", so the filter ignores case.
        activity.<EditText>findViewById(R.id.etSearch).setText("SPACING");
        assertEquals(1, list.getAdapter().getItemCount());
        // Filtered position 0 opens the detail for stored entry 2, so the index passed counts from
        // the full list.
        tap(activity, 0);
        MenuTextDetailActivity detail = Robolectric.buildActivity(MenuTextDetailActivity.class,
                shadowOf(activity).getNextStartedActivity()).setup().get();
        assertEquals("Letter spacing", detail.getSupportActionBar().getTitle());
        assertEquals(LocalDataSource.getMenu().get(2).getText(), detail.<TextView>findViewById(R.id.tvText).getText().toString());

        // Clearing the search brings all six entries back.
        activity.<EditText>findViewById(R.id.etSearch).setText("");
        assertEquals(6, list.getAdapter().getItemCount());
    }

    @Test
    public void everyNthOpenStillOpens() {
        MainActivity activity = openList();
        // Each of the numberOfClickForAds taps on position 3 must open index 4, ad or not.
        for (int i = 0; i < Constants.numberOfClickForAds; i++) {
            tap(activity, 3);
            assertEquals(4, openedIndex(activity, MenuTextDetailActivity.class));
        }
    }

    @Test
    public void completedVideoUnlocksTheEntry() {
        MainActivity activity = openList();
        // Position 5 is locked, and completing the video unlocks it and opens index 6.
        tap(activity, 5);
        dialog().getButton(AlertDialog.BUTTON_POSITIVE).performClick();
        idle();
        completeVideo(activity);
        assertTrue(LocalDataSource.getMenu().get(5).isUnlock());
        assertEquals(6, openedIndex(activity, MenuTextDetailActivity.class));
    }
}

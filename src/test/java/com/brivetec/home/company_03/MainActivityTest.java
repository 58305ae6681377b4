/*
 * Robolectric tests of MainActivity's shell: toolbar, drawer and navigation, the consent form
 * shown at start, the back-press sequence, and the drawer's info and rate items. The static
 * helpers start, idle, dialog and select are shared with the other test classes. reset puts back
 * the static showBackDialog, which outlives a single test.
 */
package com.brivetec.home.company_03;

import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlertDialog;
import android.app.Application;
import android.content.Intent;
import android.content.pm.ResolveInfo;
import android.net.Uri;
import android.os.Looper;
import android.widget.TextView;

import androidx.core.view.GravityCompat;
import androidx.recyclerview.widget.RecyclerView;

import com.applovin.sdk.AppLovinPrivacySettings;
import com.brivetec.home.company_03.localData.LocalDataSource;
import com.google.ads.consent.ConsentInformation;
import com.google.ads.consent.ConsentStatus;
import com.startapp.sdk.adsbase.StartAppSDK;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.util.ReflectionHelpers;

import java.time.Duration;

@RunWith(RobolectricTestRunner.class)
public class MainActivityTest {
    /**
     * setup runs the activity through create, start and resume. Idling then runs what was posted
     * during startup.
     */
    static MainActivity start() {
        MainActivity activity = Robolectric.buildActivity(MainActivity.class).setup().get();
        idle();
        return activity;
    }

    static void idle() {
        // Runs every task queued on the main looper so far, since posted work stays pending until
        // the looper is idled.
        shadowOf(Looper.getMainLooper()).idle();
    }

    static AlertDialog dialog() {
        // Returns the newest dialog of any kind, and the cast expects a platform AlertDialog.
        return (AlertDialog) ShadowAlertDialog.getLatestDialog();
    }

    static void select(MainActivity activity, int item) {
        // Fires the drawer menu item as if it were chosen, without opening the drawer.
        activity.navigationView.getMenu().performIdentifierAction(item, 0);
        idle();
    }

    @After
    public void reset() {
        MainActivity.showBackDialog = true;
    }

    @Test
    public void startShowsToolbarDrawerGridAndAsksConsent() {
        MainActivity activity = start();
        assertTrue(activity.toolbar.isShown());
        assertNotNull(activity.getSupportActionBar());
        assertEquals(R.id.defaultFragment, activity.navController.getCurrentDestination().getId());
        RecyclerView grid = activity.findViewById(R.id.recyclerView);
        // The grid and LocalDataSource both hold the 12 default entries.
        assertEquals(12, grid.getAdapter().getItemCount());
        assertEquals(12, LocalDataSource.getHome().size());
        assertTrue(dialog().isShowing());
    }

    @Test
    public void consentChoiceIsPassedToTheAdNetworksAndKept() {
        start();
        AlertDialog form = dialog();
        // Accepting must pass consent true both to AppLovin and to the StartApp static field that
        // reflection reads here.
        form.getButton(AlertDialog.BUTTON_POSITIVE).performClick();
        idle();
        assertTrue(AppLovinPrivacySettings.hasUserConsent(null));
        assertEquals(true, ReflectionHelpers.getStaticField(StartAppSDK.class, "consent"));

        Application app = RuntimeEnvironment.getApplication();
        // The choice is stored as PERSONALIZED, so a second start shows no new form and the newest
        // dialog is still the first one.
        assertEquals(ConsentStatus.PERSONALIZED, ConsentInformation.getInstance(app).getConsentStatus());
        start();
        assertSame(form, dialog());

        // Clearing the stored status brings the form back, and declining passes false to both
        // networks.
        ConsentInformation.getInstance(app).reset();
        start();
        dialog().getButton(AlertDialog.BUTTON_NEGATIVE).performClick();
        idle();
        assertFalse(AppLovinPrivacySettings.hasUserConsent(null));
        assertEquals(false, ReflectionHelpers.getStaticField(StartAppSDK.class, "consent"));
    }

    @Test
    public void backClosesDrawerThenAsksBeforeLeaving() {
        MainActivity activity = start();
        dialog().dismiss();
        activity.drawerLayout.openDrawer(GravityCompat.START, false);
        idle();
        activity.onBackPressed();
        // idleFor lets the timed close steps run, and computeScroll finishes the slide.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
        activity.drawerLayout.computeScroll(); // no frames are drawn here, so the slide is stepped by hand
        idle();
        assertFalse(activity.drawerLayout.isDrawerOpen(GravityCompat.START));
        assertFalse(dialog().isShowing());

        // With the drawer already closed, back asks the exit question, and answering yes finishes
        // the activity.
        activity.onBackPressed();
        assertEquals(activity.getString(R.string.exit_desc), shadowOf(dialog()).getMessage());
        dialog().getButton(AlertDialog.BUTTON_POSITIVE).performClick();
        idle();
        assertTrue(activity.isFinishing());
    }

    @Test
    public void backRightAfterTextListPopsWithoutDialog() {
        MainActivity activity = start();
        dialog().dismiss();
        // Opening the text list moves navigation to firstFragment, and back then returns to the
        // grid without the exit dialog.
        select(activity, R.id.home1);
        assertEquals(R.id.firstFragment, activity.navController.getCurrentDestination().getId());
        activity.onBackPressed();
        idle();
        assertEquals(R.id.defaultFragment, activity.navController.getCurrentDestination().getId());
        assertFalse(dialog().isShowing());
        assertTrue(MainActivity.showBackDialog);
    }

    @Test
    public void infoItemsOpenTheirTexts() {
        MainActivity activity = start();
        // The two arrays are parallel, so drawer item i must open TextViewListActivity showing
        // text i.
        int[] items = {R.id.about, R.id.privacyPolicy, R.id.disclaimer, R.id.contact};
        int[] texts = {R.string.about_us, R.string.privacy_policy, R.string.disclaimer, R.string.contact_us};
        for (int i = 0; i < items.length; i++) {
            select(activity, items[i]);
            Intent intent = shadowOf(activity).getNextStartedActivity();
            TextViewListActivity page = Robolectric.buildActivity(TextViewListActivity.class, intent).setup().get();
            assertEquals(activity.getString(texts[i]), ((TextView) page.findViewById(R.id.tvText)).getText().toString());
            // The up arrow is handled by BaseActivity.onOptionsItemSelected, which finishes the
            // page.
            shadowOf(page).clickMenuItem(android.R.id.home);
            assertTrue(page.isFinishing());
        }
    }

    @Test
    public void rateOpensTheStoreAppElseTheWebPage() {
        MainActivity activity = start();
        // Without activity checks any intent counts as started, so the market link is used first.
        select(activity, R.id.rate);
        assertEquals(Uri.parse("market://details?id=com.brivetec.home.company_03"),
                shadowOf(activity).getNextStartedActivity().getData());

        Uri web = Uri.parse("http://play.google.com/store/apps/details?id=com.brivetec.home.company_03");
        // With checks on and only the web address resolvable, the market intent cannot start, so
        // the web page opens instead.
        shadowOf(activity.getPackageManager()).addResolveInfoForIntent(new Intent(Intent.ACTION_VIEW, web), new ResolveInfo());
        shadowOf(RuntimeEnvironment.getApplication()).checkActivities(true);
        select(activity, R.id.rate);
        assertEquals(web, shadowOf(activity).getNextStartedActivity().getData());
    }
}

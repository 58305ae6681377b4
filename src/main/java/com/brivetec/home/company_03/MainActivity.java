/*
 * Hosts the navigation-drawer shell: the toolbar, drawer and NavigationView are tied to the
 * navigation controller. Drawer taps are routed to this activity's own handler, which either
 * navigates to the first fragment or starts other screens. onCreate also starts the Mobile Ads,
 * Audience Network, StartApp, AppLovin and Unity Ads SDKs and runs the GDPR consent flow. A back
 * press closes the drawer first and otherwise asks for confirmation before leaving. The static
 * showBackDialog flag lets one back press skip that question after the home drawer item is used.
 */
package com.brivetec.home.company_03;

import android.app.AlertDialog;
import android.content.ActivityNotFoundException;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.util.Log;
import android.view.KeyEvent;
import android.view.MenuItem;

import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.widget.Toolbar;
import androidx.core.view.GravityCompat;
import androidx.drawerlayout.widget.DrawerLayout;
import androidx.navigation.NavController;
import androidx.navigation.Navigation;
import androidx.navigation.ui.NavigationUI;

import com.applovin.sdk.AppLovinSdk;
import com.applovin.sdk.AppLovinSdkSettings;
import com.facebook.ads.AudienceNetworkAds;
import com.google.android.gms.ads.MobileAds;
import com.google.android.material.navigation.NavigationView;
import com.brivetec.home.company_03.constants.Constants;
import com.brivetec.home.company_03.localData.LocalDataSource;
import com.startapp.sdk.adsbase.StartAppAd;
import com.startapp.sdk.adsbase.StartAppSDK;
import com.unity3d.ads.IUnityAdsListener;
import com.unity3d.ads.UnityAds;

import java.util.Arrays;
import java.util.List;

public class MainActivity extends AppCompatActivity implements NavigationView.OnNavigationItemSelectedListener, IUnityAdsListener {
    public NavigationView navigationView;
    public DrawerLayout drawerLayout;
    public NavController navController;
    public Toolbar toolbar;
    /**
     * Static, so every instance shares it. The home drawer item clears it, and the next back press
     * that skips the dialog sets it again.
     */
    public static boolean showBackDialog = true;
    private StartAppAd startAppAd;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_main);

        setupNavigation();

        MobileAds.initialize(this);
        AudienceNetworkAds.initialize(this);
        StartAppAd.init(this, Constants.startAppDevid, Constants.startAppId);
        StartAppSDK.enableReturnAds(true);
        startAppAd = new StartAppAd(this);

        StartAppSDK.setTestAdsEnabled(false);

        // The splash is shown only while the stored StartApp id is still empty. The id is saved on
        // the next line, so once a non-empty Constants.startAppId has been stored, later launches
        // disable the splash.
        if (Constants.splashAds && LocalDataSource.getStartappId().equals(""))
            StartAppAd.showSplash(this, savedInstanceState);
        else
            StartAppAd.disableSplash();
        LocalDataSource.setStartappId(Constants.startAppId);

        GdprHelper gdprHelper = new GdprHelper(this);
        // Starts the consent request; any consent form appears over this activity once the SDK
        // answers.
        gdprHelper.initialise();

        // Initialize the SDK
        AppLovinSdk.initializeSdk(this);

        AppLovinSdkSettings settings = new AppLovinSdkSettings();
        List<String> deviceID = Arrays.asList("336485be-4e68-4190-a0d2-dc22a34aee08");
        settings.setTestDeviceAdvertisingIds(deviceID);

        settings.setVerboseLogging(false);
        UnityAds.initialize(this, Constants.unityId, true, true);
    }

    private void setupNavigation() {
        toolbar = findViewById(R.id.toolbar);
        setSupportActionBar(toolbar);
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        getSupportActionBar().setDisplayShowHomeEnabled(true);

        drawerLayout = findViewById(R.id.drawer_layout);
        navigationView = findViewById(R.id.navigationView);

        navController = Navigation.findNavController(this, R.id.nav_host_fragment);

        NavigationUI.setupActionBarWithNavController(this, navController, drawerLayout);
        NavigationUI.setupWithNavController(navigationView, navController);

        // Set after setupWithNavController, this replaces the listener that call installed, so
        // drawer taps reach onNavigationItemSelected instead of navigating by menu id.
        navigationView.setNavigationItemSelectedListener(this);
    }

    @Override
    public boolean onSupportNavigateUp() {
        // Opens the drawer at a top-level destination and otherwise pops the navigation back
        // stack.
        return NavigationUI.navigateUp(Navigation.findNavController(this, R.id.nav_host_fragment), drawerLayout);
    }

    @Override
    public void onBackPressed() {
        if (drawerLayout.isDrawerOpen(GravityCompat.START)) {
            drawerLayout.closeDrawer(GravityCompat.START);
        } else if (showBackDialog) new AlertDialog.Builder(this)
                .setMessage(R.string.exit_desc)
                .setPositiveButton(android.R.string.yes, (dialog, which) -> {
                    // With exitAds 2 the back press is handed to StartApp before the activity
                    // itself handles it.
                    if (Constants.exitAds == 2)
                        startAppAd.onBackPressed();
                    super.onBackPressed();
                })
                .setNegativeButton(android.R.string.no, (dialog, which) -> {
                })
                .setNegativeButton(android.R.string.no, null).show();
        else {
            // This branch runs once after the home drawer item: the flag is re-armed, so the
            // following back press asks again.
            showBackDialog = true;
            super.onBackPressed();
        }
    }

    @Override
    public boolean onNavigationItemSelected(MenuItem menuItem) {
        menuItem.setChecked(false);
        drawerLayout.closeDrawers();
        switch (menuItem.getItemId()) {
            case R.id.home1:
                // Clearing showBackDialog lets the next back press leave without the exit dialog.
                showBackDialog = false;
                navController.navigate(R.id.firstFragment);
                break;
            case R.id.about: {
                // The text screens share TextViewListActivity and differ only in the "id" extra.
                Intent intent = new Intent(this, TextViewListActivity.class);
                intent.putExtra("id", "about_us");
                startActivity(intent);
                break;
            }
            case R.id.rate: {
                final Uri uri = Uri.parse("market://details?id=" + getPackageName());
                final Intent goToMarket = new Intent(Intent.ACTION_VIEW, uri);
                // These flags open the store page in its own task and drop it from history once it
                // is left, so back returns here.
                int flags = Intent.FLAG_ACTIVITY_NO_HISTORY | Intent.FLAG_ACTIVITY_NEW_DOCUMENT
                        | Intent.FLAG_ACTIVITY_MULTIPLE_TASK;
                goToMarket.addFlags(flags);
                try {
                    startActivity(goToMarket);
                } catch (ActivityNotFoundException e) {
                    startActivity(new Intent(Intent.ACTION_VIEW,
                            Uri.parse("http://play.google.com/store/apps/details?id=" + getPackageName())));
                }
                break;
            }
            case R.id.privacyPolicy: {
                Intent intent = new Intent(this, TextViewListActivity.class);
                intent.putExtra("id", "privacy_policy");
                startActivity(intent);
                break;
            }
            case R.id.disclaimer: {
                Intent intent = new Intent(this, TextViewListActivity.class);
                intent.putExtra("id", "disclaimer");
                startActivity(intent);
                break;
            }
            case R.id.contact: {
                Intent intent = new Intent(this, TextViewListActivity.class);
                intent.putExtra("id", "contact_us");
                startActivity(intent);
                break;
            }
            default:
                break;
        }

        // Returns true for every item, including unknown ids, so each tap counts as handled.
        return true;
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        if (keyCode == KeyEvent.KEYCODE_BACK) {
            Log.d(this.getClass().getName(), "back button pressed");
        }
        return super.onKeyDown(keyCode, event);
    }

    /**
     * The Unity Ads listener callbacks are empty, so these events have no effect in this activity.
     */
    @Override
    public void onUnityAdsReady(String s) {

    }

    @Override
    public void onUnityAdsStart(String s) {

    }

    @Override
    public void onUnityAdsFinish(String s, UnityAds.FinishState finishState) {

    }

    @Override
    public void onUnityAdsError(UnityAds.UnityAdsError unityAdsError, String s) {

    }
}

/*
 * Shared setup for activities whose layout has a banner container and a toolbar. setupBanner adds
 * a StartApp banner to R.id.banner, and setupToolbar turns on the up arrow, which
 * onOptionsItemSelected answers by finishing. Both setup calls need the content view set first.
 */
package com.brivetec.home.company_03.components;

import android.view.MenuItem;
import android.view.ViewGroup;

import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.widget.Toolbar;

import com.brivetec.home.company_03.R;
import com.startapp.sdk.ads.banner.Banner;

public class BaseActivity extends AppCompatActivity {
    protected void setupBanner() {
        ViewGroup holder = findViewById(R.id.banner);
        holder.addView(new Banner(this));
    }

    /** Sets the layout's toolbar as the action bar, whose home button closes the screen. */
    protected void setupToolbar(CharSequence title) {
        setSupportActionBar((Toolbar) findViewById(R.id.toolbar));
        // getSupportActionBar returns the toolbar only after setSupportActionBar has run on the
        // line above.
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        getSupportActionBar().setTitle(title);
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        if (item.getItemId() == android.R.id.home) {
            finish();
            return true;
        }
        return super.onOptionsItemSelected(item);
    }
}

package com.brivetec.home.company_03;

import android.os.Bundle;
import android.widget.TextView;

import com.brivetec.home.company_03.components.BaseActivity;

/**
 * Shows one of the info texts; the "id" extra names its string resource (about_us, privacy_policy,
 * disclaimer, contact_us).
 */
public class TextViewListActivity extends BaseActivity {
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_text_view_list);
        setupBanner();
        setupToolbar(getString(R.string.app_name));

        int text = getResources().getIdentifier(getIntent().getStringExtra("id"), "string", getPackageName());
        ((TextView) findViewById(R.id.tvText)).setText(text);
    }
}

/*
 * Shows one text-list entry. The one-based "index" extra picks it from LocalDataSource.getMenu(),
 * its main text becomes the toolbar title and its body fills tvText.
 */
package com.brivetec.home.company_03;

import android.os.Bundle;
import android.widget.TextView;

import com.brivetec.home.company_03.components.BaseActivity;
import com.brivetec.home.company_03.localData.LocalDataSource;
import com.brivetec.home.company_03.model.MenuModel;

/**
 * Shows the text list entry with the one-based "index" extra.
 */
public class MenuTextDetailActivity extends BaseActivity {
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // setupBanner and setupToolbar look up views in this layout, so the content view must be
        // set before either call.
        setContentView(R.layout.activity_text_view_list);
        setupBanner();

        MenuModel model = LocalDataSource.getMenu().get(getIntent().getIntExtra("index", 1) - 1);
        setupToolbar(model.getMainText());
        ((TextView) findViewById(R.id.tvText)).setText(model.getText());
    }
}

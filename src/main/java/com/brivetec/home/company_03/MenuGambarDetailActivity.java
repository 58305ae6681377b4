/*
 * Opens the zoomable picture of one grid entry. The one-based "index" extra, 1 when absent, minus
 * one picks the entry from LocalDataSource.getHome(), and a PhotoFragment built with it fills the
 * content area. The fragment calls back onClickClose, which finishes the screen.
 */
package com.brivetec.home.company_03;

import android.os.Bundle;

import androidx.appcompat.app.AppCompatActivity;

import com.brivetec.home.company_03.fragment.PhotoFragment;
import com.brivetec.home.company_03.localData.LocalDataSource;
import com.brivetec.home.company_03.model.HomeModel;

/**
 * Shows the picture of the grid entry with the one-based "index" extra, zoomable.
 */
public class MenuGambarDetailActivity extends AppCompatActivity implements PhotoDelegate {
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // On recreation the fragment manager restores the existing PhotoFragment, so adding one
        // again here would stack a second copy.
        if (savedInstanceState == null) {
            // An extra of 2 selects element 1 of the stored grid, and a missing extra selects
            // element 0.
            HomeModel model = LocalDataSource.getHome().get(getIntent().getIntExtra("index", 1) - 1);
            getSupportFragmentManager().beginTransaction()
                    .replace(android.R.id.content, new PhotoFragment(model, this))
                    .commit();
        }
    }

    @Override
    public void onClickClose() {
        finish();
    }
}

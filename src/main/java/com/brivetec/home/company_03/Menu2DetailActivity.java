/*
 * Shows a pager of photo pages chosen by the "index" extra. getData turns that index into a list
 * of HomeModel entries, and each entry becomes a Menu2PhotoFragment page. A begin button, a page
 * counter and previous, next and reload controls drive the pager. The pager's scroll callback
 * keeps their visibility and text in step with the page shown. The extra must be read before
 * setupViewPager, since getData depends on it.
 */
package com.brivetec.home.company_03;

import android.os.Bundle;
import android.view.MenuItem;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.fragment.app.Fragment;
import androidx.viewpager.widget.ViewPager;

import butterknife.ButterKnife;

import com.brivetec.home.company_03.adapter.FragmentPagerAdapter;
import com.brivetec.home.company_03.components.BaseActivity;
import com.brivetec.home.company_03.fragment.Menu2PhotoFragment;
import com.brivetec.home.company_03.model.HomeModel;

import java.util.ArrayList;
import java.util.List;

public class Menu2DetailActivity extends BaseActivity {
    ViewPager viewPager;
    public Toolbar toolbar;
    TextView tvCount, tvBegin;
    RelativeLayout rlController;
    ImageView ivReload, ivPrevious, ivNext;
    /**
     * Holds the "index" extra, or 1 if the extra is absent; getData picks the pages from it.
     */
    private int position = 1;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ButterKnife.bind(this);
        setContentView(R.layout.activity_menu2_detail);

        setupBanner();

        tvCount = findViewById(R.id.tvCount);
        tvBegin = findViewById(R.id.tvBegin);
        rlController = findViewById(R.id.rlController);
        ivNext = findViewById(R.id.ivNext);
        ivPrevious = findViewById(R.id.ivPrevious);
        ivReload = findViewById(R.id.ivReload);
        // viewPager is still null at this point. These click lambdas read it only when tapped,
        // after setupViewPager has assigned it.
        tvBegin.setOnClickListener(v -> {
            if (viewPager.getAdapter().getCount() > 0) {
                viewPager.setCurrentItem(1);
            }
        });

        // Reload returns to page 0 without animation, while previous and next move one page.
        // ViewPager clamps an index below 0 or past the last page to the nearest valid page.
        ivReload.setOnClickListener(v -> viewPager.setCurrentItem(0, false));
        ivPrevious.setOnClickListener(v -> viewPager.setCurrentItem(viewPager.getCurrentItem() - 1));
        ivNext.setOnClickListener(v -> viewPager.setCurrentItem(viewPager.getCurrentItem() + 1));

        position = getIntent().getIntExtra("index", 1);
        setupViewPager();

        setupNavigation();
    }

    private void setupNavigation() {
        toolbar = findViewById(R.id.toolbar);
        setSupportActionBar(toolbar);
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        getSupportActionBar().setDisplayShowHomeEnabled(true);
    }

    private void setupViewPager() {
        viewPager = findViewById(R.id.viewPager);
        List<Fragment> fragments = new ArrayList<>();

        List<HomeModel> models = getData();
        for (int i = 0; i < models.size(); i++) {
            HomeModel model = models.get(i);
            fragments.add(new Menu2PhotoFragment(model));
        }

        FragmentPagerAdapter fragmentPagerAdapter = new FragmentPagerAdapter(getSupportFragmentManager(), fragments);
        viewPager.setAdapter(fragmentPagerAdapter);
        viewPager.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            // Runs repeatedly during scrolling with the index of the page at the left edge of the
            // view; this parameter shadows the position field.
            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
                // The first page is the cover: controls and counter only show on the following pages
                if (position != 0) {
                    tvCount.setVisibility(View.VISIBLE);
                    tvBegin.setVisibility(View.GONE);
                    rlController.setVisibility(View.VISIBLE);
                } else {
                    tvCount.setVisibility(View.GONE);
                    tvBegin.setVisibility(View.VISIBLE);
                    rlController.setVisibility(View.GONE);
                }
                // The counter leaves out page 0, so with 5 pages the page at position 3 reads
                // "3/4".
                int total = fragments.size() - 1;
                tvCount.setText(position + "/" + total);

                // Next is hidden on the last page: with 5 pages, position 4 gives 4 + 1 >= 5.
                ivNext.setVisibility(position + 1 >= fragments.size() ? View.GONE : View.VISIBLE);
            }

            @Override
            public void onPageSelected(int position) {

            }

            @Override
            public void onPageScrollStateChanged(int state) {

            }
        });
    }

    @Override
    public void onBackPressed() {
        super.onBackPressed();
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        // The toolbar's up arrow closes this activity directly.
        if (item.getItemId() == android.R.id.home) {
            finish();
            return true;
        }
        return super.onOptionsItemSelected(item);
    }

    private List<HomeModel> getData() {
        List<HomeModel> data = new ArrayList<>();

        // Index 1 yields one asset-path page and index 2 one drawable page. Any other index gives
        // an empty list, which leaves the pager without pages.
        switch (position) {
            case 1:
                data.add(new HomeModel("images/screenshot_001.webp"));
                break;
            case 2:
                data.add(new HomeModel(R.drawable.home));
                break;
        }
        return data;
    }
}

/*
 * Tests Menu2DetailActivity's picture pager and FragmentSlideShow. pages starts the pager for a
 * one-based index. show hosts a single fragment in a plain FragmentActivity so that its view can
 * be checked alone.
 */
package com.brivetec.home.company_03;

import static com.brivetec.home.company_03.MainActivityTest.idle;
import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.view.View;
import android.widget.ImageView;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.viewpager.widget.ViewPager;

import com.brivetec.home.company_03.fragment.FragmentSlideShow;
import com.brivetec.home.company_03.model.HomeModel;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class PicturePagesTest {
    static Menu2DetailActivity pages(int index) {
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), Menu2DetailActivity.class).putExtra("index", index);
        Menu2DetailActivity activity = Robolectric.buildActivity(Menu2DetailActivity.class, intent).setup().get();
        idle();
        return activity;
    }

    static View show(Fragment fragment) {
        FragmentActivity host = Robolectric.buildActivity(FragmentActivity.class).setup().get();
        // commitNow attaches the fragment at once, so requireView has a view to return after the
        // idle.
        host.getSupportFragmentManager().beginTransaction().add(android.R.id.content, fragment).commitNow();
        idle();
        return fragment.requireView();
    }

    @Test
    public void eachIndexHasItsPicturePage() {
        // Indexes 1 and 2 each give one page with a loaded image, and index 3 gives an empty
        // pager.
        for (int index = 1; index <= 3; index++) {
            Menu2DetailActivity activity = pages(index);
            ViewPager pager = activity.findViewById(R.id.viewPager);
            assertEquals(index < 3 ? 1 : 0, pager.getAdapter().getCount());
            if (index < 3)
                assertNotNull(pager.<ImageView>findViewById(R.id.photoView).getDrawable());
        }
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), Menu2DetailActivity.class).putExtra("index", 2);
        // Recreating index 2 checks that the restored page still shows its drawable.
        Menu2DetailActivity activity = Robolectric.buildActivity(Menu2DetailActivity.class, intent).setup().recreate().get();
        idle();
        assertNotNull(activity.<ImageView>findViewById(R.id.photoView).getDrawable());
    }

    @Test
    public void coverShowsBeginAndHomeCloses() {
        Menu2DetailActivity activity = pages(2);
        // The cover shows Begin and hides both the controller and the page count. Begin leaves the
        // pager on page 0.
        assertEquals(View.VISIBLE, activity.findViewById(R.id.tvBegin).getVisibility());
        assertEquals(View.GONE, activity.findViewById(R.id.rlController).getVisibility());
        assertEquals(View.GONE, activity.findViewById(R.id.tvCount).getVisibility());
        activity.findViewById(R.id.tvBegin).performClick();
        assertEquals(0, activity.<ViewPager>findViewById(R.id.viewPager).getCurrentItem());
        shadowOf(activity).clickMenuItem(android.R.id.home);
        assertTrue(activity.isFinishing());
    }

    @Test
    public void slideShowShowsDrawableOrAssetShiftedWhenAsked() {
        // With position 2 and the flag true, the page is moved left by twice its width, for
        // example -2 × 480 = -960. The width check keeps the comparison from passing at zero
        // width.
        View page = show(FragmentSlideShow.newInstance(new HomeModel(R.drawable.home), 2, true));
        assertNotNull(page.<ImageView>findViewById(R.id.ivImage).getDrawable());
        assertTrue(page.getWidth() > 0);
        assertEquals(-2f * page.getWidth(), page.getTranslationX(), 0);

        // An asset-path model with the flag false still loads an image and keeps the page
        // unshifted.
        page = show(FragmentSlideShow.newInstance(new HomeModel("images/screenshot_001.webp"), 1, false));
        assertNotNull(page.<ImageView>findViewById(R.id.ivImage).getDrawable());
        assertEquals(0, page.getTranslationX(), 0);
    }
}

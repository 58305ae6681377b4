package com.brivetec.home.company_03.components;

import android.content.Context;
import android.view.ViewGroup;
import android.widget.Toast;

import androidx.fragment.app.Fragment;

import com.brivetec.home.company_03.R;
import com.brivetec.home.company_03.constants.Constants;
import com.startapp.sdk.ads.banner.Banner;
import com.startapp.sdk.adsbase.StartAppAd;

/**
 * Ads for the list screens, all through StartApp: a banner, an interstitial and a rewarded video.
 */
public class BaseFragment extends Fragment {
    /** Set when a video is completed with rewardType 2; the screen picks it up in onResume. */
    protected boolean finishWatch = false;
    private StartAppAd rewardedVideo;
    private StartAppAd interstitial;
    private Runnable afterInters;

    /** Runs onReward when a video is completed, or leaves it to onResume with rewardType 2. */
    protected void initiateReward(Runnable onReward) {
        rewardedVideo = new StartAppAd(getActivity());
        rewardedVideo.setVideoListener(() -> {
            if (Constants.rewardType == 2)
                finishWatch = true;
            else
                onReward.run();
        });
        rewardedVideo.loadAd(StartAppAd.AdMode.REWARDED_VIDEO);
    }

    protected void showRewardAds(Context context) {
        if (rewardedVideo.isReady())
            rewardedVideo.showAd(ad -> rewardedVideo.loadAd(StartAppAd.AdMode.REWARDED_VIDEO));
        else
            Toast.makeText(context, R.string.video_not_ready, Toast.LENGTH_SHORT).show();
    }

    /** Keeps what runs when an interstitial closes. */
    protected void initiateInters(Runnable onClosed) {
        afterInters = onClosed;
        interstitial = new StartAppAd(getActivity());
        interstitial.loadAd(StartAppAd.AdMode.AUTOMATIC);
    }

    /** Shows the interstitial when one is ready, else runs notShown at once. */
    protected void showIntersAds(Runnable notShown) {
        if (interstitial.isReady())
            interstitial.showAd(ad -> {
                interstitial.loadAd(StartAppAd.AdMode.AUTOMATIC);
                afterInters.run();
            });
        else
            notShown.run();
    }

    protected void setupBanner() {
        ViewGroup holder = requireView().findViewById(R.id.banner);
        holder.addView(new Banner(getActivity()));
    }
}

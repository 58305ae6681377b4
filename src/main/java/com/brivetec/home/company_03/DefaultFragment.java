/*
 * Shows the home items in a two-column grid and opens MenuGambarDetailActivity with a 1-based
 * "index" extra when an item is tapped. Unlocked items open directly, except that every
 * Constants.numberOfClickForAds-th tap first goes through showIntersAds. Locked items ask whether
 * to watch a reward video. The list comes from LocalDataSource when stored, otherwise from
 * HomeModel defaults that are then saved, and an unlock is written back through
 * LocalDataSource.setHome. Both the reward callback and onResume rely on selectedMenu and position
 * having been set by the last tap.
 */
package com.brivetec.home.company_03;

import android.app.AlertDialog;
import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.brivetec.home.company_03.adapter.HomeAdapter;
import com.brivetec.home.company_03.components.BaseFragment;
import com.brivetec.home.company_03.constants.Constants;
import com.brivetec.home.company_03.localData.LocalDataSource;
import com.brivetec.home.company_03.model.HomeModel;

import java.util.ArrayList;
import java.util.List;

/**
 * A simple {@link Fragment} subclass.
 */
public class DefaultFragment extends BaseFragment {

    List<HomeModel> data;
    HomeModel selectedMenu;
    /**
     * Counts taps on unlocked items since the last interstitial and is reset to 0 when it reaches
     * Constants.numberOfClickForAds.
     */
    int numberOfClick = 0;
    private HomeAdapter adapter;
    /**
     * Stays -1 until an item is tapped, and toDetail ignores -1, so a callback that fires before
     * any tap opens nothing.
     */
    private int position = -1;

    public DefaultFragment() {
        // Required empty public constructor
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {

        return inflater.inflate(R.layout.default_fragment, container, false);
    }

    @Override
    public void onResume() {
        super.onResume();
        // With rewardType 2 the unlock runs here when the fragment resumes and the inherited
        // finishWatch flag is set. The flag is cleared first so that a later resume does not
        // unlock or open the detail again.
        if (Constants.rewardType == 2) {
            if (finishWatch) {
                finishWatch = false;
                selectedMenu.setUnlock(true);
                LocalDataSource.setHome(data);
                adapter.notifyDataSetChanged();
                toDetail(position);
            }
        }
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);

        initiateReward(() -> {
            selectedMenu.setUnlock(true);
            LocalDataSource.setHome(data);
            adapter.notifyDataSetChanged();
            toDetail(position);
        });

        initiateInters(() -> toDetail(position));

        setupBanner();

        RecyclerView recyclerView = view.findViewById(R.id.recyclerView);
        recyclerView.setLayoutManager(new GridLayoutManager(getActivity(), 2));
        adapter = new HomeAdapter(getActivity(), (view1, adapterPosition, model) -> {
            // Adapter positions are 0-based but the detail screen takes 1-based indexes, so the
            // first grid cell sends index 1.
            position = adapterPosition + 1;
            selectedMenu = model;
            if (model.isUnlock()) {
                numberOfClick++;
                // For example, with numberOfClickForAds 3, taps one and two open the detail at
                // once, the third goes through showIntersAds, and the count restarts at 0.
                if (numberOfClick == Constants.numberOfClickForAds) {
                    showIntersAds(() -> toDetail(position));
                    numberOfClick = 0;
                } else
                    toDetail(position);
            } else {
                new AlertDialog.Builder(getActivity())
                        .setMessage(R.string.reward_video_dialog)
                        .setPositiveButton(android.R.string.yes, (dialog, which) -> showRewardAds(getContext()))
                        .setNegativeButton(android.R.string.no, (dialog, which) -> {
                        })
                        .setNegativeButton(android.R.string.no, null).show();
            }
        });
        recyclerView.setAdapter(adapter);
        data = new ArrayList<>();
        if (LocalDataSource.getHome() != null) {
            data = LocalDataSource.getHome();
        } else {
            data = new HomeModel().getHomeData();
            LocalDataSource.setHome(data);
        }
        adapter.setItems(data);
    }

    private void toDetail(int position) {
        if (position == -1)
            return;

        Intent intent = new Intent(getActivity(), MenuGambarDetailActivity.class);
        intent.putExtra("index", position);
        startActivity(intent);
    }
}

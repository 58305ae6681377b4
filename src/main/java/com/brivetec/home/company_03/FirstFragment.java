/*
 * Lists menu entries with a search box and opens MenuTextDetailActivity with the tapped entry's
 * "index". Entries are loaded from LocalDataSource, or built from MenuModel defaults and saved.
 * They are then numbered 1..n in list order, so each keeps its number when the search filters the
 * list. An unlocked entry counts toward an interstitial every Constants.numberOfClickForAds taps,
 * a locked one offers a reward video, and an unlock is saved through LocalDataSource.setMenu.
 */
package com.brivetec.home.company_03;

import android.app.AlertDialog;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;

import androidx.recyclerview.widget.DividerItemDecoration;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.brivetec.home.company_03.adapter.MenuAdapter;
import com.brivetec.home.company_03.components.BaseFragment;
import com.brivetec.home.company_03.components.CustomEditText;
import com.brivetec.home.company_03.constants.Constants;
import com.brivetec.home.company_03.localData.LocalDataSource;
import com.brivetec.home.company_03.model.MenuModel;

import java.util.ArrayList;
import java.util.List;

public class FirstFragment extends BaseFragment {

    private RecyclerView recyclerView;
    private MenuAdapter menuAdapter;
    private List<MenuModel> menuModelList;
    private MenuModel selectedMenu;
    /**
     * Chooses between two layouts and list styles. It starts at 1 and nothing in this class
     * reassigns it, so the first_fragment layout with dividers and no clear button is what runs.
     */
    private int style = 1;
    private int numberOfClick = 0;
    private int position = -1;

    public FirstFragment() {
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        if (style == 2) {
            return inflater.inflate(R.layout.first_fragment_2, container, false);
        } else {
            return inflater.inflate(R.layout.first_fragment, container, false);
        }
    }

    @Override
    public void onResume() {
        super.onResume();
        if (Constants.rewardType == 2) {
            if (finishWatch) {
                finishWatch = false;
                selectedMenu.setUnlock(true);
                LocalDataSource.setMenu(menuModelList);
                menuAdapter.notifyDataSetChanged();
                toDetail(position);
            }
        }
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);

        initiateReward(() -> {
            // selectedMenu is one of the same MenuModel objects held in menuModelList, even when
            // it was tapped in a filtered list, so setMenu saves the unlocked state together with
            // the full list.
            selectedMenu.setUnlock(true);
            LocalDataSource.setMenu(menuModelList);
            menuAdapter.notifyDataSetChanged();
            toDetail(position);
        });

        initiateInters(() -> toDetail(position));

        setupBanner();

        recyclerView = view.findViewById(R.id.recyclerView);
        recyclerView.setHasFixedSize(true);

        LinearLayoutManager layoutManager = new LinearLayoutManager(getActivity(), LinearLayoutManager.VERTICAL, false);
        recyclerView.setLayoutManager(layoutManager);

        menuAdapter = new MenuAdapter(getActivity(), (view1, i, model) -> {
            selectedMenu = model;
            // The model's own index is used instead of the adapter position i, because after a
            // search i counts within the filtered list. If the filter leaves entries 3 and 7,
            // tapping the second row sends 7, not 2.
            position = model.getIndex();
            if (model.isUnlock()) {
                numberOfClick++;
                if (numberOfClick == Constants.numberOfClickForAds) {
                    showIntersAds(() -> toDetail(model.getIndex()));
                    numberOfClick = 0;
                } else {
                    toDetail(model.getIndex());
                }
            } else {
                new AlertDialog.Builder(getActivity())
                        .setMessage(R.string.reward_video_dialog)
                        .setPositiveButton(android.R.string.yes, (dialog, which) -> showRewardAds(getContext()))
                        .setNegativeButton(android.R.string.no, (dialog, which) -> {
                        })
                        .setNegativeButton(android.R.string.no, null).show();
            }
        }, style);

        // Dividers are added for every style except 2.
        if (style != 2) {
            DividerItemDecoration decoration = new DividerItemDecoration(recyclerView.getContext(), layoutManager.getOrientation());
            recyclerView.addItemDecoration(decoration);
        }

        recyclerView.setAdapter(menuAdapter);
        menuModelList = new ArrayList<>();
        if (LocalDataSource.getMenu() != null) {
            menuModelList = LocalDataSource.getMenu();
        } else {
            menuModelList = new MenuModel().getMenus();
            LocalDataSource.setMenu(menuModelList);
        }

        // Renumbering runs on each view creation and overwrites any stored index, so numbers
        // follow the current list order starting at 1.
        int index = 1;
        for (MenuModel m : menuModelList) {
            m.setIndex(index++);
        }

        menuAdapter.setItems(menuModelList);

        CustomEditText etSearch = view.findViewById(R.id.etSearch);
        etSearch.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                List<MenuModel> filtered = new ArrayList<>();
                for (MenuModel item : menuModelList) {
                    // This is a case-insensitive substring match on getMainText. An empty query
                    // matches every entry, so clearing the text restores the full list.
                    if (item.getMainText().toLowerCase().contains(etSearch.getText().toString().toLowerCase())) {
                        filtered.add(item);
                    }
                }
                // Only the adapter's items are replaced; menuModelList itself is not, so the next
                // search starts again from every entry.
                menuAdapter.setItems(filtered);
                menuAdapter.notifyDataSetChanged();
            }

            @Override
            public void afterTextChanged(Editable s) {

            }
        });

        if (style == 2) {
            View llClear = view.findViewById(R.id.llClear);
            llClear.setOnClickListener(v -> {
                // The setText("") below also fires onTextChanged, which refilters with an empty
                // query and so yields the full list again.
                menuAdapter.setItems(menuModelList);
                menuAdapter.notifyDataSetChanged();
                etSearch.setText("");
            });
        }

        // Keeps the keyboard from opening on its own when the screen appears with the search
        // field.
        getActivity().getWindow().setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_STATE_ALWAYS_HIDDEN);
    }


    private void toDetail(int position) {
        if (position == -1)
            return;

        Intent intent = new Intent(getActivity(), MenuTextDetailActivity.class);
        intent.putExtra("index", position);
        startActivity(intent);
    }
}

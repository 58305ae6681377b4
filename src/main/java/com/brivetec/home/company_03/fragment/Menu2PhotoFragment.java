/*
 * Loads the image of one HomeModel into an ImageView once the view exists. An empty url selects
 * the model's drawable resource id; any other url is opened as an asset path and decoded into a
 * Drawable.
 */
package com.brivetec.home.company_03.fragment;

import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.content.ContextCompat;
import androidx.fragment.app.Fragment;

import com.brivetec.home.company_03.R;
import com.brivetec.home.company_03.model.HomeModel;

import java.io.IOException;
import java.io.InputStream;

/**
 * Displays a single HomeModel image. The constructor puts the model into the arguments, so the
 * fragment manager can re-create the fragment with the no-argument constructor.
 */
public class Menu2PhotoFragment extends Fragment {
    private HomeModel model;

    public Menu2PhotoFragment() {
    }

    public Menu2PhotoFragment(HomeModel model) {
        Bundle bundle = new Bundle(1);
        bundle.putSerializable("data", model);
        setArguments(bundle);
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // The model is read from the arguments on each view creation, so the fragment must have
        // been built with the model constructor. With the empty constructor alone, getArguments
        // returns null.
        this.model = (HomeModel) getArguments().getSerializable("data");
        ImageView photoView = view.findViewById(R.id.photoView);
        if (model.getUrl().equals("")) {
            photoView.setImageDrawable(ContextCompat.getDrawable(getContext(), model.getImage()));
        } else {
            try {
                // get input stream
                InputStream ims = getContext().getAssets().open(model.getUrl());
                // load image as Drawable
                Drawable d = Drawable.createFromStream(ims, null);
                // set image to ImageView
                photoView.setImageDrawable(d);
                ims.close();
            } catch (IOException e) {
                // A failing asset read only prints the stack trace, and the view is left without
                // the image.
                e.printStackTrace();
            }
        }

    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // The layout must contain a view with id photoView, which onViewCreated looks up.
        return inflater.inflate(R.layout.fragment_menu2_photo, container, false);
    }
}

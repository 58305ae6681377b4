/*
 * Shows one slide of a slideshow. newInstance packs a HomeModel, a position and a translation flag
 * into the fragment arguments, and onViewCreated unpacks them after onCreateView has inflated the
 * layout. The image comes from the model's drawable resource id when its url is empty, and
 * otherwise from the asset file at that url.
 */
package com.brivetec.home.company_03.fragment;

import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.util.Log;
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

public class FragmentSlideShow extends Fragment {
    private HomeModel model;
    private int position;
    private boolean setTranslation;

    /**
     * The values travel in the arguments rather than in constructor fields, so they are restored
     * when the fragment manager re-creates the fragment.
     */
    public static final FragmentSlideShow newInstance(HomeModel model,int position, boolean setTranslation) {
        FragmentSlideShow f = new FragmentSlideShow();
        Bundle bundle = new Bundle(2);

        bundle.putInt("position", position);
        bundle.putSerializable("data", model);
        bundle.putBoolean("setTranslation", setTranslation);

        f.setArguments(bundle);
        return f;
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        if (getArguments() != null && getArguments().getSerializable("data") != null) {
            this.model = (HomeModel) getArguments().getSerializable("data");
        }
        // A stored position of -1 leaves the field at its default 0, so that page gets no shift; a
        // missing key also reads as 0.
        if (getArguments().getInt("position") != -1) {
            this.position = getArguments().getInt("position");
        }
        this.setTranslation = getArguments().getBoolean("setTranslation");

        ImageView ivImage = view.findViewById(R.id.ivImage);
        if (setTranslation) {
            // Shifts the page left by its own width times its position, once layout has given it
            // a width. For example, width 1080 and position 2 give a translation of -2160.
            view.post(() -> view.setTranslationX(view.getWidth() * -1 * position));
        }

        // The url must not be null, since equals is called on it.
        if (model.getUrl().equals("")) {
            ivImage.setImageDrawable(ContextCompat.getDrawable(getContext(),model.getImage()));
        } else {
            try {
                // get input stream
                InputStream ims = getContext().getAssets().open(model.getUrl());
                // load image as Drawable
                Drawable d = Drawable.createFromStream(ims, null);
                // set image to ImageView
                ivImage.setImageDrawable(d);
                // The stream is only needed until the Drawable has been decoded from it, so it is
                // closed after the ImageView gets the result.
                ims.close();
            } catch (IOException ex) {
                // A missing or unreadable asset is only logged, and the ImageView is left
                // unchanged.
                Log.e("errorImage", "= " + ex.getMessage());
            }
        }
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // attachToRoot is false because the fragment manager adds the returned view to the
        // container itself.
        return inflater.inflate(R.layout.fragment_slideshow, container, false);
    }
}

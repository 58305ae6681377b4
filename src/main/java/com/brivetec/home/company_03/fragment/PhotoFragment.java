/*
 * Displays one HomeModel image in a zoomable view with a close button. onCreateView inflates the
 * layout, then onViewCreated reads the model from the arguments, resolves the PhotoDelegate and
 * hands the image source to the view.
 */
package com.brivetec.home.company_03.fragment;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;

import com.davemorrissey.labs.subscaleview.ImageSource;
import com.davemorrissey.labs.subscaleview.SubsamplingScaleImageView;
import com.brivetec.home.company_03.PhotoDelegate;
import com.brivetec.home.company_03.R;
import com.brivetec.home.company_03.model.HomeModel;

/**
 * Shows a zoomable image in a SubsamplingScaleImageView. Closing is left to the PhotoDelegate
 * passed in, or to the host activity when the fragment manager has re-created the fragment. The
 * model travels in the arguments so that it survives the re-creation.
 */
public class PhotoFragment extends Fragment {
    private HomeModel model;
    /**
     * This field is not stored in the arguments, so it is null after re-creation and in instances
     * built with the empty constructor.
     */
    PhotoDelegate delegate;

    public PhotoFragment() {
    }

    public PhotoFragment(HomeModel model,PhotoDelegate delegate) {
        Bundle bundle = new Bundle(1);
        bundle.putSerializable("data", model);
        setArguments(bundle);
        this.delegate = delegate;
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        this.model = (HomeModel) getArguments().getSerializable("data");
        if (delegate == null) {
            // The host activity must implement PhotoDelegate, or this cast throws
            // ClassCastException.
            delegate = (PhotoDelegate) requireActivity();
        }
        SubsamplingScaleImageView photoView = view.findViewById(R.id.photoView);
        ImageView closeBtn = view.findViewById(R.id.closeBtn);
        closeBtn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Each tap goes to whichever delegate was resolved above.
                delegate.onClickClose();
            }
        });

        // An empty url selects the drawable resource id, and any other url is an asset path. The
        // view loads the source itself, so no stream is opened here.
        if (model.getUrl().equals("")) {
            photoView.setImage(ImageSource.resource(model.getImage()));
        } else {
            photoView.setImage(ImageSource.asset(model.getUrl()));
        }


    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        return inflater.inflate(R.layout.fragment_image_photo_layout, container, false);
    }
}

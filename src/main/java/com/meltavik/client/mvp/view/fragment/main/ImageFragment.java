package com.meltavik.client.mvp.view.fragment.main;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;

import com.meltavik.client.R;

/**
 * One page of the intro pager: shows the image resource it is given.
 */
public class ImageFragment extends Fragment {

    int pic;

    // The system recreates the fragment with this and the saved arguments.
    public ImageFragment() {
    }

    public ImageFragment(int pic) {
        Bundle bundle = new Bundle();
        bundle.putInt("pic", pic);
        setArguments(bundle);
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        pic = getArguments().getInt("pic");
        View view = inflater.inflate(R.layout.fragment_image, container, false);
        ((ImageView) view.findViewById(R.id.image)).setImageResource(pic);
        return view;
    }
}

/*
 * Shows one image inside a fragment, loading it with Glide into a single bound ImageView. The
 * image id travels in the fragment arguments rather than only in a field, so it survives when the
 * system recreates the fragment through the empty constructor. It is read back each time the view
 * is created.
 */
package com.meltavik.client.mvp.view.fragment.son;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.Unbinder;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;
import com.meltavik.client.R;

public class LeaderImageFragment extends Fragment {

    int pic ;

    // The system recreates the fragment with this and the saved arguments.
    public LeaderImageFragment() {
    }

    /**
     * Stores pic under the key "pic", the same key onCreateView reads back.
     */
    public LeaderImageFragment(int pic) {
        Bundle bundle = new Bundle();
        bundle.putInt("pic", pic);
        setArguments(bundle);
    }

    @BindView(R.id.leaderImage)
    ImageView leaderImage;

    View view;
    Unbinder bind;

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        // The arguments must be set before the view is created; Bundle.getInt gives 0 when the key
        // is absent.
        pic = getArguments().getInt("pic");
        view = inflater.inflate(R.layout.fragment_leader_image, container, false);
        bind = ButterKnife.bind(this, view);

        // The same drawable is shown while loading and in place of the image if loading fails.
        RequestOptions options = new RequestOptions()
                .placeholder(R.drawable.bg_home_wite)
                .error(R.drawable.bg_home_wite);
        Glide.with(getContext())
                .load(pic)
                .apply(options)
                .into(leaderImage);

        return view;
    }

}

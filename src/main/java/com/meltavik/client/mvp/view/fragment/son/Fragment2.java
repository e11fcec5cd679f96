/*
 * Shows one string in a TextView. The one-argument constructor stores the string in the arguments
 * Bundle under "string", and onCreateView reads it back from there, so the text survives when the
 * system recreates the fragment through the empty constructor.
 */
package com.meltavik.client.mvp.view.fragment.son;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.fragment.app.Fragment;

import com.meltavik.client.R;

public class Fragment2 extends Fragment {

    String string;


    // The system recreates the fragment with this and the saved arguments.
    public Fragment2() {
    }

    public Fragment2(String string) {
        Bundle bundle = new Bundle();
        bundle.putString("string", string);
        setArguments(bundle);
    }

    View rootView;
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
         // Needs arguments to be set, as the one-argument constructor does; otherwise
         // getArguments() returns null.
         string = getArguments().getString("string");
         rootView = inflater.inflate(R.layout.fragment_2, container, false);
         ((TextView) rootView.findViewById(R.id.text)).setText(string);
        return rootView;
    }

}

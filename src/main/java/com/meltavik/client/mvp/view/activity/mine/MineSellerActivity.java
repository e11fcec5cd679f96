package com.meltavik.client.mvp.view.activity.mine;

import android.os.Bundle;

import com.meltavik.client.R;
import com.meltavik.client.mvp.view.activity.BaseActivity;
import com.meltavik.client.mvp.view.fragment.main.FragmentMineSeller;

/**
 * The seller centre: hosts FragmentMineSeller, whose mine_buyer button finishes this screen and
 * returns to the buyer's mine tab.
 */
public class MineSellerActivity extends BaseActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_mine_seller);
        setStateColor(false);
        if (savedInstanceState == null) {
            getSupportFragmentManager().beginTransaction().add(R.id.container, FragmentMineSeller.newInstance()).commit();
        }
    }
}

/*
 * Screen that, on creation, sets its layout, builds a presenter around itself and requests the car
 * list with an empty id. Both result callbacks are empty, so the request has no visible effect.
 */
package com.meltavik.client.mvp.view.activity;

import android.os.Bundle;

import androidx.appcompat.app.AppCompatActivity;

import com.meltavik.client.R;
import com.meltavik.client.mvp.contract.DemoContract;
import com.meltavik.client.mvp.presenter.DemoPresenter;

public class DemoActivity extends AppCompatActivity implements DemoContract.View {

    private DemoPresenter presenter;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_main);
        presenter = new DemoPresenter(this);
        presenter.getCarList("");
    }

    @Override
    public void getDataSuccess() {

    }

    @Override
    public void getDataFail() {

    }
}

/*
 * Presenter that answers every car-list request by calling its view's success callback at once,
 * whatever id it gets.
 */
package com.meltavik.client.mvp.presenter;

import com.meltavik.client.mvp.contract.DemoContract;

public class DemoPresenter implements DemoContract.Persenter {


    private DemoContract.View view;

    public DemoPresenter(DemoContract.View view) {
        this.view = view;
    }

    @Override
    public void getCarList(String id) {
        view.getDataSuccess();
    }
}

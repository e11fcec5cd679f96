/*
 * Declares the view callbacks and the presenter request that a view and presenter share.
 */
package com.meltavik.client.mvp.contract;

public class DemoContract {


    public interface View {
        void getDataSuccess();

        void getDataFail();
    }


    public interface Persenter {

        void getCarList(String id);

    }
}

// Stand-in for RxPermissions 0.x for RxJava 1 (com.tbruyelle.rxpermissions), which no registry serves: asks the
// Activity for runtime permissions and emits whether all of them were granted.
package com.tbruyelle.rxpermissions;

import android.content.pm.PackageManager;

import androidx.activity.ComponentActivity;
import androidx.activity.result.ActivityResultLauncher;
import androidx.activity.result.contract.ActivityResultContracts;
import androidx.core.content.ContextCompat;

import java.util.concurrent.atomic.AtomicInteger;

import rx.Observable;
import rx.subjects.AsyncSubject;

public class RxPermissions {

    private static final AtomicInteger nextKey = new AtomicInteger();
    private final ComponentActivity activity;

    private RxPermissions(ComponentActivity activity) {
        this.activity = activity;
    }

    public static RxPermissions getInstance(ComponentActivity activity) {
        return new RxPermissions(activity);
    }

    /** Emits true once if every permission is granted, at once when they already are, else after the user answers. */
    public Observable<Boolean> request(String... permissions) {
        boolean granted = true;
        for (String permission : permissions) {
            granted &= ContextCompat.checkSelfPermission(activity, permission) == PackageManager.PERMISSION_GRANTED;
        }
        if (granted) {
            return Observable.just(true);
        }
        AsyncSubject<Boolean> result = AsyncSubject.create();
        ActivityResultLauncher<?>[] launcher = new ActivityResultLauncher<?>[1];
        ActivityResultLauncher<String[]> request = activity.getActivityResultRegistry().register(
                "rxpermissions#" + nextKey.getAndIncrement(),
                new ActivityResultContracts.RequestMultiplePermissions(),
                grants -> {
                    launcher[0].unregister();
                    result.onNext(!grants.isEmpty() && !grants.containsValue(false));
                    result.onCompleted();
                });
        launcher[0] = request;
        request.launch(permissions);
        return result;
    }
}

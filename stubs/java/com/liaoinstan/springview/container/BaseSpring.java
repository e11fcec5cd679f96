// Stand-in for SpringView (com.liaoinstan.springview), which no registry serves: what SpringView shows above
// (a header) or below (a footer) its content while that content is pulled.
package com.liaoinstan.springview.container;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

public abstract class BaseSpring {

    /** The view to show; SpringView asks for it once, when it is set. */
    public abstract View getView(LayoutInflater inflater, ViewGroup parent);

    /** The pull went past (true) or back under (false) this view's height, the distance that starts a refresh or load. */
    public void onLimitDes(View rootView, boolean reached) {
    }

    /** Refreshing or loading more has started. */
    public void onStartAnim() {
    }

    /** Refreshing or loading more has finished (SpringView.onFinishFreshAndLoad). */
    public void onFinishAnim() {
    }
}

/*
 * Connects the four header fields of CollectionParticularsActivity to views looked up by id in a
 * source view, and clears them again on unbind. ButterKnife.bind(activity, headView) builds this
 * with the header as its source, and findRequiredViewAsType throws if that layout lacks any of the
 * ids or a view has the wrong type.
 */
package com.meltavik.client.mvp.view.activity.collection;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.davemorrissey.labs.subscaleview.SubsamplingScaleImageView;
import com.meltavik.client.R;

public class CollectionParticularsActivity_ViewBinding implements Unbinder {
    private CollectionParticularsActivity target;

    public CollectionParticularsActivity_ViewBinding(CollectionParticularsActivity target) {
        // With no view given, the activity's whole decor view is the source.
        this(target, target.getWindow().getDecorView());
    }

    public CollectionParticularsActivity_ViewBinding(CollectionParticularsActivity target, View source) {
        this.target = target;

        target.image = Utils.findRequiredViewAsType(source, R.id.image, "field 'image'", SubsamplingScaleImageView.class);
        target.collectionNumber = Utils.findRequiredViewAsType(source, R.id.collectionNumber, "field 'collectionNumber'", TextView.class);
        target.collectionName = Utils.findRequiredViewAsType(source, R.id.collectionName, "field 'collectionName'", TextView.class);
        target.collectionAttribute = Utils.findRequiredViewAsType(source, R.id.collectionAttribute, "field 'collectionAttribute'", TextView.class);
    }

    @Override
    public void unbind() {
        CollectionParticularsActivity target = this.target;
        // A second unbind throws, since target is cleared on the first.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.image = null;
        target.collectionNumber = null;
        target.collectionName = null;
        target.collectionAttribute = null;
    }
}

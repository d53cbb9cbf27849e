// Stand-in for banner 1.4 (com.youth.banner), which is not served: only the members this app calls.
package com.youth.banner.loader;

import android.content.Context;
import android.view.View;

/** Creates the view of a banner page and shows an image path in it. */
public interface ImageLoaderInterface<T extends View> {
    void displayImage(Context context, Object path, T view);

    T createImageView(Context context);
}

package com.jalderia.common.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.FrameLayout;

/**
 * The image picker's folder panel: a container the picker screen fills with its folder list and
 * shows or hides over the image grid.
 */
public class ImageFolderView extends FrameLayout {

    public ImageFolderView(Context context) {
        super(context);
    }

    public ImageFolderView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public ImageFolderView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }
}

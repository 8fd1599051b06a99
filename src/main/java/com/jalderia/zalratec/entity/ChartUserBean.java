package com.jalderia.zalratec.entity;

import android.view.SurfaceView;

/**
 * One participant tile of a video call: the surface showing its camera and, when it shares its
 * screen, the surface showing that.
 */
public class ChartUserBean {
    public SurfaceView mCameraSurface;
    public SurfaceView mScreenSurface;
}

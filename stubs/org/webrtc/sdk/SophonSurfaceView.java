// Stand-in for the Alibaba RTC SDK's org.webrtc.sdk.SophonSurfaceView (the surface video is rendered on).
package org.webrtc.sdk;

import android.content.Context;
import android.util.AttributeSet;
import android.view.SurfaceView;

/**
 * The surface a local or remote video is drawn on.
 */
public class SophonSurfaceView extends SurfaceView {

    public SophonSurfaceView(Context context) {
        super(context);
    }

    public SophonSurfaceView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}

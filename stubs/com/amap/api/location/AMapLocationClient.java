// Stand-in for the AMap location SDK's com.amap.api.location.AMapLocationClient (delivers locations to a listener).
package com.amap.api.location;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

/**
 * Delivers a location to its listener on the main thread after startLocation, and again every
 * interval until stopLocation unless the option asks for one fix. There is no positioning here:
 * the location delivered is the one set with setDeliveredLocation (only a test sets it; nothing in
 * the app or its start does); with none set, a location with error code 12 (no location available)
 * is delivered.
 */
public class AMapLocationClient {

    /** Error code delivered while no location has been set. */
    public static final int ERROR_NO_LOCATION = 12;

    private static volatile AMapLocation deliveredLocation;

    private final Handler handler = new Handler(Looper.getMainLooper());
    private AMapLocationClientOption option = new AMapLocationClientOption();
    private AMapLocationListener listener;
    private boolean started;

    private final Runnable deliver = new Runnable() {
        @Override
        public void run() {
            if (!started) {
                return;
            }
            if (listener != null) {
                listener.onLocationChanged(currentLocation());
            }
            if (option.onceLocation) {
                started = false;
            } else {
                handler.postDelayed(this, option.interval);
            }
        }
    };

    public AMapLocationClient(Context context) {
    }

    /**
     * Sets the location every client delivers from now on; null goes back to "no location".
     */
    public static void setDeliveredLocation(AMapLocation location) {
        deliveredLocation = location;
    }

    public void setLocationOption(AMapLocationClientOption option) {
        if (option != null) {
            this.option = option;
        }
    }

    public void setLocationListener(AMapLocationListener listener) {
        this.listener = listener;
    }

    public void startLocation() {
        handler.removeCallbacks(deliver);
        started = true;
        handler.post(deliver);
    }

    public void stopLocation() {
        started = false;
        handler.removeCallbacks(deliver);
    }

    public void onDestroy() {
        stopLocation();
        listener = null;
    }

    private static AMapLocation currentLocation() {
        AMapLocation set = deliveredLocation;
        if (set != null) {
            return set;
        }
        AMapLocation none = new AMapLocation("lbs");
        none.setErrorCode(ERROR_NO_LOCATION);
        none.setErrorInfo("no location available");
        return none;
    }
}

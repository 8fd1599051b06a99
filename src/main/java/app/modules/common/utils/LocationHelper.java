package app.modules.common.utils;

import android.Manifest;
import android.content.Context;
import android.content.pm.PackageManager;
import android.location.Address;
import android.location.Geocoder;
import android.location.Location;
import android.location.LocationListener;
import android.location.LocationManager;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;

import androidx.core.content.ContextCompat;

import java.util.List;
import java.util.Locale;

/**
 * The phone's position from the system LocationManager (network and GPS providers), and the
 * address it lies at (Geocoder). startLocation reports the last known position at once when
 * there is one, then the first fix, and stops; without the location permission it reports
 * nothing.
 */
public class LocationHelper {

    public interface LocationCallback {
        /**
         * The address of the position (looked up off the main thread, reported on it).
         */
        void onAddress(Address address);

        void onLocation(double longitude, double latitude);
    }

    private static volatile LocationHelper instance;

    private final Context context;
    private final LocationManager locationManager;
    private final Handler mainHandler = new Handler(Looper.getMainLooper());
    private LocationListener listener;

    private LocationHelper(Context context) {
        this.context = context.getApplicationContext();
        this.locationManager = (LocationManager) this.context.getSystemService(Context.LOCATION_SERVICE);
    }

    public static LocationHelper getInstance(Context context) {
        if (instance == null) {
            synchronized (LocationHelper.class) {
                if (instance == null) {
                    instance = new LocationHelper(context);
                }
            }
        }
        return instance;
    }

    private boolean permitted() {
        return ContextCompat.checkSelfPermission(context, Manifest.permission.ACCESS_FINE_LOCATION) == PackageManager.PERMISSION_GRANTED
                || ContextCompat.checkSelfPermission(context, Manifest.permission.ACCESS_COARSE_LOCATION) == PackageManager.PERMISSION_GRANTED;
    }

    @SuppressWarnings("MissingPermission")
    public synchronized void startLocation(final LocationCallback callback) {
        if (locationManager == null || callback == null || !permitted()) {
            return;
        }
        stopLocation();
        Location last = null;
        for (String provider : locationManager.getProviders(true)) {
            Location candidate = locationManager.getLastKnownLocation(provider);
            if (candidate != null && (last == null || candidate.getTime() > last.getTime())) {
                last = candidate;
            }
        }
        if (last != null) {
            deliver(last, callback);
            return;
        }
        listener = new LocationListener() {
            @Override
            public void onLocationChanged(Location location) {
                stopLocation();
                deliver(location, callback);
            }

            @Override
            public void onStatusChanged(String provider, int status, Bundle extras) {
            }

            @Override
            public void onProviderEnabled(String provider) {
            }

            @Override
            public void onProviderDisabled(String provider) {
            }
        };
        for (String provider : locationManager.getProviders(true)) {
            if (LocationManager.NETWORK_PROVIDER.equals(provider) || LocationManager.GPS_PROVIDER.equals(provider)) {
                locationManager.requestLocationUpdates(provider, 1000L, 0f, listener, Looper.getMainLooper());
            }
        }
    }

    public synchronized void stopLocation() {
        if (listener != null && locationManager != null) {
            locationManager.removeUpdates(listener);
        }
        listener = null;
    }

    private void deliver(final Location location, final LocationCallback callback) {
        callback.onLocation(location.getLongitude(), location.getLatitude());
        if (!Geocoder.isPresent()) {
            return;
        }
        new Thread(new Runnable() {
            @Override
            public void run() {
                try {
                    List<Address> addresses = new Geocoder(context, Locale.CHINA)
                            .getFromLocation(location.getLatitude(), location.getLongitude(), 1);
                    if (addresses != null && !addresses.isEmpty()) {
                        final Address address = addresses.get(0);
                        mainHandler.post(new Runnable() {
                            @Override
                            public void run() {
                                callback.onAddress(address);
                            }
                        });
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
        }, "geocoder").start();
    }
}

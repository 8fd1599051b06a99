package app.modules.common.utils;

import android.Manifest;
import android.content.Context;
import android.content.pm.PackageManager;
import android.location.Address;

import androidx.core.content.ContextCompat;

import com.amap.api.location.AMapLocation;
import com.amap.api.location.AMapLocationClient;
import com.amap.api.location.AMapLocationClientOption;
import com.amap.api.location.AMapLocationListener;

import java.util.Locale;

/**
 * The phone's position from the AMap location client, one fix per startLocation: the callback
 * gets the coordinates, then the address the fix carries (province, city, district, street). A
 * failed fix reports nothing; without the location permission nothing is started.
 */
public class LocationHelper {

    public interface LocationCallback {
        /**
         * The address of the position.
         */
        void onAddress(Address address);

        void onLocation(double longitude, double latitude);
    }

    private static volatile LocationHelper instance;

    private final Context context;
    private AMapLocationClient client;

    private LocationHelper(Context context) {
        this.context = context.getApplicationContext();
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

    public synchronized void startLocation(final LocationCallback callback) {
        if (callback == null || !permitted()) {
            return;
        }
        stopLocation();
        client = new AMapLocationClient(context);
        client.setLocationOption(new AMapLocationClientOption().setOnceLocation(true).setNeedAddress(true));
        client.setLocationListener(new AMapLocationListener() {
            @Override
            public void onLocationChanged(AMapLocation location) {
                stopLocation();
                if (location == null || location.getErrorCode() != 0) {
                    return;
                }
                callback.onLocation(location.getLongitude(), location.getLatitude());
                callback.onAddress(toAddress(location));
            }
        });
        client.startLocation();
    }

    public synchronized void stopLocation() {
        if (client != null) {
            client.onDestroy();
            client = null;
        }
    }

    private static Address toAddress(AMapLocation location) {
        Address address = new Address(Locale.CHINA);
        address.setLatitude(location.getLatitude());
        address.setLongitude(location.getLongitude());
        address.setCountryName("中国");
        address.setAdminArea(location.getProvince());
        address.setLocality(location.getCity());
        address.setSubLocality(location.getDistrict());
        address.setFeatureName(location.getStreet());
        return address;
    }
}

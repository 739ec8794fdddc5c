/*
 * Obtains a device location through the platform LocationManager once fine-location permission is
 * held, and asks for that permission first when it is missing, either directly or after a guide
 * tip. A lazily created shared instance keeps the latest latitude and longitude, the activity used
 * for prompts, the active update listener and an optional LocationStateListener. After a grant,
 * afterPermisssion picks the best enabled low-power provider, seeds the coordinates from a last
 * known fix and registers for updates. Each update overwrites the fields, passes them to
 * Y.Store.save and notifies the state listener. The instance is also the EasyPermissions callback,
 * so onRequestPermissionsResult must be forwarded to it for grants and denials to arrive.
 */
package com.cyteno.yamiapp.common.utils;

import android.Manifest;
import android.content.Context;
import android.content.pm.PackageManager;
import android.location.Criteria;
import android.location.Location;
import android.location.LocationListener;
import android.location.LocationManager;
import android.location.LocationProvider;
import android.os.Bundle;
import android.util.Log;

import androidx.core.content.ContextCompat;

import com.BrireNo.Activity.AFActivity;
import com.cyteno.linden.core.Y;
import com.cyteno.linden.library.components.AFToastView;
import com.cyteno.linden.library.components.Converter;
import com.cyteno.linden.library.components.LogUtils;
import com.cyteno.linden.library.components.SharePreferenceUtils;
import com.cyteno.linden.library.components.UiUtils;
import com.cyteno.yamiapp.R;
import com.cyteno.yamiapp.YMApp;
import com.cyteno.yamiapp.common.eventbus.UpdateCurrentZipsEvent;

import java.util.List;

import pub.devrel.easypermissions.AppSettingsDialog;
import pub.devrel.easypermissions.EasyPermissions;

public class LocationUtils implements EasyPermissions.PermissionCallbacks {
    /**
     * Single shared instance created on the first getLocationInstance call; every field below
     * lives on it and persists across calls.
     */
    private static LocationUtils locationUtils;
    private double latitude;
    private double longitude;
    private AFActivity mContext;
    private LocationManager locationManager;
    private myLocationListener locationListener;
    /**
     * Passed to DataCollectionInteractor on a denial; ShowLocationDialog sets it to 1 for types
     * 30004 and 30005 and to 0 otherwise, while initLocal stores its type argument as is.
     */
    private int isInLocalService = 0;
    /**
     * Kept across afterPermisssion calls: when getBestProvider returns null, the previous fix is
     * reused unless it is null.
     */
    private Location lastLocation;
    private LocationStateListener locationStateListener;

    /**
     * Asks for a coarse, low-power, no-cost provider with no speed, bearing or altitude needs,
     * which is what getBestProvider matches against.
     */
    private static Criteria getCriteria() {
        Criteria criteria = new Criteria();
        criteria.setAccuracy(Criteria.ACCURACY_COARSE);
        criteria.setSpeedRequired(false);
        criteria.setCostAllowed(false);
        criteria.setBearingRequired(false);
        criteria.setAltitudeRequired(false);
        criteria.setPowerRequirement(Criteria.POWER_LOW);
        return criteria;
    }

    public static LocationUtils getLocationInstance() {
        if (locationUtils == null) {
            locationUtils = new LocationUtils();
        }
        return locationUtils;
    }

    /**
     * True when either the network or the GPS provider is on; any other provider being on does not
     * count.
     */
    private static boolean isLocationEnabled(LocationManager locationManager) {
        return locationManager.isProviderEnabled(LocationManager.NETWORK_PROVIDER) ||
               locationManager.isProviderEnabled(LocationManager.GPS_PROVIDER);
    }

    /**
     * Stores the coordinates as decimal strings built by concatenation, e.g. 40.5 becomes "40.5".
     */
    public static void saveLocation(double Latitude, double Longitude) {
        Y.Store.save("address_latitude", Latitude + "");
        Y.Store.save("address_longitude", Longitude + "");
    }

    /**
     * A null location is ignored. Besides Y.Store, it writes latitude, longitude and the accuracy
     * formatted by Converter.keepTwoDecimal to shared preferences under the location_* keys.
     */
    public static void updateToNewLocation(Location location) {
        if (location != null) {
            double Latitude = location.getLatitude();
            double Longitude = location.getLongitude();
            saveLocation(Latitude, Longitude);
            String accuracy = Converter.keepTwoDecimal(location.getAccuracy());
            SharePreferenceUtils.putString(UiUtils.getContext(), "location_latitude", String.valueOf(Latitude));
            SharePreferenceUtils.putString(UiUtils.getContext(), "location_longitude", String.valueOf(Longitude));
            SharePreferenceUtils.putString(UiUtils.getContext(), "location_accuracy", String.valueOf(accuracy));
        }
    }

    /**
     * Does nothing when both network and GPS are off or fine permission is missing; the coordinate
     * fields then keep their earlier values.
     */
    private void afterPermisssion() {
        locationManager = (LocationManager) YMApp.getContext().getSystemService(Context.LOCATION_SERVICE);
        if (isLocationEnabled(locationManager)) {
            // Passing true limits the choice to enabled providers; the result is null when none
            // matches the criteria.
            String provider = locationManager.getBestProvider(getCriteria(), true);
            if (ContextCompat.checkSelfPermission(YMApp.getContext(), Manifest.permission.ACCESS_FINE_LOCATION) == PackageManager.PERMISSION_GRANTED) {
                if (provider != null) {
                    lastLocation = locationManager.getLastKnownLocation(provider);
                }
                // Falls back to the most accurate last fix across all enabled providers, where a
                // smaller getAccuracy is a tighter radius, e.g. a 20 m fix replaces a 65 m one.
                if (lastLocation == null) {
                    for (String eachProvider : locationManager.getProviders(true)) {
                        Location location = locationManager.getLastKnownLocation(eachProvider);
                        if (location == null) {
                            continue;
                        }
                        if (lastLocation == null || location.getAccuracy() < lastLocation.getAccuracy()) {
                            lastLocation = location;
                        }
                    }
                }
                // Removing the earlier listener before creating a new one keeps repeated calls
                // from stacking subscriptions on the manager.
                if (locationListener != null) {
                    locationManager.removeUpdates(locationListener);
                }
                locationListener = new myLocationListener();
                if (provider != null) {
                    // Minimum interval 50000 ms and minimum distance 10 m between updates; with no
                    // best provider, no updates are registered at all.
                    locationManager.requestLocationUpdates(provider, 50000, 10, locationListener);
                }
                if (lastLocation != null) {
                    latitude = lastLocation.getLatitude();
                    longitude = lastLocation.getLongitude();
                    saveLocation(latitude, longitude);
                } else {
                    // With no last known fix anywhere, the coordinates reset to 0,0 and nothing is
                    // saved until the first update arrives.
                    latitude = 0;
                    longitude = 0;
                }
            }
        }
    }

    /**
     * Maps the request type to a guide tip block: 30001 gives first_enter, 30002 and 30003 keep
     * yamb, 30004 and 30005 give lls, and anything else gives an empty name. Confirming the tip
     * starts the EasyPermissions request with type as the request code, so the same value comes
     * back in onPermissionsGranted or onPermissionsDenied. Cancelling reports a denial with
     * isInLocalService. mContext must already be set.
     */
    public void AlertDialog(String[] perms, int type) {
        String block = "yamb";
        switch (type) {
            case 30001:
                block = "first_enter";
                break;
            case 30002:
            case 30003:
                break;
            case 30004:
            case 30005:
                block = "lls";
                break;
            default:
                block = "";
                break;
        }
        GuideUtils.getGuideInstance().LoadTip(mContext, block, new GuideUtils.TipsLoad() {
            @Override
            public void BtnCancle() {
                DataCollectionInteractor.getInstance().getPermissionDenied(isInLocalService);
            }

            @Override
            public void BtnOK(String TipVal) {
                EasyPermissions.requestPermissions(mContext,
                        YMApp.getContext().getResources().getString(R.string.Need_location_permission),
                        type, perms);
            }

            @Override
            public void BtnClose() {

            }
        }, new GuideUtils.TipsResultListener() {
            @Override
            public void LoadSuccess(String result) {
            }

            @Override
            public void LoadFailed() {
            }
        });
    }

    /**
     * Stores the activity for later prompts, then reads the location at once if permission is
     * held, or shows the guide tip first.
     */
    public void ShowLocationDialog(AFActivity context, int type) {
        if (type == 30004 ||
            type == 30005) {
            isInLocalService = 1;
        } else {
            isInLocalService = 0;
        }
        mContext = context;
        String[] perms = {Manifest.permission.ACCESS_FINE_LOCATION};
        if (EasyPermissions.hasPermissions(context, perms)) {
            afterPermisssion();
            return;
        }
        AlertDialog(perms, type);
    }

    /**
     * Returns without effect while the app context is null. Unlike ShowLocationDialog, it asks
     * directly with request code 0, which onPermissionsDenied handles as a code that gets the
     * toast.
     */
    public void initLocal(AFActivity context, int type) {
        if (YMApp.getContext() == null) {
            return;
        }
        mContext = context;
        isInLocalService = type;
        String[] perms = {Manifest.permission.ACCESS_FINE_LOCATION};
        if (EasyPermissions.hasPermissions(YMApp.getContext(), perms)) {
            afterPermisssion();
            return;
        }
        EasyPermissions.requestPermissions(context,
                context.getResources().getString(R.string.Need_location_permission),
                0, perms);
    }

    /**
     * The getter results are discarded, but each getter also passes its coordinate to
     * Y.Store.save. The state listener is attached after initLocal and is only called from
     * onLocationChanged, so it sees later updates, each run through updateToNewLocation.
     */
    public void getLocation(AFActivity context) {
        LocationUtils.getLocationInstance().initLocal(context, 0);
        LocationUtils.getLocationInstance().getLatitude();
        LocationUtils.getLocationInstance().getLongitude();

        LocationUtils.getLocationInstance().setLocationStateListener(new LocationStateListener() {
            @Override
            public void success(Location location) {
                LocationUtils.updateToNewLocation(location);
            }

            @Override
            public void fail(int status) {

            }
        });
    }

    /**
     * Unregisters only while fine or coarse permission is held and both manager and listener
     * exist; the fields themselves are not cleared.
     */
    public void RemoveLocationListener() {
        if ((ContextCompat.checkSelfPermission(YMApp.getContext(), Manifest.permission.ACCESS_FINE_LOCATION) == PackageManager.PERMISSION_GRANTED) ||
            (ContextCompat.checkSelfPermission(YMApp.getContext(), Manifest.permission.ACCESS_COARSE_LOCATION) == PackageManager.PERMISSION_GRANTED)) {
            if (locationManager != null && locationListener != null) {
                locationManager.removeUpdates(locationListener);
            }
        }
    }

    /**
     * Returns the cached field, not a fresh fix, which stays 0 until a fix is known, and also
     * writes it to Y.Store.save under address_latitude.
     */
    public double getLatitude() {
        Y.Store.save("address_latitude", latitude + "");
        return latitude;
    }

    public double getLongitude() {
        Y.Store.save("address_longitude", longitude + "");
        return longitude;
    }

    public void setLocationStateListener(LocationStateListener locationStateListener) {
        this.locationStateListener = locationStateListener;
    }

    @Override
    public void onPermissionsGranted(int requestCode, List<String> perms) {
        // Reads the location first, then emits an UpdateCurrentZipsEvent through Y.Bus.
        afterPermisssion();
        UpdateCurrentZipsEvent event = new UpdateCurrentZipsEvent("update_current_zips");
        Y.Bus.emit(event);
    }

    @Override
    public void onPermissionsDenied(int requestCode, List<String> perms) {
        DataCollectionInteractor.getInstance().getPermissionDenied(isInLocalService);
        // Codes 30001 and 30004 skip the toast and the settings dialog. Any other code, including
        // 0 from initLocal, shows the toast, plus the settings dialog when an activity is set and
        // a permission is permanently denied.
        if (requestCode != 30001 && requestCode != 30004) {
            AFToastView.make(false, YMApp.getContext().getResources().getString(R.string.scan_barcode_permission_remind_detail));
            if ((mContext != null) && (EasyPermissions.somePermissionPermanentlyDenied(mContext, perms))) {
                new AppSettingsDialog.Builder(mContext).setRationale(mContext.getString(R.string.go_to_set))
                        .setNegativeButton(UiUtils.getString(R.string.cancel))
                        .setPositiveButton(UiUtils.getString(R.string.btn_ok))
                        .build()
                        .show();
            }
        }
        // Runs on every denial, whatever the request code.
        Y.Store.save("first_in_local_service", false);
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        Log.e("PermissionsResult", requestCode + "");
        // EasyPermissions splits the raw result into the onPermissionsGranted and
        // onPermissionsDenied callbacks above.
        EasyPermissions.onRequestPermissionsResult(requestCode, permissions, grantResults, this);
    }

    /**
     * success receives each location update; fail receives the provider status from
     * onStatusChanged.
     */
    public interface LocationStateListener {
        void success(Location location);

        void fail(int errorCode);
    }

    /**
     * Inner class, so each callback writes the outer instance's latitude, longitude and listener
     * state.
     */
    class myLocationListener implements LocationListener {

        @Override
        public void onLocationChanged(Location location) {
            LogUtils.e("location", location.getLatitude() + "====" + location.getLongitude());
            latitude = location.getLatitude();
            longitude = location.getLongitude();
            saveLocation(latitude, longitude);
            if (locationStateListener != null) {
                locationStateListener.success(location);
            }
        }

        @Override
        public void onProviderEnabled(String provider) {
        }

        @Override
        public void onProviderDisabled(String provider) {
        }

        @Override
        public void onStatusChanged(String provider, int status, Bundle extras) {
            // fail is called before the status is examined, so even LocationProvider.AVAILABLE
            // reaches it as an error code.
            if (locationStateListener != null) {
                locationStateListener.fail(status);
            }
            switch (status) {
                case LocationProvider.AVAILABLE:
                    LogUtils.d("onStatusChanged", "当前GPS状态为可见状态");
                    break;
                case LocationProvider.OUT_OF_SERVICE:
                    LogUtils.d("onStatusChanged", "当前GPS状态为服务区外状态");
                    break;
                case LocationProvider.TEMPORARILY_UNAVAILABLE:
                    LogUtils.d("onStatusChanged", "当前GPS状态为暂停服务状态");
                    break;
            }
        }
    }
}

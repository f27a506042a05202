/*
 * Lazily created singleton that answers whether a watch is paired. It scans the device's bonded
 * Bluetooth devices for one whose major class is wearable. It reads the context from App on each
 * call and keeps no state besides the instance.
 */
package com.syvetra.wear;

import android.Manifest;
import android.bluetooth.BluetoothAdapter;
import android.bluetooth.BluetoothClass;
import android.bluetooth.BluetoothDevice;
import android.bluetooth.BluetoothManager;
import android.content.Context;
import android.content.pm.PackageManager;
import android.os.Build;

import androidx.core.content.ContextCompat;

import com.syvetra.utils.App;

import java.util.Set;

/** The user's watch. */
public class WearManager {
    private static WearManager instance;

    /**
     * Synchronized, so threads calling at the same moment share one instance.
     */
    public static synchronized WearManager getInstance() {
        if (instance == null) {
            instance = new WearManager();
        }
        return instance;
    }

    /** A watch is paired when the device reports a bonded Bluetooth device of the wearable class. */
    public boolean hasPairedWatch() {
        Context context = App.getContext();
        // From Android 12 (API S), reading bonded devices needs the runtime BLUETOOTH_CONNECT
        // permission. Without it the answer is false rather than a SecurityException.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.S && ContextCompat.checkSelfPermission(context,
                Manifest.permission.BLUETOOTH_CONNECT) != PackageManager.PERMISSION_GRANTED) {
            return false;
        }
        BluetoothManager manager = (BluetoothManager) context.getSystemService(Context.BLUETOOTH_SERVICE);
        // A device without Bluetooth has no manager or adapter, and each missing step ends in
        // false.
        BluetoothAdapter adapter = manager == null ? null : manager.getAdapter();
        Set<BluetoothDevice> bonded = adapter == null ? null : adapter.getBondedDevices();
        if (bonded == null) {
            return false;
        }
        for (BluetoothDevice device : bonded) {
            BluetoothClass deviceClass = device.getBluetoothClass();
            // A device with no reported class is skipped. The first wearable found ends the scan.
            if (deviceClass != null && deviceClass.getMajorDeviceClass() == BluetoothClass.Device.Major.WEARABLE) {
                return true;
            }
        }
        return false;
    }
}

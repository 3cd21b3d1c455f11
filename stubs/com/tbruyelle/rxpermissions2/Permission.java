// Stand-in for RxPermissions 0.9.x (com.tbruyelle.rxpermissions2:rxpermissions): not served by the
// registry here. Real behaviour through the Activity's checkSelfPermission / requestPermissions.
package com.tbruyelle.rxpermissions2;

/** The state of one permission (or of several, combined) after a request. */
public class Permission {
    public final String name;
    public final boolean granted;
    public final boolean shouldShowRequestPermissionRationale;

    public Permission(String name, boolean granted, boolean shouldShowRequestPermissionRationale) {
        this.name = name;
        this.granted = granted;
        this.shouldShowRequestPermissionRationale = shouldShowRequestPermissionRationale;
    }

    @Override
    public String toString() {
        return "Permission{name='" + name + "', granted=" + granted
                + ", shouldShowRequestPermissionRationale=" + shouldShowRequestPermissionRationale + "}";
    }
}

// Stand-in for PictureSelector 2.x (com.luck.picture.lib): not served by the registry here.
package com.luck.picture.lib.config;

public final class PictureConfig {
    /** Default request code of a pick. */
    public static final int CHOOSE_REQUEST = 188;
    public static final int SINGLE = 1;
    public static final int MULTIPLE = 2;

    private PictureConfig() {
    }
}

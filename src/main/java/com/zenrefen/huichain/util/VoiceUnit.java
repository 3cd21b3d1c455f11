package com.zenrefen.huichain.util;

/**
 * One sound for {@link VoicePlayer}: a raw resource.
 */
public class VoiceUnit {

    private final int rawRes;

    public VoiceUnit(int rawRes) {
        this.rawRes = rawRes;
    }

    public int getRawRes() {
        return rawRes;
    }
}

package com.zenrefen.huichain.util.bowen;

/**
 * Radar view of the expert search. Its callers only use its listener type.
 */
public class RadarViewGroup {

    /** Hears taps on the radar's items. */
    public interface IRadarClickListener {
        void onRadarItemClick(int position);
    }
}

package com.zenrefen.huichain.widget.zhuanpan;

/**
 * Called when the lottery wheel stops.
 */
public interface LuckPanAnimEndCallBack {

    /** @param prize the item the wheel stopped on */
    void onAnimEnd(String prize);
}

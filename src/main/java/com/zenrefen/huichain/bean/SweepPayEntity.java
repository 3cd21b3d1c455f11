package com.zenrefen.huichain.bean;

/**
 * Reply type of OrderModel.sweepPayInfo, which has no caller; no member is read.
 */
public class SweepPayEntity {
}

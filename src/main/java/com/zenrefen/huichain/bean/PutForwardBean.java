package com.zenrefen.huichain.bean;

/**
 * Created empty by PutForwardActivity; no member is read.
 */
public class PutForwardBean {
}

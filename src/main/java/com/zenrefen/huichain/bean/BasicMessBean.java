package com.zenrefen.huichain.bean;

/**
 * Reply type of MineModel.getBasicMess, which has no caller; no member is read.
 */
public class BasicMessBean {
}

/*
 * Twelve phone brand name strings, spelled in the exact letter case each constant holds.
 */
package com.zenrefen.huichain.util.badgenumberlibrary;

// 品牌平台模型
public class MobileBrand {
    public static final String XIAOMI = "Xiaomi";         // 小米
    public static final String MEIZU = "Meizu";           // 魅族
    public static final String HUAWEI = "Huawei";         // 华为
    /**
     * Case differs between constants: this one and OPPO are all capitals, while SAMSUNG and VIVO
     * are lowercase, so plain string equality against them depends on case.
     */
    public static final String LENOVO = "LENOVO";
    public static final String SONY = "Sony";
    public static final String OPPO = "OPPO";
    public static final String LG = "LG";
    public static final String SAMSUNG = "samsung";         // 三星
    public static final String ZTE = "ZTE";
    public static final String YULONG = "YuLong";
    public static final String LETV = "Letv";
    public static final String VIVO = "vivo";
}

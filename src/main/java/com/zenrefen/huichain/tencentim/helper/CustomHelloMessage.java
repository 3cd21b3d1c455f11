/*
 * Plain holder for a text-and-link payload with fixed default values.
 */
package com.zenrefen.huichain.tencentim.helper;

/**
 * 自定义
 */
public class CustomHelloMessage {
    String businessID = "text_link";
    String text = "欢迎加入示例应用！";
    String link = "https://cloud.tencent.com/document/product/269/3794";
    int version = 0;
}

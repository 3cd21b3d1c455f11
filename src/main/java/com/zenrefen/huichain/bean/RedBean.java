/*
 * Public-field holder: image and money strings, an int type that defaults to 0, and a nested Data
 * with pid and word.
 */
package com.zenrefen.huichain.bean;

public class RedBean {

    public String image;
    public int type;
    public Data data;
    public String money;

    public static class Data {
        public String pid;
        public String word;
    }
}

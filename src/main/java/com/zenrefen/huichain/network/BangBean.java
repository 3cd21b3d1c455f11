package com.zenrefen.huichain.network;

/**
 * The outer wrapper of an encrypted reply: {"body":"&lt;Base64 AES cipher&gt;"}.
 */
public class BangBean {
    private String body;

    public String getBody() {
        return body;
    }
}

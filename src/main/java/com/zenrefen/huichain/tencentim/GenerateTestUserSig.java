package com.zenrefen.huichain.tencentim;

import android.util.Base64;

import org.json.JSONException;
import org.json.JSONObject;

import java.io.ByteArrayOutputStream;
import java.nio.charset.StandardCharsets;
import java.util.zip.Deflater;

import javax.crypto.Mac;
import javax.crypto.spec.SecretKeySpec;

/**
 * Computes an IM UserSig on the device, for testing only: an HMAC-SHA256 over the user id, the
 * app id and the validity, packed as compressed JSON in URL-safe Base64.
 * SDKAPPID and SECRETKEY are placeholders, not a real account. A real app must get the UserSig
 * from its server instead, so that the key never ships in the app.
 */
public class GenerateTestUserSig {

    /** Placeholder SDKAppID of the IM application. */
    private static final int SDKAPPID = 0;

    /** Validity of a signature, in seconds (7 days). */
    private static final int EXPIRETIME = 604800;

    /** Placeholder secret key; not a real key. */
    private static final String SECRETKEY = "PLACEHOLDER_SECRET_KEY";

    public static String genTestUserSig(String userId) {
        return genTlsSignature(SDKAPPID, userId == null ? "" : userId, EXPIRETIME, SECRETKEY);
    }

    private static String genTlsSignature(long sdkappid, String userId, long expire, String key) {
        long currTime = System.currentTimeMillis() / 1000;
        String sig = hmacsha256(sdkappid, userId, currTime, expire, key);
        JSONObject json = new JSONObject();
        try {
            json.put("TLS.ver", "2.0");
            json.put("TLS.identifier", userId);
            json.put("TLS.sdkappid", sdkappid);
            json.put("TLS.expire", expire);
            json.put("TLS.time", currTime);
            json.put("TLS.sig", sig);
        } catch (JSONException e) {
            throw new IllegalStateException(e);
        }
        Deflater compressor = new Deflater();
        compressor.setInput(json.toString().getBytes(StandardCharsets.UTF_8));
        compressor.finish();
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        byte[] buffer = new byte[1024];
        while (!compressor.finished()) {
            out.write(buffer, 0, compressor.deflate(buffer));
        }
        compressor.end();
        return base64Url(out.toByteArray());
    }

    private static String hmacsha256(long sdkappid, String userId, long currTime, long expire, String key) {
        String content = "TLS.identifier:" + userId + "\n"
                + "TLS.sdkappid:" + sdkappid + "\n"
                + "TLS.time:" + currTime + "\n"
                + "TLS.expire:" + expire + "\n";
        try {
            Mac mac = Mac.getInstance("HmacSHA256");
            mac.init(new SecretKeySpec(key.getBytes(StandardCharsets.UTF_8), "HmacSHA256"));
            byte[] hash = mac.doFinal(content.getBytes(StandardCharsets.UTF_8));
            return Base64.encodeToString(hash, Base64.NO_WRAP);
        } catch (Exception e) {
            throw new IllegalStateException(e);
        }
    }

    /** Base64 with '+', '/' and '=' replaced by '*', '-' and '_'. */
    private static String base64Url(byte[] input) {
        String base64 = Base64.encodeToString(input, Base64.NO_WRAP);
        return base64.replace('+', '*').replace('/', '-').replace('=', '_');
    }
}

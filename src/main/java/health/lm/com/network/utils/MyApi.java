package health.lm.com.network.utils;

import org.json.JSONObject;

import java.nio.charset.StandardCharsets;
import java.util.Base64;

import javax.crypto.Cipher;
import javax.crypto.spec.IvParameterSpec;
import javax.crypto.spec.SecretKeySpec;

/**
 * Builds and encrypts request messages for api.php and decrypts its replies.
 * <p>
 * Message: {"version":"1.0.0","module":M,"interface":C,"data":{...}}, sent as {"body":"&lt;cipher&gt;"}.
 * Cipher: AES/CBC/PKCS5Padding with a fixed 16-byte key and IV shared with the backend, Base64
 * without line breaks.
 */
public class MyApi {

    private static final String VERSION = "1.0.0";
    private static final byte[] KEY = "hc-backend-key16".getBytes(StandardCharsets.US_ASCII);
    private static final byte[] IV = "hc-backend-iv-16".getBytes(StandardCharsets.US_ASCII);
    private static final String TRANSFORMATION = "AES/CBC/PKCS5Padding";

    private static final MyApi INSTANCE = new MyApi();

    private MyApi() {
    }

    public static MyApi getInstance() {
        return INSTANCE;
    }

    /**
     * The request body for one backend operation.
     *
     * @param module the module, e.g. "Member"
     * @param code   the interface code, e.g. "1002"
     * @param data   the operation's data; null sends {}
     * @return {"body":"&lt;cipher of the message&gt;"}
     */
    public String generateMessage(String module, String code, JSONObject data) throws Exception {
        JSONObject message = new JSONObject();
        message.put("version", VERSION);
        message.put("module", module);
        message.put("interface", code);
        message.put("data", data == null ? new JSONObject() : data);
        JSONObject body = new JSONObject();
        body.put("body", aesEncrypt(message.toString()));
        return body.toString();
    }

    /** Base64 of the AES cipher of plain (UTF-8). */
    public String aesEncrypt(String plain) throws Exception {
        Cipher cipher = Cipher.getInstance(TRANSFORMATION);
        cipher.init(Cipher.ENCRYPT_MODE, new SecretKeySpec(KEY, "AES"), new IvParameterSpec(IV));
        byte[] out = cipher.doFinal(plain.getBytes(StandardCharsets.UTF_8));
        return Base64.getEncoder().encodeToString(out);
    }

    /** The plain text of a Base64 AES cipher. */
    public String aesDecrypt(String base64) throws Exception {
        Cipher cipher = Cipher.getInstance(TRANSFORMATION);
        cipher.init(Cipher.DECRYPT_MODE, new SecretKeySpec(KEY, "AES"), new IvParameterSpec(IV));
        byte[] out = cipher.doFinal(Base64.getDecoder().decode(base64.trim()));
        return new String(out, StandardCharsets.UTF_8);
    }
}

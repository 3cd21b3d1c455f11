package health.lm.com.data;

import com.blankj.utilcode.util.SPUtils;

/**
 * Small flags of the start flow, kept in their own SharedPreferences file
 * ("base_shared_preference") so they never clash with the keys of "base".
 */
public class BaseSharedPreference {

    private static final BaseSharedPreference INSTANCE = new BaseSharedPreference();

    private BaseSharedPreference() {
    }

    public static BaseSharedPreference init() {
        return INSTANCE;
    }

    /** Records that the first-start flow has been passed ("1"). */
    public void setIsfrist(String isFirst) {
        SPUtils.getInstance("base_shared_preference").put("isfrist", isFirst == null ? "" : isFirst);
    }
}

package health.lm.com.component_base.popup.uplevel;

import android.content.Context;
import android.view.View;

import health.lm.com.component_base.popup.NoticeViews;

/**
 * Congratulates the user on reaching a new level, in a centred popup over anchor.
 */
public class UpLevelPopUtil {

    private static final UpLevelPopUtil INSTANCE = new UpLevelPopUtil();

    private UpLevelPopUtil() {
    }

    public static UpLevelPopUtil getInstance() {
        return INSTANCE;
    }

    public void init(Context context, View anchor) {
        if (context == null || anchor == null || anchor.getWindowToken() == null) {
            return;
        }
        NoticeViews.show(context, anchor, "恭喜升级", "您的等级已提升，快去看看新权益吧");
    }
}

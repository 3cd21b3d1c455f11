package health.lm.com.component_base.popup.uplevel;

import android.content.Context;
import android.view.Gravity;
import android.view.View;

import health.lm.com.component_base.popup.NoticeViews;
import health.lm.com.component_base.widget.CustomPopWindow;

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
        CustomPopWindow[] window = new CustomPopWindow[1];
        View content = NoticeViews.notice(context, "恭喜升级", "您的等级已提升，快去看看新权益吧", "我知道了",
                v -> window[0].dissmiss());
        window[0] = new CustomPopWindow.PopupWindowBuilder(context)
                .setView(content)
                .enableBackgroundDark(true)
                .setBgDarkAlpha(0.7f)
                .size(-2, -2)
                .create()
                .showAtLocation(anchor, Gravity.CENTER, 0, 0);
    }
}

package health.lm.com.component_base.popup.share;

import android.content.Context;
import android.text.TextUtils;
import android.view.View;

import health.lm.com.component_base.popup.NoticeViews;
import health.lm.com.component_base.popup.uplevel.UpLevelBean;

/**
 * Tells the user what a finished share earned, in a centred popup over anchor.
 */
public class NoticePopUtil {

    private static final NoticePopUtil INSTANCE = new NoticePopUtil();

    private NoticePopUtil() {
    }

    public static NoticePopUtil getInstance() {
        return INSTANCE;
    }

    public void showShare(Context context, View anchor, UpLevelBean bean) {
        if (context == null || anchor == null || anchor.getWindowToken() == null) {
            return;
        }
        String msg = bean == null || TextUtils.isEmpty(bean.getMsg()) ? "分享成功" : bean.getMsg();
        NoticeViews.show(context, anchor, "分享成功", msg);
    }
}

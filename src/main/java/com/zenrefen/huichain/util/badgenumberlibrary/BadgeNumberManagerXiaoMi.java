/*
 * Sets an unread-count badge on a notification by reflection: it reads the notification's declared
 * "extraNotification" field and calls that object's int "setMessageCount" method with the number
 * given.
 */
package com.zenrefen.huichain.util.badgenumberlibrary;

import android.app.Notification;

import java.lang.reflect.Field;
import java.lang.reflect.Method;

public class BadgeNumberManagerXiaoMi {

    /**
     * 反射实现 小米标记未读数
     */
    public static void setBadgeNumber(Notification notification, int number) {
        try {
            Field field = notification.getClass().getDeclaredField("extraNotification");
            Object extraNotification = field.get(notification);
            Method method = extraNotification.getClass().getDeclaredMethod("setMessageCount", int.class);
            method.invoke(extraNotification, number);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }
}

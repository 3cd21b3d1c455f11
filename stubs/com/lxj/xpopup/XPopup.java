// Stand-in for XPopup (com.lxj.xpopup): not served by the registry here.
package com.lxj.xpopup;

import android.content.Context;

import com.lxj.xpopup.impl.LoadingPopupView;

public class XPopup {

    public static class Builder {
        private final Context context;

        public Builder(Context context) {
            this.context = context;
        }

        /** A loading popup with a spinner and the title; not shown until show(). */
        public LoadingPopupView asLoading(String title) {
            return new LoadingPopupView(context).setTitle(title);
        }
    }
}

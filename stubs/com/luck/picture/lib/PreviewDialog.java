// Stand-in for PictureSelector 2.x (com.luck.picture.lib): not served by the registry here.
package com.luck.picture.lib;

import android.app.Dialog;
import android.content.Context;
import android.net.Uri;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.viewpager.widget.PagerAdapter;
import androidx.viewpager.widget.ViewPager;

import com.luck.picture.lib.engine.ImageEngine;
import com.luck.picture.lib.entity.LocalMedia;

import java.io.File;
import java.util.List;

/** Full-screen pager over the pictures, with "n/total"; a tap closes it. */
class PreviewDialog extends Dialog {

    /**
     * PictureSelector opens its external preview as an activity of its own; this stub shows a
     * dialog over the caller's activity, so it goes away with that activity.
     */
    PreviewDialog(Context context, ImageEngine engine, List<LocalMedia> medias, int position) {
        super(context, android.R.style.Theme_Black_NoTitleBar_Fullscreen);
        FrameLayout root = new FrameLayout(context);
        ViewPager pager = new ViewPager(context);
        pager.setId(View.generateViewId());
        final TextView index = new TextView(context);
        index.setTextColor(0xFFFFFFFF);
        root.addView(pager, new FrameLayout.LayoutParams(-1, -1));
        root.addView(index, new FrameLayout.LayoutParams(-2, -2, Gravity.TOP | Gravity.CENTER_HORIZONTAL));
        pager.setAdapter(new PagerAdapter() {
            @Override
            public int getCount() {
                return medias.size();
            }

            @Override
            public boolean isViewFromObject(View view, Object object) {
                return view == object;
            }

            @Override
            public Object instantiateItem(ViewGroup container, int i) {
                ImageView image = new ImageView(container.getContext());
                image.setScaleType(ImageView.ScaleType.FIT_CENTER);
                LocalMedia media = medias.get(i);
                String path = TextUtils.isEmpty(media.getCompressPath()) ? media.getPath() : media.getCompressPath();
                if (engine != null) {
                    engine.loadImage(container.getContext(), path, image);
                } else if (path != null) {
                    image.setImageURI(path.contains("://") ? Uri.parse(path) : Uri.fromFile(new File(path)));
                }
                image.setOnClickListener(v -> dismiss());
                container.addView(image);
                return image;
            }

            @Override
            public void destroyItem(ViewGroup container, int i, Object object) {
                container.removeView((View) object);
            }
        });
        pager.addOnPageChangeListener(new ViewPager.SimpleOnPageChangeListener() {
            @Override
            public void onPageSelected(int i) {
                index.setText((i + 1) + "/" + medias.size());
            }
        });
        int start = Math.max(0, Math.min(position, medias.size() - 1));
        pager.setCurrentItem(start);
        index.setText(medias.isEmpty() ? "" : (start + 1) + "/" + medias.size());
        setContentView(root);
    }
}

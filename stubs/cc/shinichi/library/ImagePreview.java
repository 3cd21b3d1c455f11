// Stand-in for BigImageViewPager (cc.shinichi.library): not served by the registry here.
package cc.shinichi.library;

import android.app.Dialog;
import android.content.Context;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.viewpager.widget.PagerAdapter;
import androidx.viewpager.widget.ViewPager;

import com.bumptech.glide.Glide;

import java.util.ArrayList;
import java.util.List;

/**
 * Full-screen image viewer: {@code getInstance().setContext(c).setIndex(i).setImageList(urls).start()}
 * opens a dialog with a pager over the images (loaded with Glide), starting at the index and
 * showing "n/total". A tap closes it.
 */
public class ImagePreview {

    private static final ImagePreview INSTANCE = new ImagePreview();

    private Context mContext;
    private int mIndex;
    private final List<String> mImages = new ArrayList<>();

    public static ImagePreview getInstance() {
        return INSTANCE;
    }

    public ImagePreview setContext(Context context) {
        mContext = context;
        return this;
    }

    public ImagePreview setIndex(int index) {
        mIndex = index;
        return this;
    }

    public ImagePreview setImageList(List<String> imageList) {
        mImages.clear();
        if (imageList != null) {
            mImages.addAll(imageList);
        }
        return this;
    }

    public void start() {
        // With no context or no images, this stub returns quietly, whereas the library's start()
        // throws an IllegalArgumentException.
        if (mContext == null || mImages.isEmpty()) {
            return;
        }
        final List<String> images = new ArrayList<>(mImages);
        final Context context = mContext;
        // The images are shown in a full-screen Dialog on the given context; the library starts
        // its own preview activity instead.
        final Dialog dialog = new Dialog(context, android.R.style.Theme_Black_NoTitleBar_Fullscreen);
        FrameLayout root = new FrameLayout(context);
        ViewPager pager = new ViewPager(context);
        pager.setId(View.generateViewId());
        final TextView indicator = new TextView(context);
        indicator.setTextColor(0xFFFFFFFF);
        root.addView(pager, new FrameLayout.LayoutParams(-1, -1));
        root.addView(indicator, new FrameLayout.LayoutParams(-2, -2, Gravity.TOP | Gravity.CENTER_HORIZONTAL));
        pager.setAdapter(new PagerAdapter() {
            @Override
            public int getCount() {
                return images.size();
            }

            @Override
            public boolean isViewFromObject(View view, Object object) {
                return view == object;
            }

            @Override
            public Object instantiateItem(ViewGroup container, int position) {
                ImageView image = new ImageView(container.getContext());
                image.setScaleType(ImageView.ScaleType.FIT_CENTER);
                Glide.with(image).load(images.get(position)).into(image);
                image.setOnClickListener(v -> dialog.dismiss());
                container.addView(image);
                return image;
            }

            @Override
            public void destroyItem(ViewGroup container, int position, Object object) {
                container.removeView((View) object);
            }
        });
        pager.addOnPageChangeListener(new ViewPager.SimpleOnPageChangeListener() {
            @Override
            public void onPageSelected(int position) {
                indicator.setText((position + 1) + "/" + images.size());
            }
        });
        // An index out of range is clamped to the first or last image, where the library throws
        // for an index past the list's end.
        int start = Math.max(0, Math.min(mIndex, images.size() - 1));
        pager.setCurrentItem(start);
        indicator.setText((start + 1) + "/" + images.size());
        dialog.setContentView(root);
        dialog.show();
    }
}

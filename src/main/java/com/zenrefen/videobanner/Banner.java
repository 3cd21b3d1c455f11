package com.zenrefen.videobanner;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.viewpager.widget.PagerAdapter;
import androidx.viewpager.widget.ViewPager;

import com.bumptech.glide.Glide;

import java.util.ArrayList;
import java.util.List;
import java.util.Locale;

import cn.jzvd.Jzvd;
import cn.jzvd.JzvdStd;

/**
 * Looping banner of pictures and videos. An entry whose URL names a video file (e.g. ".mp4") is
 * shown as a video player with the given cover picture; the others are pictures.
 * <p>
 * {@link #autoCurrIndex} is the 1-based number of the page shown (1 for the first entry). The
 * pages change on their own every {@link #setImgDelyed} milliseconds after {@link #startBanner()},
 * except while a video plays. Each page change is reported to the {@link PageSlideListener}.
 * A tap on a picture counts as a click on the banner itself.
 */
public class Banner extends FrameLayout {

    /** Told after each page change. */
    public interface PageSlideListener {
        void onPageScrolled();
    }

    /** Plays the video of the current page, or pauses the banner's videos on a picture page. */
    public interface VideoListener {
        void video();
    }

    /** 1-based number of the page shown; 0 before any data. */
    public int autoCurrIndex;

    private final ViewPager viewPager;
    private final Handler handler = new Handler(Looper.getMainLooper());
    private final List<String> urls = new ArrayList<>();
    private final List<View> pages = new ArrayList<>();
    private String videoThumb;
    private int delay = 3000;
    private boolean running;
    private PageSlideListener slideListener;

    private final Runnable autoTask = new Runnable() {
        @Override
        public void run() {
            if (!running) {
                return;
            }
            if (urls.size() > 1 && !isVideoPlaying()) {
                jumpFromCopy();
                viewPager.setCurrentItem(viewPager.getCurrentItem() + 1, true);
            }
            handler.postDelayed(this, delay);
        }
    };

    private final VideoListener videoListener = () -> {
        View page = currentPage();
        if (page instanceof JzvdStd) {
            JzvdStd player = (JzvdStd) page;
            if (player.state == Jzvd.STATE_IDLE || player.state == Jzvd.STATE_NORMAL) {
                player.startVideo();
            }
        } else {
            pauseVideos();
        }
    };

    public Banner(Context context, AttributeSet attrs) {
        super(context, attrs, 0);
        viewPager = new ViewPager(context);
        viewPager.setId(View.generateViewId());
        addView(viewPager, new LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
        viewPager.addOnPageChangeListener(new ViewPager.SimpleOnPageChangeListener() {
            @Override
            public void onPageSelected(int position) {
                int real = realIndex(position);
                if (real + 1 != autoCurrIndex) {
                    autoCurrIndex = real + 1;
                    if (slideListener != null) {
                        slideListener.onPageScrolled();
                    }
                }
            }

            @Override
            public void onPageScrollStateChanged(int state) {
                if (state == ViewPager.SCROLL_STATE_IDLE) {
                    jumpFromCopy();
                }
            }
        });
    }

    /** Time each page stays before the next, in milliseconds. */
    public void setImgDelyed(int delay) {
        this.delay = Math.max(500, delay);
    }

    /** Starts (or restarts) the automatic page changes. */
    public void startBanner() {
        handler.removeCallbacks(autoTask);
        running = true;
        handler.postDelayed(autoTask, delay);
    }

    public void setOnSlideListener(PageSlideListener listener) {
        this.slideListener = listener;
    }

    public VideoListener getVidoeListener() {
        return videoListener;
    }

    /**
     * Shows new entries (video URLs become players with {@code videoThumb} as cover) from the
     * first one.
     */
    public void dataChange(List<String> list, String videoThumb) {
        pauseVideos();
        this.videoThumb = videoThumb;
        urls.clear();
        if (list != null) {
            urls.addAll(list);
        }
        pages.clear();
        int count = urls.size();
        if (count > 1) {
            pages.add(createPage(urls.get(count - 1)));
        }
        for (String url : urls) {
            pages.add(createPage(url));
        }
        if (count > 1) {
            pages.add(createPage(urls.get(0)));
        }
        viewPager.setAdapter(new PagerAdapter() {
            @Override
            public int getCount() {
                return pages.size();
            }

            @Override
            public boolean isViewFromObject(@NonNull View view, @NonNull Object object) {
                return view == object;
            }

            @NonNull
            @Override
            public Object instantiateItem(@NonNull ViewGroup container, int position) {
                View page = pages.get(position);
                if (page.getParent() instanceof ViewGroup) {
                    ((ViewGroup) page.getParent()).removeView(page);
                }
                container.addView(page);
                return page;
            }

            @Override
            public void destroyItem(@NonNull ViewGroup container, int position, @NonNull Object object) {
                container.removeView((View) object);
            }
        });
        autoCurrIndex = count > 0 ? 1 : 0;
        viewPager.setCurrentItem(count > 1 ? 1 : 0, false);
    }

    /** Stops the page changes and releases the videos. */
    public void destroy() {
        running = false;
        handler.removeCallbacksAndMessages(null);
        for (View page : pages) {
            if (page instanceof JzvdStd) {
                JzvdStd player = (JzvdStd) page;
                if (player.state == Jzvd.STATE_PREPARING || player.state == Jzvd.STATE_PLAYING
                        || player.state == Jzvd.STATE_PAUSE) {
                    player.reset();
                }
            }
        }
    }

    private View createPage(String url) {
        if (isVideo(url)) {
            JzvdStd player = new JzvdStd(getContext());
            player.setLayoutParams(new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,
                    ViewGroup.LayoutParams.MATCH_PARENT));
            player.setUp(url, "", Jzvd.SCREEN_NORMAL);
            if (!TextUtils.isEmpty(videoThumb)) {
                Glide.with(getContext()).load(videoThumb).into(player.thumbImageView);
            }
            return player;
        }
        ImageView image = new ImageView(getContext());
        image.setScaleType(ImageView.ScaleType.CENTER_CROP);
        image.setLayoutParams(new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,
                ViewGroup.LayoutParams.MATCH_PARENT));
        Glide.with(getContext()).load(url).into(image);
        image.setOnClickListener(v -> performClick());
        return image;
    }

    /** True for a URL whose path ends in a video file extension. */
    private static boolean isVideo(String url) {
        if (url == null) {
            return false;
        }
        String path = url.toLowerCase(Locale.ROOT);
        int query = path.indexOf('?');
        if (query >= 0) {
            path = path.substring(0, query);
        }
        String[] extensions = {".mp4", ".3gp", ".mov", ".avi", ".flv", ".m3u8", ".mkv", ".webm", ".wmv", ".rmvb"};
        for (String ext : extensions) {
            if (path.endsWith(ext)) {
                return true;
            }
        }
        return false;
    }

    private int realIndex(int position) {
        int count = urls.size();
        if (count <= 1) {
            return 0;
        }
        if (position == 0) {
            return count - 1;
        }
        if (position == count + 1) {
            return 0;
        }
        return position - 1;
    }

    /** After settling on a copy page at either end, moves to the real page without animation. */
    private void jumpFromCopy() {
        int count = urls.size();
        if (count <= 1) {
            return;
        }
        int position = viewPager.getCurrentItem();
        if (position == 0) {
            viewPager.setCurrentItem(count, false);
        } else if (position == count + 1) {
            viewPager.setCurrentItem(1, false);
        }
    }

    private View currentPage() {
        int position = viewPager.getCurrentItem();
        return position >= 0 && position < pages.size() ? pages.get(position) : null;
    }

    private boolean isVideoPlaying() {
        View page = currentPage();
        return page instanceof JzvdStd && ((JzvdStd) page).state == Jzvd.STATE_PLAYING;
    }

    private void pauseVideos() {
        for (View page : pages) {
            if (page instanceof JzvdStd && ((JzvdStd) page).state == Jzvd.STATE_PLAYING) {
                Jzvd.goOnPlayOnPause();
            }
        }
    }

    @Override
    protected void onDetachedFromWindow() {
        super.onDetachedFromWindow();
        handler.removeCallbacks(autoTask);
    }

    @Override
    protected void onAttachedToWindow() {
        super.onAttachedToWindow();
        if (running) {
            handler.removeCallbacks(autoTask);
            handler.postDelayed(autoTask, delay);
        }
    }
}

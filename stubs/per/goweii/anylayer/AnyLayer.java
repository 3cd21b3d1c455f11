// Stand-in for AnyLayer 2.x (per.goweii.anylayer): not served by the registry here.
package per.goweii.anylayer;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;
import android.util.SparseArray;
import android.view.Gravity;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import java.util.ArrayList;
import java.util.List;

/**
 * A dialog-like layer laid over the activity's window: a dimmed full-screen background with the
 * content view placed by gravity. Built with chained calls, then {@link #show()}.
 */
public class AnyLayer {

    private final Activity mActivity;
    private int mContentLayoutId;
    private int mBackgroundColor;
    private int mGravity = Gravity.CENTER;
    private boolean mCancelableOnTouchOutside = true;
    private boolean mCancelableOnClickKeyBack = true;
    private LayerManager.IAnim mContentAnim;
    private final List<LayerManager.OnLayerShowListener> mShowListeners = new ArrayList<>();
    private final List<LayerManager.OnLayerDismissListener> mDismissListeners = new ArrayList<>();
    private final SparseArray<LayerManager.OnLayerClickListener> mClickListeners = new SparseArray<>();

    private FrameLayout mLayerView;
    private boolean mShowing;
    private boolean mDismissing;

    private AnyLayer(Activity activity) {
        mActivity = activity;
    }

    public static AnyLayer with(Context context) {
        Context c = context;
        while (!(c instanceof Activity) && c instanceof ContextWrapper) {
            c = ((ContextWrapper) c).getBaseContext();
        }
        if (!(c instanceof Activity)) {
            throw new IllegalArgumentException("AnyLayer needs an Activity context");
        }
        return new AnyLayer((Activity) c);
    }

    public AnyLayer contentView(int layoutId) {
        mContentLayoutId = layoutId;
        return this;
    }

    public AnyLayer backgroundColorRes(int colorRes) {
        mBackgroundColor = mActivity.getResources().getColor(colorRes, mActivity.getTheme());
        return this;
    }

    public AnyLayer gravity(int gravity) {
        mGravity = gravity;
        return this;
    }

    public AnyLayer cancelableOnTouchOutside(boolean cancelable) {
        mCancelableOnTouchOutside = cancelable;
        return this;
    }

    public AnyLayer cancelableOnClickKeyBack(boolean cancelable) {
        mCancelableOnClickKeyBack = cancelable;
        return this;
    }

    public AnyLayer contentAnim(LayerManager.IAnim anim) {
        mContentAnim = anim;
        return this;
    }

    public AnyLayer onLayerShowListener(LayerManager.OnLayerShowListener listener) {
        mShowListeners.add(listener);
        return this;
    }

    public AnyLayer onLayerDismissListener(LayerManager.OnLayerDismissListener listener) {
        mDismissListeners.add(listener);
        return this;
    }

    public AnyLayer onClick(int viewId, LayerManager.OnLayerClickListener listener) {
        mClickListeners.put(viewId, listener);
        return this;
    }

    public AnyLayer onClickToDismiss(int... viewIds) {
        for (int id : viewIds) {
            mClickListeners.put(id, (layer, v) -> layer.dismiss());
        }
        return this;
    }

    /** A view of the content (null before show()). */
    @SuppressWarnings("unchecked")
    public <V extends View> V getView(int viewId) {
        return mLayerView == null ? null : (V) mLayerView.findViewById(viewId);
    }

    public void show() {
        if (mShowing) {
            return;
        }
        ViewGroup decor = (ViewGroup) mActivity.getWindow().getDecorView();
        mLayerView = new FrameLayout(mActivity);
        mLayerView.setBackgroundColor(mBackgroundColor);
        mLayerView.setClickable(true);
        mLayerView.setOnClickListener(v -> {
            if (mCancelableOnTouchOutside) {
                dismiss();
            }
        });
        mLayerView.setFocusableInTouchMode(true);
        mLayerView.setOnKeyListener((v, keyCode, event) -> {
            if (keyCode != KeyEvent.KEYCODE_BACK) {
                return false;
            }
            if (event.getAction() == KeyEvent.ACTION_UP && mCancelableOnClickKeyBack) {
                dismiss();
            }
            return true;
        });
        final View content = LayoutInflater.from(mActivity).inflate(mContentLayoutId, mLayerView, false);
        FrameLayout.LayoutParams lp = content.getLayoutParams() instanceof FrameLayout.LayoutParams
                ? (FrameLayout.LayoutParams) content.getLayoutParams()
                : new FrameLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        lp.gravity = mGravity;
        content.setClickable(true);
        mLayerView.addView(content, lp);
        decor.addView(mLayerView, new FrameLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,
                ViewGroup.LayoutParams.MATCH_PARENT));
        mLayerView.requestFocus();
        mShowing = true;
        for (int i = 0; i < mClickListeners.size(); i++) {
            final LayerManager.OnLayerClickListener listener = mClickListeners.valueAt(i);
            View view = mLayerView.findViewById(mClickListeners.keyAt(i));
            if (view != null) {
                view.setOnClickListener(v -> listener.onClick(AnyLayer.this, v));
            }
        }
        for (LayerManager.OnLayerShowListener l : new ArrayList<>(mShowListeners)) {
            l.onShowing(this);
        }
        if (mContentAnim == null) {
            notifyShown();
        } else {
            // Run once laid out, so the animation knows the content's size.
            content.post(() -> {
                Animator anim = mContentAnim.inAnim(content);
                if (anim == null) {
                    notifyShown();
                    return;
                }
                anim.addListener(new AnimatorListenerAdapter() {
                    @Override
                    public void onAnimationEnd(Animator animation) {
                        notifyShown();
                    }
                });
                anim.start();
            });
        }
    }

    private void notifyShown() {
        for (LayerManager.OnLayerShowListener l : new ArrayList<>(mShowListeners)) {
            l.onShown(this);
        }
    }

    public void dismiss() {
        if (!mShowing || mDismissing) {
            return;
        }
        mDismissing = true;
        for (LayerManager.OnLayerDismissListener l : new ArrayList<>(mDismissListeners)) {
            l.onDismissing(this);
        }
        Animator anim = mContentAnim == null || mLayerView.getChildCount() == 0 ? null
                : mContentAnim.outAnim(mLayerView.getChildAt(0));
        if (anim == null) {
            removeLayer();
        } else {
            anim.addListener(new AnimatorListenerAdapter() {
                @Override
                public void onAnimationEnd(Animator animation) {
                    removeLayer();
                }
            });
            anim.start();
        }
    }

    private void removeLayer() {
        if (mLayerView.getParent() instanceof ViewGroup) {
            ((ViewGroup) mLayerView.getParent()).removeView(mLayerView);
        }
        mShowing = false;
        mDismissing = false;
        for (LayerManager.OnLayerDismissListener l : new ArrayList<>(mDismissListeners)) {
            l.onDismissed(this);
        }
    }
}

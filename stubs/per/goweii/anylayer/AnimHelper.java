// Stand-in for AnyLayer 2.x (per.goweii.anylayer): not served by the registry here.
package per.goweii.anylayer;

import android.animation.Animator;
import android.animation.ObjectAnimator;
import android.view.View;

/** Ready-made content animations. */
public final class AnimHelper {

    private AnimHelper() {
    }

    /** Slides the view up from below its parent's bottom edge. */
    public static Animator createBottomInAnim(View target) {
        return ObjectAnimator.ofFloat(target, "translationY", distanceToBottom(target), 0);
    }

    /** Slides the view down out of its parent's bottom edge. */
    public static Animator createBottomOutAnim(View target) {
        return ObjectAnimator.ofFloat(target, "translationY", 0, distanceToBottom(target));
    }

    private static float distanceToBottom(View target) {
        View parent = (View) target.getParent();
        int parentHeight = parent != null ? parent.getHeight() : target.getHeight();
        return Math.max(target.getHeight(), parentHeight - target.getTop());
    }
}

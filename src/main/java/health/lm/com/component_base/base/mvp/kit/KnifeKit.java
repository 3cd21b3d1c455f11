package health.lm.com.component_base.base.mvp.kit;

import android.app.Activity;
import android.view.View;

import butterknife.ButterKnife;
import butterknife.Unbinder;

/**
 * ButterKnife entry points used by the base screens. The *_ViewBinding classes are written in the
 * source tree, so ButterKnife finds them by name.
 */
public class KnifeKit {

    private KnifeKit() {
    }

    /** Binds an activity to its own views. */
    public static Unbinder bind(Activity target) {
        return ButterKnife.bind(target);
    }

    /** Binds target's fields to views found under root (fragments). */
    public static Unbinder bind(Object target, View root) {
        return ButterKnife.bind(target, root);
    }

    /** Does nothing for null (no layout was bound). */
    public static void unbind(Unbinder unbinder) {
        if (unbinder != null) {
            unbinder.unbind();
        }
    }
}

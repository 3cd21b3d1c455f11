package health.lm.com.component_base.base.mvp.kit;

import android.app.Activity;
import android.app.Dialog;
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

    /** Binds an Activity, Dialog or View to its own views. */
    public static Unbinder bind(Object target) {
        if (target instanceof Activity) {
            return ButterKnife.bind((Activity) target);
        } else if (target instanceof Dialog) {
            return ButterKnife.bind((Dialog) target);
        } else if (target instanceof View) {
            return ButterKnife.bind((View) target);
        }
        return Unbinder.EMPTY;
    }

    /** Binds target's fields to views found under root (fragments, holders). */
    public static Unbinder bind(Object target, View root) {
        return ButterKnife.bind(target, root);
    }

    /** Safe with null or an already released binder. */
    public static void unbind(Unbinder unbinder) {
        if (unbinder == null || unbinder == Unbinder.EMPTY) {
            return;
        }
        try {
            unbinder.unbind();
        } catch (IllegalStateException ignored) {
            // already unbound
        }
    }
}

// Stand-in for AnyLayer 2.x (per.goweii.anylayer): not served by the registry here.
package per.goweii.anylayer;

import android.animation.Animator;
import android.view.View;

/** Listener and animation types of {@link AnyLayer}. */
public final class LayerManager {

    private LayerManager() {
    }

    public interface IAnim {
        Animator inAnim(View target);

        Animator outAnim(View target);
    }

    public interface OnLayerClickListener {
        void onClick(AnyLayer anyLayer, View v);
    }

    public interface OnLayerShowListener {
        /** The layer's views exist and are attached; the show animation has not run yet. */
        void onShowing(AnyLayer anyLayer);

        void onShown(AnyLayer anyLayer);
    }

    public interface OnLayerDismissListener {
        void onDismissing(AnyLayer anyLayer);

        void onDismissed(AnyLayer anyLayer);
    }
}

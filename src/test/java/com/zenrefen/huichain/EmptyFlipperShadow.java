package com.zenrefen.huichain;

import android.widget.ViewAnimator;

import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;
import org.robolectric.annotation.RealObject;
import org.robolectric.shadows.ShadowViewAnimator;

/**
 * The test host's ViewAnimator divides by its number of pages when it turns one; Android's turns
 * an empty one (the home page's headline flipper starts empty) to nothing.
 */
@Implements(ViewAnimator.class)
public class EmptyFlipperShadow extends ShadowViewAnimator {
    @RealObject
    private ViewAnimator real;

    @Implementation
    @Override
    protected void showNext() {
        if (real.getChildCount() > 0) {
            super.showNext();
        }
    }
}

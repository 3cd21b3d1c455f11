package com.zenrefen.huichain.util;

import android.content.Context;
import android.util.AttributeSet;

/**
 * ImageView with rounded corners (4dp) for news pictures.
 */
public class CustomRoundAngleImageView extends CustomRoundImageView {

    public CustomRoundAngleImageView(Context context, AttributeSet attrs) {
        super(context, attrs, 4f);
    }
}

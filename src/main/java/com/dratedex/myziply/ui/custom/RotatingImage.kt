/*
 * An image view that starts spinning as soon as it is created. Every constructor loads the
 * rotate_forever animation, starts it on the view and then makes it repeat without end.
 */
package com.dratedex.myziply.ui.custom

import android.animation.ValueAnimator
import android.content.Context
import android.util.AttributeSet
import android.view.animation.AnimationUtils
import androidx.appcompat.widget.AppCompatImageView
import com.dratedex.myziply.R

class RotatingImage : AppCompatImageView {
    constructor(context: Context) : super(context) {
        startAnimation(AnimationUtils.loadAnimation(getContext(), R.anim.rotate_forever))
        // animation is the one just passed to startAnimation, so setting its repeat count to
        // INFINITE keeps it cycling.
        animation.repeatCount = ValueAnimator.INFINITE
    }
    constructor(context: Context, attrs: AttributeSet?) : super(context, attrs) {
        startAnimation(AnimationUtils.loadAnimation(getContext(), R.anim.rotate_forever))
        animation.repeatCount = ValueAnimator.INFINITE
    }
    constructor(context: Context, attrs: AttributeSet?, defStyleAttr: Int) : super(context, attrs,
        defStyleAttr) {
        startAnimation(AnimationUtils.loadAnimation(getContext(), R.anim.rotate_forever))
        animation.repeatCount = ValueAnimator.INFINITE
    }

}

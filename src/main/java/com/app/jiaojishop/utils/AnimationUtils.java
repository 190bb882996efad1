/*
 * Builds two entrance animations for a view: a set that fades, grows, spins and slides in
 * together, and a plain horizontal slide-in. Both last 300 ms with ease-in-out timing. Each call
 * returns a new object.
 */
package com.app.jiaojishop.utils;

import android.view.animation.AccelerateDecelerateInterpolator;
import android.view.animation.AlphaAnimation;
import android.view.animation.Animation;
import android.view.animation.AnimationSet;
import android.view.animation.RotateAnimation;
import android.view.animation.ScaleAnimation;
import android.view.animation.TranslateAnimation;

public class AnimationUtils {

    public static AnimationSet getAnimationSet(){
        // true makes all four child animations share the set's interpolator instead of each
        // keeping its own.
        AnimationSet animationSet = new AnimationSet(true);
        //渐变
        AlphaAnimation alphaAnimation = new AlphaAnimation(0, 1);
        //缩放
        float scale=0.5f;
        // Grows from half to full size in both directions around the view's centre, pivot 0.5 by
        // 0.5 of its own size.
        ScaleAnimation scaleAnimation = new ScaleAnimation(scale, 1, scale, 1,
                TranslateAnimation.RELATIVE_TO_SELF, 0.5f,
                TranslateAnimation.RELATIVE_TO_SELF, 0.5f);
        //旋转
        RotateAnimation rotateAnimation = new RotateAnimation(0.0f, 360.0f,
                TranslateAnimation.RELATIVE_TO_SELF, 0.5f,
                TranslateAnimation.RELATIVE_TO_SELF, 0.5f);
        //位移
        TranslateAnimation translateAnimation = new TranslateAnimation(
                TranslateAnimation.RELATIVE_TO_SELF, 1.0f,
                TranslateAnimation.RELATIVE_TO_SELF, 0.0f,
                TranslateAnimation.RELATIVE_TO_SELF, 0.0f,
                TranslateAnimation.ABSOLUTE, 0.0f);

        // The slide starts one view-width to the right, fromX 1.0 relative to itself, and ends in
        // place with no vertical move; with alpha going 0 to 1, the view fades in as it arrives
        // and turns one full circle about its centre.
        animationSet.addAnimation(alphaAnimation);
        animationSet.addAnimation(scaleAnimation);
        animationSet.addAnimation(rotateAnimation);
        animationSet.addAnimation(translateAnimation);

        // 设置插值器 ，不全部线性变换
        animationSet.setInterpolator(new AccelerateDecelerateInterpolator());
        // Set on the whole set, so every child animation takes 300 ms.
        animationSet.setDuration(300);
        // 设置动画的最终状态 ，不回到动画之前的状态
        animationSet.setFillAfter(true);
        //设置动画执行的次数，无限循环
        animationSet.setRepeatCount(Animation.INFINITE);
        return animationSet;
    }

    /**
     * Starts two view-widths to the right, fromX 2.0, so it covers twice the distance of the set's
     * slide in the same 300 ms, and has no fade, scale or spin.
     */
    public static TranslateAnimation getTranslateAnimation(){
        TranslateAnimation trans =new TranslateAnimation(
                TranslateAnimation.RELATIVE_TO_SELF, 2.0f,
                TranslateAnimation.RELATIVE_TO_SELF, 0.0f,
                TranslateAnimation.RELATIVE_TO_SELF, 0.0f,
                TranslateAnimation.ABSOLUTE, 0.0f);
        trans.setInterpolator(new AccelerateDecelerateInterpolator());
        trans.setDuration(300);
        return trans;
    }
}

/*
 * Immutable value object that describes a gradient stroke for the renderer. The constructor copies
 * each argument into a public final field without validation, and toContent hands this object,
 * together with the drawable and layer, to a new Generated instance that draws it.
 */
package com.airbnb.lottie.model.content;

import androidx.annotation.Nullable;

import com.airbnb.lottie.LottieDrawable;
import com.airbnb.lottie.model.layer.BaseLayer;

import java.util.List;

import animatable.AnimatableColorValue;
import animatable.AntiScanFragment;
import animatable.GetServiceRequest;
import animatable.IntentCreator;

import render.Content;
import render.Generated;

import viewmodel.BaseViewModel;

public final class GradientStroke implements BaseViewModel {

    public final String name;
    public final GradientType if_;
    public final AnimatableColorValue for_;
    public final IntentCreator opacity;
    public final GetServiceRequest startPoint;
    public final GetServiceRequest endPoint;
    public final AntiScanFragment width;
    public final ShapeStroke.LineCapType capType;
    public final ShapeStroke.LineJoinType joinType;
    public final float miterLimit;
    /**
     * Holds the list passed as dashPattern by reference, so later changes to the caller's list are
     * visible here.
     */
    public final List<AntiScanFragment> catch_;
    /**
     * May be null when no dash offset was given, so readers must check before use.
     */
    @Nullable
    public final AntiScanFragment dashOffset;
    public final boolean hidden;

    public GradientStroke(String name, GradientType type, AnimatableColorValue color,
            IntentCreator opacity, GetServiceRequest startPoint, GetServiceRequest endPoint,
            AntiScanFragment width, ShapeStroke.LineCapType capType, ShapeStroke.LineJoinType joinType,
            float miterLimit, List<AntiScanFragment> dashPattern, @Nullable AntiScanFragment dashOffset,
            boolean hidden) {
        this.name = name;
        this.if_ = type;
        this.for_ = color;
        this.opacity = opacity;
        this.startPoint = startPoint;
        this.endPoint = endPoint;
        this.width = width;
        this.capType = capType;
        this.joinType = joinType;
        this.miterLimit = miterLimit;
        this.catch_ = dashPattern;
        this.dashOffset = dashOffset;
        this.hidden = hidden;
    }

    /**
     * Builds a new Generated each call; nothing is cached, so repeated calls give separate content
     * objects.
     */
    @Override
    public final Content toContent(LottieDrawable drawable, BaseLayer layer) {
        return new Generated(drawable, layer, this);
    }

}

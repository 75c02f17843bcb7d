/*
 * A WebView that, after the page renders, paints a solid resource color over everything outside a
 * rectangle with rounded bottom corners, so the visible content looks like a card with rounded
 * lower corners. onSizeChanged loads the radius into cornerRadius, and onDraw reads it on every
 * frame. Before the first size change the radius is 0, so the overlay has square corners and hides
 * nothing inside the view. The shorter constructors pass defaults through a bit mask down to the
 * four-argument constructor.
 */
package com.eldevex.damacagentsapp.android.common.util;

import android.annotation.SuppressLint;
import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Path;
import android.graphics.PorterDuff;
import android.graphics.PorterDuffXfermode;
import android.graphics.RectF;
import android.util.AttributeSet;
import android.webkit.WebView;

import com.eldevex.damacagentsapp.android.R;

import kotlin.jvm.internal.DefaultConstructorMarker;

public class RoundedCornerWebView extends WebView {

    /**
     * Bottom corner radius in pixels, written by onSizeChanged and read by onDraw.
     */
    public int cornerRadius;

    // Uses defaults for the arguments whose bit is set in mask.
    public RoundedCornerWebView(Context context, AttributeSet attrs, int defStyleAttr, int defStyleRes, int mask, DefaultConstructorMarker marker) {
        // For example, mask 12 keeps attrs but sets both style arguments to 0. Bit 1 is never
        // tested, so context is always passed through.
        this(context, (mask & 2) != 0 ? null : attrs, (mask & 4) != 0 ? 0 : defStyleAttr, (mask & 8) != 0 ? 0 : defStyleRes);
    }

    public RoundedCornerWebView(Context context) {
        this(context, null, 0, 0, 14, (DefaultConstructorMarker) null);
    }

    public RoundedCornerWebView(Context context, AttributeSet attrs) {
        this(context, attrs, 0, 0, 12, (DefaultConstructorMarker) null);
    }

    public RoundedCornerWebView(Context context, AttributeSet attrs, int defStyleAttr) {
        this(context, attrs, defStyleAttr, 0, 8, (DefaultConstructorMarker) null);
    }

    public RoundedCornerWebView(Context context, AttributeSet attrs, int defStyleAttr, int defStyleRes) {
        super(context, attrs, defStyleAttr, defStyleRes);
    }

    // Fills everything outside a rect with rounded bottom corners, so the visible content gets rounded bottom corners.
    @Override
    @SuppressLint("DrawAllocation")
    public void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        Path path = new Path();
        // Inverse fill paints the area outside the rounded rect, so the page still shows inside
        // it.
        path.setFillType(Path.FillType.INVERSE_WINDING);
        // Radii come in x,y pairs for top-left, top-right, bottom-right and bottom-left, so the
        // four zeros keep the top corners square.
        float[] fArr = new float[8];
        fArr[0] = 0.0f;
        fArr[1] = 0.0f;
        fArr[2] = 0.0f;
        fArr[3] = 0.0f;
        int i = this.cornerRadius;
        fArr[4] = (float) i;
        fArr[5] = (float) i;
        fArr[6] = (float) i;
        fArr[7] = (float) i;
        float f2 = (float) 0;
        // Offsetting by scrollY keeps the rect over the visible viewport while the page scrolls;
        // with height 800 and scrollY 300 it spans y 300 to 1100.
        float scrollY = (float) getScrollY();
        int width = getWidth();
        int scrollY2 = getScrollY();
        float height = (float) (getHeight() + scrollY2);
        RectF rectF = new RectF(f2, scrollY, (float) width, height);
        float[] fArr2 = fArr;
        Context context = getContext();
        Paint paint = new Paint();
        paint.setColor(context.getResources().getColor(R.color.virtual_tour_details_bg));
        paint.setStyle(Paint.Style.FILL);
        paint.setAntiAlias(true);
        paint.setXfermode(new PorterDuffXfermode(PorterDuff.Mode.SRC_OVER));
        Paint paint2 = paint;
        path.addRoundRect(rectF, fArr2, Path.Direction.CW);
        canvas.drawPath(path, paint2);
    }

    @Override
    public void onSizeChanged(int w, int h, int oldw, int oldh) {
        super.onSizeChanged(w, h, oldw, oldh);
        Context context = getContext();
        // Reread on every size change; getDimensionPixelOffset truncates the dimension to whole
        // pixels.
        this.cornerRadius = context.getResources().getDimensionPixelOffset(R.dimen.virtual_tour_details_card_corner);
    }
}

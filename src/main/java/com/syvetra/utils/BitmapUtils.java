package com.syvetra.utils;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Rect;

public final class BitmapUtils {

    /** Decodes the drawable resId scaled to widthPx x heightPx and drawn with alpha (0-255). */
    public static Bitmap getBitmapFromResource(Context context, int resId, int widthPx, int heightPx, int alpha) {
        Bitmap src = BitmapFactory.decodeResource(context.getResources(), resId);
        Bitmap out = Bitmap.createBitmap(widthPx, heightPx, Bitmap.Config.ARGB_8888);
        Paint paint = new Paint(Paint.FILTER_BITMAP_FLAG);
        paint.setAlpha(alpha);
        new Canvas(out).drawBitmap(src, null, new Rect(0, 0, widthPx, heightPx), paint);
        return out;
    }

    /** Returns a mutable copy of bitmap with text drawn centred in color at textSizePx. */
    public static Bitmap drawTextOnBitmap(Context context, Bitmap bitmap, String text, int textSizePx, int color) {
        Bitmap out = bitmap.copy(Bitmap.Config.ARGB_8888, true);
        Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
        paint.setColor(color);
        paint.setTextSize(textSizePx);
        paint.setTextAlign(Paint.Align.CENTER);
        float y = (out.getHeight() - paint.ascent() - paint.descent()) / 2f;
        new Canvas(out).drawText(text, out.getWidth() / 2f, y, paint);
        return out;
    }
}

/*
 * Blurs whatever a view currently shows and sets the result as that view's background, and also
 * reads screen density. applyBlur waits for the view's next pre-draw pass and takes its drawing
 * cache. It then hands a mutable ARGB_8888 copy to a RenderScript blur, which writes the blurred
 * pixels back into that copy before it becomes a BitmapDrawable background.
 */
package com.ixvoza.smartlife.commonui.utils;

import android.app.Activity;
import android.content.Context;
import android.content.res.Resources;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.drawable.BitmapDrawable;
import android.renderscript.Allocation;
import android.renderscript.RenderScript;
import android.renderscript.ScriptIntrinsicBlur;
import android.util.DisplayMetrics;
import android.view.View;
import android.view.ViewTreeObserver;

import com.ixvoza.smartlife.common.logging.Logger;

public class DrawUtils {

    public static void applyBlur(final View view, final Context context, final Resources resources) {
        view.getViewTreeObserver().addOnPreDrawListener(new ViewTreeObserver.OnPreDrawListener() {
            @Override
            public boolean onPreDraw() {
                // The listener removes itself first so the blur runs on the first pre-draw only.
                // Otherwise each redraw caused by the new background would start another blur.
                view.getViewTreeObserver().removeOnPreDrawListener(this);
                view.buildDrawingCache();

                Bitmap bitmap = view.getDrawingCache();
                // Returning false cancels this draw pass when no cache is available. The listener
                // has already been removed, so no blur is tried later either.
                if(bitmap == null) {
                    return false;
                }

                DrawUtils.blurDrawingCache(bitmap, view, context, resources);

                return true;
            }
        });
    }

    static void blurDrawingCache(Bitmap bitmap, View view, Context context, Resources resources) {
        // The blur runs on a mutable ARGB_8888 copy, so the view's own cache bitmap is left as it
        // was, and the copy becomes the background.
        blurImage(bitmap.copy(Bitmap.Config.ARGB_8888, true), view, context, resources);
    }

    private static void blurImage(final Bitmap bitmap, final View view, final Context context, final Resources resources) {
        Logger.d(DrawUtils.class,  "Blurring bitmap...");

        Canvas canvas = new Canvas(bitmap);
        canvas.drawBitmap(bitmap, 0, 0, null);

        // A RenderScript context is created for each blur and destroyed in finally, even when the
        // allocation or the script throws.
        RenderScript rs = RenderScript.create(context);
        try {
            Allocation allocation = Allocation.createFromBitmap(rs, bitmap);
            ScriptIntrinsicBlur script = ScriptIntrinsicBlur.create(rs, allocation.getElement());

            // The blur is written back into the same allocation it reads from
            script.setInput(allocation);
            // The radius is in pixels, and ScriptIntrinsicBlur accepts values above 0 and up to
            // 25.
            script.setRadius(20);
            script.forEach(allocation);
            allocation.copyTo(bitmap);
            view.setBackground(new BitmapDrawable(resources, bitmap));
        } finally {
            rs.destroy();
        }
    }

    private static DisplayMetrics getDisplayMetrics(Context context) {
        return context.getResources().getDisplayMetrics();
    }

    public static float getScreenDensity(Activity activity) {
        // Returns the display scale factor: for example 2.0 on a screen where one dp is two
        // pixels.
        return getDisplayMetrics(activity).density;
    }
}

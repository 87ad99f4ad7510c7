/*
 * Shows a CameraSource feed on a SurfaceView and starts it only when two flags are both true: a
 * start was requested through start(), and the drawing surface exists. Three paths set these
 * flags: start(), the SurfaceHolder callback and the first layout pass. Each path calls
 * startIfReady(), so whichever arrives last actually starts the camera. The first layout also
 * resizes the view so its width follows the preview's aspect ratio. release() drops the source for
 * good, while stop() keeps it for a later start.
 */
package com.ixvoza.smartlife.commonui.utils.scan;

import android.Manifest;
import android.content.Context;
import android.hardware.Camera;
import android.util.AttributeSet;
import android.view.SurfaceHolder;
import android.view.SurfaceView;

import androidx.annotation.RequiresPermission;

import com.ixvoza.smartlife.common.logging.Logger;

import java.io.IOException;

/**
  Custom surface view for rendering a CameraSource feed.
 */
public class CameraSourcePreview extends SurfaceView {
    /**
     * Null before start(), after start(null) and after release().
     */
    private CameraSource mCameraSource;
    private boolean mSurfaceAvailable;
    /**
     * Set by a non-null start() and cleared only after the source has started, so a start that
     * throws stays pending and is tried again on the next surfaceCreated().
     */
    private boolean mStartRequested;
    // indicate if onLayout was run already - the layout is only computed once
    private boolean onLayoutCalled = false;

    public CameraSourcePreview(Context context) {
        super(context);
        init();
    }

    public CameraSourcePreview(Context context, AttributeSet attrs) {
        super(context, attrs);
        init();
    }

    public CameraSourcePreview(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
        init();
    }

    public void init() {
        mStartRequested = false;
        mSurfaceAvailable = false;

        getHolder().addCallback(new SurfaceCallback());
    }

    @Override
    protected void onLayout(boolean changed, int left, int top, int right, int bottom) {
        // Layout is computed once, so later passes keep the first size even if the source or the
        // bounds change.
        if (onLayoutCalled) return;
        onLayoutCalled = true;

        int width = getWidth();
        int height = getHeight();
        if (mCameraSource != null) {
            Camera.Size previewSizeObj = mCameraSource.getPreviewSize();
            if (previewSizeObj != null) {
                // Preview width and height are swapped, so a 1920x1080 preview gives width 1080
                // and height 1920. If no source is set yet, the view's own size is used instead.
                width = previewSizeObj.height;
                height = previewSizeObj.width;
            }
        }
        int heightDiffLayout = (bottom - top);
        // Scales the width to keep the aspect ratio at the laid-out height: 1600 / 1920 * 1080 =
        // 900, so the view is laid out at 900x1600 from the origin.
        int widthOffset = (int) ((float) heightDiffLayout / (float) height * width);
        layout(0, 0, widthOffset, bottom - top);
        try {
            startIfReady();
        } catch (SecurityException se) {
            Logger.e(CameraSourcePreview.class, "Do not have permission to start the camera", se);
        } catch (IOException e) {
            Logger.e(CameraSourcePreview.class, "Could not start camera source.", e);
        }
    }

    @Override
    public boolean performClick() {
        super.performClick();
        return true;
    }

    /**
     * Releases the camera and releases the resources.
     * Should always be called when activity is destroyed
     */
    public void release() {
        if (mCameraSource != null) {
            mCameraSource.release();
            mCameraSource = null;
        }
    }

    /**
     * Start preview in provided CameraSource. If cameraSource is null - stops command
     * @param cameraSource cameraSource to be started
     * @throws IOException if the camera source could not be started
     * @throws SecurityException if there is no permission to start the camera
     */
    @RequiresPermission(Manifest.permission.CAMERA)
    public void start(CameraSource cameraSource) throws IOException, SecurityException {
        // A null source is stopped while the old reference still exists, and then nothing new is
        // started.
        if (cameraSource == null) {
            stop();
        }
        mCameraSource = cameraSource;

        if (mCameraSource != null) {
            mStartRequested = true;
            startIfReady();
        }
    }

    /**
     * Stop current preview
     */
    public void stop() {
        if (mCameraSource != null) {
            mCameraSource.stop();
        }
    }

    @RequiresPermission(Manifest.permission.CAMERA)
    private void startIfReady() throws IOException, SecurityException {
        // Both flags must hold. The view is handed to setSurfaceSize before start() so the source
        // knows the surface it draws on.
        if (mStartRequested && mSurfaceAvailable) {
            mCameraSource.setSurfaceSize(this);
            mCameraSource.start(getHolder());
            mStartRequested = false;
        }
    }

    private class SurfaceCallback implements SurfaceHolder.Callback {

        @Override
        public void surfaceCreated(SurfaceHolder surface) {
            mSurfaceAvailable = true;
            try {
                startIfReady();
            } catch (SecurityException se) {
                Logger.e(CameraSourcePreview.class,
                        "Do not have permission to start the camera", se);
            } catch (IOException e) {
                Logger.e(CameraSourcePreview.class,
                        "Could not start camera source.", e);
            }
        }

        @Override
        public void surfaceDestroyed(SurfaceHolder surface) {
            // Only clears the flag and does not stop the camera, so a later start() waits for a
            // new surface.
            mSurfaceAvailable = false;
        }

        @Override
        public void surfaceChanged(SurfaceHolder holder, int format, int width, int height) {
        }
    }
}

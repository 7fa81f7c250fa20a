/*
 * Ties a Camera to this SurfaceView's holder callbacks. surfaceCreated opens the camera and starts
 * the preview, and surfaceDestroyed stops it and releases it. setAutoFocus and takePicture act
 * only while mCamera is non-null. When it is null, or the capture call throws, takePicture reports
 * an empty path right away. Otherwise the photo callback writes the bytes to a file under the
 * app's files directory, restarts the preview and passes the path, or an empty one, to the
 * listener.
 */
package com.obradex.vdisk.widget;

import android.content.Context;
import android.content.res.Configuration;
import android.hardware.Camera;
import android.util.AttributeSet;
import android.view.SurfaceHolder;
import android.view.SurfaceView;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;

/**
 * Camera preview: opens the back camera when the surface is created and releases it when the
 * surface goes away. takePicture saves the JPEG to a file and hands its path to the listener
 * (an empty path when there is no camera or the file cannot be written).
 */
@SuppressWarnings("deprecation")
public class CameraSurfaceView extends SurfaceView implements SurfaceHolder.Callback {

    public interface OnCamerListener {
        void onSuccess(String path);
    }

    /**
     * Null whenever no camera is open, either before the surface exists, after release, or after
     * opening failed.
     */
    private Camera mCamera;

    public CameraSurfaceView(Context context) {
        this(context, null);
    }

    public CameraSurfaceView(Context context, AttributeSet attrs) {
        super(context, attrs);
        getHolder().addCallback(this);
    }

    @Override
    public void surfaceCreated(SurfaceHolder holder) {
        try {
            // Camera.open() opens the first back-facing camera and returns null when the device
            // has none.
            mCamera = Camera.open();
            if (mCamera == null) {
                return;
            }
            if (getResources().getConfiguration().orientation == Configuration.ORIENTATION_PORTRAIT) {
                // In portrait the preview is turned 90 degrees to match the screen.
                mCamera.setDisplayOrientation(90);
            }
            mCamera.setPreviewDisplay(holder);
            mCamera.startPreview();
        } catch (IOException | RuntimeException e) {
            // After a failure mCamera ends up null, so later focus and capture calls behave as if
            // there were no camera.
            release();
        }
    }

    @Override
    public void surfaceChanged(SurfaceHolder holder, int format, int width, int height) {
    }

    @Override
    public void surfaceDestroyed(SurfaceHolder holder) {
        release();
    }

    /**
     * The null check makes a second release, for instance after a failed open, do nothing.
     */
    private void release() {
        if (mCamera != null) {
            mCamera.stopPreview();
            mCamera.release();
            mCamera = null;
        }
    }

    public void setAutoFocus() {
        if (mCamera == null) {
            return;
        }
        try {
            // The focus result is ignored; only the focusing action matters.
            mCamera.autoFocus(new Camera.AutoFocusCallback() {
                @Override
                public void onAutoFocus(boolean success, Camera camera) {
                }
            });
        } catch (RuntimeException ignored) {
            // The camera refuses focusing while a picture is being taken.
        }
    }

    public void takePicture(final OnCamerListener listener) {
        if (mCamera == null) {
            // Reported immediately and synchronously, before any capture.
            listener.onSuccess("");
            return;
        }
        try {
            mCamera.takePicture(null, null, new Camera.PictureCallback() {
                @Override
                public void onPictureTaken(byte[] data, Camera camera) {
                    String path = "";
                    if (data != null && data.length > 0) {
                        // getExternalFilesDir returns null when shared storage is unavailable, and
                        // then the app's internal files directory is used.
                        File dir = getContext().getExternalFilesDir(null);
                        if (dir == null) {
                            dir = getContext().getFilesDir();
                        }
                        // A millisecond timestamp keeps successive pictures from overwriting each
                        // other.
                        File file = new File(dir, "camera_" + System.currentTimeMillis() + ".jpg");
                        try (FileOutputStream out = new FileOutputStream(file)) {
                            out.write(data);
                            path = file.getAbsolutePath();
                        } catch (IOException e) {
                            path = "";
                        }
                    }
                    if (mCamera != null) {
                        // The camera stops its preview after taking a picture, so it is restarted
                        // here. The null check covers a surface destroyed before the callback
                        // arrived.
                        mCamera.startPreview();
                    }
                    // Receives an empty path when no data came back or the file could not be
                    // written.
                    listener.onSuccess(path);
                }
            });
        } catch (RuntimeException e) {
            // takePicture fails when the preview is not running.
            listener.onSuccess("");
        }
    }
}

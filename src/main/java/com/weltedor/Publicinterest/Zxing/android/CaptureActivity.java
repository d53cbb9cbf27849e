/*
 * Shows a camera preview on a SurfaceView and scans its frames for a QR code. The camera is opened
 * in onResume and released in onPause, while the surface arrives through the SurfaceHolder
 * callbacks. Both sides call startPreview, which does nothing until both camera and surface exist,
 * so either may come first. Once the preview runs, each frame goes to onPreviewFrame, which ends
 * the screen on the first successful decode.
 */
package com.weltedor.Publicinterest.Zxing.android;

import android.content.Intent;
import android.hardware.Camera;
import android.view.SurfaceHolder;
import android.view.SurfaceView;

import butterknife.BindView;
import butterknife.OnClick;

import com.google.zxing.BinaryBitmap;
import com.google.zxing.PlanarYUVLuminanceSource;
import com.google.zxing.ReaderException;
import com.google.zxing.common.HybridBinarizer;
import com.google.zxing.qrcode.QRCodeReader;
import com.weltedor.Publicinterest.R;
import com.weltedor.Publicinterest.base.BaseActivity;
import com.weltedor.Publicinterest.utils.ToastUtils;

import java.io.IOException;

/**
 * function: 扫一扫. Shows the camera preview, decodes each preview frame with zxing and returns
 * RESULT_OK with the text of the first QR code under "codedContent".
 */
public class CaptureActivity extends BaseActivity implements SurfaceHolder.Callback, Camera.PreviewCallback {
    @BindView(R.id.preview_view)
    SurfaceView previewview;

    private Camera camera;
    private SurfaceHolder surface;//预览的surface, 存在时才能开始预览
    private Camera.Size size;//预览帧的大小
    /**
     * One reader is reused for every frame; onPreviewFrame resets it after each attempt.
     */
    private final QRCodeReader reader = new QRCodeReader();

    @Override
    public int getLayoutContentId() {
        return R.layout.capture_activity;
    }

    @Override
    public void initView() {
        previewview.getHolder().addCallback(this);
    }

    @Override
    public void initData() {
    }

    @Override
    protected void onResume() {
        super.onResume();
        try {
            // Camera.open throws when the camera cannot be opened and returns null when there is
            // no back-facing camera; both cases end the screen with a toast.
            camera = Camera.open();
        } catch (RuntimeException e) {
            camera = null;
        }
        if (camera == null) {
            ToastUtils.showShortToast(this, "无法打开相机");
            finish();
            return;
        }
        // Rotates the displayed preview by 90 degrees for portrait; the frame bytes passed to
        // onPreviewFrame are not rotated by this.
        camera.setDisplayOrientation(90);
        startPreview();
    }

    @Override
    protected void onPause() {
        if (camera != null) {
            // The frame callback is removed before release so no frame is delivered for a released
            // camera.
            camera.setPreviewCallback(null);
            camera.stopPreview();
            camera.release();
            camera = null;
        }
        super.onPause();
    }

    @Override
    public void surfaceCreated(SurfaceHolder holder) {
    }

    @Override
    public void surfaceChanged(SurfaceHolder holder, int format, int width, int height) {
        // The holder is stored here rather than in surfaceCreated, so every size change also
        // restarts the preview.
        surface = holder;
        startPreview();
    }

    @Override
    public void surfaceDestroyed(SurfaceHolder holder) {
        surface = null;
    }

    private void startPreview() {
        if (camera == null || surface == null) return;
        // Stops any running preview so that the display and callback can be set again when
        // startPreview runs a second time.
        camera.stopPreview();
        try {
            camera.setPreviewDisplay(surface);
        } catch (IOException e) {
            return;
        }
        // Read after the display is set; onPreviewFrame uses this width and height to wrap each
        // frame's bytes.
        size = camera.getParameters().getPreviewSize();
        camera.setPreviewCallback(this);
        camera.startPreview();
    }

    @Override
    public void onPreviewFrame(byte[] data, Camera camera) {
        try {
            // The luminance source covers the whole frame from the top-left corner with no
            // mirroring, and it reads only the luminance plane at the start of the frame data.
            String text = reader.decode(new BinaryBitmap(new HybridBinarizer(new PlanarYUVLuminanceSource(data,
                    size.width, size.height, 0, 0, size.width, size.height, false)))).getText();
            setResult(RESULT_OK, new Intent().putExtra("codedContent", text));
            finish();
        } catch (ReaderException e) {
            // no QR code in this frame: wait for the next one
        } finally {
            // The reset runs whether decoding succeeds or throws ReaderException, so the next
            // frame starts with a clean reader.
            reader.reset();
        }
    }

    @OnClick(R.id.iv_back)
    public void onViewClicked() {
        finish();
    }
}

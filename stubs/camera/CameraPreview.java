// Stand-in for the hidden-camera helper library, which can't be had: a small working replacement
// written from its caller, AppUnlockActivity.
package camera;

import android.content.Context;
import android.content.pm.PackageManager;
import android.hardware.Camera;
import android.view.SurfaceHolder;
import android.view.SurfaceView;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;

import fenratec.dialervault.hidephotovideo.montage.llc.R;
import storage.FolderStorage;

/**
 * A tiny preview (the caller makes it 1x1) for taking a picture unseen. startCamera opens the
 * camera of the config's facing and starts the preview once the surface exists; then ready is
 * true. takePicture saves one JPEG named "<app label>_<time>.jpg" into the intruder folder and
 * calls onIntruderCapture. Failures go to showCameraError.
 */
public class CameraPreview extends SurfaceView implements SurfaceHolder.Callback {
    public static final int ERROR_CANNOT_OPEN = 1122;
    public static final int ERROR_NO_CAMERA = 8722;
    public static final int ERROR_CANNOT_WRITE = 9854;

    public boolean ready;
    private final CameraCallback callback;
    private Camera camera;
    private boolean hasSurface;

    public CameraPreview(Context context, CameraCallback callback) {
        super(context);
        this.callback = callback;
        getHolder().addCallback(this);
    }

    public void startCamera(CameraConfig config) {
        // The caller starts again on resume; the camera it holds is let go first.
        stopCamera();
        int cameraId = -1;
        Camera.CameraInfo info = new Camera.CameraInfo();
        for (int i = 0; i < Camera.getNumberOfCameras() && cameraId == -1; i++) {
            Camera.getCameraInfo(i, info);
            if (info.facing == config.cameraFacing) {
                cameraId = i;
            }
        }
        if (cameraId == -1) {
            callback.showCameraError(ERROR_NO_CAMERA);
            return;
        }
        try {
            camera = Camera.open(cameraId);
        } catch (RuntimeException e) {
            callback.showCameraError(ERROR_CANNOT_OPEN);
            return;
        }
        Camera.Parameters parameters = camera.getParameters();
        Camera.Size size = null;
        for (Camera.Size supported : parameters.getSupportedPictureSizes()) {
            if (size == null || Math.abs(supported.width - config.resolution) < Math.abs(size.width - config.resolution)) {
                size = supported;
            }
        }
        parameters.setPictureSize(size.width, size.height);
        parameters.setPictureFormat(config.imageFormat);
        parameters.setRotation(config.imageRotation);
        camera.setParameters(parameters);
        if (hasSurface) {
            startPreview();
        }
    }

    private void startPreview() {
        try {
            camera.setPreviewDisplay(getHolder());
            camera.startPreview();
            ready = true;
        } catch (IOException | RuntimeException e) {
            callback.showCameraError(ERROR_CANNOT_OPEN);
        }
    }

    public void stopCamera() {
        ready = false;
        if (camera != null) {
            camera.stopPreview();
            camera.release();
            camera = null;
        }
    }

    /**
     * Takes one picture; the camera is released before the callback, which may start a new
     * preview.
     */
    public void takePicture(final String packageName) {
        ready = false;
        camera.takePicture(null, null, new Camera.PictureCallback() {
            @Override
            public void onPictureTaken(byte[] data, Camera picturedCamera) {
                stopCamera();
                if (savePicture(data, packageName)) {
                    callback.onIntruderCapture();
                } else {
                    callback.showCameraError(ERROR_CANNOT_WRITE);
                }
            }
        });
    }

    private boolean savePicture(byte[] data, String packageName) {
        PackageManager packageManager = getContext().getPackageManager();
        String label;
        try {
            label = packageManager.getApplicationLabel(packageManager.getApplicationInfo(packageName, 0)).toString();
        } catch (PackageManager.NameNotFoundException e) {
            label = packageName;
        }
        File folder = FolderStorage.getFolder(getContext().getString(R.string.hidden_intruder_folder_name));
        folder.mkdirs();
        File file = new File(folder, label + "_" + System.currentTimeMillis() + ".jpg");
        try (FileOutputStream out = new FileOutputStream(file)) {
            out.write(data);
            return true;
        } catch (IOException e) {
            return false;
        }
    }

    @Override
    public void surfaceCreated(SurfaceHolder holder) {
        hasSurface = true;
        if (camera != null) {
            startPreview();
        }
    }

    @Override
    public void surfaceChanged(SurfaceHolder holder, int format, int width, int height) {
    }

    @Override
    public void surfaceDestroyed(SurfaceHolder holder) {
        hasSurface = false;
        stopCamera();
    }
}

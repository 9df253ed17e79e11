// Stand-in for the hidden-camera helper library, which can't be had: a small working replacement
// written from its caller, AppUnlockActivity.
package camera;

/**
 * What CameraPreview reports: a picture saved, or the code of a failure (1122 camera can't be
 * opened, 8722 no camera with the wanted facing, 9854 picture can't be written).
 */
public interface CameraCallback {
    void onIntruderCapture();

    void showCameraError(int errorCode);
}

// Stand-in for the hidden-camera helper library, which can't be had: a small working replacement
// written from its caller, AppUnlockActivity.
package camera;

import android.content.Context;
import android.graphics.ImageFormat;
import android.hardware.Camera;

/**
 * Settings for CameraPreview. The builder's setters take no arguments and fix what the lock
 * screen needs: the front camera, a small JPEG, turned for a portrait picture.
 */
public class CameraConfig {
    public Context context;
    public int cameraFacing;
    /**
     * Wanted picture width in pixels; the supported size nearest to it is used.
     */
    public int resolution;
    public int imageFormat;
    public int imageRotation;

    public class CameraConfigBuilder {
        public CameraConfigBuilder setResolution() {
            resolution = 640;
            return this;
        }

        public CameraConfigBuilder setFacing() {
            cameraFacing = Camera.CameraInfo.CAMERA_FACING_FRONT;
            return this;
        }

        public CameraConfigBuilder setImageFormat() {
            imageFormat = ImageFormat.JPEG;
            return this;
        }

        public CameraConfigBuilder setRotation() {
            imageRotation = 270;
            return this;
        }

        public CameraConfig build() {
            return CameraConfig.this;
        }
    }
}

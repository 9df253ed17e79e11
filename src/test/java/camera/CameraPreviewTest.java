package camera;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.junit.Assert.fail;

import android.content.Context;
import android.hardware.Camera;

import java.io.File;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowCamera;

import fenratec.dialervault.hidephotovideo.montage.llc.R;
import storage.FolderStorage;
import store.TestApps;

@RunWith(RobolectricTestRunner.class)
public class CameraPreviewTest {

    @Test
    public void aPictureIsSavedUnderTheAppLabelInTheIntruderFolderAndReported() throws Exception {
        Context context = RuntimeEnvironment.getApplication();
        TestApps.install("com.example.bank", "Bank");
        Camera.CameraInfo front = new Camera.CameraInfo();
        front.facing = Camera.CameraInfo.CAMERA_FACING_FRONT;
        ShadowCamera.addCameraInfo(0, front);
        final int[] captures = {0};
        CameraCallback callback = new CameraCallback() {
            @Override
            public void onIntruderCapture() {
                captures[0]++;
            }

            @Override
            public void showCameraError(int errorCode) {
                fail("camera error " + errorCode);
            }
        };
        CameraConfig config = new CameraConfig();
        config.context = context;
        CameraConfig.CameraConfigBuilder builder = config.new CameraConfigBuilder();
        builder.setResolution();
        builder.setFacing();
        builder.setImageFormat();
        builder.setRotation();

        CameraPreview preview = new CameraPreview(context, callback);
        preview.startCamera(builder.build());
        preview.surfaceCreated(preview.getHolder());
        assertTrue(preview.ready);
        preview.takePicture("com.example.bank");

        File[] files = FolderStorage.getFolder(context.getString(R.string.hidden_intruder_folder_name)).listFiles();
        assertEquals(1, files.length);
        assertTrue(files[0].getName(), files[0].getName().matches("Bank_\\d+\\.jpg"));
        assertEquals(1, captures[0]);
    }
}

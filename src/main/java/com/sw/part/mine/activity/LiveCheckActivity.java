/*
 * Runs a face liveness check and submits the result. The front camera (or camera 0 if there is
 * none) is opened in startPreview on resume and on surface change, and released in stopPreview on
 * pause. Each preview frame goes to a liveness strategy from the face SDK, which is built on the
 * first frame. When the SDK reports OK, the best source image is saved as a JPEG, uploaded, and
 * its URL is posted with the real-name id to a face-certificate endpoint. The mIsCompletion flag
 * stops frames and later callbacks while one result is handled, and the caller receives RESULT_OK
 * when the server accepts the face.
 */
package com.sw.part.mine.activity;

import android.Manifest;
import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Color;
import android.graphics.ImageFormat;
import android.graphics.Point;
import android.graphics.Rect;
import android.graphics.drawable.ColorDrawable;
import android.hardware.Camera;
import android.net.Uri;
import android.os.Bundle;
import android.util.Log;
import android.view.Gravity;
import android.view.Surface;
import android.view.SurfaceHolder;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.FrameLayout;

import androidx.appcompat.app.AppCompatActivity;
import androidx.databinding.DataBindingUtil;
import androidx.lifecycle.Lifecycle;

import com.baidu.idl.face.platform.FaceConfig;
import com.baidu.idl.face.platform.FaceSDKManager;
import com.baidu.idl.face.platform.FaceStatusNewEnum;
import com.baidu.idl.face.platform.ILivenessStrategy;
import com.baidu.idl.face.platform.ILivenessStrategyCallback;
import com.baidu.idl.face.platform.ILivenessViewCallback;
import com.baidu.idl.face.platform.LivenessTypeEnum;
import com.baidu.idl.face.platform.model.ImageInfo;
import com.baidu.idl.face.platform.utils.APIUtils;
import com.baidu.idl.face.platform.utils.Base64Utils;
import com.baidu.idl.face.platform.utils.CameraPreviewUtils;
import com.sw.base.function.ResponseDTOFunction;
import com.sw.base.function.ResponseFailInfoPrinter;
import com.sw.base.network.ApiManager;
import com.sw.base.scaffold.repo.UploadRepository;
import com.sw.base.tools.ImageZipTools;
import com.sw.base.tools.LiveChecker;
import com.sw.base.tools.ScreenDisplayTools;
import com.sw.base.tools.ScreenSizeTools;
import com.sw.base.tools.StorageTools;
import com.sw.base.ui.interactive.BriefInfo;
import com.sw.part.mine.R;
import com.sw.part.mine.api.MineApiService;
import com.sw.part.mine.databinding.MineActivityLiveCheckBinding;
import com.sw.part.mine.dialog.FaceCertificateFailDialog;
import com.sw.part.mine.model.FaceLiveCheckTips;
import com.sw.part.mine.widget.FaceFinderMask;
import com.tbruyelle.rxpermissions2.Permission;
import com.tbruyelle.rxpermissions2.RxPermissions;
import com.uber.autodispose.AutoDispose;
import com.uber.autodispose.android.lifecycle.AndroidLifecycleScopeProvider;

import io.reactivex.ObservableSource;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.functions.Consumer;
import io.reactivex.functions.Function;
import io.reactivex.schedulers.Schedulers;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.OutputStream;
import java.util.ArrayList;
import java.util.Collections;
import java.util.Comparator;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * One object takes surface events, camera frames and errors, and the SDK's liveness results, so
 * all of them share the fields below on the main thread.
 */
public class LiveCheckActivity extends AppCompatActivity implements
        SurfaceHolder.Callback,
        Camera.PreviewCallback,
        Camera.ErrorCallback,
        ILivenessStrategyCallback,
        ILivenessViewCallback {

    private String TAG = "AzLiveCheck";

    private MineActivityLiveCheckBinding mBinding;

    private Camera mCamera;
    /**
     * Bounds of a camera frame as given to the strategy, stored as (height, width) because the
     * portrait preview is rotated; startPreview fills it in.
     */
    private Rect mPreviewRect = new Rect();
    private ILivenessStrategy mILivenessStrategy;
    /**
     * Index picked by openCamera; displayOrientation reads it, so the orientation follows the
     * camera that is actually open.
     */
    private int mCameraId;
    private int mDisplayWidth;
    private int mDisplayHeight;
    /**
     * First holds 75% of the screen for the layout. startPreview then overwrites it with the
     * camera preview size, while the views keep the 75% layout size.
     */
    private int mPreviewWidth;
    private int mPreviewHeight;
    /**
     * Rotation saved in startPreview, so a strategy built later on the first frame gets the same
     * angle.
     */
    private int mPreviewDegree;
    /**
     * Set on an OK result. While true, frames and further completion callbacks are dropped, so
     * only one image is uploaded per attempt.
     */
    private boolean mIsCompletion;
    /**
     * Null when the caller gave no "realNameId" extra; it is passed unchanged to faceCertificate.
     */
    private String mRealNameId;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        mBinding = DataBindingUtil.setContentView(this, R.layout.mine_activity_live_check);
        // The id must be read before initialize starts the permission flow that can lead to an
        // upload.
        readExtra();
        initialize();
    }

    private void readExtra() {
        mRealNameId = getIntent().getStringExtra("realNameId");
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Also called directly on timeout and on retry. startPreview reuses an open camera, and
        // the tips and target image go back to the no-face state.
        startPreview();
        mBinding.tvTips.setText(FaceLiveCheckTips.getTipsByStatus(FaceStatusNewEnum.DetectRemindCodeNoFaceDetected));
        mBinding.civTarget.setVisibility(View.GONE);
        mBinding.civTarget.setImageDrawable(new ColorDrawable(Color.TRANSPARENT));
    }

    @Override
    protected void onPause() {
        super.onPause();
        // Releases the camera and drops the strategy. Clearing the flag afterwards lets a resumed
        // screen accept a fresh result.
        stopPreview();
        mIsCompletion = false;
    }

    private void initialize() {
        mBinding.topBar.setNavigationOnClickListener(
                v -> finish()
        );

        mDisplayWidth = ScreenSizeTools.getScreenWidth(this);
        mDisplayHeight = ScreenSizeTools.getScreenHeight(this);

        // 计算预览宽高，和布局宽高一致
        mPreviewWidth = (int) (mDisplayWidth * 0.75);
        mPreviewHeight = (int) (mDisplayHeight * 0.75);

        // 处理预览显示宽高
        ViewGroup.LayoutParams layoutParams = mBinding.svPreview.getLayoutParams();
        // With no params yet, centred FrameLayout params are created, which assumes the parent is
        // a FrameLayout.
        if (layoutParams == null) {
            layoutParams = new FrameLayout.LayoutParams(mPreviewWidth, mPreviewHeight);
            ((FrameLayout.LayoutParams) layoutParams).gravity = Gravity.CENTER;
        } else {
            layoutParams.width = mPreviewWidth;
            layoutParams.height = mPreviewHeight;
        }
        mBinding.svPreview.setLayoutParams(layoutParams);
        // 遮罩大小与预览保持一致
        mBinding.ffmMask.setLayoutParams(layoutParams);

        ViewGroup.LayoutParams targetParams = mBinding.civTarget.getLayoutParams();
        if (!(targetParams instanceof FrameLayout.LayoutParams)) {
            // The target image is a square whose side is the preview width, e.g. 810x810.
            targetParams = new FrameLayout.LayoutParams(mPreviewWidth, mPreviewWidth);
        } else {
            targetParams.width = mPreviewWidth;
            targetParams.height = mPreviewWidth;
        }
        FrameLayout.LayoutParams targetFrameParams = (FrameLayout.LayoutParams) targetParams;
        // Centred by gravity, then shifted by the mask's centre offset minus half the height. With
        // a height of 1440 the margin is calculateCenterOffset(1440) - 720, which places the
        // target where the mask's finder is.
        targetFrameParams.topMargin = FaceFinderMask.calculateCenterOffset(mPreviewHeight) - mPreviewHeight / 2;
        targetFrameParams.gravity = Gravity.CENTER;
        mBinding.civTarget.setLayoutParams(targetParams);

        // The surface takes its size from the layout. The callback registered here makes
        // surfaceChanged start the camera once the surface exists.
        mBinding.svPreview.getHolder().setSizeFromLayout();
        mBinding.svPreview.getHolder().addCallback(this);
        mBinding.svPreview.getHolder().setType(SurfaceHolder.SURFACE_TYPE_PUSH_BUFFERS);
        // Raises the screen brightness 100 above its current value, to light the face.
        ScreenDisplayTools.setBrightness(this, (ScreenDisplayTools.getScreenBrightness(this) + 100));

        // requestEach emits one Permission for CAMERA. A denial throws inside flatMap, which ends
        // the chain with an error, so LiveChecker is never initialised and no frame is processed.
        new RxPermissions(this)
                .requestEach(Manifest.permission.CAMERA)
                .flatMap(new Function<Permission, ObservableSource<Boolean>>() {
                    @Override
                    public ObservableSource<Boolean> apply(Permission permission) throws Exception {
                        if (!permission.granted) {
                            throw new Exception();
                        }
                        return LiveChecker.getInstance().initialize();
                    }
                })
                .as(AutoDispose.autoDisposable(AndroidLifecycleScopeProvider.from(this, Lifecycle.Event.ON_DESTROY)))
                .subscribe(new Consumer<Boolean>() {
                    @Override
                    public void accept(Boolean aBoolean) throws Exception {
                        Log.i(TAG, "accept: " + aBoolean);
                        // false: the face SDK refused to start (its licence check failed), so no
                        // frame will ever be checked. Say so; a retry starts the screen again.
                        if (!aBoolean) {
                            // Retry recreates the activity, which runs onCreate and the whole
                            // permission and init chain again.
                            new FaceCertificateFailDialog(() -> recreate())
                                    .show(getSupportFragmentManager(), FaceCertificateFailDialog.class.toString());
                            return;
                        }
                        startLiveCheck();
                    }
                });
    }

    /**
     * Called from onResume and from every surfaceChanged, so it must tolerate running while the
     * camera is already open and previewing.
     */
    protected void startPreview() {
        if (mBinding.svPreview.getHolder() != null) {
            // Registered again because stopPreview removed the callback on pause.
            mBinding.svPreview.getHolder().addCallback(this);
        }
        if (mCamera == null) {
            try {
                mCamera = openCamera();
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
        // Stays null when no camera exists or Camera.open threw; the preview is then skipped until
        // the next call.
        if (mCamera == null) {
            return;
        }
        Camera.Parameters params = mCamera.getParameters();
        params.setPictureFormat(ImageFormat.JPEG);

        // One angle drives the on-screen rotation, the JPEG rotation parameter and the strategy's
        // frame rotation, so these three always agree.
        int displayDegree = displayOrientation(this);
        mCamera.setDisplayOrientation(displayDegree);
        params.set("rotation", displayDegree);
        mPreviewDegree = displayDegree;

        // Picks a supported preview size for the screen size, replacing the 75% values from
        // initialize.
        Point previewViewSize = CameraPreviewUtils.getBestPreview(params, new Point(mDisplayWidth, mDisplayHeight));
        mPreviewWidth = previewViewSize.x;
        mPreviewHeight = previewViewSize.y;
        Log.e(TAG, "x = " + mPreviewWidth + " y = " + mPreviewHeight);

        if (mILivenessStrategy != null) {
            mILivenessStrategy.setPreviewDegree(displayDegree);
        }
        // Width and height are swapped for the portrait frame: a 1280x720 preview gives the rect
        // (0, 0, 720, 1280).
        mPreviewRect.set(0, 0, mPreviewHeight, mPreviewWidth);
        params.setPreviewSize(mPreviewWidth, mPreviewHeight);
        mCamera.setParameters(params);
        try {
            mCamera.setPreviewDisplay(mBinding.svPreview.getHolder());
            // Stopping before attaching the callbacks and starting again lets a second call, such
            // as resume followed by surfaceChanged, restart cleanly.
            mCamera.stopPreview();
            mCamera.setErrorCallback(this);
            mCamera.setPreviewCallback(this);
            mCamera.startPreview();
        } catch (Exception e) {
            e.printStackTrace();
            // On failure the camera is released and nulled, so the next startPreview opens it
            // again.
            mCamera.release();
            mCamera = null;
        }
    }

    /**
     * 停止相机预览，销毁相机
     */
    protected void stopPreview() {
        if (mCamera != null) {
            try {
                // Callbacks are cleared before stopping so no frame or error arrives for a camera
                // that is being released. The finally block releases the camera even if
                // stopPreview throws.
                mCamera.setErrorCallback(null);
                mCamera.setPreviewCallback(null);
                mCamera.stopPreview();
            } catch (Exception e) {
                e.printStackTrace();
            } finally {
                mCamera.release();
                mCamera = null;
            }
        }

        if (mBinding.svPreview.getHolder() != null) {
            // Without this, a surfaceChanged while paused would call startPreview and reopen the
            // camera.
            mBinding.svPreview.getHolder().removeCallback(this);
        }

        if (mILivenessStrategy != null) {
            // The next frame builds a new strategy with the current degree and mask rect.
            mILivenessStrategy = null;
        }
    }

    /**
     * 开启相机
     */
    private Camera openCamera() {
        int cameraCount = 0;
        Camera cam = null;
        Camera.CameraInfo cameraInfo = new Camera.CameraInfo();
        cameraCount = Camera.getNumberOfCameras();
        if (cameraCount == 0) {
            return null;
        }
        // Scans for the first front-facing camera. If none is found, index ends equal to
        // cameraCount and camera 0 is used.
        int index = 0;
        while (index < cameraCount) {
            Camera.getCameraInfo(index, cameraInfo);
            // 优先使用前置相机
            if (cameraInfo.facing == Camera.CameraInfo.CAMERA_FACING_FRONT) {
                break;
            }
            index++;
        }
        if (index < cameraCount) {
            // Camera.open can throw when the camera is busy or access is denied; the exception
            // reaches the catch in startPreview.
            cam = Camera.open(index);
            mCameraId = index;
        } else {
            cam = Camera.open(0);
            mCameraId = 0;
        }

        return cam;
    }

    // 根据屏幕旋转方向和相机安装角度计算预览显示角度
    private int displayOrientation(Context context) {
        WindowManager windowManager = (WindowManager) context.getSystemService(Context.WINDOW_SERVICE);
        // Maps the display rotation to degrees: ROTATION_90 gives 90, and so on.
        int rotation = windowManager.getDefaultDisplay().getRotation();
        int degrees = 0;
        switch (rotation) {
            case Surface.ROTATION_0:
                degrees = 0;
                break;
            case Surface.ROTATION_90:
                degrees = 90;
                break;
            case Surface.ROTATION_180:
                degrees = 180;
                break;
            case Surface.ROTATION_270:
                degrees = 270;
                break;
        }

        int result;
        // Used only when hasGingerbread is false; otherwise the camera's mounting angle replaces
        // it.
        result = (-degrees + 360) % 360;
        if (APIUtils.hasGingerbread()) {
            Camera.CameraInfo cameraInfo = new Camera.CameraInfo();
            Camera.getCameraInfo(mCameraId, cameraInfo);
            if (cameraInfo.facing == Camera.CameraInfo.CAMERA_FACING_FRONT) {
                // A front camera mirrors its image, so the angle is subtracted from 360. Mounted
                // at 270 with the screen at 0, this gives (270+0)%360=270, then (360-270)%360=90.
                result = (cameraInfo.orientation + degrees) % 360;
                result = (360 - result) % 360;
            } else {
                // A back camera mounted at 90 with the screen at 90 gives (90-90+360)%360=0.
                result = (cameraInfo.orientation - degrees + 360) % 360;
            }
        }

        return result;
    }

    @Override
    public void surfaceCreated(SurfaceHolder holder) {

    }

    @Override
    public void surfaceChanged(SurfaceHolder holder, int format, int width, int height) {
        // Runs once the surface has a size, so setPreviewDisplay gets a usable holder.
        startPreview();
    }

    @Override
    public void surfaceDestroyed(SurfaceHolder holder) {

    }

    @Override
    public void onPreviewFrame(byte[] data, Camera camera) {
        // After an OK result, frames are ignored until onPause, a retry or a failed save clears
        // the flag.
        if (mIsCompletion) {
            return;
        }
        // Built on the first frame after a start or a retry. The mask's on-screen detect rect and
        // the frame bounds tell the SDK where a face must be.
        if (mILivenessStrategy == null) {
            mILivenessStrategy = FaceSDKManager.getInstance().getLivenessStrategyModule(this);
            // 传入预览数据旋转角
            mILivenessStrategy.setPreviewDegree(mPreviewDegree);
            // 获取界面上遮罩坐标，作为人脸检测范围
            Rect detectedRect = mBinding.ffmMask.getMaskDetectRect();

            // 未配置时默认使用眨眼、张嘴动作
            FaceConfig faceConfig = FaceSDKManager.getInstance().getFaceConfig();
            // Stored back in the SDK manager, so later strategies reuse the same blink and mouth
            // action list.
            if (faceConfig == null) {
                faceConfig = new FaceConfig();
                List<LivenessTypeEnum> livenessList = new ArrayList<>();
                livenessList.add(LivenessTypeEnum.Eye);
                livenessList.add(LivenessTypeEnum.Mouth);
                faceConfig.setLivenessTypeList(livenessList);
                FaceSDKManager.getInstance().setFaceConfig(faceConfig);
            }

            // 配置活体动作及检测区域
            mILivenessStrategy.setLivenessStrategyConfig(faceConfig.getLivenessTypeList(), mPreviewRect, detectedRect, this);
        }
        // Until LiveChecker reports ready, frames are dropped, but the strategy is already
        // configured.
        if (LiveChecker.getInstance().liveCheckReady()) {
            // 活体参数配置后，处理相机预览数据
            mILivenessStrategy.livenessStrategy(data);
        }
    }

    @Override
    public void onError(int error, Camera camera) {

    }

    @Override
    public void setCurrentLiveType(LivenessTypeEnum livenessTypeEnum) {

    }

    @Override
    public void viewReset() {

    }

    @Override
    public void onLivenessCompletion(FaceStatusNewEnum status, String message,
                                     HashMap<String, ImageInfo> base64ImageCropMap,
                                     final HashMap<String, ImageInfo> base64ImageSrcMap,
                                     int currentLivenessCount) {
        // Once an OK result is being handled, the strategy's further callbacks are ignored.
        if (mIsCompletion) {
            return;
        }
        if (status == null) {
            return;
        }
        if (status == FaceStatusNewEnum.DetectRemindCodeTimeout) {
            // A timeout restarts the preview and resets the tips. The existing strategy is kept,
            // so checking continues on the next frames.
            onResume();
            return;
        }
        // Every other status, including the in-progress prompts, shows its tip. Only OK moves on
        // to the upload.
        mBinding.tvTips.setText(FaceLiveCheckTips.getTipsByStatus(status));
        Log.i(TAG, "onLivenessCompletion: " + status);
        if (status == FaceStatusNewEnum.OK) {
            // The flag is set before takeImage, so frames stop reaching the strategy during the
            // save and upload.
            mIsCompletion = true;
            // 获取最优图
            takeImage(base64ImageCropMap, base64ImageSrcMap);
        }
    }

    private void takeImage(HashMap<String, ImageInfo> base64ImageCropMap,
                           HashMap<String, ImageInfo> base64ImageSrcMap) {
        // 优选最优图
        if (base64ImageCropMap != null && base64ImageCropMap.size() > 0) {
            List<Map.Entry<String, ImageInfo>> list = new ArrayList<Map.Entry<String, ImageInfo>>(base64ImageCropMap.entrySet());
            Collections.sort(list, new Comparator<Map.Entry<String, ImageInfo>>() {
                @Override
                public int compare(Map.Entry<String, ImageInfo> o1, Map.Entry<String, ImageInfo> o2) {
                    // Keys are split on "_" and the third field is parsed as a float, giving a
                    // descending order such as "a_b_0.9" before "a_b_0.5". A key with fewer than
                    // three fields, or a third field that is not a number, throws.
                    String value1 = o1.getKey().split("_")[2];
                    return Float.valueOf(o2.getKey().split("_")[2]).compareTo(Float.valueOf(value1));
                }
            });
        }
        if (base64ImageSrcMap != null && base64ImageSrcMap.size() > 0) {
            List<Map.Entry<String, ImageInfo>> list = new ArrayList<Map.Entry<String, ImageInfo>>(base64ImageSrcMap.entrySet());
            Collections.sort(list, new Comparator<Map.Entry<String, ImageInfo>>() {
                @Override
                public int compare(Map.Entry<String, ImageInfo> o1, Map.Entry<String, ImageInfo> o2) {
                    // Same descending order as above, so list.get(0) is the source image with the
                    // highest score.
                    String value1 = o1.getKey().split("_")[2];
                    return Float.valueOf(o2.getKey().split("_")[2]).compareTo(Float.valueOf(value1));
                }
            });

            // 2: 不换行的 Base64 格式
            byte[] buffer = Base64Utils.decode(list.get(0).getValue().getBase64(), 2);
            Bitmap bitmap = BitmapFactory.decodeByteArray(buffer, 0, buffer.length);
            mBinding.civTarget.setImageBitmap(bitmap);
            mBinding.civTarget.setVisibility(View.VISIBLE);
            // The name comes from nanoTime in this class's volatile directory, so each attempt
            // writes a new file.
            File file = new File(StorageTools.getVolatileDir(getClass().getSimpleName(), this), String.format("%s.jpeg", System.nanoTime()));
            if (file.exists() && file.isFile()) {
                file.delete();
            }
            try {
                file.createNewFile();
            } catch (IOException e) {
                e.printStackTrace();
                // Clearing the flag lets the next OK result from the strategy try the save again.
                mIsCompletion = false;
                return;
            }
            try (OutputStream outputStream = new FileOutputStream(file)) {
                // Quality 100 keeps the decoded image unchanged. Any size reduction is left to
                // ImageZipTools during the upload.
                bitmap.compress(Bitmap.CompressFormat.JPEG, 100, outputStream);
                outputStream.flush();
            } catch (IOException e) {
                e.printStackTrace();
                mIsCompletion = false;
                return;
            }

            Uri targetImageUri = Uri.fromFile(file);

            // The upload runs on the io scheduler. The returned map is keyed by the same Uri, and
            // that URL is sent with the real-name id.
            new UploadRepository()
                    .uploadImages(new ImageZipTools(getClass().getSimpleName(), this), Collections.singletonList(targetImageUri))
                    .subscribeOn(Schedulers.io())
                    .flatMap(new Function<Map<Uri, String>, ObservableSource<Boolean>>() {
                        @Override
                        public ObservableSource<Boolean> apply(Map<Uri, String> uploadAvatarDTOFileUrlMap) throws Exception {
                            Log.i(TAG, "apply: real name id = " + mRealNameId);
                            Log.i(TAG, "apply: image = " + uploadAvatarDTOFileUrlMap.get(targetImageUri));
                            return ApiManager.getInstance().getApiService(MineApiService.class)
                                    .faceCertificate(mRealNameId, uploadAvatarDTOFileUrlMap.get(targetImageUri))
                                    .map(new ResponseDTOFunction<>());
                        }
                    })
                    .observeOn(AndroidSchedulers.mainThread())
                    .compose(new ResponseFailInfoPrinter<>(this))
                    .as(AutoDispose.autoDisposable(AndroidLifecycleScopeProvider.from(this)))
                    .subscribe(new Consumer<Boolean>() {
                        @Override
                        public void accept(Boolean passed) throws Exception {
                            // passed is the value produced by ResponseDTOFunction from the
                            // face-certificate response.
                            if (passed) {
                                BriefInfo.show(LiveCheckActivity.this, BriefInfo.Type.POSITIVE, "认证成功");
                                // 告知上级界面认证成功
                                setResult(RESULT_OK);
                                finish();
                            } else {
                                FaceCertificateFailDialog dialog = new FaceCertificateFailDialog(new FaceCertificateFailDialog.OnRetryClickListener() {
                                    @Override
                                    public void onRetry() {
                                        // Clearing the flag and the strategy makes the next frame
                                        // build a new strategy. onResume resets the tips and the
                                        // preview.
                                        mIsCompletion = false;
                                        mILivenessStrategy = null;
                                        onResume();
                                    }
                                });
                                dialog.show(getSupportFragmentManager(), FaceCertificateFailDialog.class.toString());
                            }
                        }
                    });
        }
    }

    private void startLiveCheck() {

    }
}

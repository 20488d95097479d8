package com.veldania.zmall.ui.view.motion;

import android.content.Context;
import android.graphics.Matrix;
import android.graphics.drawable.Drawable;
import android.hardware.Sensor;
import android.hardware.SensorEvent;
import android.hardware.SensorEventListener;
import android.hardware.SensorManager;
import android.util.AttributeSet;
import android.widget.ImageView;

/**
 * An ImageView whose picture, slightly enlarged over the view, shifts with the device's tilt
 * (rotation-vector sensor) while registered. Without that sensor the picture just stays centred.
 */
public class ParallaxImageView extends ImageView implements SensorEventListener {

    /**
     * How much larger than the view (cropped to fill it) the picture is drawn, giving room to move.
     */
    private static final float INTENSITY = 1.2f;

    private SensorManager mSensorManager;
    private boolean mRegistered;
    /**
     * Tilt needed for the picture to reach its edge: 1 means a quarter turn, 2 half of that; 0
     * keeps it still.
     */
    private float mTiltSensitivity = 1f;
    /**
     * Current shift, -1..1 of the room on each side.
     */
    private float mXTilt;
    private float mYTilt;
    private final float[] mRotation = new float[9];
    private final float[] mOrientation = new float[3];

    public ParallaxImageView(Context context) {
        super(context);
        setScaleType(ScaleType.MATRIX);
    }

    public ParallaxImageView(Context context, AttributeSet attrs) {
        super(context, attrs);
        setScaleType(ScaleType.MATRIX);
    }

    public void setTiltSensitivity(float tiltSensitivity) {
        mTiltSensitivity = tiltSensitivity;
    }

    /**
     * Starts following the tilt (usually in onResume); a second call changes nothing.
     */
    public void registerSensorManager() {
        if (mRegistered) {
            return;
        }
        mSensorManager = (SensorManager) getContext().getSystemService(Context.SENSOR_SERVICE);
        Sensor sensor = mSensorManager == null ? null : mSensorManager.getDefaultSensor(Sensor.TYPE_ROTATION_VECTOR);
        if (sensor == null) {
            return;
        }
        mRegistered = mSensorManager.registerListener(this, sensor, SensorManager.SENSOR_DELAY_GAME);
    }

    /**
     * Stops following the tilt (usually in onPause) and centres the picture again.
     */
    public void unregisterSensorManager() {
        if (!mRegistered) {
            return;
        }
        mSensorManager.unregisterListener(this);
        mRegistered = false;
        mXTilt = 0;
        mYTilt = 0;
        updateMatrix();
    }

    @Override
    public void onSensorChanged(SensorEvent event) {
        SensorManager.getRotationMatrixFromVector(mRotation, event.values);
        SensorManager.getOrientation(mRotation, mOrientation);
        // Pitch tilts the picture up and down, roll sideways; a quarter turn is 1 at sensitivity 1.
        mYTilt = clamp(mOrientation[1] / (float) (Math.PI / 2) * mTiltSensitivity);
        mXTilt = clamp(mOrientation[2] / (float) (Math.PI / 2) * mTiltSensitivity);
        updateMatrix();
    }

    @Override
    public void onAccuracyChanged(Sensor sensor, int accuracy) {
    }

    private static float clamp(float value) {
        return Math.max(-1f, Math.min(1f, value));
    }

    @Override
    public void setImageDrawable(Drawable drawable) {
        super.setImageDrawable(drawable);
        updateMatrix();
    }

    @Override
    protected void onSizeChanged(int w, int h, int oldw, int oldh) {
        super.onSizeChanged(w, h, oldw, oldh);
        updateMatrix();
    }

    /**
     * Crops the picture to fill the view, enlarges it by INTENSITY and shifts it by the tilt.
     */
    private void updateMatrix() {
        Drawable drawable = getDrawable();
        int viewWidth = getWidth() - getPaddingLeft() - getPaddingRight();
        int viewHeight = getHeight() - getPaddingTop() - getPaddingBottom();
        if (drawable == null || viewWidth <= 0 || viewHeight <= 0
                || drawable.getIntrinsicWidth() <= 0 || drawable.getIntrinsicHeight() <= 0) {
            return;
        }
        int width = drawable.getIntrinsicWidth();
        int height = drawable.getIntrinsicHeight();
        float scale = Math.max((float) viewWidth / width, (float) viewHeight / height) * INTENSITY;
        float roomX = (width * scale - viewWidth) / 2;
        float roomY = (height * scale - viewHeight) / 2;
        Matrix matrix = new Matrix();
        matrix.setScale(scale, scale);
        matrix.postTranslate(-roomX + mXTilt * roomX, -roomY + mYTilt * roomY);
        setImageMatrix(matrix);
    }
}

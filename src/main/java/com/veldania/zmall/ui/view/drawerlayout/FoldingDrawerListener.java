package com.veldania.zmall.ui.view.drawerlayout;

import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.support.v4.widget.DrawerLayout;
import android.view.View;
import android.widget.ImageView;

/**
 * While the drawer slides open, a blurred picture of the content view lies over it, fading in
 * with the drawer: the content is drawn into a small bitmap, which the ImageView stretches back
 * to full size. Closing the drawer removes the picture. Subclasses call through to these methods.
 */
public class FoldingDrawerListener implements DrawerLayout.DrawerListener {

    /**
     * The snapshot is this many times smaller than the content; stretching it back blurs it.
     */
    private static final int DOWNSCALE = 8;

    private ImageView mBlurImage;
    private View mContentView;

    /**
     * @param blurImage   shows the blurred picture, laid over the content
     * @param contentView the view that is pictured
     */
    public void setBlurViews(ImageView blurImage, View contentView) {
        mBlurImage = blurImage;
        mContentView = contentView;
    }

    @Override
    public void onDrawerSlide(View drawerView, float slideOffset) {
        if (slideOffset > 0 && mBlurImage.getDrawable() == null) {
            showBlur();
        }
        mBlurImage.setAlpha(slideOffset);
    }

    @Override
    public void onDrawerOpened(View drawerView) {
        mBlurImage.setAlpha(1f);
    }

    @Override
    public void onDrawerClosed(View drawerView) {
        mBlurImage.setVisibility(View.GONE);
        mBlurImage.setImageBitmap(null);
    }

    @Override
    public void onDrawerStateChanged(int newState) {
    }

    private void showBlur() {
        int width = mContentView.getWidth() / DOWNSCALE;
        int height = mContentView.getHeight() / DOWNSCALE;
        if (width == 0 || height == 0) {
            // Not laid out yet: nothing to picture.
            return;
        }
        Bitmap bitmap = Bitmap.createBitmap(width, height, Bitmap.Config.ARGB_8888);
        Canvas canvas = new Canvas(bitmap);
        canvas.scale(1f / DOWNSCALE, 1f / DOWNSCALE);
        mContentView.draw(canvas);
        mBlurImage.setScaleType(ImageView.ScaleType.FIT_XY);
        mBlurImage.setImageBitmap(bitmap);
        mBlurImage.setVisibility(View.VISIBLE);
    }
}

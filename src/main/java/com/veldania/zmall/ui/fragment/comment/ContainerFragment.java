/*
 * Shows a full-screen image from the URL passed in the fragment's arguments in a zoomable
 * PhotoView, with a progress wheel shown until loading ends. ImageProgressListener moves the
 * wheel, ImageLoadListener hides it on success or failure and refreshes the zoom attacher, and
 * PhotoTapFinishListener closes the host activity on a tap. These listeners use the fragment's
 * package-visible fields, so photoViewAttacher must exist before loading starts.
 */
package com.veldania.zmall.ui.fragment.comment;

import android.os.Bundle;
import android.support.annotation.Nullable;
import android.view.View;

import butterknife.InjectView;

import com.nostra13.universalimageloader.core.DisplayImageOptions;
import com.nostra13.universalimageloader.core.ImageLoader;
import com.veldania.zmall.ui.fragment.BaseFragment;
import com.veldania.zmall.ui.view.MProgressWheel;
import com.veldania.zmall.wysjmall.R;

import uk.co.senab.photoview.PhotoView;
import uk.co.senab.photoview.PhotoViewAttacher;

public class ContainerFragment extends BaseFragment {

    @InjectView(R.id.photoView)
    PhotoView mPhotoView;

    PhotoViewAttacher photoViewAttacher;
    @InjectView(R.id.progress_wheel)
    MProgressWheel mProgressWheel;



    public static ContainerFragment newInstance(String url) {
        final ContainerFragment f = new ContainerFragment();
        final Bundle args = new Bundle();
        args.putString("url", url);
        f.setArguments(args);
        return f;
    }

    @Override
    public void onViewCreated(View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        String url = (String) getArguments().get("url");
        // Created before displayImage is called, so the load callbacks find the attacher already
        // set.
        photoViewAttacher = new PhotoViewAttacher(mPhotoView);
        photoViewAttacher.setOnPhotoTapListener(new PhotoTapFinishListener(this));//图片点击监听
        // Empty or failed URLs show the default drawable. The image is cached in memory and on
        // disk, and its EXIF orientation is honoured.
        DisplayImageOptions options = new DisplayImageOptions.Builder()
                .showImageForEmptyUri(R.drawable.ic_default)
                .showImageOnFail(R.drawable.ic_default).cacheInMemory(true)
                .cacheOnDisk(true).considerExifParams(true).build();
        ImageLoader.getInstance().displayImage(url, mPhotoView, options, new ImageLoadListener(this),//图片加载回调监听处理
                new ImageProgressListener(this));//图片加载进度改变监听处理
    }


    @Override
    public void onDestroy() {
        super.onDestroy();
        // The attacher exists only once onViewCreated has run, so it is checked for null before
        // cleanup.
        if (photoViewAttacher!= null)
            photoViewAttacher.cleanup();
    }

    @Override
    protected int getContentViewResId() {
        return R.layout.fragment_imageview;
    }
}

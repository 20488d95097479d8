/*
 * Full-screen image viewer. start passes an array of image URLs and a starting index. onCreate
 * feeds them into a pager whose adapter makes one ContainerFragment per URL, shows the total count
 * and jumps to the start index. save takes the URL of the page on screen and hands it to a
 * background task. That task copies the file from the image loader's disk cache into the gallery
 * and reports the outcome with a Toast.
 */
package com.veldania.zmall.ui.activity;

import android.content.Context;
import android.content.Intent;
import android.os.AsyncTask;
import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentStatePagerAdapter;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.InjectView;

import com.nostra13.universalimageloader.core.ImageLoader;
import com.nostra13.universalimageloader.utils.DiskCacheUtils;
import com.veldania.zmall.util.DensityUtil;
import com.veldania.zmall.util.FileUtil;
import com.veldania.zmall.util.ImageSaveUtil;
import com.veldania.zmall.ui.fragment.comment.ContainerFragment;
import com.veldania.zmall.ui.view.DepthPageTransformer;
import com.veldania.zmall.ui.view.ViewPagerFixed;
import com.veldania.zmall.wysjmall.R;

import java.io.File;
import java.util.HashMap;

public class ImageViewActivity extends BaseActivity {

    public static final String EXTRA_IMAGE_URL = "image_url";
    public static final String EXTRA_IMAGE_URL_INDEX = "image_url_index";
    private static final int PAGE_PADDING_DP = 25;

    /**
     * Page shown first; 0 when the Intent has no index extra.
     */
    private int imageIndex;
    private String[] imageUrls;

    @InjectView(R.id.position)
    TextView mPosition;
    @InjectView(R.id.sum)
    TextView mSum;
    @InjectView(R.id.pager)
    ViewPagerFixed mPager;


    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        setTitle(R.string.view_big_image);

        // Must be set before setAdapter below, because getCount and getItem read imageUrls.
        imageUrls = getIntent().getStringArrayExtra(EXTRA_IMAGE_URL);
        imageIndex = getIntent().getIntExtra(EXTRA_IMAGE_URL_INDEX, 0);
        mPager.setAdapter(new ImagePagerAdapter(getSupportFragmentManager()));
        mPager.setOnPageChangeListener(new ImagePageChangeListener(this));
        // Keeps one page on each side of the current one alive.
        mPager.setOffscreenPageLimit(1);
        mPager.setPageTransformer(true,new DepthPageTransformer());
        // Top padding of 25 dp, converted to pixels for the screen density by DensityUtil.
        mPager.setPadding(0, DensityUtil.dip2px(mContext,PAGE_PADDING_DP),0,0);

        // Total number of images as text, e.g. "5" for five URLs.
        mSum.setText(String.valueOf(imageUrls.length) );
        // ViewPager clamps the index to the adapter's range, so an index past the end shows the
        // last image.
        mPager.setCurrentItem(imageIndex);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_imageview;
    }

    public static void start(Context context, String[] imgUrls, int index) {
        Intent intent = new Intent(context, ImageViewActivity.class);
        intent.putExtra(EXTRA_IMAGE_URL, imgUrls);
        intent.putExtra(EXTRA_IMAGE_URL_INDEX, index);
        context.startActivity(intent);
    }

    private class ImagePagerAdapter extends FragmentStatePagerAdapter {

        /**
         * Maps page position to fragment so getItem hands back the same instance when the pager
         * asks for a position again.
         */
        private HashMap<Integer, ContainerFragment> fragments = new HashMap<Integer, ContainerFragment>();

        public ImagePagerAdapter(FragmentManager fm) {
            super(fm);
        }

        @Override
        public Fragment getItem(int position) {
            ContainerFragment fragment = fragments.get(position);
            // Created lazily; e.g. the first request for position 3 builds a fragment for
            // imageUrls[3] and stores it under key 3.
            if (fragment == null) {
                fragment = ContainerFragment.newInstance(imageUrls[position]);
                fragments.put(position, fragment);
            }
            return fragment;
        }

        @Override
        public void setPrimaryItem(ViewGroup container, int position, Object object) {
            super.setPrimaryItem(container, position, object);
            if (object instanceof Fragment) {
                // Records the fragment the pager really shows, which after a state restore can be
                // a restored instance rather than one made by getItem.
                fragments.put(position, (ContainerFragment) object);
            }
        }

        @Override
        public int getCount() {
            return imageUrls.length;
        }
    }

    /**
     * Takes a View so it can act as a click handler; it saves the image of the page currently
     * shown.
     */
    public void save(View v) {
        int position = mPager.getCurrentItem();
        String imageUrl = imageUrls[position];
        // The single URL travels to the task as its String array parameter.
        ImageSaveUtil.execute(new SaveImageTask(), new String[]{imageUrl});
    }

    /**
     * Raw AsyncTask: the parameter is a String array of URLs and the result a Boolean, cast on
     * each side.
     */
    public class SaveImageTask extends AsyncTask {
        @Override
        protected Object doInBackground(Object[] params) {
            // Runs off the main thread, so the disk cache lookup and file copy do not block the
            // UI.
            return saveImage((String[]) params);
        }

        @Override
        protected void onPostExecute(Object aBoolean) {
            // Runs on the main thread, which is where a Toast can be shown.
            showResult((Boolean) aBoolean);
        }

        protected Boolean saveImage(String... params) {
            // Look up the already downloaded image in the image loader's disk cache
            File sourceFile = DiskCacheUtils.findInCache(params[0], ImageLoader.getInstance().getDiskCache());
            // An image that is not in the cache yet cannot be saved.
            return sourceFile != null && FileUtil.saveToGallery(sourceFile.getPath());
        }

        protected void showResult(Boolean saved) {
            // AsyncTask's own onPostExecute does nothing by default.
            super.onPostExecute(saved);
            if (saved) {
                Toast.makeText(mContext, "图片保存成功", Toast.LENGTH_SHORT).show();
            } else {
                Toast.makeText(mContext, "图片保存失败", Toast.LENGTH_SHORT).show();
            }
        }
    }


}

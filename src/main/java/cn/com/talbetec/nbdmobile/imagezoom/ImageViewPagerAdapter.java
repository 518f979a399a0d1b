/*
 * Builds an image pager whose pages are made on demand. getItem makes a fresh fragment that
 * carries its URL in its arguments. The state-saving base adapter may destroy pages that are off
 * screen and rebuild them later.
 */
package cn.com.talbetec.nbdmobile.imagezoom;

import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentStatePagerAdapter;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import com.bumptech.glide.Glide;

import java.util.List;

/**
 * One page per image URL, each showing the whole image.
 */
public class ImageViewPagerAdapter extends FragmentStatePagerAdapter {

    private final List<String> imageUrls;

    public ImageViewPagerAdapter(FragmentManager fm, List<String> imageUrls) {
        super(fm);
        this.imageUrls = imageUrls;
    }

    @Override
    public Fragment getItem(int position) {
        ImageFragment fragment = new ImageFragment();
        Bundle args = new Bundle();
        // The URL goes in the arguments rather than in a field, because the arguments are kept
        // when the framework recreates the fragment.
        args.putString("url", imageUrls.get(position));
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public int getCount() {
        return imageUrls.size();
    }

    /** One image, fitted to the page. */
    public static class ImageFragment extends Fragment {
        @Override
        public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
            ImageView imageView = new ImageView(inflater.getContext());
            imageView.setScaleType(ImageView.ScaleType.FIT_CENTER);
            // Glide loads the image asynchronously into the view, which is returned before the
            // image arrives.
            Glide.with(inflater.getContext()).load(getArguments().getString("url")).into(imageView);
            return imageView;
        }
    }
}

/*
 * Shows the image URLs from extra "list" in a ViewPager, one ImageView per page, with an "n/total"
 * counter that follows the current page. The adapter builds each page's view in instantiateItem
 * and removes it in destroyItem, and tapping any image closes the screen.
 */
package com.app.jiaojishop.ui.activity;

import android.os.Bundle;
import android.support.v4.view.PagerAdapter;
import android.support.v4.view.ViewPager;
import android.support.v7.app.AppCompatActivity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import com.app.jiaojishop.R;
import com.bumptech.glide.Glide;

import java.util.ArrayList;

/**
 * A comment's pictures from extra "list", one a page, opening on extra "index".
 */
public class ShowCommentImageActivity extends AppCompatActivity {
    ViewPager vpImage;
    TextView tvIndex;
    /**
     * Read once from the intent; getCount and the counter both use its size, so the extra must be
     * present.
     */
    ArrayList<String> images;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_show_image);
        images = getIntent().getStringArrayListExtra("list");
        vpImage = (ViewPager) findViewById(R.id.vp_image);
        tvIndex = (TextView) findViewById(R.id.tv_index);
        vpImage.setAdapter(new PagerAdapter() {
            @Override
            public int getCount() {
                return images.size();
            }

            @Override
            public boolean isViewFromObject(View view, Object object) {
                // Each page object is its ImageView itself, since instantiateItem returns the view
                // it added, so identity is enough.
                return view == object;
            }

            @Override
            public Object instantiateItem(ViewGroup container, int position) {
                ImageView image = new ImageView(ShowCommentImageActivity.this);
                image.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        finish();
                    }
                });
                Glide.with(ShowCommentImageActivity.this).load(images.get(position)).into(image);
                container.addView(image);
                return image;
            }

            @Override
            public void destroyItem(ViewGroup container, int position, Object object) {
                container.removeView((View) object);
            }
        });
        vpImage.addOnPageChangeListener(new ViewPager.SimpleOnPageChangeListener() {
            @Override
            public void onPageSelected(int position) {
                showIndex(position);
            }
        });
        // showIndex is called directly for the start page, since for index 0 the current item does
        // not change and no selection is reported; for index 2 of 5 the counter reads 3/5.
        int index = getIntent().getIntExtra("index", 0);
        vpImage.setCurrentItem(index);
        showIndex(index);
    }

    private void showIndex(int position) {
        // Positions are 0-based, so page 0 of 4 reads "1/4".
        tvIndex.setText((position + 1) + "/" + images.size());
    }
}

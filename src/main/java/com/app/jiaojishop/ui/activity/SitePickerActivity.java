/*
 * Fetches the sites near the "lat" and "lng" extras, sorts them by fullNamePinYin, and shows them
 * in a sectioned list beside a column of index labels. A tapped site is returned with RESULT_OK as
 * "siteId" and "siteName", which ShopApplyActivity reads. After each successful load the index
 * column is rebuilt from the sorted list, and each label scrolls the list to the position the
 * adapter reports for its key.
 */
package com.app.jiaojishop.ui.activity;

import android.content.Intent;
import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import com.app.jiaojishop.R;
import com.app.jiaojishop.bean.BaseData;
import com.app.jiaojishop.bean.SiteEntity;
import com.app.jiaojishop.http.JRequest;
import com.app.jiaojishop.http.RetrofitCallback;
import com.app.jiaojishop.ui.adapter.SiteAdapter;
import com.zhy.base.adapter.recyclerview.support.SectionAdapter;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Comparator;

import retrofit2.Response;

/**
 * 选择站点: the sites near extras "lat"/"lng", grouped by pinyin initial with a letter index; the
 * chosen one goes back as "siteId" and "siteName".
 */
public class SitePickerActivity extends AppCompatActivity {
    RecyclerView rvSites;
    LinearLayout llLetters;
    /**
     * Shared with the adapter and kept sorted, since showLetters relies on equal keys sitting next
     * to each other.
     */
    final ArrayList<SiteEntity> sites = new ArrayList<>();
    SiteAdapter adapter;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_site_picker);
        ((TextView) findViewById(R.id.tv_title)).setText("选择站点");
        findViewById(R.id.ib_back).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
        rvSites = (RecyclerView) findViewById(R.id.rv_sites);
        llLetters = (LinearLayout) findViewById(R.id.ll_letters);
        rvSites.setLayoutManager(new LinearLayoutManager(this));
        adapter = new SiteAdapter(this, R.layout.item_site, sites);
        adapter.setOnItemClickListener(new SectionAdapter.OnItemClickListener<SiteEntity>() {
            @Override
            public void onItemClick(SiteEntity site) {
                setResult(RESULT_OK, new Intent().putExtra("siteId", site.id).putExtra("siteName", site.fullName));
                finish();
            }
        });
        rvSites.setAdapter(adapter);
        // Missing extras fall back to 0 for both coordinates.
        JRequest.getShopApi().getSiteList(getIntent().getDoubleExtra("lat", 0), getIntent().getDoubleExtra("lng", 0))
                .enqueue(new RetrofitCallback<BaseData<ArrayList<SiteEntity>>>(this) {
                    @Override
                    public void onSuccess(Response<BaseData<ArrayList<SiteEntity>>> response) {
                        sites.addAll(response.body().data);
                        // Sorting in place before setDatas keeps adapter rows and index labels in
                        // the same order; String.compareTo orders by character value, so "B" sorts
                        // before "a".
                        Collections.sort(sites, new Comparator<SiteEntity>() {
                            @Override
                            public int compare(SiteEntity a, SiteEntity b) {
                                return a.fullNamePinYin.compareTo(b.fullNamePinYin);
                            }
                        });
                        adapter.setDatas(sites);
                        adapter.notifyDataSetChanged();
                        showLetters();
                    }

                    @Override
                    public void onError(String err) {
                        Toast.makeText(SitePickerActivity.this, err, Toast.LENGTH_SHORT).show();
                    }
                });
    }

    private void showLetters() {
        // Old labels are cleared first, so a repeated load does not add a second set.
        llLetters.removeAllViews();
        String previous = null;
        for (SiteEntity site : sites) {
            final String letter = site.fullNamePinYin;
            // Because the list is sorted, skipping a key equal to the one before yields one label
            // per distinct fullNamePinYin: keys A, A, B give labels A and B.
            if (letter.equals(previous)) {
                continue;
            }
            previous = letter;
            TextView index = new TextView(this);
            index.setText(letter);
            // Padding values are in pixels.
            index.setPadding(0, 8, 0, 8);
            // letter is final, so each click listener captures its own label's key; offset 0 puts
            // the found position at the top of the list.
            index.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    ((LinearLayoutManager) rvSites.getLayoutManager())
                            .scrollToPositionWithOffset(adapter.getLetterPosition(letter), 0);
                }
            });
            llLetters.addView(index);
        }
    }
}

package com.app.jiaojishop.ui.adapter;

import android.content.Context;
import android.text.TextUtils;

import com.app.jiaojishop.R;
import com.app.jiaojishop.bean.SiteEntity;
import com.zhy.base.adapter.ViewHolder;
import com.zhy.base.adapter.recyclerview.support.SectionAdapter;
import com.zhy.base.adapter.recyclerview.support.SectionSupport;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

/**
 * Sites are grouped under section headers keyed by fullNamePinYin.
 */
public class SiteAdapter extends SectionAdapter<SiteEntity> {

    private HashMap<String, Integer> letterIndexes;

    /**
     * getTitle supplies the section title, and the header layout and title view come from the
     * resources named here.
     */
    public SiteAdapter(Context context, int layoutId, List<SiteEntity> datas) {
        super(context, layoutId, datas, new SectionSupport<SiteEntity>() {
            @Override
            public int sectionHeaderLayoutId() {
                return R.layout.item_site_header;
            }

            @Override
            public int sectionTitleTextViewId() {
                return R.id.tv_site_pinyin;
            }

            @Override
            public String getTitle(SiteEntity siteEntity) {
                return siteEntity.fullNamePinYin;
            }
        });
    }

    @Override
    public void convert(ViewHolder holder, SiteEntity siteEntity) {
        holder.setText(R.id.tv_site_name, siteEntity.fullName);
    }

    //获得索引位置
    public void setDatas(ArrayList<SiteEntity> datas) {
        // Only rebuilds the letter index; the adapter's shown list is unchanged. Each run of equal
        // titles records the adapter position of its header: its first index plus the headers
        // above it. The list should be sorted, since a later run overwrites an earlier one:
        // [A,A,B,A] maps A to 5 and B to 3.
        letterIndexes = new HashMap<String, Integer>();
        for (int index = 0; index < datas.size(); index++) {
            String currentLetter = datas.get(index).fullNamePinYin;
            // The first entry compares against "", so a non-empty title at index 0 is always
            // recorded.
            String previousLetter = index >= 1 ? datas.get(index - 1).fullNamePinYin : "";
            if (!TextUtils.equals(currentLetter, previousLetter)) {
                letterIndexes.put(currentLetter, index + letterIndexes.size());
            }
        }
    }

    //根据字母获取目标item的位置
    public int getLetterPosition(String letter) {
        // setDatas must run first or letterIndexes is null. An unknown letter returns -1.
        Integer integer = letterIndexes.get(letter);
        return integer == null ? -1 : integer;
    }
}

// Stand-in for the zhy section adapter (the old package is not served): a RecyclerView adapter
// over a list in which each run of items with the same title gets a header row before it.
package com.zhy.base.adapter.recyclerview.support;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.zhy.base.adapter.ViewHolder;

import java.util.List;

public abstract class SectionAdapter<T> extends RecyclerView.Adapter<ViewHolder> {
    private static final int TYPE_HEADER = 0;
    private static final int TYPE_ITEM = 1;
    protected Context mContext;
    protected List<T> mDatas;
    private final int layoutId;
    private final SectionSupport<T> sectionSupport;
    private OnItemClickListener<T> listener;

    public interface OnItemClickListener<T> {
        void onItemClick(T item);
    }

    public SectionAdapter(Context context, int layoutId, List<T> datas, SectionSupport<T> sectionSupport) {
        this.mContext = context;
        this.layoutId = layoutId;
        this.mDatas = datas;
        this.sectionSupport = sectionSupport;
    }

    public abstract void convert(ViewHolder holder, T t);

    public void setOnItemClickListener(OnItemClickListener<T> listener) {
        this.listener = listener;
    }

    private boolean startsSection(int index) {
        return index == 0 || !TextUtils.equals(sectionSupport.getTitle(mDatas.get(index)),
                sectionSupport.getTitle(mDatas.get(index - 1)));
    }

    /** The data index of an adapter position, or -1 - index for the header before that index. */
    private int dataIndex(int position) {
        int row = 0;
        for (int index = 0; index < mDatas.size(); index++) {
            if (startsSection(index)) {
                if (row++ == position) {
                    return -1 - index;
                }
            }
            if (row++ == position) {
                return index;
            }
        }
        throw new IndexOutOfBoundsException("position " + position);
    }

    @Override
    public int getItemCount() {
        int count = mDatas.size();
        for (int index = 0; index < mDatas.size(); index++) {
            count += startsSection(index) ? 1 : 0;
        }
        return count;
    }

    @Override
    public int getItemViewType(int position) {
        return dataIndex(position) < 0 ? TYPE_HEADER : TYPE_ITEM;
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(mContext).inflate(
                viewType == TYPE_HEADER ? sectionSupport.sectionHeaderLayoutId() : layoutId, parent, false);
        return new ViewHolder(view);
    }

    @Override
    public void onBindViewHolder(ViewHolder holder, int position) {
        int index = dataIndex(position);
        if (index < 0) {
            ((TextView) holder.itemView.findViewById(sectionSupport.sectionTitleTextViewId()))
                    .setText(sectionSupport.getTitle(mDatas.get(-1 - index)));
            return;
        }
        final T item = mDatas.get(index);
        convert(holder, item);
        holder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (listener != null) {
                    listener.onItemClick(item);
                }
            }
        });
    }
}

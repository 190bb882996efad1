// Stand-in for the sticky-headers sectioning adapter (the library is not served): a RecyclerView
// adapter over sections, each a header row followed by its item rows. Headers do not stick here.
package org.zakariya.stickyheaders;

import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.view.ViewGroup;

public abstract class SectioningAdapter extends RecyclerView.Adapter<SectioningAdapter.ViewHolder> {
    private static final int TYPE_HEADER = 0;
    private static final int TYPE_ITEM = 1;

    public static class ViewHolder extends RecyclerView.ViewHolder {
        public ViewHolder(View itemView) {
            super(itemView);
        }
    }

    public static class HeaderViewHolder extends ViewHolder {
        public HeaderViewHolder(View itemView) {
            super(itemView);
        }
    }

    public static class ItemViewHolder extends ViewHolder {
        public ItemViewHolder(View itemView) {
            super(itemView);
        }
    }

    public abstract int getNumberOfSections();

    public abstract int getNumberOfItemsInSection(int sectionIndex);

    public boolean doesSectionHaveHeader(int sectionIndex) {
        return false;
    }

    /** Footers are not drawn by this stand-in. */
    public boolean doesSectionHaveFooter(int sectionIndex) {
        return false;
    }

    public abstract HeaderViewHolder onCreateHeaderViewHolder(ViewGroup parent, int headerUserType);

    public abstract ItemViewHolder onCreateItemViewHolder(ViewGroup parent, int itemUserType);

    public abstract void onBindHeaderViewHolder(HeaderViewHolder viewHolder, int sectionIndex, int headerUserType);

    public abstract void onBindItemViewHolder(ItemViewHolder viewHolder, int sectionIndex, int itemIndex, int itemUserType);

    /** The adapter position of the section's first row (its header when it has one). */
    public int getAdapterPositionForSectionHeader(int sectionIndex) {
        int position = 0;
        for (int s = 0; s < sectionIndex; s++) {
            position += rows(s);
        }
        return position;
    }

    private int rows(int section) {
        return (doesSectionHaveHeader(section) ? 1 : 0) + getNumberOfItemsInSection(section);
    }

    /** {section, index in section (-1 for the header)} of an adapter position. */
    private int[] locate(int position) {
        for (int s = 0; s < getNumberOfSections(); s++) {
            int header = doesSectionHaveHeader(s) ? 1 : 0;
            if (position < rows(s)) {
                return new int[]{s, position - header};
            }
            position -= rows(s);
        }
        throw new IndexOutOfBoundsException("position " + position);
    }

    @Override
    public int getItemCount() {
        int count = 0;
        for (int s = 0; s < getNumberOfSections(); s++) {
            count += rows(s);
        }
        return count;
    }

    @Override
    public int getItemViewType(int position) {
        return locate(position)[1] < 0 ? TYPE_HEADER : TYPE_ITEM;
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // This stub creates and binds every header and item with user type 0 and has no
        // getSectionHeaderUserType or getSectionItemUserType to override. The library takes the
        // user type from those methods, so screens that depend on more than one header or item
        // layout get only one here.
        return viewType == TYPE_HEADER ? onCreateHeaderViewHolder(parent, 0) : onCreateItemViewHolder(parent, 0);
    }

    @Override
    public void onBindViewHolder(ViewHolder holder, int position) {
        int[] at = locate(position);
        if (at[1] < 0) {
            onBindHeaderViewHolder((HeaderViewHolder) holder, at[0], 0);
        } else {
            onBindItemViewHolder((ItemViewHolder) holder, at[0], at[1], 0);
        }
    }
}

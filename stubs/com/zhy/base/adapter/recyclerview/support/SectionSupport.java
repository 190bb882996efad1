// Stand-in for the zhy section description (see SectionAdapter in this folder).
package com.zhy.base.adapter.recyclerview.support;

public interface SectionSupport<T> {
    int sectionHeaderLayoutId();

    int sectionTitleTextViewId();

    String getTitle(T t);
}

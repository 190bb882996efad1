/*
 * Binds the five views of a bad-comment list row, one of them a tag container, into
 * BadCommentListAdapter.ViewHolder and clears them on unbind. The constructor resolves each view
 * from source by id and type. unbind forgets the holder before nulling its fields, so a repeat
 * call throws because the holder reference is already gone.
 */
package com.app.jiaojishop.ui.adapter;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.app.jiaojishop.R;
import com.app.jiaojishop.view.TagContainerLayout;

public class BadCommentListAdapter$ViewHolder_ViewBinding implements Unbinder {
  private BadCommentListAdapter.ViewHolder target;

  @UiThread
  public BadCommentListAdapter$ViewHolder_ViewBinding(BadCommentListAdapter.ViewHolder target,
      View source) {
    this.target = target;

    // Each lookup is required: a missing id or a view of another class stops binding with an error
    // that names the field.
    target.tvDate = Utils.findRequiredViewAsType(source, R.id.tv_date, "field 'tvDate'", TextView.class);
    target.tvCommentDate = Utils.findRequiredViewAsType(source, R.id.tv_comment_date, "field 'tvCommentDate'", TextView.class);
    target.tvCommentContent = Utils.findRequiredViewAsType(source, R.id.tv_comment_content, "field 'tvCommentContent'", TextView.class);
    target.tagContainer = Utils.findRequiredViewAsType(source, R.id.tag_container, "field 'tagContainer'", TagContainerLayout.class);
    target.tvReply = Utils.findRequiredViewAsType(source, R.id.tv_reply, "field 'tvReply'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    BadCommentListAdapter.ViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvDate = null;
    target.tvCommentDate = null;
    target.tvCommentContent = null;
    target.tagContainer = null;
    target.tvReply = null;
  }
}

/*
 * Robolectric tests for the comment screens against a fresh server with a signed-in shop. Each
 * test starts from a comment list with its first 10 comments loaded and laid out. The list's
 * adapter puts two header views before the comments and a footer after them, so the helpers
 * convert between comment indexes and adapter positions. Tests cover header counts, filters and
 * paging, replying from the detail screen, reporting, the image viewer, the list's header offset
 * and empty view, the bad-comment messages, and masking and reply previews in rows.
 */
package com.app.jiaojishop;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.support.v4.view.ViewPager;
import android.support.v7.app.AlertDialog;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.TextView;

import com.app.jiaojishop.ui.activity.CommentActivity;
import com.app.jiaojishop.ui.activity.CommentDetailActivity;
import com.app.jiaojishop.ui.activity.CommentMesActivity;
import com.app.jiaojishop.ui.activity.ShowCommentImageActivity;
import com.app.jiaojishop.ui.adapter.ShopCommentAdapter;
import com.app.jiaojishop.view.CommentListView;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

@RunWith(RobolectricTestRunner.class)
public class CommentsTest {
    private CommentActivity activity;
    private CommentListView list;

    @Before
    public void setUp() throws Exception {
        TestServer.fresh();
        StartAndSignInTest.signIn();
        activity = Robolectric.buildActivity(CommentActivity.class).setup().get();
        list = activity.findViewById(R.id.rv_comment);
        waitForComments(10);
    }

    /** Comments shown, headers and footer left out. */
    private int comments() {
        // With 10 comments loaded, the adapter reports 13 items.
        return list.getAdapter().getItemCount() - 3;
    }

    private void waitForComments(int count) throws InterruptedException {
        // Laying out after the wait gives the new rows view holders for row() to find.
        TestServer.waitUntil(() -> comments() == count);
        layOut();
    }

    private void layOut() {
        // Exact 1080 x 20000 specs make the list tall enough for the rows the tests read to be
        // bound.
        list.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(20000, View.MeasureSpec.EXACTLY));
        list.layout(0, 0, 1080, 20000);
    }

    /** The row of comment index (after the two headers). */
    private ShopCommentAdapter.ItemViewHolder row(int index) {
        // Comment 0 is at adapter position 2.
        return (ShopCommentAdapter.ItemViewHolder) list.findViewHolderForAdapterPosition(index + 2);
    }

    private void tap(int id) throws InterruptedException {
        // Searches the whole list, so it reaches the filter controls, which are views inside the
        // list.
        list.findViewById(id).performClick();
    }

    @Test
    public void countsFiltersAndPaging() throws Exception {
        // The counts are filled in asynchronously, so the good count's text is awaited before all
        // three are read.
        TestServer.waitUntil(() -> ((TextView) list.findViewById(R.id.tv_good_comment_count)).getText().length() > 0);
        assertEquals("7", ((TextView) list.findViewById(R.id.tv_good_comment_count)).getText().toString());
        assertEquals("3", ((TextView) list.findViewById(R.id.tv_med_comment_count)).getText().toString());
        assertEquals("2", ((TextView) list.findViewById(R.id.tv_bad_comment_count)).getText().toString());

        list.scrollToPosition(list.getAdapter().getItemCount() - 1);
        layOut();
        // Scrolling to the footer and reporting an idle scroll state by hand starts loading the
        // next page. Two more comments bring the total to 12, and the footer then shows its
        // no-more text.
        list.onScrollStateChanged(RecyclerView.SCROLL_STATE_IDLE);
        waitForComments(12);
        TextView footer = list.findViewById(R.id.tv_load_state);
        assertEquals("没有更多了", footer.getText().toString());

        // Each filter tap reloads the list, and the waits pin the comment count after each tap.
        // The counts end at zero, where the empty view must show.
        tap(R.id.comment_bad);
        waitForComments(2);
        tap(R.id.commentout);
        waitForComments(2);
        list.findViewById(R.id.image_only).performClick();
        waitForComments(1);
        tap(R.id.daodiancomment);
        waitForComments(0);
        assertEquals(View.VISIBLE, activity.findViewById(R.id.tv_empty).getVisibility());
    }

    @Test
    public void replyShowsInDetailAndMarkedInList() throws Exception {
        // Tapping a row opens the detail screen; its intent is taken from the shadow and built
        // into a real activity.
        row(0).itemView.performClick();
        Intent intent = shadowOf(activity).getNextStartedActivity();
        CommentDetailActivity detail = Robolectric.buildActivity(CommentDetailActivity.class, intent).setup().get();
        detail.findViewById(R.id.btn_send).performClick();
        // An empty reply is refused with a toast before anything is sent.
        assertEquals("请输入回复内容", ShadowToast.getTextOfLatestToast());
        ((EditText) detail.findViewById(R.id.et_reply)).setText("欢迎再来");
        detail.findViewById(R.id.btn_send).performClick();
        ListView replies = detail.findViewById(R.id.lv_reply);
        TestServer.waitUntil(() -> replies.getAdapter() != null && replies.getCount() == 1);
        // The new reply appears with the shop's name in front of its text.
        assertTrue(((String) replies.getItemAtPosition(0)).startsWith("脚急小厨(商家): 欢迎再来"));

        // Refreshing reloads the comments. row(0) is looked up again on every poll, since the rows
        // may be rebound.
        list.setRefreshing(true);
        TestServer.waitUntil(() -> layOut(row(0).CommentReplyContainer.getChildCount() > 0));
        TextView hint = (TextView) row(0).CommentReplyContainer.getChildAt(0).findViewById(R.id.reply_hint);
        assertEquals("脚急小厨(商家):", hint.getText().toString());
    }

    /**
     * The argument is evaluated before the call, so the check reads the current rows and the
     * layout then prepares them for the next poll.
     */
    private boolean layOut(boolean result) {
        layOut();
        return result;
    }

    @Test
    public void reportMarksCommentAndSecondReportIsRefused() throws Exception {
        ShopCommentAdapter.ItemViewHolder holder = row(0);
        holder.btnAddReport.performClick();
        // The report button opens a list dialog; picking its first item sends the report.
        AlertDialog dialog = (AlertDialog) ShadowDialog.getLatestDialog();
        shadowOf(dialog.getListView()).performItemClick(0);
        // Once reported, the button is disabled and relabelled.
        TestServer.waitUntil(() -> layOut(!row(0).btnAddReport.isEnabled()));
        assertEquals("已举报", row(0).btnAddReport.getText().toString());
        // The activity's handler is called directly for the already reported row. The second
        // dialog item is then picked to see the server refuse a repeat report.
        activity.onAddReport(row(0), 0);
        dialog = (AlertDialog) ShadowDialog.getLatestDialog();
        shadowOf(dialog.getListView()).performItemClick(1);
        TestServer.waitUntil(() -> "该评价已举报，请勿重复举报".equals(ShadowToast.getTextOfLatestToast()));
    }

    @Test
    public void secondImageOpensViewerOnIt() throws Exception {
        // Tapping the second picture opens the viewer at page 1, so its index label reads 2/2.
        row(0).Picture2.performClick();
        Intent intent = shadowOf(activity).getNextStartedActivity();
        ShowCommentImageActivity viewer = Robolectric.buildActivity(ShowCommentImageActivity.class, intent).setup().get();
        ViewPager pages = viewer.findViewById(R.id.vp_image);
        assertEquals(1, pages.getCurrentItem());
        assertEquals("2/2", ((TextView) viewer.findViewById(R.id.tv_index)).getText().toString());
        // Both pages must have their images loaded, not just exist.
        TestServer.waitUntil(() -> pages.getChildCount() == 2 && ((ImageView) pages.getChildAt(0)).getDrawable() != null
                && ((ImageView) pages.getChildAt(1)).getDrawable() != null);
    }

    @Test
    public void wrappedRowsSitPastHeadersAndEmptyListShowsEmptyView() {
        List<String> words = new ArrayList<>(Arrays.asList("甲", "乙"));
        // A minimal adapter of two strings, all of view type 1, lets the list's own wrapping be
        // checked apart from the comment adapter.
        RecyclerView.Adapter<RecyclerView.ViewHolder> inner = new RecyclerView.Adapter<RecyclerView.ViewHolder>() {
            @Override
            public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
                return new RecyclerView.ViewHolder(new TextView(parent.getContext())) {
                };
            }

            @Override
            public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
                ((TextView) holder.itemView).setText(words.get(position));
            }

            @Override
            public int getItemCount() {
                return words.size();
            }

            @Override
            public int getItemViewType(int position) {
                return 1;
            }
        };
        CommentListView view = new CommentListView(activity);
        view.setLayoutManager(new LinearLayoutManager(activity));
        view.setAdapter(inner);
        View empty = new View(activity);
        view.setEmptyView(empty);
        GoodsTest.layOut(view, 5000);
        // The wrapped list places inner item 0 at position 2, after its two headers.
        assertEquals("甲", ((TextView) view.findViewHolderForAdapterPosition(2).itemView).getText().toString());
        words.set(0, "丙");
        // A change notified at inner position 0 must reach the row at outer position 2.
        inner.notifyItemChanged(0);
        GoodsTest.layOut(view, 5000);
        assertEquals("丙", ((TextView) view.findViewHolderForAdapterPosition(2).itemView).getText().toString());

        words.clear();
        view.setLoadingMoreEnabled(false);
        inner.notifyDataSetChanged();
        // The empty view shows right after the data-set notification, with no layout pass between.
        assertEquals(View.VISIBLE, empty.getVisibility());
    }

    @Test
    public void badCommentMessagesListOnlyBadOnesWithTags() throws Exception {
        CommentMesActivity messages = Robolectric.buildActivity(CommentMesActivity.class).setup().get();
        ListView rows = messages.findViewById(R.id.lv_list);
        TestServer.waitUntil(() -> rows.getCount() == 2);
        // Calling getView with no recycled view builds a fresh row, so it can be inspected without
        // laying the list out.
        View first = rows.getAdapter().getView(0, null, rows);
        assertEquals("等了一个小时，菜都凉了", ((TextView) first.findViewById(R.id.tv_comment_content)).getText().toString());
        LinearLayout tags = first.findViewById(R.id.tag_container);
        // The first message carries two tags, and the second is checked by its text.
        assertEquals(2, tags.getChildCount());
        assertEquals("菜凉了", ((TextView) tags.getChildAt(1)).getText().toString());
    }

    @Test
    public void rowsMaskRedSpansAndShowTwoReplies() throws Exception {
        ShopCommentAdapter.ItemViewHolder masked = row(6);
        // Part of row 6's content is replaced by asterisks, and the detail screen shows the same
        // masked text.
        assertEquals("太咸了***店", masked.CommentContent.getText().toString());
        masked.itemView.performClick();
        CommentDetailActivity detail = Robolectric.buildActivity(CommentDetailActivity.class,
                shadowOf(activity).getNextStartedActivity()).setup().get();
        assertEquals("太咸了***店", ((TextView) detail.findViewById(R.id.comment_content)).getText().toString());
        ShopCommentAdapter.ItemViewHolder replied = row(1);
        // Row 1 shows two replies, then a third child giving the count of replies not shown.
        assertEquals(3, replied.CommentReplyContainer.getChildCount());
        assertEquals("查看剩余2条回复", ((TextView) replied.CommentReplyContainer.getChildAt(2)
                .findViewById(R.id.tv_ellipsis)).getText().toString());
        assertEquals("顾客2:", ((TextView) replied.CommentReplyContainer.getChildAt(1)
                .findViewById(R.id.reply_hint)).getText().toString());
        assertEquals("脚急用户", row(4).CommentUserName.getText().toString());
    }
}

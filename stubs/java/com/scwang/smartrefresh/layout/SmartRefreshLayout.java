// Stand-in for SmartRefreshLayout 1.1 (com.scwang.smartrefresh.layout), which is not served: only the members this app calls.
package com.scwang.smartrefresh.layout;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewConfiguration;
import android.widget.FrameLayout;

import com.scwang.smartrefresh.layout.api.RefreshFooter;
import com.scwang.smartrefresh.layout.api.RefreshHeader;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnLoadMoreListener;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;
import com.scwang.smartrefresh.layout.listener.OnRefreshLoadMoreListener;

/**
 * Wraps one content view (its first child). Dragging down while the content is at its top refreshes; dragging up
 * at its end, or (auto load more) a RecyclerView content scrolling to its end, loads more. The header and footer
 * views show while the refresh or load runs, until a finish call.
 */
public class SmartRefreshLayout extends FrameLayout implements RefreshLayout {
    private static final int IDLE = 0, REFRESHING = 1, LOADING = 2;
    private int state = IDLE;
    private boolean enableRefresh = true, enableLoadMore = true, enableAutoLoadMore = true, loadMoreWhenNotFull = true;
    private OnRefreshListener refreshListener;
    private OnLoadMoreListener loadMoreListener;
    /**
     * The header and footer views stay null until setRefreshHeader or setRefreshFooter is called,
     * and until then nothing shows during a refresh or load, unlike SmartRefreshLayout, which
     * supplies a default header and footer.
     */
    private View content, headerView, footerView;
    private float downY;
    private final int touchSlop;

    public SmartRefreshLayout(Context context) { this(context, null); }

    public SmartRefreshLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
        touchSlop = ViewConfiguration.get(context).getScaledTouchSlop();
    }

    @Override
    protected void onFinishInflate() {
        super.onFinishInflate();
        content = getChildAt(0);
        if (content instanceof RecyclerView) {
            ((RecyclerView) content).addOnScrollListener(new RecyclerView.OnScrollListener() {
                @Override
                public void onScrolled(RecyclerView rv, int dx, int dy) {
                    if (dy > 0 && enableAutoLoadMore && !rv.canScrollVertically(1)) autoLoadMore();
                }
            });
        }
    }

    private boolean canScroll(int direction) { return content != null && content.canScrollVertically(direction); }

    /** Starts a refresh or a load when a drag goes far enough the way the content cannot scroll. */
    private boolean drag(MotionEvent e) {
        if (e.getActionMasked() == MotionEvent.ACTION_DOWN) downY = e.getY();
        if (e.getActionMasked() != MotionEvent.ACTION_MOVE || state != IDLE) return false;
        float dy = e.getY() - downY;
        // A refresh starts as soon as the downward drag passes the touch slop, before the finger
        // is lifted, unlike SmartRefreshLayout, which moves the content with the finger and
        // refreshes only when it is released past the header's height.
        if (dy > touchSlop && !canScroll(-1)) return autoRefresh();
        return dy < -touchSlop && !canScroll(1) && (loadMoreWhenNotFull || canScroll(-1)) && autoLoadMore();
    }

    @Override
    public boolean onInterceptTouchEvent(MotionEvent e) { return drag(e); }

    @Override
    public boolean onTouchEvent(MotionEvent e) {
        drag(e);
        return true;
    }

    @Override
    public boolean autoRefresh() {
        if (state != IDLE || !enableRefresh) return false;
        state = REFRESHING;
        show(headerView, true);
        if (refreshListener != null) refreshListener.onRefresh(this); else finishRefresh(3000);
        return true;
    }

    @Override
    public boolean autoLoadMore() {
        if (state != IDLE || !enableLoadMore) return false;
        state = LOADING;
        show(footerView, true);
        if (loadMoreListener != null) loadMoreListener.onLoadMore(this); else finishLoadMore(2000);
        return true;
    }

    private void finish(final int which, final View view, int delayed) {
        postDelayed(new Runnable() {
            @Override
            public void run() {
                if (state != which) return;
                state = IDLE;
                show(view, false);
            }
        }, delayed);
    }

    private static void show(View view, boolean shown) {
        if (view != null) view.setVisibility(shown ? VISIBLE : GONE);
    }

    @Override
    public RefreshLayout finishRefresh() { return finishRefresh(0); }

    @Override
    public RefreshLayout finishRefresh(int delayed) {
        finish(REFRESHING, headerView, delayed);
        return this;
    }

    /**
     * The success flag is ignored and this is the same as finishRefresh(), unlike
     * SmartRefreshLayout, whose header shows a failed state when success is false.
     */
    @Override
    public RefreshLayout finishRefresh(boolean success) { return finishRefresh(0); }

    @Override
    public RefreshLayout finishLoadMore() { return finishLoadMore(0); }

    @Override
    public RefreshLayout finishLoadMore(int delayed) {
        finish(LOADING, footerView, delayed);
        return this;
    }

    @Override
    public RefreshLayout finishLoadMore(boolean success) { return finishLoadMore(0); }

    private View place(View old, View view, int gravity, boolean shown) {
        if (old != null) removeView(old);
        addView(view, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT, gravity));
        show(view, shown);
        return view;
    }

    public RefreshLayout setRefreshHeader(RefreshHeader header) {
        headerView = place(headerView, header.getView(), Gravity.TOP, state == REFRESHING);
        return this;
    }

    public RefreshLayout setRefreshFooter(RefreshFooter footer) {
        footerView = place(footerView, footer.getView(), Gravity.BOTTOM, state == LOADING);
        return this;
    }

    @Override
    public RefreshLayout setEnableRefresh(boolean enabled) {
        enableRefresh = enabled;
        return this;
    }

    @Override
    public RefreshLayout setEnableLoadMore(boolean enabled) {
        enableLoadMore = enabled;
        return this;
    }

    public RefreshLayout setEnableAutoLoadMore(boolean enabled) {
        enableAutoLoadMore = enabled;
        return this;
    }

    public RefreshLayout setEnableLoadMoreWhenContentNotFull(boolean enabled) {
        loadMoreWhenNotFull = enabled;
        return this;
    }

    public RefreshLayout setOnRefreshListener(OnRefreshListener listener) {
        refreshListener = listener;
        return this;
    }

    public RefreshLayout setOnLoadMoreListener(OnLoadMoreListener listener) {
        loadMoreListener = listener;
        return this;
    }

    public RefreshLayout setOnRefreshLoadMoreListener(OnRefreshLoadMoreListener listener) {
        refreshListener = listener;
        loadMoreListener = listener;
        return this;
    }
}

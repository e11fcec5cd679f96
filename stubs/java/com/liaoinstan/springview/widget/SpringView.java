// Stand-in for SpringView (com.liaoinstan.springview.widget.SpringView), which no registry serves: a container
// for one scrolling content view that can be pulled down past its header to refresh, or up past its footer to
// load more, and calls the listener for each; it springs back on onFinishFreshAndLoad.
package com.liaoinstan.springview.widget;

import android.animation.ValueAnimator;
import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewConfiguration;
import android.view.ViewGroup;

import com.liaoinstan.springview.container.BaseFooter;
import com.liaoinstan.springview.container.BaseHeader;
import com.liaoinstan.springview.container.BaseSpring;

/**
 * The first child is the content, and the header and footer views are added after it and placed
 * just above and just below it. Once the content can no longer scroll toward the pull, a drag
 * moves it by half the finger's travel, and every child moves the same amount. When the pull
 * crosses the header or footer's own height, that header or footer is told each time. Letting go
 * past that height with a listener set holds the header or footer in view, marks it busy and calls
 * onRefresh or onLoadmore; otherwise the content springs back. Until onFinishFreshAndLoad clears
 * the busy mark, no new drag starts.
 */
public class SpringView extends ViewGroup {

    public interface OnFreshListener {
        void onRefresh();

        void onLoadmore();
    }

    private final int touchSlop;
    private OnFreshListener listener;
    private BaseHeader header;
    private BaseFooter footer;
    private View headerView;
    private View footerView;
    private View contentView;
    private boolean enable = true;
    /** How far the content is pulled: down (header showing) when positive, up (footer showing) when negative. */
    private float offset;
    private boolean pastLimit;
    /** The header or footer whose refresh or load is running, or null. */
    private BaseSpring busy;
    private boolean dragging;
    private float downY;
    private float lastY;
    private ValueAnimator animator;

    public SpringView(Context context) {
        this(context, null);
    }

    public SpringView(Context context, AttributeSet attrs) {
        super(context, attrs);
        touchSlop = ViewConfiguration.get(context).getScaledTouchSlop();
    }

    @Override
    protected void onFinishInflate() {
        super.onFinishInflate();
        contentView = getChildAt(0);
    }

    public void setHeader(BaseHeader header) {
        this.header = header;
        headerView = replace(headerView, header);
    }

    public void setFooter(BaseFooter footer) {
        this.footer = footer;
        footerView = replace(footerView, footer);
    }

    private View replace(View old, BaseSpring spring) {
        if (contentView == null) {
            contentView = getChildAt(0);
        }
        if (old != null) {
            removeView(old);
        }
        View view = spring.getView(LayoutInflater.from(getContext()), this);
        addView(view);
        return view;
    }

    public void setListener(OnFreshListener listener) {
        this.listener = listener;
    }

    /** Whether the content can be pulled at all. */
    public void setEnable(boolean enable) {
        this.enable = enable;
    }

    /** Ends a refresh or load: the header or footer is told and the content springs back. */
    public void onFinishFreshAndLoad() {
        if (busy != null) {
            busy.onFinishAnim();
            busy = null;
        }
        if (offset != 0) {
            moveTo(0);
        }
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        int width = 0;
        int height = 0;
        if (contentView != null) {
            measureChild(contentView, widthMeasureSpec, heightMeasureSpec);
            width = contentView.getMeasuredWidth();
            height = contentView.getMeasuredHeight();
        }
        setMeasuredDimension(resolveSize(width, widthMeasureSpec), resolveSize(height, heightMeasureSpec));
        int childWidth = MeasureSpec.makeMeasureSpec(getMeasuredWidth(), MeasureSpec.EXACTLY);
        int anyHeight = MeasureSpec.makeMeasureSpec(0, MeasureSpec.UNSPECIFIED);
        if (headerView != null) {
            headerView.measure(childWidth, anyHeight);
        }
        if (footerView != null) {
            footerView.measure(childWidth, anyHeight);
        }
    }

    @Override
    protected void onLayout(boolean changed, int l, int t, int r, int b) {
        int width = r - l;
        int height = b - t;
        if (contentView != null) {
            contentView.layout(0, 0, width, contentView.getMeasuredHeight());
        }
        if (headerView != null) {
            headerView.layout(0, -headerView.getMeasuredHeight(), width, 0);
        }
        if (footerView != null) {
            footerView.layout(0, height, width, height + footerView.getMeasuredHeight());
        }
        applyOffset();
    }

    @Override
    public boolean onInterceptTouchEvent(MotionEvent ev) {
        switch (ev.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
                downY = lastY = ev.getY();
                dragging = false;
                break;
            case MotionEvent.ACTION_MOVE:
                float dy = ev.getY() - downY;
                if (enable && busy == null && Math.abs(dy) > touchSlop) {
                    dragging = dy > 0 ? header != null && !canScroll(contentView, -1)
                            : footer != null && !canScroll(contentView, 1);
                    lastY = ev.getY();
                }
                break;
            default:
                dragging = false;
        }
        return dragging;
    }

    @Override
    public boolean onTouchEvent(MotionEvent ev) {
        switch (ev.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
                downY = lastY = ev.getY();
                return enable && busy == null;
            case MotionEvent.ACTION_MOVE:
                if (!dragging) {
                    return onInterceptTouchEvent(ev);
                }
                boolean down = ev.getY() > downY;
                offset += (ev.getY() - lastY) / 2;
                offset = down ? Math.max(offset, 0) : Math.min(offset, 0);
                lastY = ev.getY();
                applyOffset();
                BaseSpring spring = offset > 0 ? header : footer;
                View view = offset > 0 ? headerView : footerView;
                boolean reached = view != null && Math.abs(offset) >= view.getMeasuredHeight();
                if (spring != null && reached != pastLimit) {
                    pastLimit = reached;
                    spring.onLimitDes(view, reached);
                }
                return true;
            case MotionEvent.ACTION_UP:
            case MotionEvent.ACTION_CANCEL:
                if (dragging) {
                    dragging = false;
                    release();
                }
                return true;
            default:
                return true;
        }
    }

    private void release() {
        boolean reached = pastLimit;
        pastLimit = false;
        if (!reached || listener == null) {
            moveTo(0);
        } else if (offset > 0) {
            busy = header;
            moveTo(headerView.getMeasuredHeight());
            header.onStartAnim();
            listener.onRefresh();
        } else {
            busy = footer;
            moveTo(-footerView.getMeasuredHeight());
            footer.onStartAnim();
            listener.onLoadmore();
        }
    }

    private void moveTo(float target) {
        if (animator != null) {
            animator.cancel();
        }
        animator = ValueAnimator.ofFloat(offset, target).setDuration(200);
        animator.addUpdateListener(animation -> {
            offset = (float) animation.getAnimatedValue();
            applyOffset();
        });
        animator.start();
    }

    private void applyOffset() {
        for (int i = 0; i < getChildCount(); i++) {
            getChildAt(i).setTranslationY(offset);
        }
    }

    /** Whether the view, or a scrolling view inside it, can still scroll that way (-1 up, 1 down). */
    private static boolean canScroll(View view, int direction) {
        if (view == null || view.getVisibility() != VISIBLE) {
            return false;
        }
        if (view.canScrollVertically(direction)) {
            return true;
        }
        if (view instanceof ViewGroup) {
            ViewGroup group = (ViewGroup) view;
            for (int i = 0; i < group.getChildCount(); i++) {
                if (canScroll(group.getChildAt(i), direction)) {
                    return true;
                }
            }
        }
        return false;
    }
}

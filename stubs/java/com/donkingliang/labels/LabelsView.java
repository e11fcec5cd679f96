// Stand-in for LabelsView (com.donkingliang.labels.LabelsView), which no registry serves: a row of text labels
// that wraps onto new lines, reports label clicks and shows the selected label filled.
package com.donkingliang.labels;

import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.GradientDrawable;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.ViewGroup;
import android.widget.TextView;

import java.util.List;

/**
 * Holds one TextView per item given to setLabels and places them left to right, wrapping to a new
 * row when the next label would pass the width. A fixed 6dp gap separates labels and rows. Every
 * change of labels, colour or selection repaints all labels.
 */
public class LabelsView extends ViewGroup {

    public interface LabelTextProvider<T> {
        CharSequence getLabelText(TextView label, int position, T data);
    }

    public interface OnLabelClickListener {
        void onLabelClick(TextView label, Object data, int position);
    }

    private final int gap;
    private int textColor = Color.DKGRAY;
    private OnLabelClickListener onLabelClickListener;

    public LabelsView(Context context) {
        this(context, null);
    }

    public LabelsView(Context context, AttributeSet attrs) {
        super(context, attrs);
        // The layout attributes go to ViewGroup but are never read, so the text size, padding, gap
        // and colours that the library takes from XML are fixed here.
        gap = dp(6);
    }

    private int dp(int value) {
        return Math.round(value * getResources().getDisplayMetrics().density);
    }

    public <T> void setLabels(List<T> labels, LabelTextProvider<T> provider) {
        removeAllViews();
        if (labels == null) {
            return;
        }
        for (int i = 0; i < labels.size(); i++) {
            final T data = labels.get(i);
            final int position = i;
            final TextView label = new TextView(getContext());
            label.setTextSize(TypedValue.COMPLEX_UNIT_SP, 12);
            label.setPadding(dp(8), dp(3), dp(8), dp(3));
            label.setText(provider.getLabelText(label, i, data));
            label.setOnClickListener(v -> {
                // A click here always makes this the only selected label, whereas the library by
                // default selects nothing on a click until a select type is set.
                setSelects(position);
                if (onLabelClickListener != null) {
                    onLabelClickListener.onLabelClick(label, data, position);
                }
            });
            addView(label);
        }
        paint();
    }

    public void setLabelTextColor(int color) {
        textColor = color;
        paint();
    }

    public void setOnLabelClickListener(OnLabelClickListener listener) {
        onLabelClickListener = listener;
    }

    /** Selects the labels at these positions; the others are unselected. */
    public void setSelects(int... positions) {
        for (int i = 0; i < getChildCount(); i++) {
            getChildAt(i).setSelected(false);
        }
        for (int position : positions) {
            if (position >= 0 && position < getChildCount()) {
                getChildAt(position).setSelected(true);
            }
        }
        paint();
    }

    /** An outline in the text colour; a selected label is filled with it and its text turns white. */
    private void paint() {
        for (int i = 0; i < getChildCount(); i++) {
            TextView label = (TextView) getChildAt(i);
            GradientDrawable background = new GradientDrawable();
            background.setCornerRadius(dp(4));
            background.setStroke(dp(1), textColor);
            background.setColor(label.isSelected() ? textColor : Color.TRANSPARENT);
            label.setBackground(background);
            label.setTextColor(label.isSelected() ? Color.WHITE : textColor);
        }
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        int maxWidth = MeasureSpec.getMode(widthMeasureSpec) == MeasureSpec.UNSPECIFIED
                ? Integer.MAX_VALUE : MeasureSpec.getSize(widthMeasureSpec) - getPaddingLeft() - getPaddingRight();
        int x = 0;
        int y = 0;
        int lineHeight = 0;
        int widest = 0;
        for (int i = 0; i < getChildCount(); i++) {
            TextView label = (TextView) getChildAt(i);
            label.measure(MeasureSpec.makeMeasureSpec(maxWidth == Integer.MAX_VALUE ? 0 : maxWidth, MeasureSpec.AT_MOST),
                    MeasureSpec.makeMeasureSpec(0, MeasureSpec.UNSPECIFIED));
            if (x > 0 && x + label.getMeasuredWidth() > maxWidth) {
                x = 0;
                y += lineHeight + gap;
                lineHeight = 0;
            }
            x += label.getMeasuredWidth();
            widest = Math.max(widest, x);
            x += gap;
            lineHeight = Math.max(lineHeight, label.getMeasuredHeight());
        }
        int width = widest + getPaddingLeft() + getPaddingRight();
        int height = y + lineHeight + getPaddingTop() + getPaddingBottom();
        setMeasuredDimension(resolveSize(width, widthMeasureSpec), resolveSize(height, heightMeasureSpec));
    }

    @Override
    protected void onLayout(boolean changed, int l, int t, int r, int b) {
        int maxRight = r - l - getPaddingRight();
        int x = getPaddingLeft();
        int y = getPaddingTop();
        int lineHeight = 0;
        for (int i = 0; i < getChildCount(); i++) {
            TextView label = (TextView) getChildAt(i);
            if (x > getPaddingLeft() && x + label.getMeasuredWidth() > maxRight) {
                x = getPaddingLeft();
                y += lineHeight + gap;
                lineHeight = 0;
            }
            label.layout(x, y, x + label.getMeasuredWidth(), y + label.getMeasuredHeight());
            x += label.getMeasuredWidth() + gap;
            lineHeight = Math.max(lineHeight, label.getMeasuredHeight());
        }
    }
}

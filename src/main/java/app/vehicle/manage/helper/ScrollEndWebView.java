package app.vehicle.manage.helper;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.webkit.WebView;

/**
 * A WebView that tells its listener once the page has been scrolled to (near) its end.
 */
public class ScrollEndWebView extends WebView {

    public interface OnBottomReachedListener {
        void onBottomReached(View view);
    }

    private OnBottomReachedListener onBottomReachedListener;
    private int minDistance;

    public ScrollEndWebView(Context context) {
        super(context);
    }

    public ScrollEndWebView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public ScrollEndWebView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    /**
     * allowedDifference is how many pixels from the end still count as the end.
     */
    public void setOnBottomReachedListener(OnBottomReachedListener onBottomReachedListener, int allowedDifference) {
        this.onBottomReachedListener = onBottomReachedListener;
        this.minDistance = allowedDifference;
    }

    @Override
    protected void onScrollChanged(int left, int top, int oldLeft, int oldTop) {
        if (onBottomReachedListener != null) {
            float contentHeight = getContentHeight() * getResources().getDisplayMetrics().density;
            if (contentHeight - (getHeight() + top) <= minDistance) {
                onBottomReachedListener.onBottomReached(this);
            }
        }
        super.onScrollChanged(left, top, oldLeft, oldTop);
    }
}

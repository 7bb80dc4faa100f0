package com.lxj.xpopup.core;

import android.app.Activity;
import android.content.Context;
import android.graphics.Color;
import android.view.ViewGroup;
import android.widget.FrameLayout;

/**
 * Stand-in for XPopup's popup base class, which no registry serves: show() lays the popup over the
 * activity's content, building its views in onCreate() the first time, and dismiss() takes it off.
 */
public class BasePopupView extends FrameLayout {
    private boolean created;

    public BasePopupView(Context context) {
        super(context);
        setBackgroundColor(Color.WHITE);
        setClickable(true);
    }

    protected void onCreate() {
    }

    public BasePopupView show() {
        if (!created) {
            created = true;
            onCreate();
        }
        ViewGroup content = ((Activity) getContext()).findViewById(android.R.id.content);
        content.addView(this, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT));
        return this;
    }

    public void dismiss() {
        if (getParent() != null) {
            ((ViewGroup) getParent()).removeView(this);
        }
    }
}

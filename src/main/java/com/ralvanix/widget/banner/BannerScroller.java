package com.ralvanix.widget.banner;

import android.content.Context;
import android.widget.Scroller;

/**
 * Scroller that turns pages in a set time, whatever distance the pager asks for.
 */
public class BannerScroller extends Scroller {
    private int duration = 800;

    public BannerScroller(Context context) {
        super(context);
    }

    public void setDuration(int duration) {
        this.duration = duration;
    }

    @Override
    public void startScroll(int startX, int startY, int dx, int dy, int duration) {
        super.startScroll(startX, startY, dx, dy, this.duration);
    }
}

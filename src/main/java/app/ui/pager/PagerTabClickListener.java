/*
 * Click handler that moves the pager of a PagerTabStrip back or forward by one page, with the
 * direction fixed by the mode passed at construction. The pager is read from the strip at click
 * time, so it must be attached by then.
 */
package app.ui.pager;

import android.view.View;

import androidx.viewpager.widget.PagerTabStrip;
import androidx.viewpager.widget.ViewPager;

public final class PagerTabClickListener implements View.OnClickListener {
    // 0 moves to the previous page, any other value to the next one.
    public final int mode;
    public final PagerTabStrip strip;

    public PagerTabClickListener(PagerTabStrip pagerTabStrip, int mode) {
        this.mode = mode;
        this.strip = pagerTabStrip;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        switch (this.mode) {
            case 0:
                ViewPager viewPager = this.strip.mPager;
                // From page 0 this asks for index -1, and ViewPager clamps the requested index
                // into its adapter's range.
                viewPager.setCurrentItem(viewPager.getCurrentItem() - 1);
                return;
            default:
                ViewPager viewPager2 = this.strip.mPager;
                viewPager2.setCurrentItem(viewPager2.getCurrentItem() + 1);
                return;
        }
    }
}

/*
 * Calls b(false) on the held updater whenever the pager's scroll state changes or a page is
 * selected, ignoring both the state value and the position.
 */
package app.viewpager.adapter;

import androidx.viewpager2.widget.ViewPager2;

public final class AdapterPageChangeCallback extends ViewPager2.OnPageChangeCallback {

    public final androidx.viewpager2.adapter.b updater;

    public AdapterPageChangeCallback(androidx.viewpager2.adapter.b bVar) {
        this.updater = bVar;
    }

    @Override // androidx.viewpager2.widget.ViewPager2.OnPageChangeCallback
    public final void onPageScrollStateChanged(int state) {
        this.updater.b(false);
    }

    @Override // androidx.viewpager2.widget.ViewPager2.OnPageChangeCallback
    public final void onPageSelected(int position) {
        this.updater.b(false);
    }
}

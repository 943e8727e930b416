/*
 * Stores a paging module's layout resource, first-bind animator and visible threshold in public
 * mutable fields. The interface accessors read and write them without validation, and other code
 * can also write them directly, bypassing the setters.
 */
package oneadapter.config;

import android.animation.Animator;

import com.renbelor.oneadapter.external.modules.PagingModuleConfig;

public final class PagingConfigImpl implements PagingModuleConfig {
    /**
     * Null until set, because no constructor assigns it.
     */
    public Integer layoutResource;
    public Animator firstBindAnimation;
    /**
     * A primitive int, so unlike the two object fields it starts at 0 rather than null;
     * setVisibleThreshold stores negative values unchanged.
     */
    public int visibleThreshold;

    @Override // com.renbelor.oneadapter.external.modules.PagingModuleConfig
    public final Animator getFirstBindAnimation() {
        return this.firstBindAnimation;
    }

    @Override // com.renbelor.oneadapter.external.modules.PagingModuleConfig
    public final Integer getLayoutResource() {
        return this.layoutResource;
    }

    @Override // com.renbelor.oneadapter.external.modules.PagingModuleConfig
    public final int getVisibleThreshold() {
        return this.visibleThreshold;
    }

    @Override // com.renbelor.oneadapter.external.modules.PagingModuleConfig
    public final void setFirstBindAnimation(Animator animator) {
        this.firstBindAnimation = animator;
    }

    @Override // com.renbelor.oneadapter.external.modules.PagingModuleConfig
    public final void setLayoutResource(Integer num) {
        this.layoutResource = num;
    }

    @Override // com.renbelor.oneadapter.external.modules.PagingModuleConfig
    public final void setVisibleThreshold(int i) {
        this.visibleThreshold = i;
    }
}

/*
 * Holds an item module's layout resource id and first-bind animator in public mutable fields that
 * the interface's getters and setters read and write without any checks.
 */
package oneadapter.config;

import android.animation.Animator;

import com.renbelor.oneadapter.external.modules.ItemModuleConfig;

public final class ItemConfigImpl implements ItemModuleConfig {
    public Integer layoutResource;
    /**
     * Null until setFirstBindAnimation is called, since nothing else in this class assigns it.
     */
    public Animator firstBindAnimation;

    @Override // com.renbelor.oneadapter.external.modules.ItemModuleConfig
    public final Animator getFirstBindAnimation() {
        return this.firstBindAnimation;
    }

    @Override // com.renbelor.oneadapter.external.modules.ItemModuleConfig
    public final Integer getLayoutResource() {
        return this.layoutResource;
    }

    @Override // com.renbelor.oneadapter.external.modules.ItemModuleConfig
    public final void setFirstBindAnimation(Animator animator) {
        this.firstBindAnimation = animator;
    }

    @Override // com.renbelor.oneadapter.external.modules.ItemModuleConfig
    public final void setLayoutResource(Integer num) {
        this.layoutResource = num;
    }
}

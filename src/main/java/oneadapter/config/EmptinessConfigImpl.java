/*
 * Holds an emptiness module's two settings, a layout resource id and an animator for the first
 * bind, in public mutable fields that the interface's getters and setters read and write without
 * checks.
 */
package oneadapter.config;

import android.animation.Animator;

import com.renbelor.oneadapter.external.modules.EmptinessModuleConfig;

public final class EmptinessConfigImpl implements EmptinessModuleConfig {
    /**
     * Boxed Integer, so it stays null until a layout is set, and the getter returns that null
     * unchanged.
     */
    public Integer layoutResource;
    public Animator firstBindAnimation;

    @Override // com.renbelor.oneadapter.external.modules.EmptinessModuleConfig
    public final Animator getFirstBindAnimation() {
        return this.firstBindAnimation;
    }

    @Override // com.renbelor.oneadapter.external.modules.EmptinessModuleConfig
    public final Integer getLayoutResource() {
        return this.layoutResource;
    }

    @Override // com.renbelor.oneadapter.external.modules.EmptinessModuleConfig
    public final void setFirstBindAnimation(Animator animator) {
        this.firstBindAnimation = animator;
    }

    @Override // com.renbelor.oneadapter.external.modules.EmptinessModuleConfig
    public final void setLayoutResource(Integer num) {
        this.layoutResource = num;
    }
}

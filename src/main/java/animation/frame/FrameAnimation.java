/*
 * Callback that AnimationHandler's frame loop invokes once per frame with the frame time.
 */
package animation.frame;

public interface FrameAnimation {
    boolean doAnimationFrame(long frameTime);
}

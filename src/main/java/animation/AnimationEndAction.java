package animation;

/**
 * An action run when an animation ends (AnimatorEndCallbackListener).
 */
public interface AnimationEndAction {
    void onEnd();
}

package app.ui.text;

/**
 * What a text view reports its animation to. The screens hand in BaseActivity.ContextHolder,
 * which listens for nothing.
 */
public interface AnimationCallback {
}

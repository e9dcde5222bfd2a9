package app.adapter;

/**
 * The screen that GameAdapter's rows report a chosen game to; Choose_Game_Activity is the one.
 */
public interface OnGameSelectedListener {
}

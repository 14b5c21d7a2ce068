package app.activity.schedule;

/**
 * The items to be displayed in UI
 */
public interface ListItem {}

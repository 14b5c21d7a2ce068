package app.compose.handlers;

/**
 * Common type for the compose list rows. It declares no members.
 */
public interface ListItem { /* Marker interface */ }

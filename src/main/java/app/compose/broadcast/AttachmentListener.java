/*
 * Callback that hands a ComposeAttachmentFragment instance to whatever implements it.
 */
package app.compose.broadcast;

public interface AttachmentListener {
    void injectComposeAttachmentFragment(ComposeAttachmentFragment composeAttachmentFragment);
}

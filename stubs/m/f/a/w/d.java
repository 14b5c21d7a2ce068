// Stands in for a Markwon plugin the code names only by its obfuscated name (m.f.a.w.d, created
// with its constructor; unidentified, probably Markwon's HtmlPlugin, whose artifact is not in the
// build). It leaves the rendering to the core plugin.
package m.f.a.w;

import io.noties.markwon.AbstractMarkwonPlugin;

public class d extends AbstractMarkwonPlugin {
}

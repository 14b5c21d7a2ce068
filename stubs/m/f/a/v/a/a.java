// Stands in for a Markwon plugin the code names only by its obfuscated name (m.f.a.v.a.a;
// unidentified, probably one of Markwon's ext plugins, whose artifact is not in the build). It
// leaves the rendering to the core plugin.
package m.f.a.v.a;

import io.noties.markwon.AbstractMarkwonPlugin;

public class a extends AbstractMarkwonPlugin {
}

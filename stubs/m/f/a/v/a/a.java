// Markwon's StrikethroughPlugin (io.noties.markwon:ext-strikethrough 4.6.2) under the obfuscated
// name m.f.a.v.a.a: m.f.a.u is the core package and m.f.a.x the image one, so m.f.a.v is ext and
// its one plugin made with no argument is StrikethroughPlugin.create() (~~text~~).
package m.f.a.v.a;

import io.noties.markwon.ext.strikethrough.StrikethroughPlugin;

public class a extends StrikethroughPlugin {
}

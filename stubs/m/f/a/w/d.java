// Markwon's HtmlPlugin (io.noties.markwon:html 4.6.2) under the obfuscated name m.f.a.w.d: m.f.a.w
// is the package between ext and image, html, and d its fourth class, HtmlPlugin, made by
// HtmlPlugin.create(). Its constructor is package-private, so this hands every call on to one.
package m.f.a.w;

import android.text.Spanned;
import android.widget.TextView;

import org.commonmark.node.Node;
import org.commonmark.parser.Parser;

import io.noties.markwon.AbstractMarkwonPlugin;
import io.noties.markwon.MarkwonConfiguration;
import io.noties.markwon.MarkwonSpansFactory;
import io.noties.markwon.MarkwonVisitor;
import io.noties.markwon.core.MarkwonTheme;
import io.noties.markwon.html.HtmlPlugin;

public class d extends AbstractMarkwonPlugin {
    /**
     * Only the plugin callbacks are passed on, so HtmlPlugin's own setup calls such as addHandler
     * or excludeDefaults cannot be reached, and the wrapped plugin keeps its default tag handlers.
     */
    private final HtmlPlugin plugin = HtmlPlugin.create();

    @Override
    public void configure(Registry registry) {
        plugin.configure(registry);
    }

    @Override
    public void configureParser(Parser.Builder builder) {
        plugin.configureParser(builder);
    }

    @Override
    public void configureTheme(MarkwonTheme.Builder builder) {
        plugin.configureTheme(builder);
    }

    @Override
    public void configureConfiguration(MarkwonConfiguration.Builder builder) {
        plugin.configureConfiguration(builder);
    }

    @Override
    public void configureVisitor(MarkwonVisitor.Builder builder) {
        plugin.configureVisitor(builder);
    }

    @Override
    public void configureSpansFactory(MarkwonSpansFactory.Builder builder) {
        plugin.configureSpansFactory(builder);
    }

    @Override
    public String processMarkdown(String markdown) {
        return plugin.processMarkdown(markdown);
    }

    @Override
    public void beforeRender(Node node) {
        plugin.beforeRender(node);
    }

    @Override
    public void afterRender(Node node, MarkwonVisitor visitor) {
        plugin.afterRender(node, visitor);
    }

    @Override
    public void beforeSetText(TextView textView, Spanned markdown) {
        plugin.beforeSetText(textView, markdown);
    }

    @Override
    public void afterSetText(TextView textView) {
        plugin.afterSetText(textView);
    }
}

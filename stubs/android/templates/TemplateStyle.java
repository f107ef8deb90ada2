// Stand-in for Google's native ad templates NativeTemplateStyle: the default style, no settings.
package templates;

public final class TemplateStyle {
}

// Stand-in for Google's native ad templates NativeTemplateStyle: the default style, no settings.
package com.google.android.ads.nativetemplates;

public final class NativeTemplateStyle {
}

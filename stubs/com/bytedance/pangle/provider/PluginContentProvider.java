// Class shell for an ad plug-in host's content provider, which a committed API outline compiles
// against.
package com.bytedance.pangle.provider;

import android.content.ContentProvider;

public abstract class PluginContentProvider extends ContentProvider {
}

// Class shell for an ad plug-in host's proxy activity, which a committed API outline compiles against.
package com.bytedance.pangle.activity;

import android.app.Activity;

public class GenerateProxyActivity extends Activity {
}

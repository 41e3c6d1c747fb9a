// Class shell for an ad plug-in host's proxy activity, which a committed API outline compiles
// against; it stands on FragmentActivity, the nearest base this build has to AppCompatActivity.
package com.bytedance.pangle.activity;

import androidx.fragment.app.FragmentActivity;

public class GenerateProxyAppCompatActivity extends FragmentActivity {
}

// Class shell for the ad SDK's base activity, which a committed API outline compiles against.
package com.anythink.expressad.activity;

import android.app.Activity;

public class ATBaseActivity extends Activity {
}

// Stand-in for the Cocos2d-x engine's activity (GL renderer and native loader), which this project
// does not ship: a plain Activity that the game's AppActivity extends.
package org.cocos2dx.lib;

import android.app.Activity;

public class Cocos2dxActivity extends Activity {
}

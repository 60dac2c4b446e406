// Stand-in for appcompat-v7's AppCompatActivity (its android.arch lifecycle libraries are not served): a plain Activity.
package android.support.v7.app;

import android.app.Activity;

/**
 * No theme check here, unlike appcompat, which throws without a Theme.AppCompat theme.
 */
public class AppCompatActivity extends Activity {
}

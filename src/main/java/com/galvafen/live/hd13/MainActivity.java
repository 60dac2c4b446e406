/*
 * Empty activity, the screen the splash opens once its wait ends.
 */
package com.galvafen.live.hd13;

import android.support.v7.app.AppCompatActivity;

public class MainActivity extends AppCompatActivity {
}

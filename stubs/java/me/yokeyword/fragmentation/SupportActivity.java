/*
 * Stand-in for Fragmentation's SupportActivity (me.yokeyword.fragmentation, not served by a
 * registry): the host activity of SupportFragments; the app's screens use it as a plain
 * AppCompatActivity.
 */
package me.yokeyword.fragmentation;

import android.support.v7.app.AppCompatActivity;

public class SupportActivity extends AppCompatActivity {
}

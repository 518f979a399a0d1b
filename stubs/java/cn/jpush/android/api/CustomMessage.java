/*
 * Stand-in for JPush's CustomMessage: an in-app message the push SDK delivered.
 */
package cn.jpush.android.api;

public class CustomMessage {
}

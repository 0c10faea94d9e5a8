// Stand-in for Unity's player activity.
package com.unity3d.player;

/**
 * Empty here, unlike Unity's, which builds its player view.
 */
public class UnityPlayerActivity extends android.app.Activity
{
}

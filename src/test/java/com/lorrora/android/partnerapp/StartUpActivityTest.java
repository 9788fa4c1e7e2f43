/*
 * Checks the splash screen under Robolectric: it shows the app name, keeps waiting for exactly one
 * second of main-looper time, and then starts MainActivity and finishes itself.
 */
package com.lorrora.android.partnerapp;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.view.ViewGroup;
import android.widget.TextView;

import java.util.concurrent.TimeUnit;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowLooper;

@RunWith(RobolectricTestRunner.class)
public class StartUpActivityTest {

	@Test
	public void splashShowsThenMainStartsAfterOneSecond() {
		StartUpActivity activity = Robolectric.buildActivity(StartUpActivity.class).create().get();
		ViewGroup content = (ViewGroup) activity.findViewById(android.R.id.content);
		// The name is taken as the first child of the layout's root view, so this breaks if that
		// view order changes.
		TextView name = (TextView) ((ViewGroup) content.getChildAt(0)).getChildAt(0);
		assertEquals(activity.getString(R.string.app_name), name.getText().toString());
		// After 999 ms the activity is one millisecond short of the second, so nothing may have
		// started yet; the next 1 ms idle crosses the mark.
		ShadowLooper.idleMainLooper(999, TimeUnit.MILLISECONDS);
		assertNull(shadowOf(activity).getNextStartedActivity());
		assertFalse(activity.isFinishing());
		ShadowLooper.idleMainLooper(1, TimeUnit.MILLISECONDS);
		Intent next = shadowOf(activity).getNextStartedActivity();
		assertEquals(MainActivity.class.getName(), next.getComponent().getClassName());
		assertTrue(activity.isFinishing());
	}
}
